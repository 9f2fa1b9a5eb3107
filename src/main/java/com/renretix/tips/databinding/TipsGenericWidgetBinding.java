/*
 * Abstract binding for the tips_generic_widget layout. It holds references to the container,
 * scroll view, title, subtitle and RadioGroup, plus the bindable TipConfigurationGenericViewModel.
 * The static inflate and bind helpers all resolve through R.layout.tips_generic_widget, and the
 * overloads without a component supply DataBindingUtil.getDefaultComponent(). Subclasses implement
 * setViewModel and keep the model in mViewModel, which getViewModel returns.
 */
package com.renretix.tips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.tips.R;
import com.renretix.tips.businesslogic.viewmodels.TipConfigurationGenericViewModel;

public abstract class TipsGenericWidgetBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout genericWidgetLayout;
    @NonNull
    public final HorizontalScrollView horizontalScrollView;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final RadioGroup toggleGroup;
    @Bindable
    protected TipConfigurationGenericViewModel mViewModel;

    /**
     * The subclass resolves the five views from its slot array and passes 0 local fields, because
     * it observes no LiveData.
     */
    protected TipsGenericWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout genericWidgetLayout, HorizontalScrollView horizontalScrollView,
            TextView subtitle, TextView title, RadioGroup toggleGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.genericWidgetLayout = genericWidgetLayout;
        this.horizontalScrollView = horizontalScrollView;
        this.subtitle = subtitle;
        this.title = title;
        this.toggleGroup = toggleGroup;
    }

    /**
     * In the implementation, setting a model marks the titles dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable TipConfigurationGenericViewModel viewModel);

    @Nullable
    public TipConfigurationGenericViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TipsGenericWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TipsGenericWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TipsGenericWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the resulting root view to a
        // container.
        return ViewDataBinding.<TipsGenericWidgetBinding>inflateInternal(inflater, R.layout.tips_generic_widget, null, false, component);
    }
    @NonNull
    @Deprecated
    public static TipsGenericWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new hierarchy is added to root before the binding is
        // returned.
        return ViewDataBinding.<TipsGenericWidgetBinding>inflateInternal(inflater, R.layout.tips_generic_widget, root, attachToRoot, component);
    }
    public static TipsGenericWidgetBinding bind(@NonNull View view) {
        // view must be the root of a tips_generic_widget hierarchy, because lookup is keyed by
        // that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TipsGenericWidgetBinding bind(@NonNull View view, @Nullable Object component) {
        return (TipsGenericWidgetBinding)bind(component, view, R.layout.tips_generic_widget);
    }
}
