/*
 * Maps a name to a File inside getFilesDir(). Nothing is created or checked, so callers do their
 * own writing and reading.
 */
package com.welvenor.ncommodity.widget.ocr;

import android.content.Context;

import java.io.File;

/**
 * Where the camera screen writes a picture and the OCR and upload code read it back: a file of
 * the given name in the app's private files directory.
 */
public class FileUtil {

    public static File getSaveFile(Context context, String name) {
        return new File(context.getFilesDir(), name);
    }
}
