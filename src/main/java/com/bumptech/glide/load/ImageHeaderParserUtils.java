/*
 * Runs a list of image header parsers against one image source (a stream, a buffer or a file
 * descriptor) to find either its orientation or its image type. Each public method wraps the
 * source in a g_2 or h_2 callback that applies one parser and then restores the source. It hands
 * that callback to d or h, which try the parsers in list order and stop at the first real answer.
 * Restoring the source between attempts matters because every parser reads from the same source. A
 * null stream or buffer returns -1 or UNKNOWN before any parser runs.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import j2.a_2;
import r1.b_2;
import x1.w_2;

public final class ImageHeaderParserUtils {

    /**
     * Callback that applies one parser to a captured source and yields an orientation, with -1
     * meaning no answer.
     */
    private interface g_2 {
        int a(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    /**
     * Callback that applies one parser to a captured source and yields a type, with UNKNOWN
     * meaning no answer.
     */
    private interface h_2 {
        ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    public static int a(List<ImageHeaderParser> list, final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, final b_2 arrayPool) throws IOException {
        return d(list, new g_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                // Each parser attempt opens a fresh stream on the descriptor, so one parser's
                // reads never shift the next parser's start.
                w_2 bufferedInputStream = null;
                int orientation;
                try {
                    bufferedInputStream = new w_2(new FileInputStream(parcelFileDescriptorRewinder.a().getFileDescriptor()), arrayPool);
                    orientation = imageHeaderParser.b(bufferedInputStream, arrayPool);
                } catch (Throwable th) {
                    // On failure, the stream may not exist yet if opening it threw, hence the null
                    // check before release; the exception is rethrown after cleanup.
                    if (bufferedInputStream != null) {
                        bufferedInputStream.release();
                    }
                    parcelFileDescriptorRewinder.a();
                    throw th;
                }
                bufferedInputStream.release();
                parcelFileDescriptorRewinder.a();
                return orientation;
            }
        });
    }

    public static int b(List<ImageHeaderParser> list, InputStream inputStream, final b_2 arrayPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        // Every parser attempt ends with reset, so a stream without mark support is wrapped before
        // mark is called.
        if (!inputStream.markSupported()) {
            inputStream = new w_2(inputStream, arrayPool);
        }
        final InputStream inputStream2 = inputStream;
        // Marks with a 5,242,880-byte (5 MiB) read limit, so a parser may read up to that much and
        // still be rewound for the next one.
        inputStream2.mark(5242880);
        return d(list, new g_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.b(inputStream2, arrayPool);
                } finally {
                    // Reset runs in finally, so the next parser starts at the marked position even
                    // if this one threw.
                    inputStream2.reset();
                }
            }
        });
    }

    public static int c(List<ImageHeaderParser> list, ByteBuffer byteBuffer, final b_2 arrayPool) throws IOException {
        if (byteBuffer == null) {
            return -1;
        }
        final ByteBuffer byteBuffer2 = byteBuffer;
        return d(list, new g_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.d(byteBuffer2, arrayPool);
                } finally {
                    // Runs after every parser attempt, whether it returned or threw.
                    a_2.d(byteBuffer2);
                }
            }
        });
    }

    /**
     * Tries parsers in order. For example, with parsers returning -1 then 6, the result is 6 and
     * any later parser is skipped. An empty list gives -1, and an exception from a parser ends the
     * loop and propagates.
     */
    private static int d(List<ImageHeaderParser> list, g_2 orientationCallback) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int parse = orientationCallback.a(list.get(i));
            if (parse != -1) {
                return parse;
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType e(List<ImageHeaderParser> list, final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, final b_2 arrayPool) throws IOException {
        return h(list, new h_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                w_2 bufferedInputStream = null;
                ImageHeaderParser.ImageType imageType;
                try {
                    bufferedInputStream = new w_2(new FileInputStream(parcelFileDescriptorRewinder.a().getFileDescriptor()), arrayPool);
                    imageType = imageHeaderParser.c(bufferedInputStream);
                } catch (Throwable th) {
                    if (bufferedInputStream != null) {
                        bufferedInputStream.release();
                    }
                    parcelFileDescriptorRewinder.a();
                    throw th;
                }
                bufferedInputStream.release();
                parcelFileDescriptorRewinder.a();
                return imageType;
            }
        });
    }

    public static ImageHeaderParser.ImageType f(List<ImageHeaderParser> list, InputStream inputStream, final b_2 arrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new w_2(inputStream, arrayPool);
        }
        final InputStream inputStream2 = inputStream;
        inputStream2.mark(5242880);
        return h(list, new h_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.c(inputStream2);
                } finally {
                    inputStream2.reset();
                }
            }
        });
    }

    /**
     * Unlike c, the buffer parser here is given no arrayPool.
     */
    public static ImageHeaderParser.ImageType g(List<ImageHeaderParser> list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        final ByteBuffer byteBuffer2 = byteBuffer;
        return h(list, new h_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.a(byteBuffer2);
                } finally {
                    a_2.d(byteBuffer2);
                }
            }
        });
    }

    /**
     * Same first-answer loop as d, but UNKNOWN marks a miss; an empty list yields UNKNOWN.
     */
    private static ImageHeaderParser.ImageType h(List<ImageHeaderParser> list, h_2 typeCallback) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType parse = typeCallback.a(list.get(i));
            if (parse != ImageHeaderParser.ImageType.UNKNOWN) {
                return parse;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
