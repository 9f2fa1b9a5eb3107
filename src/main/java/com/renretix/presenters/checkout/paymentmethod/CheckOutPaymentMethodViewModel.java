/*
 * Supplies the text and logo for the payment-method row of a checkout list, all derived from the
 * PaymentState held by an injected PaymentStateRepository. The title is fixed, while the subtitle,
 * action label and logo follow the selected payment method and credit card. The enabled flag, cell
 * type and tap listener are plain state set by the caller, and onTap forwards to the listener, so
 * setOnTapListener has to be called before any tap.
 */
package com.renretix.presenters.checkout.paymentmethod;

import android.content.Context;

import com.google.common.base.Strings;
import com.renretix.R;
import com.renretix.activities.checkout.CheckOutActionableBaseCellViewModel;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.models.payment.CreditCard;
import com.renretix.models.models.payment.PaymentMethod;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.models.payments.repositories.PaymentStateRepository;
import com.renretix.models.utils.TextNormalizer;
import com.renretix.presenters.checkout.CheckOutCellViewModel;
import com.renretix.presenters.checkout.CheckoutTapPropertyListener;

import kotlin.Lazy;

public class CheckOutPaymentMethodViewModel implements CheckOutActionableBaseCellViewModel {
    private Context context;
    private CheckOutCellViewModel.CheckOutCellType type;
    private CheckoutTapPropertyListener listener;
    private boolean enabled = false;
    private CheckoutStateRepository checkoutStateRepository;

    /**
     * Field initializers run before the constructor body, so the repository is resolved and
     * paymentState read as soon as the object is created; every getter below reads through this
     * one reference.
     */
    private Lazy<PaymentStateRepository> paymentStateRepository = PeyaKoinJavaComponent.inject(PaymentStateRepository.class);
    private PaymentState paymentState = paymentStateRepository.getValue().getPaymentState();

    public CheckOutPaymentMethodViewModel(Context context, CheckoutStateRepository checkoutStateRepository) {
        this.context = context;
        this.checkoutStateRepository = checkoutStateRepository;
    }

    private Context getContext() {
        return context;
    }

    @Override
    public CheckOutCellViewModel.CheckOutCellType getCellType() {
        return type;
    }

    @Override
    public String getLogoUrl() {
        // Stays empty for WebPay, when no method or card is selected, or when the card has neither
        // an image nor a name.
        String logoUrl = "";
        CreditCard card = paymentState.getSelectedCreditCard();
        if (card != null && paymentState.getSelectedPaymentMethod() != null && !paymentState.getSelectedPaymentMethod().isWebPay()) {
            if (!Strings.isNullOrEmpty(card.getImage())) {
                // Every ".png" in the image name becomes "-and.png", e.g. "card.png" gives
                // ".../checkout/card-and.png".
                logoUrl = "https://images.taltedex.io/image/renretix/payment-methods/online-payments/checkout/" + card.getImage().replace(".png", "-and.png");
            } else if (!Strings.isNullOrEmpty(card.getCardName())) {
                // The card name is normalized, lowercased and has its spaces turned into hyphens;
                // if normalizing leaves "Gold Card" unchanged, the file is
                // "pay-gold-card-and.png".
                logoUrl = "https://images.taltedex.io/image/renretix/payment-methods/online-payments/checkout/" + "pay-" + TextNormalizer.formatText(card.getCardName()).toLowerCase().replace(" ", "-") + "-and.png";
            }
        }
        return logoUrl;
    }

    @Override
    public String getOptionTitle() {
        // The edit label appears only when both a card and a payment method are selected; any
        // other case gets the select label.
        if (getCreditCard() != null && paymentState.getSelectedPaymentMethod() != null) {
            return getContext().getString(R.string.edit);
        } else {
            return getContext().getString(R.string.select);
        }
    }

    @Override
    public String getSubtitle() {
        // Checks run in order: no method gives an empty string, an offline method its description,
        // WebPay a literal label, and any other online method either the card suffix or a generic
        // online-payment text when no card is chosen.
        PaymentMethod paymentMethod = paymentState.getSelectedPaymentMethod();
        if (paymentMethod != null) {
            if (paymentMethod.isOnline()) {
                if (!paymentMethod.isWebPay()) {
                    if (getCreditCard() != null) {
                        // E.g. suffix "1234" yields the secret-number label, a space, then 1234.
                        return context.getResources().getString(R.string.visa_net_item_secret_number) + " " + getCreditCard().getSuffix();
                    } else {
                        return getContext().getString(R.string.checkout_online_payment_selected);
                    }
                } else {
                    return "WebPay";
                }
            } else {
                return getSelectedPaymentMethodDescription();
            }
        }
        return "";
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.checkout_payment_method);
    }

    @Override
    public boolean isEnable() {
        return enabled;
    }

    @Override
    public void onTap() {
        listener.onPropertyTap();
    }

    @Override
    public void setCellType(CheckOutCellViewModel.CheckOutCellType type) {
        this.type = type;
    }

    @Override
    public void setEnable(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void setOnTapListener(CheckoutTapPropertyListener listener) {
        this.listener = listener;
    }

    private CreditCard getCreditCard() {
        return paymentState.getSelectedCreditCard();
    }

    private String getSelectedPaymentMethodDescription() {
        // Reached only from getSubtitle after the selected method was checked non-null; passes the
        // selected shop, that same method, its amount and the cash-mandatory text to build the
        // description.
        return paymentState.getSelectedPaymentMethod()
                .getSpanishDescriptionForCheckout(checkoutStateRepository.getSelectedShop(), paymentState
                                .getSelectedPaymentMethod(), paymentState.getSelectedPaymentMethod().getAmount(),
                        context.getString(R.string.cash_mandatory));
    }


}
