package com.renretix.productlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renretix.productlist.R;

/**
 * Data binding for R.layout.item_photo_list: the product list's row with photo (written in the form of the module's other bindings, with the views
 * its code reads).
 */
public abstract class ItemPhotoListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cardRootContainer;

    @NonNull
    public final ImageView imageProduct;

    @NonNull
    public final LayoutProductInformationBinding includeProductInformation;

    protected ItemPhotoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout cardRootContainer,
            ImageView imageProduct,
            LayoutProductInformationBinding includeProductInformation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRootContainer = cardRootContainer;
        this.imageProduct = imageProduct;
        this.includeProductInformation = includeProductInformation;
    }

    @NonNull
    public static ItemPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ItemPhotoListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_photo_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemPhotoListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_photo_list, null, false, component);
    }

    public static ItemPhotoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPhotoListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPhotoListBinding) bind(component, view, R.layout.item_photo_list);
    }
}
