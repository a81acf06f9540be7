/*
 * Base fragment that publishes its lifecycle to RxLifecycle and inflates its layout into mBinding.
 * onViewCreated emits CREATE_VIEW, optionally sets the status bar, and then runs initUI and
 * initData. Progress calls go to the hosting activity when it is a BaseView.
 */
package com.welvenor.baselib.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;
import com.welvenor.baselib.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base fragment: inflates the binding, then runs initUI and initData once the view exists. Progress
 * is shown by the hosting screen. Requests bound with bindUntilEvent end at that lifecycle event.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment
        implements BaseView, View.OnClickListener, LifecycleProvider<FragmentEvent> {
    /**
     * The latest event is replayed to late subscribers, so bindToLifecycle picks the right closing
     * event.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    protected B mBinding;

    @Override
    public final Observable<FragmentEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Example: a stream started after onStart ends at onStop, and one started after
        // onCreateView ends at onDestroyView.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, getContentView(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        // Off by default; a subclass returns true to get the dark-font status bar.
        if (immersionBarEnabled()) {
            initImmersionBar();
        }
        initUI();
        initData();
    }

    protected abstract int getContentView();

    protected abstract void initUI();

    protected abstract void initData();

    /**
     * Empty, so subclasses can pass this to setOnClickListener and override it to handle the
     * clicks.
     */
    @Override
    public void onClick(View v) {
    }

    public boolean immersionBarEnabled() {
        return false;
    }

    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Sent before super, so streams bound to the view end while the view still exists.
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @Override
    public void showProgress(String msg) {
        // getActivity is null once the fragment is detached; instanceof is then false and nothing
        // happens.
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).showProgress(msg);
        }
    }

    @Override
    public void hideProgress() {
        // If the host is not a BaseView, the dialog stays as the host left it.
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).hideProgress();
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }
}
