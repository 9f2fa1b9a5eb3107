/*
 * Declares what the free-delivery progress header exposes for binding: a ProgressBar, a title
 * TextView and a nullable String variable "title". The Impl subclass stores the title through
 * setTitle and copies it into textTitle when bindings run, and getTitle reads the same protected
 * field back. The static inflate and bind helpers all resolve to the
 * groceries_cart_layout_free_delivery_progress layout, and the shorter overloads fill in
 * DataBindingUtil's default component.
 */
package com.renretix.groceries_shops_cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.groceries_shops_cart.R;

/**
 * Abstract binding wrapper for the Groceries free-delivery progress header.
 */
public abstract class GroceriesCartLayoutFreeDeliveryProgressBinding extends ViewDataBinding {

    // ==================== BINDABLE FIELDS ====================

    @Bindable
    protected String mTitle;                               // Binding variable "title"

    /**
     * The subclass's executeBindings never writes to this view, so any progress value has to be
     * set on it directly.
     */
    @NonNull
    public final ProgressBar progressBar;                  // R.id.progressBar

    /**
     * Receives the title variable's text on each bind pass where the title or invalidate-all bit
     * is set.
     */
    @NonNull
    public final TextView textTitle;

    // ==================== LIFECYCLE ====================

    /**
     * <p>Inflates the given view and prepares the generated view bindings.</p>
     *
     * @param _bindingComponent the binding component to use for data binding
     * @param _root             the root view to bind
     * @param _localFieldCount  the number of bindable fields
     * @param progressBar the free delivery progress bar
     * @param textTitle the title text view
     */
    protected GroceriesCartLayoutFreeDeliveryProgressBinding(Object _bindingComponent,
                                                             View _root,
                                                             int _localFieldCount,
                                                             ProgressBar progressBar,
                                                             TextView textTitle) {
        // The subclass passes 0 as the local field count, because the String variable is not
        // observable.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.textTitle = textTitle;
    }

    // ==================== ACCESSORS ====================

    @Nullable
    public String getTitle() {
        // Returns the value last passed to setTitle, or null before any call.
        return mTitle;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind, so textTitle updates
     * on the next pass rather than at once.
     */
    public abstract void setTitle(@Nullable String title);

    // ==================== INFLATE / BIND API ====================

    @NonNull
    public static GroceriesCartLayoutFreeDeliveryProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component and inflates without a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroceriesCartLayoutFreeDeliveryProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                         boolean attachToRoot) {
        // root supplies layout params for the inflated view, and it also receives the view as a
        // child when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GroceriesCartLayoutFreeDeliveryProgressBinding inflate(@NonNull LayoutInflater inflater,
                                                                         @Nullable ViewGroup root,
                                                                         boolean attachToRoot,
                                                                         @Nullable Object bindingComponent) {
        // The cast holds because this layout id maps to this binding type.
        return (GroceriesCartLayoutFreeDeliveryProgressBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.groceries_cart_layout_free_delivery_progress, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static GroceriesCartLayoutFreeDeliveryProgressBinding inflate(@NonNull LayoutInflater inflater,
                                                                         @Nullable Object bindingComponent) {
        // Passing null and false inflates a detached view with no parent layout params.
        return (GroceriesCartLayoutFreeDeliveryProgressBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.groceries_cart_layout_free_delivery_progress, null, false, bindingComponent);
    }

    public static GroceriesCartLayoutFreeDeliveryProgressBinding bind(@NonNull View view) {
        // Expects a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroceriesCartLayoutFreeDeliveryProgressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding class for the given layout id and casts the result to this type.
        return (GroceriesCartLayoutFreeDeliveryProgressBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.groceries_cart_layout_free_delivery_progress);
    }
}
