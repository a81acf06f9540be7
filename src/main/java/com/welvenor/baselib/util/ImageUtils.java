/*
 * Loads, shrinks and saves bitmaps. compressByQuality re-encodes as JPEG at falling quality until
 * the bytes fit, then decodes the result. save writes a bitmap in the given format after creating
 * its folder.
 */
package com.welvenor.baselib.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    /** The image file at path, or null when it can't be decoded. */
    public static Bitmap getBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Lowers the JPEG quality until the encoded image fits maxByteSize (or quality 0 is reached)
     * and returns that image decoded again.
     */
    public static Bitmap compressByQuality(Bitmap src, long maxByteSize) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        src.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality falls in steps of 10, so there are at most 11 encodings. With a 128 KB limit, if
        // quality 100 gives 300 KB and 60 gives 120 KB, the loop stops at 60.
        while (out.size() > maxByteSize && quality > 0) {
            quality = Math.max(0, quality - 10);
            out.reset();
            src.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        // The returned bitmap is the decoded JPEG, so it carries that quality loss and has no
        // transparency.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** Writes bitmap to path (making its folder); false when it could not be written. */
    public static boolean save(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        if (bitmap == null) {
            return false;
        }
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
