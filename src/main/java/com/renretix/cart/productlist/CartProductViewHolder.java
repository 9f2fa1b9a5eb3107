/*
 * Draws one cart row and turns checkbox and tap events into CartProductClickListener calls. The
 * constructor binds the views and keeps the flags it is given. bindView fills the name, quantity,
 * description and price, switches between quantity and checkbox display for edit mode, restores
 * the model's selection and tints the card. Price text comes either from setPrice's menu-product
 * discount lookup or straight from the model's amounts, depending on showCartPrices. Both paths
 * end in showDiscountPrice or showNormalPrice.
 */
package com.renretix.cart.productlist;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renretix.R;
import com.renretix.baseui.transitions.AnimRecyclerDeleteItem;
import com.renretix.baseui.utils.ui.FontsUtil;
import com.renretix.cart.service.repository.models.CartItemData;
import com.renretix.commons.flows.ncr.TagsHelper;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.groceries_and_shops_commons.extensions.Discount;
import com.renretix.groceries_and_shops_commons.extensions.MenuProductExtensionsKt;
import com.renretix.shopdetail.SubsidizedProductUtils;
import com.renretix.utils.DoubleHelper;

import kotlin.Lazy;

public class CartProductViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    @BindView(R.id.checkBoxCartItem)
    CheckBox checkBoxCartItem;
    @BindView(R.id.textViewCartItemDescription)
    TextView textViewCartItemDescription;
    @BindView(R.id.textViewCartItemDiscount)
    TextView textViewCartItemDiscount;
    @BindView(R.id.textViewCartItemName)
    TextView textViewCartItemName;
    @BindView(R.id.textViewCartItemPrice)
    TextView textViewCartItemPrice;
    @BindView(R.id.textViewCartItemQuantity)
    TextView textViewCartItemQuantity;
    @BindView(R.id.cardRowContainer)
    CardView cardView;

    /**
     * Lazy lookups from the Koin component, resolved on the first getValue() call rather than in
     * the constructor.
     */
    private Lazy<TagsHelper> tagsHelper = PeyaKoinJavaComponent.inject(TagsHelper.class);
    private Lazy<SubsidizedProductUtils> subsidizedProductUtils = PeyaKoinJavaComponent.inject(SubsidizedProductUtils.class);
    private CartProductClickListener cartProductClickListener;
    private FontsUtil fontsUtil;
    /**
     * The model last bound. The selection, color and click code read it, so it is null until
     * bindView runs with a non-null model.
     */
    private CartProductUiModel viewModel;
    private String currencySymbol;
    private boolean showAgeProductNotAllowed;
    private boolean showPrescriptionProductNeeded;
    private boolean showCartPrices;

    public CartProductViewHolder(View itemView, FontsUtil fontsUtil, String currencySymbol, CartProductClickListener cartProductClickListener, boolean showAgeProductNotAllowed, boolean showPrescriptionProductNeeded, boolean showCartPrices) {
        super(itemView);
        this.fontsUtil = fontsUtil;
        this.currencySymbol = currencySymbol;
        this.cartProductClickListener = cartProductClickListener;
        this.showAgeProductNotAllowed = showAgeProductNotAllowed;
        this.showPrescriptionProductNeeded = showPrescriptionProductNeeded;
        this.showCartPrices = showCartPrices;
        itemView.setOnClickListener(this);
        // Must precede the next two lines: the @BindView fields stay null until ButterKnife fills
        // them.
        ButterKnife.bind(this, itemView);
        checkBoxCartItem.setOnCheckedChangeListener(this);
        setStyles(fontsUtil);
    }

    private String formatPrice(double price) {
        return DoubleHelper.doubleToStringWithTwoDecimals(price);
    }

    private void setEditMode(boolean editModeOn) {
        if (editModeOn) {
            // bindView detaches the listener around this, so unchecking here leaves the model's
            // selection for the bind to reapply.
            checkBoxCartItem.setChecked(false);
            // INVISIBLE rather than GONE keeps the quantity's space in the layout while the
            // checkbox is shown.
            textViewCartItemQuantity.setVisibility(View.INVISIBLE);
            checkBoxCartItem.setVisibility(View.VISIBLE);
        } else {
            checkBoxCartItem.setVisibility(View.GONE);
            textViewCartItemQuantity.setVisibility(View.VISIBLE);
            // This white is then overridden by validateAgeOnlyAdultsColor, which picks either
            // white or the warning tint.
            cardView.setCardBackgroundColor(itemView.getContext().getResources().getColor(R.color.white));
            validateAgeOnlyAdultsColor();
        }
    }

    /**
     * An NmrDiscount is shown whatever discountEnabled says, and a RegularDiscount only when it is
     * true; anything else falls back to the model's undiscounted amount. Without a menu product,
     * the two stored amounts are compared exactly as doubles: 8.5 against 10.0 shows 8.5 bold and
     * 10.0 struck through, while equal amounts show the plain price.
     */
    private void setPrice(final CartItemData cartItemProduct, boolean discountEnabled) {
        if (cartItemProduct.getMenuProduct() != null) {
            Discount discount = MenuProductExtensionsKt.obtainAppliedDiscount(cartItemProduct.getMenuProduct(), cartItemProduct.getProductQuantity());

            if (discount instanceof Discount.NmrDiscount) {
                Discount.NmrDiscount nmrDiscount = (Discount.NmrDiscount) discount;
                showDiscountPrice(formatPrice(nmrDiscount.getPrice()), formatPrice(nmrDiscount.getOldPrice()));

            } else if (discount instanceof Discount.RegularDiscount && discountEnabled) {
                Discount.RegularDiscount regularDiscount = (Discount.RegularDiscount) discount;
                showDiscountPrice(formatPrice(regularDiscount.getPrice()), formatPrice(regularDiscount.getOldPrice()));

            } else {
                showNormalPrice(viewModel.getProductAmountNoDiscount());
            }

        } else if (cartItemProduct.getProductAmount() != cartItemProduct.getProductAmountNoDiscount()) {
            showDiscountPrice(formatPrice(cartItemProduct.getProductAmount()), formatPrice(cartItemProduct.getProductAmountNoDiscount()));
        } else {
            showNormalPrice(viewModel.getProductAmountNoDiscount());
        }

    }


    /**
     * Stores the selection in the model first so it survives recycling, then mirrors it on the box
     * and recomputes the card tint.
     */
    private void setSelected(boolean checked) {
        viewModel.setSelected(checked);
        // Setting the box to the state it already has raises no change event, so calling this from
        // onCheckedChanged does not loop.
        checkBoxCartItem.setChecked(checked);
        validateAgeOnlyAdultsColor();
    }

    private void setStyles(FontsUtil fontsUtil) {
        textViewCartItemQuantity.setTypeface(fontsUtil.getRegular());
        textViewCartItemDescription.setTypeface(fontsUtil.getRegular());
        textViewCartItemDiscount.setTypeface(fontsUtil.getRegular());
    }

    /**
     * True only when isPhotoUploadTypeMandatory() is true, isImageUploaded() is false and the
     * adapter enabled showPrescriptionProductNeeded.
     */
    private boolean showColorPrescriptionProductNeeded() {
        return (viewModel.isPhotoUploadTypeMandatory() && !viewModel.isImageUploaded() && showPrescriptionProductNeeded);
    }

    /**
     * discountPrice fills the main price in bold, and price goes to the secondary view struck
     * through. Each is the currency symbol followed by the formatted value.
     */
    private void showDiscountPrice(String discountPrice, String price) {
        TagsHelper tagsHelperInstance = tagsHelper.getValue();
        if (tagsHelperInstance.showYellowTag()) {
            textViewCartItemPrice.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.night_blue));
        } else {
            textViewCartItemPrice.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.blue_darker_3));
        }
        textViewCartItemPrice.setTypeface(fontsUtil.getBold());
        textViewCartItemPrice.setText(currencySymbol.concat(discountPrice));

        // The strike flag is ORed in and never cleared; showNormalPrice hides this view instead,
        // so a recycled row strikes it again when it is shown.
        textViewCartItemDiscount.setPaintFlags(textViewCartItemDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        textViewCartItemDiscount.setVisibility(View.VISIBLE);
        textViewCartItemDiscount.setText(currencySymbol.concat(price));
    }

    private void showNormalPrice(String price) {
        textViewCartItemPrice.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.primary));
        textViewCartItemPrice.setTypeface(fontsUtil.getRegular());
        textViewCartItemPrice.setText(currencySymbol.concat(price));

        textViewCartItemDiscount.setVisibility(View.GONE);
    }

    /**
     * Uses the warning color for adult-only items when showAgeProductNotAllowed is set, or when a
     * prescription is needed. Every other case sets white, so recycled rows lose any old tint.
     */
    private void validateAgeOnlyAdultsColor() {
        if ((viewModel.isOnlyForAdultsProduct() && showAgeProductNotAllowed) || showColorPrescriptionProductNeeded()) {
            cardView.setCardBackgroundColor(itemView.getContext().getResources().getColor(R.color.atomic_tangerine));
        } else {
            cardView.setCardBackgroundColor(itemView.getContext().getResources().getColor(R.color.white));
        }
    }

    public void bindView(final CartProductUiModel viewModel, boolean discountEnabled, boolean editModeOn, boolean lastItem) {
        // Skips all text and checkbox updates for a null model or one without item data.
        if (viewModel != null && viewModel.getCartItemProduct() != null) {
            this.viewModel = viewModel;
            CartItemData cartItemProduct = viewModel.getCartItemProduct();

            textViewCartItemQuantity.setText(cartItemProduct.getProductQuantity() + "x");
            textViewCartItemName.setText(cartItemProduct.getProductName());
            // Descriptions of one character or less are hidden: "a" is hidden, "ab" is shown.
            if (cartItemProduct.getProductDescription() != null && cartItemProduct.getProductDescription().length() > 1) {
                textViewCartItemDescription.setEllipsize(TextUtils.TruncateAt.END);
                textViewCartItemDescription.setText(cartItemProduct.getProductDescription());
                textViewCartItemDescription.setVisibility(View.VISIBLE);
            } else {
                textViewCartItemDescription.setVisibility(View.GONE);
            }

            // With showCartPrices false, the menu-product discount logic runs and
            // SubsidizedProductUtils then gets both price views already filled by setPrice. With
            // it true, the model's two amounts are compared directly.
            if (!showCartPrices) {
                setPrice(cartItemProduct, discountEnabled);
                subsidizedProductUtils.getValue().setSubsidizedProductView(viewModel.getCartItemProduct(), textViewCartItemPrice, textViewCartItemDiscount, currencySymbol, fontsUtil);

            } else {
                if (cartItemProduct.getProductAmount() != cartItemProduct.getProductAmountNoDiscount()) {
                    showDiscountPrice(viewModel.getProductAmount(), viewModel.getProductAmountNoDiscount());
                } else {
                    showNormalPrice(viewModel.getProductAmountNoDiscount());
                }
            }

            // Edit mode must precede setSelected, since it unchecks the box and the stored
            // selection is reapplied afterwards. The listener is off meanwhile, so binding neither
            // changes nor reports the selection.
            checkBoxCartItem.setOnCheckedChangeListener(null);
            setEditMode(editModeOn);
            setSelected(viewModel.isSelected());
            checkBoxCartItem.setOnCheckedChangeListener(this);
        }
        validateAgeOnlyAdultsColor();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Stores the new state before reporting it, so the listener sees the model already
        // updated.
        setSelected(isChecked);
        cartProductClickListener.onCartProductSelected(viewModel, isChecked);
    }

    @Override
    public void onClick(View view) {
        // The click listener sits on itemView, so this forwards only if the row root itself has
        // the cardRowContainer id.
        if (view.getId() == R.id.cardRowContainer) {
            cartProductClickListener.onCartProductClicked(viewModel);
        }
    }

    public void onDelete(AnimRecyclerDeleteItem.AnimationEndListener callback) {
        // The adapter passes itself as the callback, so its onAnimationEnd completes the deletion.
        AnimRecyclerDeleteItem.slideToRight(this.itemView, callback);
    }
}
