/*
 * Downloads a list of URLs through Glide, copies each into a fixed folder under
 * Constant.SDCardRoot and asks the media scanner to index it, emitting one File per URL. Nothing
 * runs until subscription, and an exception for any URL ends the stream with an error.
 */
package com.welvenor.baselib.repository;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.webkit.MimeTypeMap;

import com.bumptech.glide.Glide;
import com.welvenor.baselib.api.retrofit.RxSchedulers;
import com.welvenor.baselib.common.Constant;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

public class FileDownloadRepository extends BaseRepository{

    /**
     * 下载文件
     */
    public Observable<File> doDownloadFiles(Context context, List<String> filePaths) {
        // Reverses the caller's list in place, so files are emitted last to first and the caller's
        // list stays reversed afterwards.
        Collections.reverse(filePaths);
        return Observable.fromIterable(filePaths)
                .map(new Function<String, File>() {
                    @Override
                    public File apply(String s) throws Exception {
                        // Blocks until Glide has fetched the URL into its own cache file.
                        File file = Glide.with(context).download(s).submit().get();
                        File dir = new File(Constant.SDCardRoot + "/WelveNor");
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        String fileName = s.subSequence(s.lastIndexOf("/") + 1, s.length()).toString();
                        File f = new File(dir, fileName);
                        // A file that already has this name is kept as it is and not copied over.
                        if (!f.exists()) {
                            FileInputStream fi = new FileInputStream(file);
                            FileOutputStream fo = new FileOutputStream(f);
                            byte[] buf = new byte[1024 * 8 + 32];
                            int len;
                            while ((len = fi.read(buf)) != -1) {
                                fo.write(buf, 0, len);
                            }
                            fi.close();
                            fo.close();
                        }
                        // Despite its name, filename holds the extension, e.g. "jpg", which is
                        // then looked up as a MIME type such as image/jpeg.
                        String filename = MimeTypeMap.getFileExtensionFromUrl(f.getAbsolutePath());
                        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(filename);
                        MediaScannerConnection.scanFile(context,
                                new String[]{f.getAbsolutePath()},
                                new String[]{mimeType}, null);
                        return f;
                    }
                }).compose(RxSchedulers.compose());
    }
}
