/*
 * Gives typed access to the pick-up map layout: a PeyaMapView and the binding of a nested pickup
 * info card layout. Callers inflate pick_up_map_fragment with one of the inflate overloads or
 * attach to a view that already holds it with bind. Each overload without a component argument
 * forwards DataBindingUtil's default component to a deprecated overload. That overload calls
 * ViewDataBinding and casts the result to this type. A subclass supplies both references through
 * the protected constructor.
 */
package com.renretix.shoplist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.peyamap.PeyaMapView;
import com.renretix.shoplist.R;

public abstract class PickUpMapFragmentBinding extends ViewDataBinding {
    /**
     * A binding object for the nested card layout, not a view, so the card's own views are reached
     * through its fields.
     */
    @NonNull
    public final LayoutPickupInfoCardBinding pickupInfoCardContainer;
    /**
     * Map view of the layout; final like the card binding, so it stays fixed for the binding's
     * lifetime.
     */
    @NonNull
    public final PeyaMapView pickupMapView;

    /**
     * The int goes to ViewDataBinding unchanged; the card binding and map view are stored as
     * given, in that order.
     */
    protected PickUpMapFragmentBinding(Object object, View view, int i, LayoutPickupInfoCardBinding layoutPickupInfoCardBinding, PeyaMapView peyaMapView) {
        super(object, view, i);
        this.pickupInfoCardContainer = layoutPickupInfoCardBinding;
        this.pickupMapView = peyaMapView;
    }

    /**
     * Binds a view that already holds this layout, using the default component.
     */
    public static PickUpMapFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PickUpMapFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PickUpMapFragmentBinding bind(@NonNull View view, @Nullable Object obj) {
        return (PickUpMapFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.pick_up_map_fragment);
    }

    @Deprecated
    @NonNull
    public static PickUpMapFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (PickUpMapFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.pick_up_map_fragment, viewGroup, z, obj);
    }

    @NonNull
    public static PickUpMapFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PickUpMapFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (PickUpMapFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.pick_up_map_fragment, null, false, obj);
    }
}
