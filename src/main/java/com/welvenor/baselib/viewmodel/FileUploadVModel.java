/*
 * Each call creates a new FileUploadRepository and hands it this view model and the two LiveData
 * fields, which the screen observes for the result.
 */
package com.welvenor.baselib.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.welvenor.baselib.repository.FileUploadRepository;

import java.util.List;

/**
 * Uploads files: the URLs arrive in success, an error message in fail.
 */
public class FileUploadVModel extends BaseVModel {
    /**
     * Both fields are final and shared across calls, so a second upload reports into the same
     * LiveData.
     */
    public final MutableLiveData<List<String>> success = new MutableLiveData<>();
    public final MutableLiveData<String> fail = new MutableLiveData<>();

    /**
     * compress: images are first re-encoded to about 128 KB.
     */
    public void doFileUpload(List<String> paths, boolean compress) {
        new FileUploadRepository(this, success, fail).doUploadFiles(paths, compress);
    }
}
