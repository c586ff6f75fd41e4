package qrcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;

import java.util.Map;

public final class QrCodeWriter implements Writer {

  /**
   * Draws each module whose value is 1 as a multiple-by-multiple block, centred in an output that
   * is at least the requested size.
   */
  private static BitMatrix renderResult(QRCode qrCode, int width, int height, int quietZone) {
    ByteMatrix input = qrCode.getMatrix();
    if (input == null) {
      throw new IllegalStateException();
    }
    int inputWidth = input.getWidth();
    int inputHeight = input.getHeight();
    // The quiet zone is added on both sides. For example, 25 plus 4 twice gives 33.
    int qrWidth = inputWidth + (quietZone << 1);
    int qrHeight = inputHeight + (quietZone << 1);
    // The output never shrinks below the code plus its quiet zone. A width or height of 0 gives
    // that minimum size with a multiple of 1.
    int outputWidth = Math.max(width, qrWidth);
    int outputHeight = Math.max(height, qrHeight);

    // Integer division keeps blocks square and whole-pixel. Because the output is at least qrWidth
    // by qrHeight, the multiple is at least 1.
    int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
    // Padding includes both the quiet zone and the extra white pixels to accommodate the requested
    // dimensions. For example, if input is 25x25 the qr will be 33x33 including the quiet zone.
    // If the requested size is 200x160, the multiple will be 4, for a qr of 132x132. These will
    // handle all the padding from 100x100 (the actual qr) up to 200x160.
    int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
    int topPadding = (outputHeight - (inputHeight * multiple)) / 2;

    BitMatrix output = new BitMatrix(outputWidth, outputHeight);

    int outputY = topPadding;
    for (int inputY = 0; inputY < inputHeight; inputY++, outputY += multiple) {
      // Write the contents of this row of the barcode
      int outputX = leftPadding;
      for (int inputX = 0; inputX < inputWidth; inputX++, outputX += multiple) {
        // Only cells equal to 1 are drawn. Every other cell stays as the new output left it.
        if (input.get(inputX, inputY) == 1) {
          output.setRegion(outputX, outputY, multiple, multiple);
        }
      }
    }
    return output;
  }

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height)
      throws WriterException {
    return encode(contents, format, width, height, null);
  }

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
                          Map<EncodeHintType,?> hints) throws WriterException {

    if (contents.isEmpty()) {
      throw new IllegalArgumentException("Found empty contents");
    }

    if (format != BarcodeFormat.QR_CODE) {
      throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
    }

    // Zero is accepted and means "smallest size that fits".
    if (width < 0 || height < 0) {
      throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' +
          height);
    }

    ErrorCorrectionLevel correctionLevel = ErrorCorrectionLevel.L;
    // default quiet zone width, in modules
    int quietZone = 4;
    if (hints != null) {
      EncodeHintType errorCorrectionKey = EncodeHintType.ERROR_CORRECTION;
      if (hints.containsKey(errorCorrectionKey)) {
        // The hint is read through toString, so the stored object must print as a name that
        // valueOf accepts.
        correctionLevel = ErrorCorrectionLevel.valueOf(hints.get(errorCorrectionKey).toString());
      }
      EncodeHintType marginKey = EncodeHintType.MARGIN;
      if (hints.containsKey(marginKey)) {
        // Non-numeric margin text throws NumberFormatException here.
        quietZone = Integer.parseInt(hints.get(marginKey).toString());
      }
    }

    // The full hint map is passed on, including the two keys already read.
    QRCode code = Encoder.encode(contents, correctionLevel,hints);
    return renderResult(code, width, height, quietZone);
  }

}
