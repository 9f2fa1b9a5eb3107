/*
 * Declares typed handles for eight views of the alchemist_new_card_view layout, along with static
 * factories that inflate the layout or bind a view built from it. Each short overload supplies
 * DataBindingUtil's default component and forwards to the form that takes one. That form casts
 * whatever ViewDataBinding.bind or inflateInternal returns. Subclasses hand the views in through
 * the protected constructor, whose parameters follow alphabetical field order rather than layout
 * order.
 */
package com.renretix.alchemist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renretix.alchemist.R;

public abstract class AlchemistNewCardViewBinding extends ViewDataBinding {

    /**
     * Only the containers are exposed; the avatar bindings included inside startContainer and
     * endContainer stay private to AlchemistNewCardViewBindingImpl.
     */
    @NonNull
    public final FrameLayout bottomContainer;
    @NonNull
    public final FrameLayout cardRootContainer;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final FrameLayout endContainer;
    @NonNull
    public final LinearLayoutCompat lineDivider;
    @NonNull
    public final LinearLayout middleContainer;
    @NonNull
    public final ConstraintLayout rootContainer;
    @NonNull
    public final FrameLayout startContainer;

    /**
     * Argument order must match the casts in AlchemistNewCardViewBindingImpl. Swapping two
     * FrameLayout parameters, such as startContainer and endContainer, would still compile but
     * would point each field at the other view.
     */
    protected AlchemistNewCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          FrameLayout bottomContainer, FrameLayout cardRootContainer,
                                          ConstraintLayout constraintLayout, FrameLayout endContainer, LinearLayoutCompat lineDivider,
                                          LinearLayout middleContainer, ConstraintLayout rootContainer, FrameLayout startContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomContainer = bottomContainer;
        this.cardRootContainer = cardRootContainer;
        this.constraintLayout = constraintLayout;
        this.endContainer = endContainer;
        this.lineDivider = lineDivider;
        this.middleContainer = middleContainer;
        this.rootContainer = rootContainer;
        this.startContainer = startContainer;
    }

    public static AlchemistNewCardViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlchemistNewCardViewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlchemistNewCardViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (AlchemistNewCardViewBinding) ViewDataBinding.bind(component, view, R.layout.alchemist_new_card_view);
    }

    @NonNull
    @Deprecated
    public static AlchemistNewCardViewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root; when root is null it is
        // never added.
        return (AlchemistNewCardViewBinding) ViewDataBinding.<AlchemistNewCardViewBinding>inflateInternal(inflater, R.layout.alchemist_new_card_view, root, attachToRoot, component);
    }

    @NonNull
    public static AlchemistNewCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlchemistNewCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (AlchemistNewCardViewBinding) ViewDataBinding.<AlchemistNewCardViewBinding>inflateInternal(inflater, R.layout.alchemist_new_card_view, null, false, component);
    }
}
