/*
 * Shows the delivery payment-method picker. onCreate reads origin, card-rejection and shop-detail
 * values from the launching intent, sets up the toolbar, starts the presenter and may jump
 * straight to online payment or to the required-field screen. The presenter drives the screen back
 * through the View methods: it renders one inflated row per item into a linear list, toggles the
 * apply button and opens card, chooser, QR and deletion screens, while row clicks are forwarded to
 * it. Results from launched screens return through onActivityResult, keyed by numeric result and
 * request codes, and the origin string decides whether finishing opens checkout or just closes.
 */
package com.renretix.paymentmethods.fintech.delivery.payments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.R;
import com.renretix.activities.dialogs.DeleteCreditCardDialog;
import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.views.BaseInitializedActivity;
import com.renretix.commons.flows.checkout.CheckoutFlows;
import com.renretix.commons.flows.pdk.CardFormFlow;
import com.renretix.databinding.ActivityPaymentMethodSelectionBinding;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.fintech_checkout.summary.domain.tracing.PaymentMethodTracer;
import com.renretix.fintech_checkout.summary.presentation.payment.domain.OnPaymentMethodsClickListener;
import com.renretix.fintech_checkout.summary.presentation.payment.domain.PaymentMethodsViewStateFacade;
import com.renretix.fintech_checkout.summary.presentation.payment.infraestructure.PaymentMethodViewCreator;
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.BasePaymentMethodListData;
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodCCData;
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodDeliveryData;
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodQRData;
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodWalletData;
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.WebPayData;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.payment.PaymentMethod;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.models.results.GetCartResult;
import com.renretix.paymentmethods.fintech.delivery.qr.QRDialogFragment;
import com.renretix.paymentmethods.fintech.delivery.qr.QrPaymentMethodBottomSheet;
import com.renretix.paymentmethods.fintech.domain.entities.QrPaymentMethodBottomSheetData;
import com.renretix.paymentui.commons.PaymentChooserFlow;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import kotlin.Lazy;

@AndroidEntryPoint
public class PaymentMethodSelectionActivity extends Hilt_PaymentMethodSelectionActivity implements PaymentMethodSelectionContract.View, OnPaymentMethodsClickListener,
        DeleteCreditCardDialog.OnDeleteCreditCardConfirmedListener, CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick, CustomPrimaryToolbar.CustomPrimaryToolbarActionButtonClick {

    private static final String CHECKOUT_ORIGIN = "payment methods";

    private ActivityPaymentMethodSelectionBinding binding;
    /**
     * These three are looked up from PeyaKoinJavaComponent as soon as the activity object is
     * constructed; the Lazy fields below defer their lookup until the first getValue call.
     */
    private final PaymentMethodSelectionPresenter presenter = PeyaKoinJavaComponent.get(PaymentMethodSelectionPresenter.class);
    private final PaymentMethodTracer paymentMethodTracer = PeyaKoinJavaComponent.get(PaymentMethodTracer.class);;
    private final CardFormFlow cardFormFlow = PeyaKoinJavaComponent.get(CardFormFlow.class);

    private final Lazy<PaymentChooserFlow> paymentChooserFlow = PeyaKoinJavaComponent.inject(PaymentChooserFlow.class);
    private final Lazy<CheckoutFlows> checkoutFlows = PeyaKoinJavaComponent.inject(CheckoutFlows.class);
    private final Lazy<LocationDataRepository> locationDataRepositoryLazy = PeyaKoinJavaComponent.inject(LocationDataRepository.class);
    private final Lazy<PaymentState> paymentState = PeyaKoinJavaComponent.inject(PaymentState.class);
    private final Lazy<CheckoutStateRepository> checkoutStateRepositoryLazy = PeyaKoinJavaComponent.inject(CheckoutStateRepository.class);

    /**
     * Defaults to false and is overwritten from the intent in onCreate.
     */
    private boolean comeFromShopDetail = false;
    /**
     * Set only by onCreate when it opens the required-field screen itself; it then changes
     * back-press handling and how the result for request code 143 is processed.
     */
    private boolean goToCheckout;
    /**
     * Starts empty and is reset to empty in onCreate when the extra is missing, so the
     * equalsIgnoreCase checks never run on null.
     */
    private String origin = "";
    private boolean isCardRejected = false;
    /**
     * Kept so a newer bottom sheet replaces the open one instead of stacking on top of it.
     */
    private QrPaymentMethodBottomSheet paymentMethodBottomSheet;

    public static Intent getIntent(final Activity activity) {
        return new Intent(activity, PaymentMethodSelectionActivity.class);
    }

    /**
     * Both extras are read back in onCreate; isRejected true with an empty reason makes onCreate
     * send the user straight to online payment.
     */
    public static Intent getIntent(final Activity activity, final boolean isRejected, @NonNull final String reason) {
        final Intent intent = new Intent(activity, PaymentMethodSelectionActivity.class);
        intent.putExtra("rejected.card", isRejected);
        intent.putExtra("rejected.card.reason", reason);
        return intent;
    }

    @Override
    protected PaymentMethodSelectionContract.Presenter getPresenter() {
        return presenter;
    }

    /**
     * Skip path: card selection is cancelled and wallet state cleared before checkout opens, then
     * the omission is tracked.
     */
    private void navigateToCheckout() {
        presenter.onCancelSelectCreditCard();
        presenter.clearWalletState(origin);
        openCheckoutActivity();
        presenter.trackPaymentMethodOmitted();
    }

    /**
     * Uses an empty guid when no cart result is stored, so checkout is opened even without a cart.
     */
    private void openCheckoutActivity() {
        GetCartResult getCartResult = checkoutStateRepositoryLazy.getValue().getCartResult();
        checkoutFlows.getValue().goToCheckOut(this, getCartResult != null ? getCartResult.getGuid() : "", comeFromShopDetail, origin);
    }

    /**
     * True only when a method is selected, that method is cash, and the intent carries "cash
     * mandatory" as true; the intent and extras null checks short-circuit before the extra is
     * read.
     */
    private boolean shouldShowRequiredScreen(final Intent intent) {
        return (paymentState.getValue().getSelectedPaymentMethod() != null && paymentState.getValue().getSelectedPaymentMethod().isCashType() &&
                intent != null && intent.getExtras() != null && intent.getBooleanExtra("cash mandatory", false));
    }

    @Override
    public void disableSelectButton() {
        binding.btnApply.setEnabled(false);
    }

    @Override
    public void enableSelectButton() {
        binding.btnApply.setEnabled(true);
    }

    /**
     * The progress dialog shown by onApplyClicked is cancelled first. For origin "cart" or
     * "courier_flow" (any case) checkout is opened and this activity stays; any other origin
     * finishes with RESULT_OK.
     */
    @Override
    public void finishWithSuccess() {
        cancelProgressDialog();
        setResult(RESULT_OK);
        if(origin.equalsIgnoreCase("cart") || origin.equalsIgnoreCase("courier_flow")) {
            presenter.trackPaymentMethodSelected();
            openCheckoutActivity();
        } else finish();
    }

    @Override
    public void goBack() {
        onBackPressed();
    }

    @Override
    public void goToRequiredPaymentMethodFieldScreen() {
        getNavigationUtils().gotoPaymentMethodRequiredField(this, goToCheckout);
    }

    /**
     * Rebuilds the list from scratch: it removes old rows, builds one view creator from the
     * current country code and wallet data, then inflates a full-width row per item, passing each
     * one the whole list and both flags. Rows are added in item order, so child i matches item i,
     * which scrollToSelectedItem and updateViewsState depend on.
     */
    @Override
    public void loadPayments(final List<BasePaymentMethodListData> items, final boolean isSelectedPaymentMethod, final boolean isCardRejected) {
        binding.paymentMethodsList.removeAllViews();
        String countryCode = locationDataRepositoryLazy.getValue().getCountryCode();
        final PaymentMethodViewCreator paymentMethodViewCreator = new PaymentMethodViewCreator(countryCode,paymentState.getValue().getPaymentWalletData());
        for (int i = 0; i < items.size(); i++) {
            View view = paymentMethodViewCreator.getViewToInflate(this,items.get(i),isSelectedPaymentMethod,items,isCardRejected);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            binding.paymentMethodsList.addView(view);
        }
    }

    @Override
    public void navigateToCardChooser() {
       paymentChooserFlow.getValue().goToPaymentChooserActivity(this);
    }

    /**
     * A null method is replaced with an empty PaymentMethod so the card form always receives one;
     * the rejection flag comes from this activity's intent, not from the caller.
     */
    @Override
    public void navigateToCreditCardForm(PaymentMethod paymentMethod, final boolean isSavingEnabled, final boolean isNewCard) {
        paymentMethod = paymentMethod == null ? new PaymentMethod() : paymentMethod;
        cardFormFlow.goToCardForm(this, paymentMethod, isNewCard, isCardRejected, false);
    }

    @Override
    public void onActionButtonClick() {
        navigateToCheckout();
    }

    /**
     * The online method from the result data is read first so the Edenred flag is set before any
     * handler runs. Result codes 120, 164 and 1033 are then matched regardless of request code,
     * and RESULT_OK or RESULT_CANCELED is routed separately by request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        PaymentMethod paymentMethod = null;
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && data.getExtras() != null && data.getSerializableExtra("payment_method_online_selected") != null) {
            paymentMethod = ((PaymentMethod) data.getSerializableExtra("payment_method_online_selected"));
            presenter.setEdenred(paymentMethod.isEdenredType());
        }

        if (120 == resultCode) {
            // paymentMethod is still null here when the result data carried no online method.
            presenter.onMercadoPagoAddedSuccessFully(paymentMethod);
        } else if (164 == resultCode) {
            presenter.displayCustomForm();
        } else if (1033 == resultCode) {
            showProgressDialog();
            presenter.onWebPayResultClicked();
        }

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 92:
                case 113:
                    presenter.onlinePaymentMethodAddedSuccess();
                    break;
                case 96:
                    presenter.onCardFormSuccess();
                    break;
                // Required-field result: when goToCheckout is set, the screen is left first and
                // success is reported afterwards. With QR in use the flag passed is always false,
                // otherwise it is the inverse of goToCheckout; for example, goToCheckout true
                // without QR gives onBackPressed followed by requiredFieldSuccess(false).
                case 143:
                    if (goToCheckout) {
                        onBackPressed();
                    }
                    if (paymentState.getValue().getUseQrCode()) {
                        presenter.requiredFieldSuccess(false);
                    } else {
                        presenter.requiredFieldSuccess(!goToCheckout);
                    }
                    break;
            }
        } else if (resultCode == Activity.RESULT_CANCELED && 143 == requestCode) {
            if (goToCheckout) {
                onBackPressed();
            } else {
                presenter.requiredFieldCancelled();
            }
        }
    }

    @Override
    public void onAddCreditCardClicked() {
        getPresenter().onAddCreditCardClicked();
    }

    /**
     * The progress dialog stays up until finishWithSuccess or showPMBottomSheet cancels it.
     */
    public void onApplyClicked() {
        showProgressDialog();
        getPresenter().onSelectClicked();
    }

    /**
     * The presenter is only notified when the screen was not opened for the required-field step. A
     * "cart" origin without shop detail also opens the cart before super.onBackPressed runs.
     */
    @Override
    public void onBackPressed() {
        if (!goToCheckout) {
            getPresenter().onCancelSelectCreditCard();
            getPresenter().onBackPressed(origin);
        }
        if(!comeFromShopDetail && origin.equalsIgnoreCase("cart")) {
            getNavigationUtils().gotoCartActivityFromPayment(PaymentMethodSelectionActivity.this, false, comeFromShopDetail);
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The trace starts before super.onCreate so it covers the whole setup;
        // onPaymentMethodSelectionInitialized stops it.
        paymentMethodTracer.startPaymentMethodSelectionActivityTrace();
        BaseInitializedActivity.Companion.setUseLightMode(true);
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentMethodSelectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        comeFromShopDetail = intent.getBooleanExtra("comeFromShopShelveDetail", false);
        origin = intent.getStringExtra("payment.origin");
        // The raw extra is stored in payment state before the null fallback, so the state can
        // receive null while the field becomes empty.
        paymentState.getValue().setNavigationOrigin(origin);
        if (origin == null) {
            origin = "";
        }
        isCardRejected = intent.getBooleanExtra("rejected.card", false);
        final String cardRejectedReason = intent.getStringExtra("rejected.card.reason");

        binding.btnApply.setOnClickListener(view -> onApplyClicked());

        binding.customPrimaryToolbar.setNavigationClickListener(this);

        // Only cart and courier flows get the skip action, which goes through onActionButtonClick
        // to navigateToCheckout.
        if(origin.equalsIgnoreCase("cart") || origin.equalsIgnoreCase("courier_flow")) {
            binding.customPrimaryToolbar.setActionButtonClickListener(this);
            binding.customPrimaryToolbar.setTitle(getResources().getString(R.string.payment_methods_variation));
            binding.customPrimaryToolbar.setVisibilityCustomActionButton(true, getResources().getString(R.string.skip));
        }

        if (origin.equalsIgnoreCase("transaction_error")) {
            presenter.onTransactionError();
        }

        // Started after the listeners and toolbar are in place, so callbacks the presenter makes
        // during start find a configured screen.
        presenter.start(this);

        // A rejected card with a null or empty reason goes straight to online payment.
        if (isCardRejected && (cardRejectedReason == null || cardRejectedReason.isEmpty())) {
            presenter.navigateToOnlinePayment();
        }

        if (shouldShowRequiredScreen(intent)) {
            // Set before navigating so that a later back press and the result for request code 143
            // know this screen opened the required-field step itself.
            goToCheckout = true;
            goToRequiredPaymentMethodFieldScreen();
        }
    }

    @Override
    public void onCreditCardClicked(final PaymentMethodCCData paymentMethodOnlineViewModel) {
        getPresenter().onOnlinePaymentClicked(paymentMethodOnlineViewModel);
    }

    @Override
    public void onDeleteCreditCardClicked(final PaymentMethodCCData paymentMethodOnlineVM) {
        getPresenter().onDeleteCreditCardClicked(paymentMethodOnlineVM);
    }

    @Override
    public void onDeleteCreditCardConfirmed() {
        presenter.onConfirmDeleteCreditCard();
    }

    @Override
    public void onDeliveryPaymentClicked(final PaymentMethodDeliveryData paymentMethodDeliveryVM) {
        getPresenter().onDeliveryPaymentClicked(paymentMethodDeliveryVM);
    }

    @Override
    public void onEnterAmountClicked(final PaymentMethodDeliveryData paymentMethodDeliveryVM) {
        getPresenter().onEnterAmountClicked(paymentMethodDeliveryVM);
    }

    @Override
    public void onNavigationIconClick() {
        onBackPressed();
    }

    @Override
    public void onPaymentMethodSelectionInitialized() {
        paymentMethodTracer.stopPaymentMethodSelectionActivityTrace();
    }

    @Override
    public void onQRCodeClicked(final PaymentMethodQRData qrvm) {
        getPresenter().onQrCodeClicked(qrvm);
    }

    @Override
    public void onQrCodeExperimentClicked() {
        getPresenter().onQrCodeExperimentClicked();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so returning from any
        // launched screen asks the presenter to refresh.
        presenter.onlinePaymentMethodAddedSuccess();
    }

    @Override
    public void onWalletPartialMethodSelected(@Nullable PaymentMethodWalletData data) {
        getPresenter().onWalletPartialMethodSelected(data);
    }

    @Override
    public void onWalletPaymentMethodClicked(@NonNull PaymentMethodWalletData data) {
        getPresenter().onWalletPaymentMethodClicked(data);
    }

    @Override
    public void onWebPayClicked(WebPayData webPayData) {
        getPresenter().onWebPayClicked(webPayData);
    }

    @Override
    public void scrollToSelectedItem(int position) {
        try {
            View view = binding.paymentMethodsList.getChildAt(position);
            if (view != null) {
                // getTop is the row's position inside the list.
                final int yScrollPos = view.getTop();
                binding.scrollView.smoothScrollTo(0, yScrollPos);
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showDeleteCreditCardDialog() {
        final DeleteCreditCardDialog deleteCreditCardDialog = DeleteCreditCardDialog.newInstance();
        deleteCreditCardDialog.setOnDeleteCreditCardConfirmedListener(this);
        deleteCreditCardDialog.show(getSupportFragmentManager(), DeleteCreditCardDialog.TAG);
    }

    @Override
    public void showPMBottomSheet(QrPaymentMethodBottomSheetData qrPMBottomSheetData) {
        cancelProgressDialog();
        if (paymentMethodBottomSheet != null) {
            paymentMethodBottomSheet.dismiss();
        }

        paymentMethodBottomSheet = new QrPaymentMethodBottomSheet(this, R.style.CardsBottomSheetDialog, qrPMBottomSheetData, currentLifecycleOwner());
        paymentMethodBottomSheet.show();
    }

    @Override
    public void showQRCodeDialog() {
        QRDialogFragment.Companion
                .newInstance()
                .show(getSupportFragmentManager(), null);
    }

    @Override
    public void updateViewsState(List<BasePaymentMethodListData> basePaymentMethodListDataList) {
        for (int i = 0; i < basePaymentMethodListDataList.size(); i++) {
            View view = binding.paymentMethodsList.getChildAt(i);
            if (view instanceof PaymentMethodsViewStateFacade) {
                ((PaymentMethodsViewStateFacade) view).updateViewState(basePaymentMethodListDataList.get(i));
            }
        }
    }
}
