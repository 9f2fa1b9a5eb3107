/*
 * Provides a data-binding class for the fragment_shipping layout. It holds typed references to its
 * cards, confirm button, progress bar, time list, toolbar, labels and two nested row bindings,
 * plus a bindable ShippingViewModel. The static bind and inflate overloads all end in
 * ViewDataBinding with the fragment_shipping layout id. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the ones taking a component are marked deprecated.
 * The view model is stored in mViewModel, and how setting it updates the views is left to a
 * concrete subclass.
 */
package com.renretix.fintech_checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.baseui.views.PeyaCard;
import com.renretix.fintech_checkout.R;
import com.renretix.fintech_checkout.summary.presentation.checkout.shipping.ShippingViewModel;

/**
 * The class is abstract, so instances are of a subclass that implements setViewModel.
 */
public abstract class FragmentShippingBinding extends ViewDataBinding {

    @NonNull
    public final PeyaCard cardTime;

    @NonNull
    public final PeyaCard cardType;

    @NonNull
    public final PeyaButton confirmButton;

    @NonNull
    public final CardView confirmButtonCard;

    /**
     * deliveryTypeRow and pickUpTypeRow share the type LayoutRowShippingTypeBinding, so each row
     * exposes that binding's views rather than a plain View.
     */
    @NonNull
    public final LayoutRowShippingTypeBinding deliveryTypeRow;

    @NonNull
    public final LayoutRowShippingTypeBinding pickUpTypeRow;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvTime;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvLabelTime;
    @NonNull
    public final TextView tvLabelType;

    @Bindable
    protected ShippingViewModel mViewModel;

    /**
     * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The remaining
     * arguments only fill the public final fields.
     */
    protected FragmentShippingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PeyaCard cardTime, PeyaCard cardType, PeyaButton confirmButton,
            CardView confirmButtonCard, LayoutRowShippingTypeBinding deliveryTypeRow,
            LayoutRowShippingTypeBinding pickUpTypeRow, ProgressBar progressBar, RecyclerView rvTime,
            Toolbar toolbar, TextView tvLabelTime, TextView tvLabelType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardTime = cardTime;
        this.cardType = cardType;
        this.confirmButton = confirmButton;
        this.confirmButtonCard = confirmButtonCard;
        this.deliveryTypeRow = deliveryTypeRow;
        this.pickUpTypeRow = pickUpTypeRow;
        this.progressBar = progressBar;
        this.rvTime = rvTime;
        this.toolbar = toolbar;
        this.tvLabelTime = tvLabelTime;
        this.tvLabelType = tvLabelType;
    }

    public static FragmentShippingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShippingBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the static bind of ViewDataBinding with this layout id, and casts the result, which
        // this method's return type requires.
        return (FragmentShippingBinding)bind(component, view, R.layout.fragment_shipping);
    }

    @NonNull
    public static FragmentShippingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentShippingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, root is the parent the layout is attached to. The component is
        // passed on unchanged, and the result is cast to this type.
        return (FragmentShippingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shipping, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentShippingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentShippingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // This overload always inflates with a null parent and no attachment.
        return (FragmentShippingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shipping, null, false, component);
    }

    @Nullable
    public ShippingViewModel getViewModel() {
        // Returns null if setViewModel has not been called yet.
        return mViewModel;
    }

    /**
     * A subclass stores the model here. Callers should set it through this method so the subclass
     * can react, rather than assigning mViewModel directly.
     */
    public abstract void setViewModel(@Nullable ShippingViewModel viewModel);
}
