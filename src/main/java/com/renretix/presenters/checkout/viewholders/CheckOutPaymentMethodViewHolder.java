/*
 * Renders the checkout payment row by turning PaymentState into a CheckoutWallet model and pushing
 * it to a CheckoutWalletWidget. The widget is looked up and wired once in the constructor, where
 * any click on it is forwarded to the edit-payment listener. bind rebuilds the model from the
 * current state each time it runs, splitting the cart total between wallet balance and the
 * selected method when both apply.
 */
package com.renretix.presenters.checkout.viewholders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.R;
import com.renretix.activities.checkout.OnEditPaymentMethodListener;
import com.renretix.models.models.payment.PaymentMethod;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.presenters.checkout.checkoutcontextwrapper.CheckOutContextWrapper;
import com.renretix.wallet.delivery.checkout.CheckoutWalletWidget;
import com.renretix.wallet.domain.entities.CheckoutWallet;

public class CheckOutPaymentMethodViewHolder extends RecyclerView.ViewHolder {

    /**
     * Literal action text, used in place of a string resource, for when nothing is selected.
     */
    private static final String CHOOSE_PM = "Seleccionar";

    private CheckoutWalletWidget widget;
    private PaymentState paymentState;
    private CheckOutContextWrapper checkOutContextWrapper;

    public CheckOutPaymentMethodViewHolder(@NonNull View itemView, PaymentState paymentState, CheckOutContextWrapper checkOutContextWrapper, OnEditPaymentMethodListener listener) {
        super(itemView);
        widget = itemView.findViewById(R.id.checkoutWalletWidget);
        widget.init(view -> {
            listener.onEditPaymentMethodClick();
        });
        this.paymentState = paymentState;
        this.checkOutContextWrapper = checkOutContextWrapper;
    }

    public void bind() {
        final PaymentMethod pm = paymentState.getSelectedPaymentMethod();
        final CheckoutWallet.Builder checkoutWalletBuilder = new CheckoutWallet.Builder();
        boolean walletBalanceToUse = paymentState.getPaymentWalletData().getUseWalletBalance();
        // With no method selected and no wallet balance in use, only the action text is set on the
        // model.
        if (pm == null && !walletBalanceToUse) {
            checkoutWalletBuilder.setActionText(CHOOSE_PM);
        } else {
            double temporalWalletAmountToUser = paymentState.getPaymentWalletData().getWalletBalanceToUse();
            double amountWithWalletBalance = paymentState.getCartTotal();
            if (walletBalanceToUse) {
                // E.g. a total of 100 with 30 of wallet balance leaves 70 for the payment method.
                amountWithWalletBalance = amountWithWalletBalance - temporalWalletAmountToUser;
            }
            checkoutWalletBuilder.setUseWalletBalance(walletBalanceToUse);
            checkoutWalletBuilder.setOnlinePm(pm != null && pm.isOnline());
            // Method description and logo are left out only when wallet balance is in use and
            // exactly equals the cart total.
            if (!walletBalanceToUse || temporalWalletAmountToUser != paymentState.getCartTotal()) {
                checkoutWalletBuilder.setSelectedPm(checkOutContextWrapper.getPaymentMethodDescription());
                checkoutWalletBuilder.setSelectedPmLogoUrl(checkOutContextWrapper.getOnlinePaymentMethodLogo());
            }
            // Split amounts appear only with a selected method and a wallet balance below the
            // total; in the example above the method shows 70 and the wallet 30.
            if (pm != null && amountWithWalletBalance > 0 && walletBalanceToUse && temporalWalletAmountToUser < paymentState.getCartTotal()) {
                checkoutWalletBuilder.setSelectedPmAmount(amountWithWalletBalance);
                checkoutWalletBuilder.setWalletBalanceToUse(temporalWalletAmountToUser);
            }
        }
        widget.updateWidget(checkoutWalletBuilder.build(), paymentState.getPaymentWalletData().getNewLogoEnabled(), paymentState.getUseQrCode());

    }
}
