package qrcode;

import b6.b_2;

import java.util.Map;

import k6.f_2;

import y5.c_2;
import y5.g_2;
import y5.h_2;

public final class QrCodeWriter implements g_2 {

  /**
   * Draws each module whose value is 1 as a multiple-by-multiple block, centred in an output that
   * is at least the requested size.
   */
  private static b_2 renderResult(f_2 qrCode, int width, int height, int quietZone) {
    k6.b_2 input = qrCode.a();
    if (input == null) {
      throw new IllegalStateException();
    }
    int inputWidth = input.e();
    int inputHeight = input.d();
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

    b_2 output = new b_2(outputWidth, outputHeight);

    int outputY = topPadding;
    for (int inputY = 0; inputY < inputHeight; inputY++, outputY += multiple) {
      // Write the contents of this row of the barcode
      int outputX = leftPadding;
      for (int inputX = 0; inputX < inputWidth; inputX++, outputX += multiple) {
        // Only cells equal to 1 are drawn. Every other cell stays as the new output left it.
        if (input.b(inputX, inputY) == 1) {
          output.j(outputX, outputY, multiple, multiple);
        }
      }
    }
    return output;
  }

  @Override
  public b_2 a(String contents, y5.a_2 format, int width, int height,
                          Map<c_2,?> hints) throws h_2 {

    if (contents.isEmpty()) {
      throw new IllegalArgumentException("Found empty contents");
    }

    if (format != y5.a_2.QR_CODE) {
      throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
    }

    // Zero is accepted and means "smallest size that fits".
    if (width < 0 || height < 0) {
      throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' +
          height);
    }

    j6.a_2 correctionLevel = j6.a_2.L;
    // default quiet zone width, in modules
    int quietZone = 4;
    if (hints != null) {
      c_2 errorCorrectionKey = c_2.ERROR_CORRECTION;
      if (hints.containsKey(errorCorrectionKey)) {
        // The hint is read through toString, so the stored object must print as a name that
        // valueOf accepts.
        correctionLevel = j6.a_2.valueOf(hints.get(errorCorrectionKey).toString());
      }
      c_2 marginKey = c_2.MARGIN;
      if (hints.containsKey(marginKey)) {
        // Non-numeric margin text throws NumberFormatException here.
        quietZone = Integer.parseInt(hints.get(marginKey).toString());
      }
    }

    // The full hint map is passed on, including the two keys already read.
    f_2 code = k6.c_2.n(contents, correctionLevel,hints);
    return renderResult(code, width, height, quietZone);
  }

}
