package com.renretix.raf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.raf.R;

/**
 * Binding for R.layout.activity_referafriend, refer-a-friend's landing: its toolbar and the container the landing fragment goes in.
 */
public abstract class ActivityReferafriendBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final CustomPrimaryToolbar toolbar;

    protected ActivityReferafriendBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentContainer, CustomPrimaryToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityReferafriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReferafriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityReferafriendBinding>inflateInternal(inflater, R.layout.activity_referafriend, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReferafriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReferafriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityReferafriendBinding>inflateInternal(inflater, R.layout.activity_referafriend, null, false, component);
    }

    public static ActivityReferafriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReferafriendBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_referafriend.
        return (ActivityReferafriendBinding)bind(component, view, R.layout.activity_referafriend);
    }
}
