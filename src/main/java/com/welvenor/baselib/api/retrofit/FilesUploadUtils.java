/*
 * Wraps a local file as the upload part that CommonApi.uploadFiles expects.
 */
package com.welvenor.baselib.api.retrofit;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FilesUploadUtils {
    /**
     * The file at path as multipart part "file", or null when there is no such file.
     */
    public static MultipartBody.Part multiPartFiles(String path) {
        File file = new File(path);
        // isFile is false for a directory as well as a missing path, so both give null.
        if (!file.isFile()) {
            return null;
        }
        // Every file is sent as octet-stream, whatever its real type.
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        return MultipartBody.Part.createFormData("file", file.getName(), body);
    }
}
