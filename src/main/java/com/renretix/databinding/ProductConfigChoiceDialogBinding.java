/*
 * Declares the data-binding class for R.layout.product_config_choice_dialog, a bottom sheet with a
 * header, a single-choice ListView, a cancel text and a decorator view. The class is abstract with
 * a protected constructor, so callers get instances only through the static inflate and bind
 * methods. Those go through ViewDataBinding.inflateInternal and ViewDataBinding.bind, and the
 * result is cast to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so every path ends in a component-taking version.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;

public abstract class ProductConfigChoiceDialogBinding extends ViewDataBinding
{
    @NonNull
    public final CoordinatorLayout bottomSheetLayout;
    @NonNull
    public final TextView btCancelBottomSheet;
    @NonNull
    public final ListView listSingleChoice;
    @NonNull
    public final LinearLayout nameLayout;
    @NonNull
    public final TextView tvHeaderBottomSheet;
    @NonNull
    public final View viewDecorator;

    /**
     * _bindingComponent, _root and _localFieldCount are handed to ViewDataBinding; the six views
     * are stored as given, without checks.
     */
    protected ProductConfigChoiceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout bottomSheetLayout, TextView btCancelBottomSheet, ListView listSingleChoice, LinearLayout nameLayout, TextView tvHeaderBottomSheet, View viewDecorator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetLayout = bottomSheetLayout;
        this.btCancelBottomSheet = btCancelBottomSheet;
        this.listSingleChoice = listSingleChoice;
        this.nameLayout = nameLayout;
        this.tvHeaderBottomSheet = tvHeaderBottomSheet;
        this.viewDecorator = viewDecorator;
    }

    @NonNull
    public static ProductConfigChoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the component-taking inflate with the default component, which inflates with
        // no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductConfigChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the four-argument form, which inflates through
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductConfigChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attachment is left to inflateInternal through attachToRoot; there is no separate addView
        // step.
        return ViewDataBinding.<ProductConfigChoiceDialogBinding>inflateInternal(inflater, R.layout.product_config_choice_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ProductConfigChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        return ViewDataBinding.<ProductConfigChoiceDialogBinding>inflateInternal(inflater, R.layout.product_config_choice_dialog, null, false, component);
    }

    public static ProductConfigChoiceDialogBinding bind(@NonNull View view) {
        // Uses the default component; view is expected to be the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductConfigChoiceDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind takes the layout id to choose the binding, and the cast to this
        // type relies on that id being this class's layout.
        return (ProductConfigChoiceDialogBinding)bind(component, view, R.layout.product_config_choice_dialog);
    }
}
