package com.renretix.productlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renretix.productlist.R;

/**
 * Data binding for R.layout.item_product_without_photo: the product list's row without photo (written in the form of the module's other bindings, with the views
 * its code reads).
 */
public abstract class ItemProductWithoutPhotoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cardRootContainer;

    @NonNull
    public final LayoutProductInformationBinding includeProductInformation;

    protected ItemProductWithoutPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout cardRootContainer,
            LayoutProductInformationBinding includeProductInformation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRootContainer = cardRootContainer;
        this.includeProductInformation = includeProductInformation;
    }

    @NonNull
    public static ItemProductWithoutPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductWithoutPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ItemProductWithoutPhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_without_photo, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProductWithoutPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductWithoutPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemProductWithoutPhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_without_photo, null, false, component);
    }

    public static ItemProductWithoutPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductWithoutPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemProductWithoutPhotoBinding) bind(component, view, R.layout.item_product_without_photo);
    }
}
