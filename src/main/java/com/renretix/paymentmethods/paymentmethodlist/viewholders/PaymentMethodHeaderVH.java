/*
 * Binds a section header in the payment method list: a title, plus a description line under it
 * that may be shown or hidden. The header's view type chooses the title and which description
 * branch runs. The constructor flags for online payments and for debit/prepaid cards, and the
 * wallet state in the shared PaymentState, choose the description text and its visibility. Wallet
 * configuration, app properties and location are injected through PeyaKoinJavaComponent when the
 * holder is built. The positional bindView and setSelected do nothing.
 */
package com.renretix.paymentmethods.paymentmethodlist.viewholders;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.renretix.R;
import com.renretix.commons.properties.AppProperties;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.model.utils.CountryEnum;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.BasePaymentMethodListVM;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.PaymentMethodHeaderVM;
import com.renretix.utils.payment.CardUtils;
import com.renretix.wallet.infrastructure.WalletConfiguration;

public class PaymentMethodHeaderVH extends BasePaymentMethodVH<PaymentMethodHeaderVM> {

    private PaymentState paymentState;
    /**
     * Decides whether the description is visible, but only for the card filter header and the
     * default branch.
     */
    private boolean hasOnlinePayments;

    @BindView(R.id.tvPaymentMethodHeader)
    TextView tvPaymentMethodHeader;

    @BindView(R.id.payment_header_description)
    TextView tvPaymentHeaderDescription;

    private boolean hasDebitPrepaidEnabled;
    /**
     * These are injected in field initializers, so they are ready before the constructor body
     * runs.
     */
    private WalletConfiguration walletConfiguration = PeyaKoinJavaComponent.inject(WalletConfiguration.class).getValue();
    private AppProperties appProperties = PeyaKoinJavaComponent.inject(AppProperties.class).getValue();
    private LocationDataRepository location = PeyaKoinJavaComponent.inject(LocationDataRepository.class).getValue();

    public PaymentMethodHeaderVH(View itemView, PaymentState paymentState, boolean hasOnlinePayments, boolean hasDebitPrepaidEnabled) {
        super(itemView);
        this.paymentState = paymentState;
        this.hasOnlinePayments = hasOnlinePayments;
        this.hasDebitPrepaidEnabled = hasDebitPrepaidEnabled;
    }

    @Override
    public void bindView(PaymentMethodHeaderVM headerVM, BasePaymentMethodListVM headerVM2) {
        String titleText;
        // Stays GONE unless a branch changes it, so the delivery and web pay headers never show a
        // description.
        int descriptionVisibility = View.GONE;
        switch (headerVM.getViewType()) {
            case 4: // delivery header
                titleText = itemView.getContext().getString(R.string.pay_at_delivery);
                // Only the delivery header sets a 12dp top padding; the other branches leave the
                // padding as it is.
                tvPaymentMethodHeader.setPadding(0, tvPaymentMethodHeader.getResources().getDimensionPixelSize(R.dimen.dimen_12dp), 0, 0);
                break;
            case 10: // card filter header
                titleText = itemView.getContext().getString(R.string.online);
                // When the wallet is shown, the card-and-wallet legend wins even if debit/prepaid
                // is enabled. For example, with hasDebitPrepaidEnabled true and a wallet balance
                // of 10, setWalletTitle(true) runs. With no wallet to show, the debit/prepaid
                // legend or the credit-card-only legend is used.
                if (hasDebitPrepaidEnabled && !showWalletTitle()) {
                    tvPaymentHeaderDescription.setText(R.string.card_filter_legend_credit_debit_prepaid);
                } else if (showWalletTitle()) {
                    setWalletTitle(true);
                } else {
                    tvPaymentHeaderDescription.setText(R.string.card_filter_legend_only_credit_card);
                }
                // The description text is set even when hasOnlinePayments is false and the line is
                // hidden.
                descriptionVisibility = hasOnlinePayments ? View.VISIBLE : View.GONE;
                break;
            case 6: // web pay header
                // The web pay title depends only on the debit/prepaid flag.
                titleText = hasDebitPrepaidEnabled ? itemView.getContext().getString(R.string.webPay_title_debit_prepaid) : itemView.getContext().getString(R.string.webPay_title);
                break;
            default:
                titleText = itemView.getContext().getString(R.string.online);
                // With no wallet to show, the default branch leaves the description text as it was
                // before.
                if (showWalletTitle()) {
                    setWalletTitle(false);
                }
                descriptionVisibility = hasOnlinePayments ? View.VISIBLE : View.GONE;
                break;
        }

        tvPaymentMethodHeader.setText(titleText);
        tvPaymentHeaderDescription.setVisibility(descriptionVisibility);
    }

    private void setWalletTitle(boolean showCard) {
        // Takes the text before the first "(" in the app name, or the whole name if there is none;
        // for example, "Shop (beta)" gives "Shop ".
        String merchantName = appProperties.getAppName().split("\\(")[0];
        Resources res = tvPaymentHeaderDescription.getResources();

        // The card variant (showCard true) ignores the debit/prepaid flag. The other variant picks
        // a prepaid string when the flag is set. Both variants check the new-logo setting first,
        // then Bolivia.
        if (showCard) {
            if (walletConfiguration.isNewLogoEnabled()) {
                String text = res.getString(R.string.card_filter_legend_credit_card_and_wallet_new, merchantName);
                tvPaymentHeaderDescription.setText(text);
            } else if (CountryEnum.BOLIVIA.getCode().equals(location.getCountryCode())) {
                tvPaymentHeaderDescription.setText(R.string.card_filter_legend_credit_card_and_wallet_bo);
            } else {
                tvPaymentHeaderDescription.setText(R.string.card_filter_legend_credit_card_and_wallet);
            }
        } else {
            if (walletConfiguration.isNewLogoEnabled()) {
                String text = hasDebitPrepaidEnabled ? res.getString(R.string.card_filter_and_wallet_legend_new_prepaid, merchantName) :
                        res.getString(R.string.card_filter_and_wallet_legend_new, merchantName);
                tvPaymentHeaderDescription.setText(text);
            } else if (CountryEnum.BOLIVIA.getCode().equals(location.getCountryCode())) {
                if (hasDebitPrepaidEnabled) {
                    tvPaymentHeaderDescription.setText(R.string.card_filter_and_wallet_legend_bo_prepaid);
                } else {
                    tvPaymentHeaderDescription.setText(R.string.card_filter_and_wallet_legend_bo);
                }
            } else {
                if (hasDebitPrepaidEnabled) {
                    tvPaymentHeaderDescription.setText(R.string.card_filter_and_wallet_legend_prepaid);
                } else {
                    tvPaymentHeaderDescription.setText(R.string.card_filter_and_wallet_legend);
                }
            }
        }
    }

    private boolean showWalletTitle() {
        // Both conditions must hold; a wallet that is enabled but has a zero balance shows no
        // wallet text.
        return paymentState.getPaymentWalletData().getWalletEnabled() && paymentState.getPaymentWalletData().getAvailableWalletBalance() > 0;
    }

    @Override
    public void bindView(PaymentMethodHeaderVM headerVM, BasePaymentMethodListVM headerVM2, CardUtils.CardLocationType type) {
    }

    @Override
    public void setSelected(boolean hasToBeSelected) {

    }
}
