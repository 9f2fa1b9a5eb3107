/*
 * Declares the view references and view model slot for the fragment_users_list layout, and leaves
 * setViewModel to a concrete subclass that writes values into these views. Static inflate and bind
 * methods create the binding. The short forms pass DataBindingUtil's default component to the
 * deprecated forms, which take a component explicitly.
 */
package com.renretix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renretix.chat.R;
import com.renretix.chat.view.customview.BindableView;
import com.renretix.chat.view.users.viewmodel.UsersListViewModel;

public abstract class UsersListBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setViewModel; it is null until then, and getViewModel returns it as
     * is.
     */
    @Bindable
    protected UsersListViewModel mViewModel;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animation;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout appBarLayout;

    @NonNull
    public final View dividerTopLine;

    @NonNull
    public final ImageView ivChatBack;

    @NonNull
    public final RelativeLayout layoutGroupChatRoot;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline listGuidelineVertical;

    @NonNull
    public final BindableView lnTypingEvent;

    @NonNull
    public final ProgressBar progressLoading;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline toolbarGuidelineHorizontal;

    @NonNull
    public final TextView tvLocalName;

    @NonNull
    public final TextView tvRiderName;

    /**
     * Subclasses pass in the views found in the layout and the count of observable fields they
     * track; this constructor only stores the views in the final fields.
     */
    protected UsersListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView animation, androidx.constraintlayout.widget.ConstraintLayout appBarLayout, View dividerTopLine
        , ImageView ivChatBack, RelativeLayout layoutGroupChatRoot, androidx.constraintlayout.widget.Guideline listGuidelineVertical
        , BindableView lnTypingEvent, ProgressBar progressLoading, androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.constraintlayout.widget.Guideline toolbarGuidelineHorizontal, TextView tvLocalName, TextView tvRiderName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animation = animation;
        this.appBarLayout = appBarLayout;
        this.dividerTopLine = dividerTopLine;
        this.ivChatBack = ivChatBack;
        this.layoutGroupChatRoot = layoutGroupChatRoot;
        this.listGuidelineVertical = listGuidelineVertical;
        this.lnTypingEvent = lnTypingEvent;
        this.progressLoading = progressLoading;
        this.recyclerView = recyclerView;
        this.toolbarGuidelineHorizontal = toolbarGuidelineHorizontal;
        this.tvLocalName = tvLocalName;
        this.tvRiderName = tvRiderName;
    }

    public abstract void setViewModel(@Nullable UsersListViewModel viewModel);

    @Nullable
    public UsersListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is false, root supplies only layout parameters and the caller must add the
     * returned root view.
     */
    @NonNull
    public static UsersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UsersListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and has no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects a view whose layout is fragment_users_list.
     */
    public static UsersListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UsersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UsersListBinding>inflateInternal(inflater, R.layout.fragment_users_list, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static UsersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root with attachToRoot false gives the same detached result as the single-argument
        // inflate.
        return ViewDataBinding.<UsersListBinding>inflateInternal(inflater, R.layout.fragment_users_list, null, false, component);
    }
    @Deprecated
    public static UsersListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding returned for fragment_users_list is a UsersListBinding.
        return (UsersListBinding)bind(component, view, R.layout.fragment_users_list);
    }
}
