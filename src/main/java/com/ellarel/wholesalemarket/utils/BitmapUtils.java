package com.ellarel.wholesalemarket.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes local photos at a reduced size.
 */
public class BitmapUtils {

    private static final int MAX_SIDE = 480;

    /**
     * Decodes the image file down-sampled by a power of two so that its longer side is at most
     * 480 px (null when the file cannot be decoded).
     */
    public static Bitmap compressBitmap(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int sample = 1;
        while ((Math.max(options.outWidth, options.outHeight) + sample - 1) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(filePath, options);
    }
}
