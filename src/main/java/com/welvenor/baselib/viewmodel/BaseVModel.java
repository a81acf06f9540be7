/*
 * Publishes a progress message through LiveData and collects Rx subscriptions so that they end
 * with the view model.
 */
package com.welvenor.baselib.viewmodel;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseVModel extends ViewModel {
    /**
     * Progress message the screen shows while work runs; null means hide. BaseModelActivity
     * observes it.
     */
    private final MutableLiveData<String> progress = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public MutableLiveData<String> getProgress() {
        return progress;
    }

    public void showProgress(String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // setValue may only run on the main thread; from other threads postValue hands the
            // value over to it later.
            progress.setValue(message);
        } else {
            progress.postValue(message);
        }
    }

    /** d is disposed when the view model is cleared. */
    public void addDisposable(Disposable d) {
        disposables.add(d);
    }

    @Override
    protected void onCleared() {
        // clear disposes everything added so far and leaves the container usable, unlike dispose.
        disposables.clear();
    }
}
