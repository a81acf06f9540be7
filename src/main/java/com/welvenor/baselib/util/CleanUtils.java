/*
 * Empties the cache folders depth first and reports whether every delete succeeded; the cache
 * folders themselves are kept.
 */
package com.welvenor.baselib.util;

import java.io.File;

public class CleanUtils {

    /** Deletes everything in the app's cache folder. */
    public static boolean cleanInternalCache() {
        return deleteContents(AppManager.getApp().getCacheDir());
    }

    /** Deletes everything in the app's external cache folder, if there is one. */
    public static boolean cleanExternalCache() {
        return deleteContents(AppManager.getApp().getExternalCacheDir());
    }

    private static boolean deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return true;
        }
        boolean ok = true;
        for (File f : files) {
            if (f.isDirectory()) {
                // A folder's contents go first because File.delete only removes empty folders. A
                // failure is recorded and deletion continues with the next entry.
                ok &= deleteContents(f);
            }
            ok &= f.delete();
        }
        return ok;
    }
}
