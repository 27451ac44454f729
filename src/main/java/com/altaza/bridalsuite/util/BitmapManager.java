/*
 * Shrinks a bitmap so that its longer side is at most 1024, keeping the aspect ratio. A 3000 ×
 * 1500 bitmap scales by 1024/3000 to 1024 × 512, while an 800 × 600 bitmap is returned as the same
 * object.
 */
package com.altaza.bridalsuite.util;

import android.graphics.Bitmap;

public class BitmapManager {
    public static final int MAX_SIZE = 1024;

    public static Bitmap resizeBitmap(Bitmap bitmap) {
        float scale = (float) MAX_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale >= 1) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }
}
