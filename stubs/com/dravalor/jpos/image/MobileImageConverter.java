/*
 * Sets a bit where grey is under the threshold, or at or above it when reversed; the x/y getters
 * give the last conversion's size.
 */
package com.dravalor.jpos.image;

/*
 * Stand-in for part of the printer/MSR SDK com.dravalor (a vendor SDK that no registry serves; the
 * classes that the first commit bundles stay in src/main/java): only the members that those classes call.
 */
/**
 * Turns grey values into the raster bits of ESC/POS "GS v 0": one bit a pixel, eight pixels a
 * byte, rows padded to whole bytes; xL/xH are the bytes a row, yL/yH the rows.
 */
public class MobileImageConverter {

    private int widthBytes;
    private int height;

    public byte[] convertBitImage(int[][] grey, int threshold) {
        return convert(grey, threshold, false);
    }

    /** the negative: light pixels print black */
    public byte[] convertBitImageReverse(int[][] grey, int threshold) {
        return convert(grey, threshold, true);
    }

    private byte[] convert(int[][] grey, int threshold, boolean reverse) {
        height = grey.length;
        int width = height > 0 ? grey[0].length : 0;
        widthBytes = (width + 7) / 8;
        byte[] raster = new byte[widthBytes * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if ((grey[y][x] < threshold) != reverse) {
                    raster[y * widthBytes + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        return raster;
    }

    public int getxL() {
        return widthBytes % 256;
    }

    public int getxH() {
        return widthBytes / 256;
    }

    public int getyL() {
        return height % 256;
    }

    public int getyH() {
        return height / 256;
    }
}
