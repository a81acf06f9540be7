/*
 * What the request observers can call on a screen. It is implemented by BaseActivity, and by
 * BaseFragment, which forwards progress to its host.
 */
package com.welvenor.baselib.ui;

/**
 * What a screen offers to the request observers: a progress indicator and an error message.
 */
public interface BaseView {
    void showProgress(String msg);

    void hideProgress();

    void showError(String msg);
}
