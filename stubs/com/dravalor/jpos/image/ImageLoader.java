/*
 * Converts bitmaps to grey grids; pixels with alpha under 128 count as white, a null bitmap gives
 * null, and an empty image keeps the previous threshold.
 */
package com.dravalor.jpos.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

/*
 * Stand-in for part of the printer/MSR SDK com.dravalor (a vendor SDK that no registry serves; the
 * classes that the first commit bundles stay in src/main/java): only the members that those classes call.
 */
/**
 * Loads an image as a grid of grey values (0 black .. 255 white, [y][x]) and gives the threshold
 * under which a pixel prints black: the mean grey of the last image.
 */
public class ImageLoader {

    private int thresHoldValue = 128;

    public int[][] getByteArray(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[][] grey = new int[height][width];
        long sum = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = bitmap.getPixel(x, y);
                int value = Color.alpha(pixel) < 128 ? 255
                        : (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                grey[y][x] = value;
                sum += value;
            }
        }
        if (width * height > 0) {
            thresHoldValue = (int) (sum / ((long) width * height));
        }
        return grey;
    }

    public int[][] imageLoad(String path) {
        return getByteArray(BitmapFactory.decodeFile(path));
    }

    public int[][] imageLoadGrayscale(String path) {
        return imageLoad(path);
    }

    public int getThresHoldValue() {
        return thresHoldValue;
    }
}
