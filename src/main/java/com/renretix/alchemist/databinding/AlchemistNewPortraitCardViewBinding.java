/*
 * Declares typed handles for ten views of the alchemist_new_portrait_card_view layout, whose root
 * is a PeyaCard, along with static factories that inflate the layout or bind a view built from it.
 * The short overloads fetch DataBindingUtil's default component and delegate to the overload that
 * accepts one. That overload casts the result of ViewDataBinding.bind or inflateInternal, keyed on
 * this layout id. A subclass supplies the views through the protected constructor in alphabetical
 * field order.
 */
package com.renretix.alchemist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renretix.alchemist.R;
import com.renretix.baseui.views.PeyaCard;

public abstract class AlchemistNewPortraitCardViewBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout beforePriceContainer;
    /**
     * cardContainer is the layout's root view; the other nine fields are views found beneath it by
     * id.
     */
    @NonNull
    public final PeyaCard cardContainer;
    @NonNull
    public final FrameLayout clickableFrame;
    @NonNull
    public final FrameLayout imageContainer;
    @NonNull
    public final FrameLayout priceContainer;
    @NonNull
    public final FrameLayout pumContainer;
    @NonNull
    public final LinearLayout tagsContainer;
    @NonNull
    public final FrameLayout titleContainer;
    @NonNull
    public final FrameLayout topContainer;
    @NonNull
    public final FrameLayout weightContainer;

    /**
     * Eight of the parameters share the FrameLayout type, so a swapped pair still compiles. The
     * order must match the casts in AlchemistNewPortraitCardViewBindingImpl, where, for instance,
     * bindings[9] becomes clickableFrame.
     */
    protected AlchemistNewPortraitCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  FrameLayout beforePriceContainer, PeyaCard cardContainer, FrameLayout clickableFrame,
                                                  FrameLayout imageContainer, FrameLayout priceContainer, FrameLayout pumContainer,
                                                  LinearLayout tagsContainer, FrameLayout titleContainer, FrameLayout topContainer,
                                                  FrameLayout weightContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beforePriceContainer = beforePriceContainer;
        this.cardContainer = cardContainer;
        this.clickableFrame = clickableFrame;
        this.imageContainer = imageContainer;
        this.priceContainer = priceContainer;
        this.pumContainer = pumContainer;
        this.tagsContainer = tagsContainer;
        this.titleContainer = titleContainer;
        this.topContainer = topContainer;
        this.weightContainer = weightContainer;
    }

    public static AlchemistNewPortraitCardViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlchemistNewPortraitCardViewBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlchemistNewPortraitCardViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (AlchemistNewPortraitCardViewBinding) ViewDataBinding.bind(component, view, R.layout.alchemist_new_portrait_card_view);
    }

    @NonNull
    @Deprecated
    public static AlchemistNewPortraitCardViewBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through, so with true and a non-null root the card is added to
        // root.
        return (AlchemistNewPortraitCardViewBinding) ViewDataBinding.<AlchemistNewPortraitCardViewBinding>inflateInternal(inflater, R.layout.alchemist_new_portrait_card_view, root, attachToRoot, component);
    }

    @NonNull
    public static AlchemistNewPortraitCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlchemistNewPortraitCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the card comes back detached and without parent layout params.
        return (AlchemistNewPortraitCardViewBinding) ViewDataBinding.<AlchemistNewPortraitCardViewBinding>inflateInternal(inflater, R.layout.alchemist_new_portrait_card_view, null, false, component);
    }
}
