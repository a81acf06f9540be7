/*
 * Binds the identity verification layout. Thirty-five view fields cover a header, image views
 * named for ID, driver, license and other items with commit and delete variants, the containers
 * around them, and the name, card, address and company text views. One bindable string carries the
 * identity status. Its setter is abstract, so the concrete subclass implements it, while the
 * getter here only reads the stored value. The inflate and bind overloads resolve the layout
 * through ViewDataBinding in the same way as the other bindings.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselib.widget.Header;
import com.welvenor.ncommodity.R;

public abstract class ActivityVerifyIdentityBinding extends ViewDataBinding {
    @Bindable
    protected String mIdentityStatus;

    @NonNull
    public final Header header;

    /**
     * Each image group (ID back and front, driver back and front, license and other) has a main
     * view with Commit and Del companions. The other item's delete view is named ivIvOtherDel.
     */
    @NonNull
    public final ImageView ivDriverBack;

    @NonNull
    public final ImageView ivDriverBackCommit;

    @NonNull
    public final ImageView ivDriverBackDel;

    @NonNull
    public final ImageView ivDriverFront;

    @NonNull
    public final ImageView ivDriverFrontCommit;

    @NonNull
    public final ImageView ivDriverFrontDel;

    @NonNull
    public final ImageView ivIdBack;

    @NonNull
    public final ImageView ivIdBackCommit;

    @NonNull
    public final ImageView ivIdBackDel;

    @NonNull
    public final ImageView ivIdFront;

    @NonNull
    public final ImageView ivIdFrontCommit;

    @NonNull
    public final ImageView ivIdFrontDel;

    @NonNull
    public final ImageView ivIvOtherDel;

    @NonNull
    public final ImageView ivLicense;

    @NonNull
    public final ImageView ivLicenseCommit;

    @NonNull
    public final ImageView ivLicenseDel;

    @NonNull
    public final ImageView ivOther;

    @NonNull
    public final ImageView ivOtherCommit;

    /**
     * Containers for the driver, ID and license image groups.
     */
    @NonNull
    public final LinearLayout llDriverNegative;

    @NonNull
    public final LinearLayout llDriverPositive;

    @NonNull
    public final LinearLayout llIdNegative;

    @NonNull
    public final LinearLayout llIdPositive;

    @NonNull
    public final LinearLayout llLicense;

    @NonNull
    public final LinearLayout llLicenseTwo;

    @NonNull
    public final View topView;

    @NonNull
    public final TextView tvBusinessNum;

    /**
     * tvCardNum, tvIdAddress and tvName are EditText despite the tv prefix, so they accept typed
     * input. The other tv fields are plain TextView, and code that changes one of these types must
     * also change the constructor parameter.
     */
    @NonNull
    public final EditText tvCardNum;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvCompanyAddress;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvCompanyRange;

    @NonNull
    public final EditText tvIdAddress;

    @NonNull
    public final TextView tvLicense;

    @NonNull
    public final EditText tvName;

    /**
     * Takes all thirty-five views after the base-class arguments, in alphabetical field order.
     * Adding or removing a view in the layout changes this signature.
     */
    protected ActivityVerifyIdentityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Header header, ImageView ivDriverBack, ImageView ivDriverBackCommit,
        ImageView ivDriverBackDel, ImageView ivDriverFront, ImageView ivDriverFrontCommit,
        ImageView ivDriverFrontDel, ImageView ivIdBack, ImageView ivIdBackCommit,
        ImageView ivIdBackDel, ImageView ivIdFront, ImageView ivIdFrontCommit,
        ImageView ivIdFrontDel, ImageView ivIvOtherDel, ImageView ivLicense,
        ImageView ivLicenseCommit, ImageView ivLicenseDel, ImageView ivOther,
        ImageView ivOtherCommit, LinearLayout llDriverNegative, LinearLayout llDriverPositive,
        LinearLayout llIdNegative, LinearLayout llIdPositive, LinearLayout llLicense,
        LinearLayout llLicenseTwo, View topView, TextView tvBusinessNum, EditText tvCardNum,
        TextView tvCommit, TextView tvCompanyAddress, TextView tvCompanyName,
        TextView tvCompanyRange, EditText tvIdAddress, TextView tvLicense, EditText tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.ivDriverBack = ivDriverBack;
        this.ivDriverBackCommit = ivDriverBackCommit;
        this.ivDriverBackDel = ivDriverBackDel;
        this.ivDriverFront = ivDriverFront;
        this.ivDriverFrontCommit = ivDriverFrontCommit;
        this.ivDriverFrontDel = ivDriverFrontDel;
        this.ivIdBack = ivIdBack;
        this.ivIdBackCommit = ivIdBackCommit;
        this.ivIdBackDel = ivIdBackDel;
        this.ivIdFront = ivIdFront;
        this.ivIdFrontCommit = ivIdFrontCommit;
        this.ivIdFrontDel = ivIdFrontDel;
        this.ivIvOtherDel = ivIvOtherDel;
        this.ivLicense = ivLicense;
        this.ivLicenseCommit = ivLicenseCommit;
        this.ivLicenseDel = ivLicenseDel;
        this.ivOther = ivOther;
        this.ivOtherCommit = ivOtherCommit;
        this.llDriverNegative = llDriverNegative;
        this.llDriverPositive = llDriverPositive;
        this.llIdNegative = llIdNegative;
        this.llIdPositive = llIdPositive;
        this.llLicense = llLicense;
        this.llLicenseTwo = llLicenseTwo;
        this.topView = topView;
        this.tvBusinessNum = tvBusinessNum;
        this.tvCardNum = tvCardNum;
        this.tvCommit = tvCommit;
        this.tvCompanyAddress = tvCompanyAddress;
        this.tvCompanyName = tvCompanyName;
        this.tvCompanyRange = tvCompanyRange;
        this.tvIdAddress = tvIdAddress;
        this.tvLicense = tvLicense;
        this.tvName = tvName;
    }

    /**
     * Left abstract so the concrete binding decides how a new status reaches the views. Callers go
     * through this method rather than writing mIdentityStatus directly.
     */
    public abstract void setIdentityStatus(@Nullable String identityStatus);

    @Nullable
    public String getIdentityStatus() {
        return mIdentityStatus;
    }

    @NonNull
    public static ActivityVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. The four-argument overload then passes the layout
        // id and the parent handling to inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ActivityVerifyIdentityBinding>inflateInternal(inflater, R.layout.activity_verify_identity, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // No parent and no attach, so the caller must put the returned root into a container
        // itself.
        return ViewDataBinding.<ActivityVerifyIdentityBinding>inflateInternal(inflater, R.layout.activity_verify_identity, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityVerifyIdentityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVerifyIdentityBinding bind(@NonNull View view,
        @Nullable Object _bindingComponent) {
        // Looks up or creates the binding for activity_verify_identity. The cast assumes the view
        // came from that layout.
        return (ActivityVerifyIdentityBinding)bind(_bindingComponent, view, R.layout.activity_verify_identity);
    }
}
