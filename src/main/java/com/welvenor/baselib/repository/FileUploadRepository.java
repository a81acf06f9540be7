/*
 * Uploads a list of image paths one at a time through CommonApi.uploadFiles, optionally
 * compressing local images to JPEG first, and reports the collected URLs through success or a
 * message through error. doUploadFiles shows progress and clears the shared imgUrls list, then
 * compressFiles or uploadFiles runs. uploadFiles consumes the list from its head and calls itself
 * after each response, so requests go strictly in order. Every subscription is registered with the
 * view model through addDisposable.
 */
package com.welvenor.baselib.repository;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import com.welvenor.baselib.R;
import com.welvenor.baselib.api.CommonApi;
import com.welvenor.baselib.api.retrofit.ApiException;
import com.welvenor.baselib.api.retrofit.BaseObserver;
import com.welvenor.baselib.api.retrofit.FilesUploadUtils;
import com.welvenor.baselib.api.retrofit.RetrofitApiFactory;
import com.welvenor.baselib.api.retrofit.RxSchedulers;
import com.welvenor.baselib.cache.AccessTokenCache;
import com.welvenor.baselib.util.AppManager;
import com.welvenor.baselib.util.EmptyUtils;
import com.welvenor.baselib.util.ImageUtils;
import com.welvenor.baselib.util.ResourceUtil;
import com.welvenor.baselib.viewmodel.BaseVModel;
import com.welvenor.baselib.vo.BaseData;
import com.welvenor.baselib.vo.FileUrl;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MultipartBody;

public class FileUploadRepository extends BaseRepository {
    private BaseVModel vModel;
    private MutableLiveData<List<String>> success;
    private MutableLiveData<String> error;
    /**
     * Result URLs, cleared at the start of each doUploadFiles call and posted whole to success
     * once the path list is exhausted.
     */
    private List<String> imgUrls = new ArrayList<>();

    public FileUploadRepository(BaseVModel vModel, MutableLiveData<List<String>> success, MutableLiveData<String> error) {
        this.vModel = vModel;
        this.success = success;
        this.error = error;
    }

    /**
     * With compress false the caller's list is consumed directly, so it must support remove(0).
     */
    public void doUploadFiles(List<String> filePaths, boolean compress) {
        vModel.showProgress(ResourceUtil.getString(R.string.baselib_updating));
        imgUrls.clear();
        if (compress) {
            compressFiles(filePaths);
        } else {
            uploadFiles(filePaths);
        }
    }

    private void compressFiles(final List<String> filePaths) {
        Observable.create((ObservableEmitter<List<String>> emitter) -> {
            try {
                List<String> succList = new ArrayList<>();
                for (String path : filePaths) {
                    // Paths containing "http" are passed through unchanged and not compressed.
                    if (path.contains("http")) {
                        succList.add(path);
                    } else {
                        // Output goes to <cacheDir>/compress/<current millis>.jpg.
                        String outPath = AppManager.getApp().getCacheDir() + "/compress/" + new Date().getTime() + ".jpg";
                        Bitmap bitmap = ImageUtils.getBitmap(path);
                        // 128 * 1024L is 131072, passed to compressByQuality as its size argument.
                        Bitmap res = ImageUtils.compressByQuality(bitmap, 128 * 1024L);
                        boolean isSuccess = ImageUtils.save(res, outPath, Bitmap.CompressFormat.JPEG);
                        if (isSuccess) {
                            succList.add(outPath);
                        } else {
                            // postValue can be called from any thread, unlike setValue; the loop
                            // stops here, but the paths collected before the failure are still
                            // emitted and then uploaded.
                            error.postValue(ResourceUtil.getString(R.string.baselib_failed_to_submit_pictures));
                            break;
                        }
                    }
                }
                emitter.onNext(succList);
                emitter.onComplete();
            } catch (Exception e) {
                System.gc();
                emitter.onError(e);
            }
        }).compose(RxSchedulers.compose())
                .subscribe(new Observer<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        vModel.addDisposable(d);
                    }

                    @Override
                    public void onNext(List<String> s) {
                        // An empty list, for example when the input was empty or the first save
                        // failed, is reported as an error instead of being uploaded.
                        if (!EmptyUtils.isEmpty(s)) {
                            uploadFiles(s);
                        } else {
                            error.setValue(ResourceUtil.getString(R.string.baselib_not_compress_image));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        error.setValue(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Trace with [a, b]: upload a, remove it, recurse with [b], upload b, remove it, recurse with
     * [] and post both URLs to success.
     */
    private void uploadFiles(List<String> filePaths) {
        // Base case of the recursion: with no paths left, including an empty first call, the URLs
        // gathered so far go to success.
        if (EmptyUtils.isEmpty(filePaths)) {
            success.setValue(imgUrls);
        } else {
            // Only the head path is sent per request; the rest wait for its response.
            MultipartBody.Part part = FilesUploadUtils.multiPartFiles(filePaths.get(0));
            if (part != null) {
                RetrofitApiFactory.createApi(CommonApi.class)
                        .uploadFiles(AccessTokenCache.get().getToken(), "1", part)
                        .compose(RxSchedulers.compose())
                        .subscribe(new BaseObserver<BaseData<FileUrl>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                super.onSubscribe(d);
                                vModel.addDisposable(d);
                            }

                            @Override
                            public void onNext(BaseData<FileUrl> data) {
                                // errcode 0 means accepted: the returned URL is kept (skipped when
                                // data is null), the head is removed and the next path is
                                // uploaded; any other code posts errmsg and stops, leaving the
                                // rest of the list unsent.
                                if (data.getErrcode() == 0) {
                                    if (data.getData() != null) {
                                        imgUrls.add(data.getData().getUrl());
                                    }
                                    filePaths.remove(0);
                                    uploadFiles(filePaths);
                                } else {
                                    error.setValue(data.getErrmsg());
                                }
                            }

                            @Override
                            protected void onError(ApiException ex) {
                                error.setValue(ex.getMessage());
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            } else {
                // When no part can be built, the path string itself is added to the results
                // unchanged and the next path is processed.
                imgUrls.add(filePaths.get(0));
                filePaths.remove(0);
                uploadFiles(filePaths);
            }
        }
    }
}
