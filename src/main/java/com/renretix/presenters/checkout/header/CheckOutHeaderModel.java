package com.renretix.presenters.checkout.header;

import androidx.databinding.BaseObservable;

/**
 * The amounts block at the top of the checkout and the cart: subtotal, shipping, service fee, discounts,
 * taxes, tips and total, already formatted with the currency, the rows that show, and the layout that
 * shows them (the Panama variant shows the ITBMS tax). A change is told to the bound layout.
 */
public class CheckOutHeaderModel extends BaseObservable {

    /** What the header asks of its screen. */
    public interface HeaderEvents {
        void onVoucherTap();
    }

    private boolean showBinDiscount;
    private String binDiscount;
    private String binHeader;
    private String cashBackText;
    private boolean cashBackVisibility;
    private boolean cashBackImage;
    private String cashBackAmount;
    private String currency;
    private boolean showJokerDiscount;
    private String jokerDiscount;
    private String subtotalAmount;
    private boolean showTotalPrice;
    private String subTotalIncludingShippingCost;
    private String serviceFeeAmount;
    private boolean showServiceFee;
    private String shippingCostAmount;
    private boolean showShipping;
    private String stampsDiscountAmount;
    private boolean showStamps;
    private String totalTaxes;
    private boolean showITBMS;
    private String totalAmount;
    private int layoutResource;
    private String shippingModificatedMessage;
    private boolean variantControlVersion;
    private String restaurantName;
    private String tipsAmount;
    private boolean plusDiscountFeeVisibility;
    private boolean checkoutFooterVisibility = true;

    public boolean isShowBinDiscount() {
        return showBinDiscount;
    }

    public void setShowBinDiscount(boolean showBinDiscount) {
        this.showBinDiscount = showBinDiscount;
        notifyChange();
    }

    public String getBinDiscount() {
        return binDiscount;
    }

    public void setBinDiscount(String binDiscount) {
        this.binDiscount = binDiscount;
        notifyChange();
    }

    public String getBinHeader() {
        return binHeader;
    }

    public void setBinHeader(String binHeader) {
        this.binHeader = binHeader;
        notifyChange();
    }

    public String getCashBackText() {
        return cashBackText;
    }

    public void setCashBackText(String cashBackText) {
        this.cashBackText = cashBackText;
        notifyChange();
    }

    public boolean isCashBackVisibility() {
        return cashBackVisibility;
    }

    public void setCashBackVisibility(boolean cashBackVisibility) {
        this.cashBackVisibility = cashBackVisibility;
        notifyChange();
    }

    public boolean isCashBackImage() {
        return cashBackImage;
    }

    public void setCashBackImage(boolean cashBackImage) {
        this.cashBackImage = cashBackImage;
        notifyChange();
    }

    public String getCashBackAmount() {
        return cashBackAmount;
    }

    public void setCashBackAmount(String cashBackAmount) {
        this.cashBackAmount = cashBackAmount;
        notifyChange();
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
        notifyChange();
    }

    public boolean isShowJokerDiscount() {
        return showJokerDiscount;
    }

    public void setShowJokerDiscount(boolean showJokerDiscount) {
        this.showJokerDiscount = showJokerDiscount;
        notifyChange();
    }

    /** The Joker discount as shown in the header (currency symbol and whole amount). */
    public String getJokerDiscount() {
        return jokerDiscount;
    }

    public void setJokerDiscount(String jokerDiscount) {
        this.jokerDiscount = jokerDiscount;
        notifyChange();
    }

    public String getSubtotalAmount() {
        return subtotalAmount;
    }

    public void setSubtotalAmount(String subtotalAmount) {
        this.subtotalAmount = subtotalAmount;
        notifyChange();
    }

    public boolean isShowTotalPrice() {
        return showTotalPrice;
    }

    public void setShowTotalPrice(boolean showTotalPrice) {
        this.showTotalPrice = showTotalPrice;
        notifyChange();
    }

    public String getSubTotalIncludingShippingCost() {
        return subTotalIncludingShippingCost;
    }

    public void setSubTotalIncludingShippingCost(String subTotalIncludingShippingCost) {
        this.subTotalIncludingShippingCost = subTotalIncludingShippingCost;
        notifyChange();
    }

    public String getServiceFeeAmount() {
        return serviceFeeAmount;
    }

    public void setServiceFeeAmount(String serviceFeeAmount) {
        this.serviceFeeAmount = serviceFeeAmount;
        notifyChange();
    }

    public boolean isShowServiceFee() {
        return showServiceFee;
    }

    public void setShowServiceFee(boolean showServiceFee) {
        this.showServiceFee = showServiceFee;
        notifyChange();
    }

    public String getShippingCostAmount() {
        return shippingCostAmount;
    }

    public void setShippingCostAmount(String shippingCostAmount) {
        this.shippingCostAmount = shippingCostAmount;
        notifyChange();
    }

    public boolean isShowShipping() {
        return showShipping;
    }

    public void setShowShipping(boolean showShipping) {
        this.showShipping = showShipping;
        notifyChange();
    }

    public String getStampsDiscountAmount() {
        return stampsDiscountAmount;
    }

    public void setStampsDiscountAmount(String stampsDiscountAmount) {
        this.stampsDiscountAmount = stampsDiscountAmount;
        notifyChange();
    }

    public boolean isShowStamps() {
        return showStamps;
    }

    public void setShowStamps(boolean showStamps) {
        this.showStamps = showStamps;
        notifyChange();
    }

    public String getTotalTaxes() {
        return totalTaxes;
    }

    public void setTotalTaxes(String totalTaxes) {
        this.totalTaxes = totalTaxes;
        notifyChange();
    }

    public boolean isShowITBMS() {
        return showITBMS;
    }

    public void setShowITBMS(boolean showITBMS) {
        this.showITBMS = showITBMS;
        notifyChange();
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
        notifyChange();
    }

    public int getLayoutResource() {
        return layoutResource;
    }

    public void setLayoutResource(int layoutResource) {
        this.layoutResource = layoutResource;
        notifyChange();
    }

    public String getShippingModificatedMessage() {
        return shippingModificatedMessage;
    }

    public void setShippingModificatedMessage(String shippingModificatedMessage) {
        this.shippingModificatedMessage = shippingModificatedMessage;
        notifyChange();
    }

    public boolean isVariantControlVersion() {
        return variantControlVersion;
    }

    public void setVariantControlVersion(boolean variantControlVersion) {
        this.variantControlVersion = variantControlVersion;
        notifyChange();
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
        notifyChange();
    }

    public String getTipsAmount() {
        return tipsAmount;
    }

    public void setTipsAmount(String tipsAmount) {
        this.tipsAmount = tipsAmount;
        notifyChange();
    }

    public boolean isPlusDiscountFeeVisibility() {
        return plusDiscountFeeVisibility;
    }

    public void setPlusDiscountFeeVisibility(boolean plusDiscountFeeVisibility) {
        this.plusDiscountFeeVisibility = plusDiscountFeeVisibility;
        notifyChange();
    }

    public boolean isCheckoutFooterVisibility() {
        return checkoutFooterVisibility;
    }

    public void setCheckoutFooterVisibility(boolean checkoutFooterVisibility) {
        this.checkoutFooterVisibility = checkoutFooterVisibility;
        notifyChange();
    }
}
