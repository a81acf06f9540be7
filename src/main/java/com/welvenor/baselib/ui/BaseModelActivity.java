/*
 * Adds a view model to BaseActivity. The model is created before the base onCreate runs initUI and
 * initData. Its progress LiveData feeds the dialog, and onSubscribeUi runs last.
 */
package com.welvenor.baselib.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselib.viewmodel.BaseVModel;

/**
 * A screen with a view model. The model exists before initUI runs, and its progress messages show
 * the progress dialog.
 */
public abstract class BaseModelActivity<VM extends BaseVModel, B extends ViewDataBinding> extends BaseActivity<B> {
    protected VM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // This must come before super, because super runs initUI and initData, which would
        // otherwise see a null viewModel.
        viewModel = initViewModel();
        super.onCreate(savedInstanceState);
        // Observing with the activity as owner stops delivery once it is destroyed. Only showing
        // is wired here; FastObserver hides the dialog.
        viewModel.getProgress().observe(this, this::showProgress);
        onSubscribeUi();
    }

    protected abstract VM initViewModel();

    protected abstract void onSubscribeUi();
}
