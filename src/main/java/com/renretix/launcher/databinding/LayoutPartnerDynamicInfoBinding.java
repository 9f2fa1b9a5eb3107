/*
 * Gives typed access to the views of layout_partner_dynamic_info: a root constraint layout, two
 * linear layouts, an icon and a single text item. It also offers static factories that inflate or
 * bind the layout. The overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and call the deprecated overloads that take one. Those call ViewDataBinding.bind or
 * inflateInternal with the layout id and cast the result to this type.
 */
package com.renretix.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.launcher.R;

public abstract class LayoutPartnerDynamicInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout defaultRowContainer;
    @NonNull
    public final LinearLayout dynamicInfoContainer;
    /**
     * The layout's root; the concrete subclass passes the root of the mapped hierarchy here.
     */
    @NonNull
    public final ConstraintLayout dynamicParentContainer;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final TextView textSingleItem;

    /**
     * Arguments follow the field order, not the slot order of the mapped array. The subclass
     * passes slot 4 second and slot 0 third, so any change to this list must be matched there.
     */
    protected LayoutPartnerDynamicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout defaultRowContainer, LinearLayout dynamicInfoContainer, ConstraintLayout dynamicParentContainer, ImageView imageIcon, TextView textSingleItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultRowContainer = defaultRowContainer;
        this.dynamicInfoContainer = dynamicInfoContainer;
        this.dynamicParentContainer = dynamicParentContainer;
        this.imageIcon = imageIcon;
        this.textSingleItem = textSingleItem;
    }

    public static LayoutPartnerDynamicInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPartnerDynamicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false and a non-null
        // root, root still supplies the layout parameters, but the view is not attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPartnerDynamicInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from this layout, then casts
        // it to this type.
        return (LayoutPartnerDynamicInfoBinding)bind(component, view, R.layout.layout_partner_dynamic_info);
    }

    @Deprecated
    @NonNull
    public static LayoutPartnerDynamicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutPartnerDynamicInfoBinding) inflateInternal(inflater, R.layout.layout_partner_dynamic_info, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutPartnerDynamicInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPartnerDynamicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach return a detached root that the caller must place itself.
        return (LayoutPartnerDynamicInfoBinding)inflateInternal(inflater, R.layout.layout_partner_dynamic_info, (ViewGroup)null, false, component);
    }
}
