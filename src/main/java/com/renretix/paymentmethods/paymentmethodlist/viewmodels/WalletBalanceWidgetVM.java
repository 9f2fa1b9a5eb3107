package com.renretix.paymentmethods.paymentmethodlist.viewmodels;

import com.renretix.models.models.payment.CreditCard;

import java.util.List;

/**
 * Row for paying the whole cart with the wallet balance; it goes through the card path (the list
 * binds it as a card row) but holds no card, so its selection is the row flag. (Stood nowhere:
 * written from its callers, the view model creator, the presenter and the list adapter.)
 */
public class WalletBalanceWidgetVM extends PaymentMethodCCVM {

    public WalletBalanceWidgetVM(CreditCard card, List<CreditCard> rejectedCards) {
        super(card, rejectedCards);
    }

    @Override
    public int getViewType() {
        return TYPE_WALLET_BALANCE_WIDGET;
    }

    @Override
    public boolean isSelected() {
        return getCreditCard() != null ? super.isSelected() : isSelected;
    }
}
