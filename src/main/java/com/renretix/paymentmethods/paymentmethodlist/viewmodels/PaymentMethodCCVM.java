/*
 * Row model for one saved card. It wraps the card, the list of rejected cards, an optional BIN
 * discount and promo text, and picks its view type from an availability flag. Selection lives on
 * the wrapped card, not in this object.
 */
package com.renretix.paymentmethods.paymentmethodlist.viewmodels;

import com.renretix.models.models.payment.CreditCard;
import com.renretix.payment.services.dtos.BinCampaign;

import java.util.List;

public class PaymentMethodCCVM extends BasePaymentMethodListVM {
    private CreditCard creditCard;
    private List<CreditCard> rejectedCards;
    private BinCampaign discount;
    private String promoText;
    private boolean selectedShopHasDiscount;
    private boolean isAvailableCard = true;

    public PaymentMethodCCVM(CreditCard card, List<CreditCard> rejectedCards) {
        this.creditCard = card;
        this.rejectedCards = rejectedCards;
    }

    public CreditCard getCreditCard() {
        return creditCard;
    }

    public BinCampaign getDiscount() {
        return discount;
    }

    public String getPromoText() {
        return promoText;
    }

    public List<CreditCard> getRejectedCards() {
        return rejectedCards;
    }

    @Override
    public int getViewType() {
        // Cards start available, so a row shows as an unavailable card only after
        // setAvailableCard(false).
        int R = TYPE_CREDIT_CARD;
        if (!isAvailableCard) {
            R = TYPE_UNAVAILABLE_CARD;
        }
        return R;
    }

    @Override
    public boolean isSelected() {
        // Reads the card's own flag and ignores the inherited field, so a row with no card is
        // never selected.
        return creditCard != null && creditCard.isSelected();
    }

    public void setAvailableCard(boolean availableCard) {
        this.isAvailableCard = availableCard;
    }

    public void setCreditCard(CreditCard creditCard) {
        this.creditCard = creditCard;
    }

    public void setDiscount(BinCampaign discount) {
        this.discount = discount;
    }

    public void setPromoText(String promoText) {
        this.promoText = promoText;
    }

    /**
     * Writes through to the card so that isSelected() reflects the change, and keeps the inherited
     * field in step.
     */
    public void setSelected(boolean selected) {
        if (creditCard != null) creditCard.setSelected(selected);
        this.isSelected = selected;
    }

    public void setSelectedShopHasDiscount(boolean selectedShopHasDiscount) {
        this.selectedShopHasDiscount = selectedShopHasDiscount;
    }
}
