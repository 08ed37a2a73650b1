/*
 * Reads a fixed number of bytes from a stream; the stream is not closed here.
 */
package com.sumup.merchant.reader.util;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamUtil {

    private InputStreamUtil() {
    }

    /** Reads up to length bytes; the result is as long as what the stream still held. */
    public static byte[] getBytesFromInputStream(InputStream inputStream, int length) {
        try {
            byte[] buffer = new byte[length];
            int read = 0;
            // read may return fewer bytes than asked, so it loops: with length 10 and 6 bytes
            // left, the result has 6.
            while (read < length) {
                int count = inputStream.read(buffer, read, length - read);
                if (count < 0) {
                    break;
                }
                read += count;
            }
            return read == length ? buffer : java.util.Arrays.copyOf(buffer, read);
        } catch (IOException e) {
            // Any IOException gives an empty array, even after some bytes were read.
            return new byte[0];
        }
    }
}
