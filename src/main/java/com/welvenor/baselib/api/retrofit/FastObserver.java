/*
 * Splits a BaseData answer by errcode and turns transport errors into toasts or a return to login.
 * The BaseView given to the constructor may be null, and then progress is left alone.
 */
package com.welvenor.baselib.api.retrofit;

import com.welvenor.baselib.ui.BaseView;
import com.welvenor.baselib.ui.MApplication;
import com.welvenor.baselib.util.ToastUtils;
import com.welvenor.baselib.vo.BaseData;

/**
 * Observer of one API answer for a screen: errcode 0 goes to onSuccess, any other to onFail.
 * The screen's progress is hidden when the call ends.
 */
public abstract class FastObserver<T extends BaseData> extends BaseObserver<T> {
    private final BaseView view;

    public FastObserver(BaseView view) {
        this.view = view;
    }

    @Override
    public void onNext(T data) {
        // Example: errcode 0 calls onSuccess. Errcode 5 calls onFail, which shows errmsg. Both are
        // followed by onComplete, which hides progress.
        if (data.getErrcode() == 0) {
            onSuccess(data);
        } else {
            onFail(data);
        }
    }

    public abstract void onSuccess(T data);

    /**
     * errcode is not 0: shows the server's message.
     */
    public void onFail(T data) {
        ToastUtils.showShort(data.getErrmsg());
    }

    /**
     * No answer, or an HTTP error. 401 means the token is missing or expired: back to login.
     */
    @Override
    protected void onError(ApiException ex) {
        // onComplete does not run after an error, so progress is hidden here as well.
        if (view != null) {
            view.hideProgress();
        }
        if (ex.getCode() == 401) {
            MApplication.getInstance().gotoLogin();
        } else {
            ToastUtils.showShort(ex.getMessage());
        }
    }

    @Override
    public void onComplete() {
        if (view != null) {
            view.hideProgress();
        }
    }

    /**
     * True only when both the wrapper and its data field are non-null.
     */
    public boolean dataExist(T data) {
        return data != null && data.getData() != null;
    }
}
