/*
 * Gives typed access to the five views of the content_full_screen_error layout: an illustration, a
 * title, a description and two action buttons. It also provides static factories that inflate the
 * layout or bind a view that already shows it. Subclasses supply the views through the protected
 * constructor. No bindable variables are declared, so no data flows through this binding.
 */
package com.renretix.groceries_product_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ContentFullScreenErrorBinding extends ViewDataBinding {
    @NonNull
    public final TextView errorDescription;
    @NonNull
    public final com.renretix.baseui.views.PeyaButton errorPrimaryAction;
    @NonNull
    public final com.renretix.baseui.views.PeyaButton errorSecondaryAction;
    @NonNull
    public final TextView errorTitle;
    @NonNull
    public final ImageView imageIllustrationError;
    /**
     * Arguments come in alphabetical order of field name, not layout order; the concrete class
     * picks the matching slot for each one.
     */
    protected ContentFullScreenErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView errorDescription
        , com.renretix.baseui.views.PeyaButton errorPrimaryAction
        , com.renretix.baseui.views.PeyaButton errorSecondaryAction
        , TextView errorTitle
        , ImageView imageIllustrationError
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorDescription = errorDescription;
        this.errorPrimaryAction = errorPrimaryAction;
        this.errorSecondaryAction = errorSecondaryAction;
        this.errorTitle = errorTitle;
        this.imageIllustrationError = imageIllustrationError;
    }
    /**
     * Delegates with DataBindingUtil's default component; with attachToRoot true, the inflated
     * root is added to root.
     */
    @NonNull
    public static ContentFullScreenErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the layout parameters of the root element take effect only
     * once the caller adds the view to a container.
     */
    @NonNull
    public static ContentFullScreenErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that already holds this layout instead of inflating a new one.
     */
    public static ContentFullScreenErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout ID lets the library create the binding class that matches
     * content_full_screen_error.
     */
    @Deprecated
    @NonNull
    public static ContentFullScreenErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentFullScreenErrorBinding>inflateInternal(inflater, com.renretix.groceries_product_detail.R.layout.content_full_screen_error, root, attachToRoot, component);
    }
    /**
     * Same as above, but with no parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static ContentFullScreenErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ContentFullScreenErrorBinding>inflateInternal(inflater, com.renretix.groceries_product_detail.R.layout.content_full_screen_error, null, false, component);
    }
    /**
     * The base class result for this layout's ID is cast to the abstract type.
     */
    @Deprecated
    public static ContentFullScreenErrorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContentFullScreenErrorBinding)bind(component, view, com.renretix.groceries_product_detail.R.layout.content_full_screen_error);
    }
}
