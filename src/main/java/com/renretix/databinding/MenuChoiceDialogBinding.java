/*
 * Declares the typed binding for the menu_choice_dialog layout. It holds six views: the
 * coordinator root, a header and cancel text, the options list, a name container and a decorator
 * view. It declares no bindable variable. The inflate and bind overloads without a component fill
 * in DataBindingUtil's default component, and the two-argument inflate passes a null parent.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;

@SuppressWarnings("PMD")
public abstract class MenuChoiceDialogBinding extends ViewDataBinding {

    /**
     * This is the layout root; the subclass fills it from bindings slot 0.
     */
    @NonNull
    public final CoordinatorLayout bottomSheetLayout;
    @NonNull
    public final TextView btCancelBottomSheet;
    @NonNull
    public final ListView listMenuOptions;
    @NonNull
    public final ConstraintLayout nameLayout;
    @NonNull
    public final TextView tvHeaderBottomSheet;
    /**
     * Typed as a plain View, so only base View operations are available on it.
     */
    @NonNull
    public final View viewDecorator;

    /**
     * The subclass passes the views already mapped out of the inflated layout, with a local field
     * count of 0.
     */
    protected MenuChoiceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout bottomSheetLayout, TextView btCancelBottomSheet, ListView listMenuOptions, ConstraintLayout nameLayout, TextView tvHeaderBottomSheet, View viewDecorator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetLayout = bottomSheetLayout;
        this.btCancelBottomSheet = btCancelBottomSheet;
        this.listMenuOptions = listMenuOptions;
        this.nameLayout = nameLayout;
        this.tvHeaderBottomSheet = tvHeaderBottomSheet;
        this.viewDecorator = viewDecorator;
    }

    @NonNull
    public static MenuChoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MenuChoiceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("deprecation")
    @Deprecated
    @NonNull
    public static MenuChoiceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates menu_choice_dialog and returns the binding built for that
        // layout id, typed to this class.
        return ViewDataBinding.<MenuChoiceDialogBinding>inflateInternal(inflater, R.layout.menu_choice_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MenuChoiceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attach false give a detached root.
        return ViewDataBinding.<MenuChoiceDialogBinding>inflateInternal(inflater, R.layout.menu_choice_dialog, null, false, component);
    }

    public static MenuChoiceDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("deprecation")
    @Deprecated
    public static MenuChoiceDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding built for view; the cast narrows it to this type.
        return (MenuChoiceDialogBinding)bind(component, view, R.layout.menu_choice_dialog);
    }
}
