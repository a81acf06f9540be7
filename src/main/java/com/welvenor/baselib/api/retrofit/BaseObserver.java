/*
 * Funnels RxJava errors into one type for subclasses. onSubscribe ignores the Disposable, so
 * nothing here can cancel the stream.
 */
package com.welvenor.baselib.api.retrofit;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer whose errors arrive as ApiException.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        // An ApiException passes through unchanged, so its code is not replaced by -1.
        onError(e instanceof ApiException ? (ApiException) e : new ApiException(e));
    }

    protected abstract void onError(ApiException ex);
}
