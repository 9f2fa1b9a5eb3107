/*
 * Builds the view holder for each row type of the payment method list. Most creators inflate a
 * layout into the parent without attaching it, then wrap it with collaborators taken from the
 * service locator. Several creators read the shared PaymentState. Wallet and delivery rows are
 * coupled: every delivery holder built is kept in a list, and the observer on the wallet header
 * widget's switch enables or disables all of them. The two flag setters must run before header or
 * WebPay cells are created, since those holders copy the flags when they are built.
 */
package com.renretix.paymentmethods.paymentmethodlist.listitemhelpers;

import static com.renretix.di.java.PeyaKoinJavaComponent.get;
import static com.renretix.di.java.PeyaKoinJavaComponent.inject;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.renretix.R;
import com.renretix.baseui.components.tooltip.Tooltip;
import com.renretix.baseui.utils.ui.LayoutInflaterHelper;
import com.renretix.checkout.tracking.CheckOutTrackingWrapper;
import com.renretix.fintech_checkout.summary.presentation.checkout.CheckoutPrepaidPaymentMethodMessage;
import com.renretix.model.utils.CountryEnum;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.payment.PaymentMethod;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.models.models.payment.PaymentWalletData;
import com.renretix.payment.utils.PaymentMethodsUtils;
import com.renretix.paymentmethods.WalletWidgetInteractor;
import com.renretix.paymentmethods.paymentmethodlist.PaymentMethodItemClickListener;
import com.renretix.paymentmethods.paymentmethodlist.viewholders.BasePaymentMethodVH;
import com.renretix.paymentmethods.paymentmethodlist.viewholders.PaymentMethodAddCCVH;
import com.renretix.paymentmethods.paymentmethodlist.viewholders.PaymentMethodCCVH;
import com.renretix.paymentmethods.paymentmethodlist.viewholders.PaymentMethodDebitPrepaidMessageViewHolder;
import com.renretix.paymentmethods.paymentmethodlist.viewholders.PaymentMethodDeliveryVH;
import com.renretix.paymentmethods.paymentmethodlist.viewholders.PaymentMethodHeaderVH;
import com.renretix.paymentmethods.paymentmethodlist.viewholders.PaymentMethodHighRiskViewHolder;
import com.renretix.paymentmethods.paymentmethodlist.viewholders.QRExperimentPaymentMethodVH;
import com.renretix.paymentmethods.paymentmethodlist.viewholders.QRPaymentMethodVH;
import com.renretix.paymentmethods.paymentmethodlist.viewholders.WalletHeaderPaymentMethod;
import com.renretix.paymentmethods.paymentmethodlist.viewholders.WalletPaymentMethodVH;
import com.renretix.paymentmethods.paymentmethodlist.viewholders.WalletWarningWidgetVH;
import com.renretix.paymentmethods.paymentmethodlist.viewholders.WebPayVH;
import com.renretix.repository.verticaltext.VerticalTextManager;
import com.renretix.utils.imageloader.ImageLoader;
import com.renretix.wallet.delivery.checkout.PaymentMethodRadioButtonRowWidget;
import com.renretix.wallet.delivery.checkout.PaymentMethodWidget;
import com.renretix.wallet.infrastructure.WalletConfiguration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;

public class PaymentMethodVHCreator {
    /**
     * These are resolved eagerly in the constructor, unlike the Lazy fields below.
     */
    private final LayoutInflaterHelper layoutInflaterHelper;
    private final ImageLoader imageLoader;
    private final VerticalTextManager verticalTextManager;

    /**
     * These are Lazy handles: each dependency is looked up on its first getValue(), which happens
     * only inside a creator method or the wallet observer.
     */
    private Lazy<CheckoutStateRepository> checkoutStateRepository;
    private Lazy<PaymentState> paymentState;
    private Lazy<WalletWidgetInteractor> walletWidgetInteractorLazy;
    private Lazy<LocationDataRepository> location;
    /**
     * Both flags start false. They are copied into header and WebPay holders at creation, so
     * changing them later does not affect holders already built.
     */
    private boolean hasOnlinePayments;
    private boolean hasDebitPrepaidEnabled;

    private Lazy<WalletConfiguration> walletConfiguration;
    /**
     * There is one wallet widget per creator. It is built on the first createWalletHeaderWidget
     * call, then reused with refreshed content on later calls.
     */
    private PaymentMethodWidget paymentMethodWidget;

    private CheckOutTrackingWrapper checkOutTrackingWrapper;

    /**
     * Holds every delivery holder this creator has built. Entries are only ever added, and the
     * wallet switch observer enables or disables all of them together.
     */
    private List<PaymentMethodDeliveryVH> paymentMethodDeliveryList;

    /**
     * The injectable constructor takes no arguments; each collaborator comes from the service
     * locator instead.
     */
    @Inject
    public PaymentMethodVHCreator() {
        layoutInflaterHelper = get(LayoutInflaterHelper.class);
        imageLoader = get(ImageLoader.class);
        verticalTextManager = get(VerticalTextManager.class);
        checkoutStateRepository = inject(CheckoutStateRepository.class);
        paymentState = inject(PaymentState.class);
        walletWidgetInteractorLazy = inject(WalletWidgetInteractor.class);
        location = inject(LocationDataRepository.class);
        walletConfiguration = inject(WalletConfiguration.class);
        checkOutTrackingWrapper = get(CheckOutTrackingWrapper.class);
        paymentMethodDeliveryList = new ArrayList<>();
    }

    public BasePaymentMethodVH createQRCell(ViewGroup parent, PaymentMethodItemClickListener listener) {
        View view = layoutInflaterHelper.inflate(R.layout.payment_method_qr_cell, parent, false);
        return new QRPaymentMethodVH(view, listener, walletWidgetInteractorLazy.getValue());
    }

    public BasePaymentMethodVH createCreditCardCell(ViewGroup parent, PaymentMethodItemClickListener listener) {
        View view = layoutInflaterHelper.inflate(R.layout.payment_method_cc_cell, parent, false);
        return new PaymentMethodCCVH(view, imageLoader, listener, walletWidgetInteractorLazy.getValue());
    }

    /**
     * Uses the same layout and holder class as the credit card cell, but with the constructor
     * overload that takes false where the regular cell takes the wallet widget interactor.
     */
    public BasePaymentMethodVH createDisableCard(ViewGroup parent, PaymentMethodItemClickListener listener) {
        View view = layoutInflaterHelper.inflate(R.layout.payment_method_cc_cell, parent, false);
        return new PaymentMethodCCVH(view, imageLoader, listener, false);
    }

    public BasePaymentMethodVH createWalletBalanceWidget(ViewGroup parent, PaymentMethodItemClickListener listener) {
        PaymentMethodRadioButtonRowWidget paymentMethodWidget = new PaymentMethodRadioButtonRowWidget(parent.getContext());
        PaymentWalletData paymentWalletData = paymentState.getValue().getPaymentWalletData();
        double availableWalletBalance = paymentWalletData.getAvailableWalletBalance();
        double cartTotal = paymentState.getValue().getCartTotal();
        // This is the balance left after paying the whole cart, and it is not clamped: 120
        // available and an 80 total give 40, while 50 and 80 give -30, which is passed on
        // unchanged.
        double walletBalanceToUse = availableWalletBalance - cartTotal;
        paymentMethodWidget.setContent(cartTotal, walletBalanceToUse, paymentWalletData.getNewLogoEnabled());
        return new WalletPaymentMethodVH(paymentMethodWidget, imageLoader, listener, walletWidgetInteractorLazy.getValue(), paymentState.getValue());
    }

    public BasePaymentMethodVH createAddCCCell(ViewGroup parent, PaymentMethodItemClickListener listener) {
        View view = layoutInflaterHelper.inflate(R.layout.payment_method_add_cc_cell, parent, false);
        // The tooltip appears only when the selected shop offers WebPay one-click; the add-card
        // button variant does the same.
        showTooltipOnlinePayment(view, parent.getContext());
        return new PaymentMethodAddCCVH(view, listener);
    }

    public BasePaymentMethodVH createAddCCButtonCell(ViewGroup parent, PaymentMethodItemClickListener listener) {
        View view = layoutInflaterHelper.inflate(R.layout.payment_method_add_cc_button, parent, false);
        showTooltipOnlinePayment(view, parent.getContext());
        // The button variant also needs the vertical text manager and the selected shop's business
        // type id, read from the checkout state at creation.
        return new PaymentMethodAddCCVH(view, listener, verticalTextManager, checkoutStateRepository.getValue().getSelectedShop().getBusinessTypeId());
    }

    public BasePaymentMethodVH createDeliveryCell(ViewGroup parent, PaymentMethodItemClickListener listener) {
        View view = layoutInflaterHelper.inflate(R.layout.payment_method_delivery_cell, parent, false);
        PaymentMethodDeliveryVH paymentMethodDeliveryVH = new PaymentMethodDeliveryVH(view, listener, paymentState.getValue(), walletWidgetInteractorLazy.getValue(), imageLoader);
        PaymentWalletData paymentWalletData = paymentState.getValue().getPaymentWalletData();
        // Only one case disables the row: partial wallet payment on, wallet balance in use and no
        // cash collection. For example, true, true, false gives false, and flipping any one of the
        // three gives true.
        boolean value = !paymentWalletData.getPartialWalletPayment() || !paymentWalletData.getUseWalletBalance() || paymentWalletData.getWalletCashCollection();
        paymentMethodDeliveryVH.setEnabled(value);
        // The holder is kept so the wallet switch observer can later enable or disable this row.
        paymentMethodDeliveryList.add(paymentMethodDeliveryVH);
        return paymentMethodDeliveryVH;
    }

    /**
     * The delivery, online and WebPay header creators all build the same holder from the same
     * layout, payment state and current flag values.
     */
    public BasePaymentMethodVH createDeliveryHeaderCell(ViewGroup parent) {
        View view = layoutInflaterHelper.inflate(R.layout.payment_method_header_cell, parent, false);
        return new PaymentMethodHeaderVH(view, paymentState.getValue(), hasOnlinePayments, hasDebitPrepaidEnabled);
    }

    public BasePaymentMethodVH createOnlineHeaderCell(ViewGroup parent) {
        View view = layoutInflaterHelper.inflate(R.layout.payment_method_header_cell, parent, false);
        return new PaymentMethodHeaderVH(view, paymentState.getValue(), hasOnlinePayments, hasDebitPrepaidEnabled);
    }

    public BasePaymentMethodVH createHighRiskCell(ViewGroup parent) {
        View view = layoutInflaterHelper.inflate(R.layout.layout_high_risk_payment_error, parent, false);
        return new PaymentMethodHighRiskViewHolder(view);
    }

    public BasePaymentMethodVH createDebitPrepaidMessage(ViewGroup parent) {
        // The widget is built in code rather than inflated, so its layout params are set
        // explicitly: full width, with height wrapping the content.
        CheckoutPrepaidPaymentMethodMessage view = new CheckoutPrepaidPaymentMethodMessage(parent.getContext());
        view.initWidget(R.drawable.ic_wallet_help_cellphone_money, R.string.new_payment_method_message_title,
                R.string.new_payment_method_message_detail);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        return new PaymentMethodDebitPrepaidMessageViewHolder(view);
    }

    public BasePaymentMethodVH createWebPayCell(ViewGroup parent, PaymentMethodItemClickListener listener) {
        View view = layoutInflaterHelper.inflate(R.layout.payment_method_webpay_cell, parent, false);
        // Receives the parent's context and the debit prepaid flag as it stands at creation.
        return new WebPayVH(parent.getContext(), view, listener, imageLoader, hasDebitPrepaidEnabled);
    }

    public BasePaymentMethodVH createWebPayHeaderCell(ViewGroup parent) {
        View view = layoutInflaterHelper.inflate(R.layout.payment_method_header_cell, parent, false);
        return new PaymentMethodHeaderVH(view, paymentState.getValue(), hasOnlinePayments, hasDebitPrepaidEnabled);
    }

    public BasePaymentMethodVH createWalletHeaderWidget(ViewGroup parent) {
        Context context = parent.getContext();
        // The widget is created once and given a fixed view id; later calls refresh the same
        // instance instead of building a new one.
        if (paymentMethodWidget == null) {
            paymentMethodWidget = new PaymentMethodWidget(context);
            paymentMethodWidget.setId(R.id.paymentMethodWalletWidget);
        }

        PaymentWalletData paymentWalletData = paymentState.getValue().getPaymentWalletData();
        double walletBalanceToUse = paymentWalletData.getWalletBalanceToUse();

        paymentMethodWidget.setContent(walletBalanceToUse, paymentWalletData.getNewLogoEnabled());

        // Cash collection replaces the toggle text. Otherwise the widget keeps whatever text it
        // already had, including text set by an earlier call.
        if (paymentWalletData.getWalletCashCollection()) {
            paymentMethodWidget.setToggleText(parent.getResources().getString(R.string.wallet_cashcollection_toggle_text));
        }

        // Runs before the tracking call, so the tracked state already includes any
        // useWalletBalance default written here.
        setPaymentMethodWidgetState();

        checkOutTrackingWrapper.trackWalletPaymentChosen(checkoutStateRepository.getValue(), paymentState.getValue());
        // Hands the shared widget to the same interactor instance that the QR, card, wallet and
        // delivery holders receive.
        walletWidgetInteractorLazy.getValue().setPaymentMethodWidget(paymentMethodWidget);

        // Casts the context to LifecycleOwner; this throws when the parent's context is not one.
        // Each call replaces the observer this owner had already added to the same widget.
        setPaymentWidgetObserver(parent, (LifecycleOwner) context);

        return new WalletHeaderPaymentMethod(paymentMethodWidget, paymentState.getValue());
    }

    public BasePaymentMethodVH createWalletWarningWidget(ViewGroup parent) {
        View view = layoutInflaterHelper.inflate(R.layout.wallet_warning_widget_layout, parent, false);
        // Only a Bolivian country code swaps in the Bolivia warning text; every other country
        // keeps the layout's text.
        if (CountryEnum.BOLIVIA.getCode().equals(location.getValue().getCountryCode())) {
            TextView textView = view.findViewById(R.id.walletWarningText);
            String warningText = view.getResources().getString(R.string.wallet_warning_widget_text_bo);
            textView.setText(warningText);
        }
        return new WalletWarningWidgetVH(view, paymentState.getValue());
    }

    /**
     * If a payment method is already selected, the switch mirrors the stored useWalletBalance
     * flag. If none is selected, the wallet A/B test's Variation1 turns the switch off without
     * changing the stored flag. In every other case, the stored flag is set to true without
     * touching the switch.
     */
    private void setPaymentMethodWidgetState() {
        PaymentWalletData paymentWalletData = paymentState.getValue().getPaymentWalletData();
        PaymentMethod paymentMethod = paymentState.getValue().getSelectedPaymentMethod();

        if (paymentMethod != null) {
            paymentMethodWidget.setSwitchCheck(paymentWalletData.getUseWalletBalance());
        } else {
            WalletConfiguration walletSettings = walletConfiguration.getValue();
            if (walletSettings.isDefaultEnabledAbTest() && "Variation1".equals(walletSettings.getDefaultEnabledVariation())) {
                paymentMethodWidget.setSwitchCheck(false);
            } else {
                paymentWalletData.setUseWalletBalance(Boolean.TRUE);
            }
        }
    }

    private void setPaymentWidgetObserver(ViewGroup parent, LifecycleOwner context) {
        // Removes the observers this owner added earlier, so creating the header again leaves one
        // active callback instead of stacking them.
        paymentMethodWidget.isCheked().removeObservers(context);
        paymentMethodWidget.isCheked().observe(context, isSelected -> {
            PaymentWalletData paymentWalletData = paymentState.getValue().getPaymentWalletData();
            paymentWalletData.setUseWalletBalance(isSelected);
            boolean walletCashCollection = paymentWalletData.getWalletCashCollection();
            // With cash collection off, checking the wallet disables every registered delivery row
            // and unchecking re-enables them. With cash collection on, the rows are left
            // unchanged.
            if (!walletCashCollection) {
                for (PaymentMethodDeliveryVH paymentMethodDeliveryVH : paymentMethodDeliveryList) {
                    paymentMethodDeliveryVH.setEnabled(!isSelected);
                }
            }
            if (!isSelected) {
                // Unchecking the wallet hides the warning widget; the parent's context is cast to
                // AppCompatActivity here.
                WalletWarningWidgetVH.showWarning((AppCompatActivity) parent.getContext(), View.GONE);
            }
            checkOutTrackingWrapper.trackWalletPaymentChosen(checkoutStateRepository.getValue(), paymentState.getValue());
        });
    }

    /**
     * Anchors a tooltip below the view only when the selected shop's payment methods include
     * WebPay one-click. It slides in over 300 ms, fades out over 300 ms, and closes after 5000 ms
     * or on touch.
     */
    private void showTooltipOnlinePayment(View view, Context context) {
        boolean hasWebPayOneClick = PaymentMethodsUtils.INSTANCE
                .hasWebPayOneClick(checkoutStateRepository.getValue().getSelectedShop().getPaymentMethods());
        if (hasWebPayOneClick) {
            new Tooltip(context).anchor(view, Tooltip.Position.BOTTOM)
                    .content(context.getString(R.string.webPay_one_click_tooltip))
                    .animateIn(Tooltip.Animation.SLIDE_UP, 300)
                    .animateOut(Tooltip.Animation.FADE, 300)
                    .applyPaddingOnTip(true)
                    .paddingTop(R.dimen.dimen_16dp)
                    .paddingRight(R.dimen.dimen_0dp)
                    .dismissAfter(5000)
                    .dismissOnTouch(true)
                    .show();

        }
    }

    public BasePaymentMethodVH createQRExperimentCell(ViewGroup parent, PaymentMethodItemClickListener listener) {
        // Reuses the delivery cell layout in the QR experiment holder. That holder is not added to
        // the delivery list, so the wallet switch never toggles it.
        View view = layoutInflaterHelper.inflate(R.layout.payment_method_delivery_cell, parent, false);
        return new QRExperimentPaymentMethodVH(view, listener);
    }

    /**
     * Affects only header and WebPay holders created after this call; the same holds for the debit
     * prepaid setter below.
     */
    public void setHasOnlinePayments(boolean hasOnlinePayments) {
        this.hasOnlinePayments = hasOnlinePayments;
    }

    public void setHasDebitPrepaidEnabled(boolean hasDebitPrepaidEnabled) {
        this.hasDebitPrepaidEnabled = hasDebitPrepaidEnabled;
    }
}
