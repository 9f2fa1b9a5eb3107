package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaTag;
import com.renretix.detail.R;
import com.renretix.detail.entities.ui.ProductUiModel;
import com.renretix.detail.views.component.oneclick.OneClickToAddView;

/**
 * Binding for item_default_product_shelves: the product card of a shelve grid. The model is the
 * product shown; onItemClick is the click of the card's clickable cover.
 */
public abstract class ItemDefaultProductShelvesBinding extends ViewDataBinding {
    @NonNull
    public final View ageValidationCover;
    @NonNull
    public final LayoutClickableViewBinding clickableCover;
    @NonNull
    public final OneClickToAddView oneClickToAddView;
    @NonNull
    public final CardView overlay;
    @NonNull
    public final PeyaTag tagBottom;
    @NonNull
    public final PeyaTag tagMiddle;
    @NonNull
    public final PeyaTag tagTop;
    @NonNull
    public final TextView textOldPrice;
    @NonNull
    public final TextView textPrice;
    @NonNull
    public final TextView textTitleProduct;
    @NonNull
    public final TextView textViewPricePerUnit;

    @Bindable
    protected ProductUiModel mModel;
    @Bindable
    protected View.OnClickListener mOnItemClick;

    protected ItemDefaultProductShelvesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View ageValidationCover, LayoutClickableViewBinding clickableCover, OneClickToAddView oneClickToAddView,
            CardView overlay, PeyaTag tagBottom, PeyaTag tagMiddle, PeyaTag tagTop, TextView textOldPrice,
            TextView textPrice, TextView textTitleProduct, TextView textViewPricePerUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageValidationCover = ageValidationCover;
        this.clickableCover = clickableCover;
        this.oneClickToAddView = oneClickToAddView;
        this.overlay = overlay;
        this.tagBottom = tagBottom;
        this.tagMiddle = tagMiddle;
        this.tagTop = tagTop;
        this.textOldPrice = textOldPrice;
        this.textPrice = textPrice;
        this.textTitleProduct = textTitleProduct;
        this.textViewPricePerUnit = textViewPricePerUnit;
    }

    public abstract void setModel(@Nullable ProductUiModel model);

    @Nullable
    public ProductUiModel getModel() {
        return mModel;
    }

    public abstract void setOnItemClick(@Nullable View.OnClickListener onItemClick);

    @Nullable
    public View.OnClickListener getOnItemClick() {
        return mOnItemClick;
    }

    @NonNull
    public static ItemDefaultProductShelvesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.item_default_product_shelves, root, false);
        if (root != null && attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static ItemDefaultProductShelvesBinding bind(@NonNull View view) {
        return new ItemDefaultProductShelvesBindingImpl((androidx.databinding.DataBindingComponent) DataBindingUtil.getDefaultComponent(), view);
    }
}
