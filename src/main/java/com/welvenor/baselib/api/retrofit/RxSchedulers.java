/*
 * Shared threading for requests: apply it with compose so network work runs on the io scheduler
 * and observer callbacks, including FastObserver's UI calls, run on the main thread.
 */
package com.welvenor.baselib.api.retrofit;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {
    /**
     * Work on the io scheduler, results on the main thread.
     */
    public static <T> ObservableTransformer<T, T> compose() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
