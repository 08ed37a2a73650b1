/*
 * Turns an image file or Android Bitmap into an ESC/POS GS v 0 raster command held in an internal
 * byte buffer. The public overloads pick a scaling path: a target width of 4 or more, or a mode
 * from 0 to 3 for normal, double width, double height or both. They scale with
 * Bitmap.createScaledBitmap where needed, and most paths then hand the result to
 * printBitmapBrightness. That method thresholds grayscale pixels through ImageLoader and
 * MobileImageConverter and writes an 8-byte header followed by the raster. Each conversion
 * overwrites the buffer and imgLength, so getImage and getImageSize report only the latest one.
 */
package com.dravalor.jpos.printer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dravalor.jpos.image.ImageLoader;
import com.dravalor.jpos.image.MobileImageConverter;

import java.io.IOException;

public class ESCPOSImage {
    
    final private String TAG  = "ESC/POS_IMAGE";

    /**
     * Length in bytes of the command now in MyImageBuffer, header included; it stays 0 until the
     * first successful conversion and is replaced by each later one.
     */
    private int imgLength = 0;
    /**
     * Default capacity of 0x10000 = 65536 bytes, so at most 65528 raster bytes fit after the
     * 8-byte header; a larger raster makes System.arraycopy throw IndexOutOfBoundsException.
     */
    private static int iBufferSize = 0x10000;
    private byte[] MyImageBuffer;
    
    private static final String defaultCharset = "ISO-8859-1";
    
    

    public ESCPOSImage(int iBufferSize) {
        this.iBufferSize = iBufferSize;
        MyImageBuffer = new byte[iBufferSize];
    }

    public ESCPOSImage() {
        this(iBufferSize);
    }

    /**
     * The caller's array must hold at least getImageSize() bytes, otherwise System.arraycopy
     * throws; before any successful conversion it copies nothing and returns 0.
     */
    public int getImage( byte[] b ){
        System.arraycopy(MyImageBuffer, 0, b, 0, imgLength);
        return imgLength;
    }
    
    public int getImageSize(){
        return imgLength;
    }
    
    public int getImageBufferSize(){
        return iBufferSize;
    }
    
    /*
     * Converts an image into a GS v 0 raster image command held in the
     * internal buffer. Returns the command length, or 0 if the image
     * could not be loaded.
     */
    public int printBitmap(String sImagePath) throws IOException{
        return printBitmap(sImagePath, 0,0);
    }
    public int printBitmap(String sImagePath,int iImgSize) throws IOException {
        return printBitmap(sImagePath, iImgSize, 0);
    }
    /**
     * No scaling happens here: the file is read as grayscale, thresholded with the brightness
     * shift, and inverted when iReverse is 1.
     */
    public int printImageFile( String sImagePath, int iBrightness, int iReverse ) throws IOException {
        return printBitmapBrightness(sImagePath,0,iBrightness,iReverse);
    }
    public int printBitmap(Bitmap bmp) throws IOException{
        return printBitmap(bmp, 0);
    }
    public int printBitmap( Bitmap bmp, int iBrightness, int iReverse ) throws IOException{
        return printBitmapBrightness(bmp,0,iBrightness,iReverse);
    }

    // iImgSize >= 4 is a target width; 0..3 selects normal, double width, double height or both.
    public int printBitmap(Bitmap bmp, int iImgSize) throws IOException {
        
        
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        
        int resizeWidth = iImgSize;

        // A target width of 4 or more that differs from the bitmap keeps the aspect ratio: 800x600
        // at 384 gives 600*384/800 = 288 rows, and 200x100 at 384 gives 384*100/200 = 192.
        if( width != resizeWidth && resizeWidth >= 4 ){
            int resizeHeight;

            if(width > resizeWidth){
                resizeHeight = height * resizeWidth / width;
            }else{
                resizeHeight = (int) (resizeWidth * height / width);
            }
            
            Bitmap resizedBmp = Bitmap.createScaledBitmap(bmp, resizeWidth, resizeHeight, false);
            
            imgLength = printBitmapBrightness(resizedBmp,0,0,0);
        }else if( width == resizeWidth && resizeWidth == 0 ){
            ImageLoader il = new ImageLoader();
            MobileImageConverter m = new MobileImageConverter();
            int[][] data = il.getByteArray(bmp);

            if(data!=null){

                // Convert MonoChrome bitmap
                byte[] test = m.convertBitImage(data, il.getThresHoldValue());

            //Print Image
                MyImageBuffer[0] = 0x1D;
                MyImageBuffer[1] = 0x76;
                MyImageBuffer[2] = 0x30;
                // The mode byte is the size, 0 on this branch; bytes 4 to 7 follow the GS v 0
                // layout, xL/xH giving the width in bytes and yL/yH the height in dots, each low
                // byte first.
                MyImageBuffer[3] = (byte) resizeWidth;
                MyImageBuffer[4] = (byte) m.getxL();
                MyImageBuffer[5] = (byte) m.getxH();
                MyImageBuffer[6] = (byte) m.getyL();
                MyImageBuffer[7] = (byte) m.getyH();
                System.arraycopy(test, 0, MyImageBuffer, 8, test.length);

                imgLength = test.length + 8;    
            }else return 0;
        }else{
            // A size outside 0..3 that does not match the bitmap width leaves imgLength at the previous
            // conversion's value.
            switch( resizeWidth ){
            // A size of 4 or more reaching here equals the bitmap width, so the bitmap is
            // converted unscaled.
            default:
                if( resizeWidth >= 4 ) imgLength = printBitmapBrightness(bmp,0,0,0);
                break;
            // Size 0 copies the bitmap at its own dimensions before converting it.
            case 0:
                {
                    Bitmap resizedBmp = Bitmap.createScaledBitmap(bmp, width, height, false);
                    imgLength = printBitmapBrightness(resizedBmp,0,0,0);
                }
                break;
            // Modes 1 to 3 double the width, the height or both before thresholding, so a 200x100
            // bitmap becomes 400x100, 200x200 or 400x200.
            case 1:
                {
                    imgLength = printBitmapBrightness(Bitmap.createScaledBitmap(bmp, width*2, height, false),0,0,0);
                }
                break;
            case 2:
                {
                    imgLength = printBitmapBrightness(Bitmap.createScaledBitmap(bmp, width, height*2, false),0,0,0);
                }
                break;
            case 3:
                {
                    imgLength = printBitmapBrightness(Bitmap.createScaledBitmap(bmp, width*2, height*2, false),0,0,0);
                }
                break;
            }

        }
        
        return imgLength;
        
    }
    
    /*
     * Loads the image file and converts it like printBitmap(Bitmap, int),
     * decoding with a sample size to save memory.
     */
    private int printBitmap(String sImagePath, int iImgSize, int iImageSwitch) throws IOException {

        Bitmap bmp = null;
        int width = 0;
        int height = 0;
        
        int resizeWidth = iImgSize;
        
        BitmapFactory.Options options =  new BitmapFactory.Options();
        // The first decode only fills options with the file's dimensions, so no pixel memory is
        // allocated yet.
        options.inJustDecodeBounds = true;
  
        // If the file cannot be decoded the dimensions stay unset, so a target width returns 0
        // before any arithmetic.
        BitmapFactory.decodeFile(sImagePath, options);
        width = options.outWidth;
        height = options.outHeight;
        if( resizeWidth >= 4 && ( width <= 0 || height <= 0 ) ) return 0;
        
        if( width != resizeWidth && resizeWidth >= 4 ){
            int resizeHeight;
            
            if(width > resizeWidth){
                resizeHeight = height * resizeWidth / width;
            }else{
                resizeHeight = (int) (resizeWidth * height / width);
            }

            // Decoding at a sample size near the reduction ratio saves memory before the exact
            // scale: a 1600x1200 file at width 384 targets 384x288, both ratios round to 4, so it
            // decodes at 400x300 and is then scaled down.
            options.inSampleSize = calculateInSampleSize(options,resizeWidth,resizeHeight);
            options.inJustDecodeBounds = false;
            
            Bitmap tempBMP = BitmapFactory.decodeFile(sImagePath, options);
            Bitmap resizedBmp = Bitmap.createScaledBitmap(tempBMP, resizeWidth, resizeHeight, false);
            
            imgLength = printBitmapBrightness(resizedBmp,0,0,0);
            
        }else if( resizeWidth == 0 ){
            ImageLoader il = new ImageLoader();
            int[][] data = il.imageLoad(sImagePath);
            
            
            if(data!=null){

                MobileImageConverter m = new MobileImageConverter();

                // Convert MonoChrome bitmap
                byte[] test = m.convertBitImage(data, il.getThresHoldValue());

                //Print Image
                MyImageBuffer[0] = 0x1D;
                MyImageBuffer[1] = 0x76;
                MyImageBuffer[2] = 0x30;
                MyImageBuffer[3] = (byte) resizeWidth;
                MyImageBuffer[4] = (byte) m.getxL();
                MyImageBuffer[5] = (byte) m.getxH();
                MyImageBuffer[6] = (byte) m.getyL();
                MyImageBuffer[7] = (byte) m.getyH();
                System.arraycopy(test, 0, MyImageBuffer, 8, test.length);
                
                imgLength = test.length + 8;

            }else return 0;
        }else{
            // Passing the file's own dimensions makes calculateInSampleSize return 1, so the image
            // is decoded at full size.
            options.inSampleSize = calculateInSampleSize(options,width,height);
            options.inJustDecodeBounds = false;
            bmp = BitmapFactory.decodeFile(sImagePath, options);
            
            // Sizes 4 and above equal to the image width fall here and convert without scaling.
            switch( resizeWidth ){
            default:
                if( resizeWidth >= 4 ) imgLength = printBitmapBrightness(bmp,0,0,0);
                break;
            case 1:
                {
                    imgLength = printBitmapBrightness(Bitmap.createScaledBitmap(bmp, width*2, height, false),0,0,0);
                }
                break;
            case 2:
                {
                    imgLength = printBitmapBrightness(Bitmap.createScaledBitmap(bmp, width, height*2, false),0,0,0);
                }
                break;
            case 3:
                {
                    imgLength = printBitmapBrightness(Bitmap.createScaledBitmap(bmp, width*2, height*2, false),0,0,0);
                }
                break;
            }
        }
        
        return imgLength;
    }
    
    
    /**
     * Returns the larger of the two rounded ratios between the decoded bounds and the requested
     * size, or 1 when neither dimension exceeds the request; it reads outWidth and outHeight, so a
     * bounds-only decode must run first.
     */
    private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
                final int halfHeight = Math.round((float) height / (float) reqHeight);
                final int halfWidth = Math.round((float) width / (float) reqWidth);
                inSampleSize = halfHeight < halfWidth ? halfWidth : halfHeight;
        }
        return inSampleSize;
    }
    
    /*
     * Converts a grayscale image file into a raster image command, with the
     * threshold shifted by iBrightness and optional inversion (iReverse == 1).
     * Returns the command length, or 0 if the image could not be loaded.
     */
    private int printBitmapBrightness(String sImagePath, int iImgSize, int iBrightness, int iReverse) throws IOException{
        ImageLoader il = new ImageLoader();

        int[][] data = il.imageLoadGrayscale(sImagePath);

        if(data!=null){
            
            MobileImageConverter m = new MobileImageConverter();

            // Convert MonoChrome bitmap
            byte[] test;
            // The threshold is the loader's value plus 60, lowered by iBrightness: a loader value
            // of 128 with iBrightness 20 gives 168.
            int iBrightAttrib = il.getThresHoldValue() + 60;
            
            // Only an iReverse of exactly 1 selects the inverted conversion; any other value
            // converts normally.
            if( iReverse == 1 )
                test = m.convertBitImageReverse(data, ((iBrightAttrib)-iBrightness));
            else
                test = m.convertBitImage(data, ((iBrightAttrib)-iBrightness));

            //Print Image
            MyImageBuffer[0] = 0x1D;
            MyImageBuffer[1] = 0x76;
            MyImageBuffer[2] = 0x30;
            // Every caller passes 0 for iImgSize, so the mode byte written here is always 0.
            MyImageBuffer[3] = (byte) iImgSize;
            MyImageBuffer[4] = (byte) m.getxL();
            MyImageBuffer[5] = (byte) m.getxH();
            MyImageBuffer[6] = (byte) m.getyL();
            MyImageBuffer[7] = (byte) m.getyH();
            System.arraycopy(test, 0, MyImageBuffer, 8, test.length);

            imgLength = test.length + 8;
            
        }else return 0;
        
        return imgLength;
    }
    
    /*
     * Bitmap variant of printBitmapBrightness(String, int, int, int).
     */
    private int printBitmapBrightness(Bitmap bmp,int iImgSize, int iBrightness, int iReverse) throws IOException{
        // Same thresholding and header as the file variant, but the pixels come from the bitmap
        // through getByteArray, so callers can scale the bitmap beforehand.
        ImageLoader il = new ImageLoader();
        MobileImageConverter m = new MobileImageConverter();
        
        int[][] data = il.getByteArray(bmp);
        
        byte[] test;
        if(data!=null){
            
            // Convert MonoChrome bitmap
            int iBrightAttrib = il.getThresHoldValue() + 60;

            if( iReverse == 1 )
                test = m.convertBitImageReverse(data, (iBrightAttrib-iBrightness));
            else
                test = m.convertBitImage(data, (iBrightAttrib-iBrightness));

            MyImageBuffer[0] = 0x1D;
            MyImageBuffer[1] = 0x76;
            MyImageBuffer[2] = 0x30;
            MyImageBuffer[3] = (byte) iImgSize;
            MyImageBuffer[4] = (byte) m.getxL();
            MyImageBuffer[5] = (byte) m.getxH();
            MyImageBuffer[6] = (byte) m.getyL();
            MyImageBuffer[7] = (byte) m.getyH();
            System.arraycopy(test, 0, MyImageBuffer, 8, test.length);

            imgLength = test.length + 8;    
        }else return 0;
        
        return imgLength;
    }

    
}
