/*
 * Base activity that publishes its lifecycle to RxLifecycle and offers one shared progress dialog.
 * onCreate emits CREATE, registers with AppManager, binds the layout into mBinding, sets the
 * status bar, and then runs initUI and initData, so both can use mBinding. Subclasses give the
 * layout id.
 */
package com.welvenor.baselib.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;
import com.welvenor.baselib.R;
import com.welvenor.baselib.util.AppManager;
import com.welvenor.baselib.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base screen: binds the layout, sets the status bar, then runs initUI and initData. Layouts route
 * clicks to doClick through android:onClick="doClick". Requests bound with bindUntilEvent end at
 * that lifecycle event.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity
        implements BaseView, LifecycleProvider<ActivityEvent> {
    /**
     * BehaviorSubject replays the latest event, so a stream bound after onResume still sees the
     * current state.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    protected B mBinding;
    private ProgressDialog progressDialog;

    @Override
    public final Observable<ActivityEvent> lifecycle() {
        // hide keeps callers from pushing events into the subject.
        return lifecycleSubject.hide();
    }

    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends a stream at the opposite event: one started after onResume ends at onPause.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        AppManager.getInstance().addActivity(this);
        mBinding = DataBindingUtil.setContentView(this, getContentView());
        setBarColor();
        initUI();
        initData();
    }

    protected abstract int getContentView();

    protected abstract void initUI();

    protected abstract void initData();

    protected void setBarColor() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    public void doClick(View v) {
        // Only the back arrow is handled; subclasses that override this should call super to keep
        // it.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    public Context getContext() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public void showProgress(String msg) {
        // Created lazily and reused, so repeated calls update one dialog.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(msg);
        // Calling again while the dialog shows only changes the message.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        // Teardown events are sent before super, so bound requests stop before the activity's
        // state is torn down.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        // Dismisses a dialog still showing, because a dialog left open on a destroyed activity
        // leaks its window.
        hideProgress();
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
