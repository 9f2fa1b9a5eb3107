/*
 * Declares the typed views of the shop-list state alert dialog layout and the factory methods that
 * produce its binding. inflate creates the view tree from nv_shoplist_state_alert_dialog through
 * ViewDataBinding.inflateInternal, while bind adopts a tree already inflated. Both casts rely on
 * that layout id mapping to this type. The short overloads only add DataBindingUtil's default
 * component before delegating to their deprecated counterparts.
 */
package com.renretix.new_verticals_home.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.new_verticals_home.R;

public abstract class NvShoplistStateAlertDialogBinding extends ViewDataBinding {

    public final @NonNull com.renretix.baseui.views.PeyaButton buttonPrimary;

    public final @NonNull com.renretix.baseui.views.PeyaButton buttonSecondary;

    public final @NonNull android.widget.ImageView shoplistDialogImage;

    public final @NonNull android.widget.TextView shoplistDialogMessage;

    public final @NonNull android.widget.TextView shoplistDialogQuestion;

    /**
     * This field is not the layout root: the concrete subclass fills it from slot 1, a child of
     * the root. So getRoot() and this container are different views.
     */
    public final @NonNull androidx.constraintlayout.widget.ConstraintLayout shoplistDialogRootContainer;

    public final @NonNull android.widget.TextView shoplistDialogTitle;

    /**
     * The seven views must be passed in this alphabetical order. The three TextView parameters and
     * the two button parameters share types, so a swapped argument compiles but wires the wrong
     * view.
     */
    protected NvShoplistStateAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, com.renretix.baseui.views.PeyaButton buttonPrimary, com.renretix.baseui.views.PeyaButton buttonSecondary, android.widget.ImageView shoplistDialogImage, android.widget.TextView shoplistDialogMessage, android.widget.TextView shoplistDialogQuestion, androidx.constraintlayout.widget.ConstraintLayout shoplistDialogRootContainer, android.widget.TextView shoplistDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.shoplistDialogImage = shoplistDialogImage;
        this.shoplistDialogMessage = shoplistDialogMessage;
        this.shoplistDialogQuestion = shoplistDialogQuestion;
        this.shoplistDialogRootContainer = shoplistDialogRootContainer;
        this.shoplistDialogTitle = shoplistDialogTitle;
    }

    /**
     * root and attachToRoot work as in LayoutInflater: true adds the dialog view to root, and
     * false only borrows its layout parameters.
     */
    public static @NonNull NvShoplistStateAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

        @Deprecated
        public static @NonNull NvShoplistStateAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((NvShoplistStateAlertDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.nv_shoplist_state_alert_dialog, root, attachToRoot, component));
    }

    public static @NonNull NvShoplistStateAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

        @Deprecated
        public static @NonNull NvShoplistStateAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((NvShoplistStateAlertDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.nv_shoplist_state_alert_dialog, null, false, component));
    }

    /**
     * view must be the root of a tree inflated from this layout.
     */
    public static NvShoplistStateAlertDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

        @Deprecated
        public static NvShoplistStateAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return ((NvShoplistStateAlertDialogBinding)bind(component, view, R.layout.nv_shoplist_state_alert_dialog));
    }

}
