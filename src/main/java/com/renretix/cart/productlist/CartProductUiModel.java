/*
 * Wraps one CartItemData with the row's selection and adult-only flags, which the view holder
 * reads and updates so they survive row recycling. Its amounts are formatted as strings through
 * DoubleHelper.
 */
package com.renretix.cart.productlist;

import com.renretix.cart.service.repository.models.CartItemData;
import com.renretix.utils.DoubleHelper;

public class CartProductUiModel {
    private CartItemData productItemData;
    private boolean isSelected;
    private boolean onlyForAdultsProduct;

    /**
     * An enum constant's toString is its name, which is the value isImageUploaded compares
     * against.
     */
    enum PHOTO_UPLOAD_TYPE {
        MANDATORY
    }

    public CartProductUiModel(CartItemData productItemData, boolean isSelected, boolean onlyForAdultsProduct) {
        this.productItemData = productItemData;
        this.isSelected = isSelected;
        this.onlyForAdultsProduct = onlyForAdultsProduct;
    }

    public CartItemData getCartItemProduct() {
        return productItemData;
    }

    public String getProductAmount() {
        return DoubleHelper.doubleToStringWithTwoDecimals(productItemData.getProductAmount());
    }

    public String getProductAmountNoDiscount() {
        return DoubleHelper.doubleToStringWithTwoDecimals(productItemData.getProductAmountNoDiscount());
    }

    public boolean isImageUploaded() {
        // True when the prescription string equals MANDATORY; a null prescription throws here.
        return getCartItemProduct().getPrescription().equals(PHOTO_UPLOAD_TYPE.MANDATORY.toString());
    }

    public boolean isOnlyForAdultsProduct() {
        return onlyForAdultsProduct;
    }

    public boolean isPhotoUploadTypeMandatory() {
        // Returns the item's own isImageUploaded flag.
        return getCartItemProduct().isImageUploaded();
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setOnlyForAdultsProduct(boolean onlyForAdultsProduct) {
        this.onlyForAdultsProduct = onlyForAdultsProduct;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
