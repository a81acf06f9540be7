// Stand-in for Baidu OCR UI (com.baidu.ocr.ui.camera.CameraActivity), the camera screen. The camera is
// a device that is not here: the screen returns at once with RESULT_OK and the picture file it was asked
// to write (KEY_OUTPUT_FILE_PATH), echoing KEY_CONTENT_TYPE. A file already there is the picture taken;
// otherwise a small placeholder JPEG is written. Without an output path it returns RESULT_CANCELED.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CameraActivity extends Activity {
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    /**
     * This screen never reads these two extras. The SDK's camera screen uses them to run its
     * native image quality checks.
     */
    public static final String KEY_NATIVE_ENABLE = "nativeEnable";
    public static final String KEY_NATIVE_MANUAL = "nativeEnableManual";

    public static final String CONTENT_TYPE_GENERAL = "general";
    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";
    public static final String CONTENT_TYPE_ID_CARD_BACK = "IDCardBack";
    public static final String CONTENT_TYPE_BANK_CARD = "bankCard";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        if (path == null) {
            setResult(RESULT_CANCELED);
        } else {
            File file = new File(path);
            try {
                if (!file.exists()) {
                    writePlaceholder(file);
                }
                setResult(RESULT_OK, new Intent().putExtra(KEY_CONTENT_TYPE,
                        getIntent().getStringExtra(KEY_CONTENT_TYPE)));
            } catch (IOException e) {
                setResult(RESULT_CANCELED);
            }
        }
        finish();
    }

    private static void writePlaceholder(File file) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        Bitmap bitmap = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
    }
}
