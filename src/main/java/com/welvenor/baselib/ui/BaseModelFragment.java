/*
 * Adds a view model to BaseFragment. The model and the subscriptions are set up before
 * super.onViewCreated runs initUI and initData.
 */
package com.welvenor.baselib.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselib.viewmodel.BaseVModel;

/**
 * A fragment with a view model, created before initUI runs.
 */
public abstract class BaseModelFragment<VM extends BaseVModel, B extends ViewDataBinding> extends BaseFragment<B> {
    protected VM viewModel;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        viewModel = initViewModel();
        // Unlike BaseModelActivity, onSubscribeUi runs here before initUI and before CREATE_VIEW
        // is emitted.
        onSubscribeUi();
        super.onViewCreated(view, savedInstanceState);
    }

    protected abstract VM initViewModel();

    protected abstract void onSubscribeUi();
}
