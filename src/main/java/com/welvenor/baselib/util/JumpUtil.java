/*
 * overlay opens an activity with optional extras. overlayImagePreview wraps each image address as
 * a LocalMedia and opens PictureSelector's full-screen preview, loading images through the shared
 * GlideEngine.
 */
package com.welvenor.baselib.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.welvenor.baselib.util.glide.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class JumpUtil {
    /**
     * Opens cls with bundle as its extras.
     */
    public static void overlay(Context context, Class<? extends Activity> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context, such as the Application, requires
            // a new task; without the flag Android throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Shows the images (URLs or paths) full screen, starting at position, in PictureSelector's
     * preview.
     */
    public static void overlayImagePreview(Activity activity, ArrayList<String> urls, int position) {
        List<LocalMedia> medias = new ArrayList<>();
        for (String url : urls) {
            LocalMedia media = new LocalMedia();
            media.setPath(url);
            // Every entry is marked JPEG, whatever the address points to.
            media.setMimeType(PictureMimeType.ofJPEG());
            medias.add(media);
        }
        // position indexes urls, so 0 opens the first image.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(position, medias);
    }
}
