/*
 * Turns a string into a code image. ZXing's MultiFormatWriter encodes it into a bit matrix, and
 * each set bit is copied as a black pixel and each clear bit as a white pixel into an ARGB bitmap.
 */
package com.tormetra.android.pos.helper;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/**
 * Draws codes (e.g. the QR code of a receipt) as bitmaps.
 */
public class BarcodeHelper {

    /** The data encoded in the format as a black-on-white bitmap of the given size. */
    public Bitmap encodeAsBitmap(String data, BarcodeFormat format, int width, int height) throws WriterException {
        // The bitmap takes its size from the returned matrix, not from width and height. A
        // WriterException from encoding goes straight to the caller.
        BitMatrix matrix = new MultiFormatWriter().encode(data, format, width, height);
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        // Pixels are stored row by row, so (x, y) lands at y * w + x. For example, x=3, y=2 in a
        // 10-wide matrix is index 23, which matches the stride w given to setPixels.
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
