/*
 * Shows the list of payment methods, forwards each tap and screen result to a presenter, and sends
 * the user on to checkout, the card form or a required-field screen. onCreate copies the launch
 * intent's extras into fields: the origin, the shop-detail flag, the rejected-card flag and
 * reason, and the cash-mandatory flag. Those fields later steer back navigation, result handling
 * and where a successful selection leads. The presenter drives the screen through the
 * PaymentMethodsContract.View methods here, such as loadPayments, enableSelectButton and
 * finishWithSuccess. Shared payment and checkout state is read from PaymentState and
 * CheckoutStateRepository objects obtained through PeyaKoinJavaComponent.
 */
package com.renretix.paymentmethods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renretix.R;
import com.renretix.activities.dialogs.DeleteCreditCardDialog;
import com.renretix.baseui.components.layoutmanager.NpaLinearLayoutManager;
import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.views.BaseInitializedActivity;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.commons.flows.checkout.CheckoutFlows;
import com.renretix.commons.flows.pdk.CardFormFlow;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.fintech_checkout.summary.domain.tracing.PaymentMethodTracer;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.models.payment.PaymentMethod;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.models.models.payment.PaymentWalletData;
import com.renretix.models.results.GetCartResult;
import com.renretix.paymentmethods.paymentmethodlist.PaymentMethodListAdapter;
import com.renretix.paymentmethods.paymentmethodlist.PaymentMethodListClickListener;
import com.renretix.paymentmethods.paymentmethodlist.viewholders.WalletWarningWidgetVH;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.BasePaymentMethodListVM;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.PaymentMethodCCVM;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.PaymentMethodDeliveryVM;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.PaymentMethodQRVM;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.WebPayVM;
import com.renretix.paymentmethods.presenter.PaymentMethodsPresenter;
import com.renretix.paymentmethods.fintech.delivery.qr.QRDialogFragment;
import com.renretix.paymentmethods.ui.custom_views.QrPaymentMethodsBottomSheet;
import com.renretix.paymentmethods.utils.QrPMBottomSheetConfiguration;
import com.renretix.paymentui.commons.PaymentChooserFlow;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.Unit;

@AndroidEntryPoint
public class PaymentMethodsActivity extends Hilt_PaymentMethodsActivity
        implements PaymentMethodsContract.View,
        PaymentMethodListClickListener,
        DeleteCreditCardDialog.OnDeleteCreditCardConfirmedListener,
        CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick,
        CustomPrimaryToolbar.CustomPrimaryToolbarActionButtonClick {

    private static final String CHECKOUT_ORIGIN = "payment methods";

    /**
     * Filled by the generated PaymentMethodsActivity_MembersInjector during Hilt injection; it
     * must stay non-private because that injector assigns it directly.
     */
    @Inject
    PaymentMethodListAdapter paymentMethodListAdapter;

    /**
     * Resolved through PeyaKoinJavaComponent while the activity is being constructed, so these are
     * ready before onCreate runs, unlike the Lazy fields below.
     */
    private final PaymentMethodsPresenter presenter = PeyaKoinJavaComponent.get(PaymentMethodsPresenter.class);
    private final PaymentMethodTracer paymentMethodTracer = PeyaKoinJavaComponent.get(PaymentMethodTracer.class);

    private final CardFormFlow cardFormFlow = PeyaKoinJavaComponent.get(CardFormFlow.class);

    /**
     * Each is resolved on its first getValue call, and every later getValue returns that same
     * instance; paymentState is first read in onCreate.
     */
    private Lazy<PaymentChooserFlow> paymentChooserFlow = PeyaKoinJavaComponent.inject(PaymentChooserFlow.class);
    private Lazy<CheckoutFlows> checkoutFlows = PeyaKoinJavaComponent.inject(CheckoutFlows.class);
    private Lazy<PaymentState> paymentState = PeyaKoinJavaComponent.inject(PaymentState.class);
    private Lazy<CheckoutStateRepository> checkoutStateRepositoryLazy = PeyaKoinJavaComponent.inject(CheckoutStateRepository.class);
    /**
     * Set to true only in onCreate, when the cash-mandatory required-field screen is opened. While
     * it is true, back presses skip the presenter's cancel calls, and a result for request 143
     * sends the user back.
     */
    private boolean goToCheckout;
    /**
     * Read from the "comeFromShopShelveDetail" extra and passed on to checkout; when true it also
     * keeps onBackPressed from opening the cart.
     */
    private boolean comeFromShopDetail = false;
    /**
     * Starts empty, and onCreate keeps it empty when no "payment.origin" extra was passed, so
     * the equalsIgnoreCase calls on origin never see null.
     */
    private String origin = "";
    /**
     * Set from the "rejected.card" and "rejected.card.reason" extras. A rejected card with a null
     * or empty reason makes onCreate jump straight to online payment, and the flag is also handed
     * to the card form.
     */
    private boolean isCardRejected = false;
    private String rejectedReason;
    @BindView(com.renretix.fintech_checkout.R.id.custom_primary_toolbar)
    CustomPrimaryToolbar customPrimaryToolbar;
    /**
     * Holds the QR bottom sheet currently shown, so showPMBottomSheet can dismiss it before
     * showing a new one.
     */
    private QrPaymentMethodsBottomSheet paymentMethodBottomSheet;

    @BindView(R.id.rvPaymentMethods)
    RecyclerView rvPaymentMethods;

    @BindView(R.id.flApplyButtonContainer)
    CardView flApplyButtonContainer;

    @BindView(R.id.btnApply)
    PeyaButton btnApply;

    /**
     * Builds a plain launch intent; without the rejected-card extras, onCreate leaves
     * isCardRejected false and rejectedReason null.
     */
    public static Intent getIntent(Activity activity) {
        return new Intent(activity, PaymentMethodsActivity.class);
    }

    /**
     * Adds the extras that onCreate reads into isCardRejected and rejectedReason; with
     * isRejectedCard true and an empty reason, onCreate calls presenter.navigateToOnlinePayment
     * right after start.
     */
    public static Intent getIntent(Activity activity, boolean isRejectedCard, @NonNull String reason) {
        Intent intent = new Intent(activity, PaymentMethodsActivity.class);
        intent.putExtra("rejected.card", isRejectedCard);
        intent.putExtra("rejected.card.reason", reason);
        return intent;
    }

    @Override
    protected PaymentMethodsContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PaymentMethod paymentMethod = null;
        // The selected method is read only when the returned intent carries it; otherwise
        // paymentMethod stays null, and that null is what result code 120 passes to the presenter.
        if (data != null && data.getExtras() != null && data.getSerializableExtra("payment_method_online_selected") != null) {
            paymentMethod = (PaymentMethod) data.getSerializableExtra("payment_method_online_selected");
            presenter.setEdenred(paymentMethod.isEdenredType());
        }

        // These custom result codes are checked separately from the RESULT_OK block below; since
        // RESULT_OK is -1 and RESULT_CANCELED is 0, a result matching one of these codes never
        // enters that block.
        if (120 == resultCode) {
            presenter.onMercadoPagoAddedSuccessFully(paymentMethod);
        } else if (164 == resultCode) {
            presenter.displayCustomForm();
        } else if (1033 == resultCode) {
            // The progress dialog goes up before the presenter handles the result; it is cancelled
            // in finishWithSuccess or showPMBottomSheet.
            showProgressDialog();
            getPresenter().onWebPayResultClicked();
        }

        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 92:
                case 113:
                    presenter.onlinePaymentMethodAddedSuccess();
                    break;
                case 96:
                    presenter.onCardFormSuccess();
                    break;
                case 143:
                    // Going back does not end this case: the presenter is still told of the
                    // success afterwards.
                    if (goToCheckout) {
                        onBackPressed();
                    }
                    // With the QR-code flag set, the presenter always gets false; otherwise it
                    // gets the inverse of goToCheckout, e.g. goToCheckout false gives
                    // requiredFieldSuccess(true).
                    if (paymentState.getValue().getUseQrCode()) {
                        presenter.requiredFieldSuccess(false);
                    } else {
                        presenter.requiredFieldSuccess(!goToCheckout);
                    }
                    break;
            }
        } else if (RESULT_CANCELED == resultCode && 143 == requestCode) {
            if (goToCheckout) {
                onBackPressed();
            } else {
                presenter.requiredFieldCancelled();
                deselectPaymentMethod();
            }
        }
    }

    @Override
    public void loadPayments(List<BasePaymentMethodListVM> vms, boolean showAddOnlinePayment, boolean showDeliveryPayment) {
        // The adapter is initialized with the view models, with this activity as click listener,
        // before it is attached; each call also attaches a new NpaLinearLayoutManager in place of
        // any earlier one.
        paymentMethodListAdapter.initAdapter(vms, this, showAddOnlinePayment, showDeliveryPayment);
        rvPaymentMethods.setAdapter(paymentMethodListAdapter);
        rvPaymentMethods.setLayoutManager(new NpaLinearLayoutManager(this));
    }

    @OnClick(R.id.btnApply)
    public void onApplyClicked() {
        // Shows the progress dialog before asking the presenter to apply the selection;
        // finishWithSuccess cancels it.
        showProgressDialog();
        getPresenter().onSelectClicked();
    }

    @Override
    public void onAddCreditCardClicked() {
        getPresenter().onAddCreditCardClicked();
    }

    @Override
    public void onCreditCardClicked(final @NonNull PaymentMethodCCVM paymentMethodCCVM) {
        // Hides the wallet warning without the wallet check that delivery payments get, so a card
        // pick always reaches the presenter.
        WalletWarningWidgetVH.showWarning(this, View.GONE);
        getPresenter().onOnlinePaymentClicked(paymentMethodCCVM);
    }

    @Override
    public void onDeliveryPaymentClicked(final PaymentMethodDeliveryVM methodDeliveryVM) {
        PaymentWalletData paymentWalletData = paymentState.getValue().getPaymentWalletData();
        // A delivery pick is blocked while wallet balance is in use but wallet cash collection is
        // off. For example, useWalletBalance true with walletCashCollection false shows the
        // warning, and the presenter is never told; any other mix hides the warning and forwards
        // the click.
        if (!paymentWalletData.getWalletCashCollection() && paymentWalletData.getUseWalletBalance()) {
            WalletWarningWidgetVH.showWarning(this, View.VISIBLE);
        } else {
            WalletWarningWidgetVH.showWarning(this, View.GONE);
            getPresenter().onDeliveryPaymentClicked(methodDeliveryVM);
        }

    }

    @Override
    public void onQRCodeClicked() {
        getPresenter().onQrCodeExperimentClicked();
    }

    @Override
    public void onQRCodeClicked(PaymentMethodQRVM paymentMethodQRVM) {
        getPresenter().onQrCodeClicked(paymentMethodQRVM);
    }

    @Override
    public void onWebPayClicked(WebPayVM paymentMethodDeliveryVM) {
        getPresenter().onWebPayClicked(paymentMethodDeliveryVM);
    }

    @Override
    public void onDeleteCreditCardClicked(final @NonNull PaymentMethodCCVM paymentMethodCCVM) {
        getPresenter().onDeleteCreditCardClicked(paymentMethodCCVM);
    }

    @Override
    public void onEnterAmountClicked(PaymentMethodDeliveryVM methodDeliveryVM) {
        PaymentWalletData paymentWalletData = paymentState.getValue().getPaymentWalletData();
        // Same wallet rule as onDeliveryPaymentClicked, here guarding the enter-amount action.
        if (!paymentWalletData.getWalletCashCollection() && paymentWalletData.getUseWalletBalance()) {
            WalletWarningWidgetVH.showWarning(this, View.VISIBLE);
        } else {
            WalletWarningWidgetVH.showWarning(this, View.GONE);
            getPresenter().onEnterAmountClicked(methodDeliveryVM);
        }
    }

    @Override
    public void showDeleteCreditCardDialog() {
        DeleteCreditCardDialog deleteCreditCardDialog = DeleteCreditCardDialog.newInstance();
        // The dialog reports confirmation back through onDeleteCreditCardConfirmed, which asks the
        // presenter to delete the card.
        deleteCreditCardDialog.setOnDeleteCreditCardConfirmedListener(this);
        deleteCreditCardDialog.show(getSupportFragmentManager(), DeleteCreditCardDialog.TAG);
    }

    @Override
    public void onDeleteCreditCardConfirmed() {
        presenter.onConfirmDeleteCreditCard();
    }

    @Override
    public void deselectPaymentMethod() {
        // No actions needed
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including right after onActivityResult, so for
        // request codes 92 and 113 the presenter gets this call twice.
        presenter.onlinePaymentMethodAddedSuccess();
    }

    @Override
    public void disableSelectButton() {
        btnApply.setEnabled(false);
    }

    @Override
    public void enableSelectButton() {
        btnApply.setEnabled(true);
    }

    @Override
    public void navigateToCreditCardForm(PaymentMethod paymentMethod, boolean payBymercadoPago, boolean isOrigin) {
        // A null method is replaced by a new empty PaymentMethod so the card form always gets an
        // object; the rejected-card flag from the launch intent goes along with it.
        final PaymentMethod paymentMethodEdit = paymentMethod == null ? new PaymentMethod() : paymentMethod;
        cardFormFlow.goToCardForm(this, paymentMethodEdit, isOrigin, isCardRejected, false);
    }

    @Override
    public void showPMBottomSheet(QrPMBottomSheetConfiguration qrPMBottomSheetConfiguration) {
        cancelProgressDialog();
        // Dismissing the previous sheet before replacing the reference keeps two sheets from
        // stacking.
        if (paymentMethodBottomSheet != null) {
            paymentMethodBottomSheet.dismiss();
        }
        paymentMethodBottomSheet = new QrPaymentMethodsBottomSheet(this, R.style.CardsBottomSheetDialog, qrPMBottomSheetConfiguration, currentLifecycleOwner());
        paymentMethodBottomSheet.show();
    }

    @Override
    public void showQRCodeDialog() {
        QRDialogFragment.Companion.newInstance().show(getSupportFragmentManager(), null);
    }

    @Override
    public void onBackPressed() {
        // When the required-field screen was opened from onCreate, the presenter's cancel and back
        // handling is skipped.
        if (!goToCheckout) {
            getPresenter().onCancelSelectCreditCard();
            getPresenter().onBackPressed(origin);
        }
        // Only a cart origin without a shop-detail entry reopens the cart, so the flag passed
        // there is always false; super.onBackPressed then closes this screen in every case.
        if (!comeFromShopDetail && origin.equalsIgnoreCase("cart")) {
            getNavigationUtils().gotoCartActivityFromPayment(this, false, comeFromShopDetail);
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The trace starts before super.onCreate and is stopped in onPaymentMethodInitialized;
        // light mode is likewise set before the base activity initializes.
        paymentMethodTracer.startLegacyPaymentMethodSelectionActivityTrace();
        BaseInitializedActivity.Companion.setUseLightMode(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_methods);
        // Binding must come after setContentView so the @BindView fields find their views; the
        // toolbar calls below depend on it.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        comeFromShopDetail = intent.getBooleanExtra("comeFromShopShelveDetail", false);
        String originExtra = intent.getStringExtra("payment.origin");
        // The origin is also stored as the navigation origin in the shared PaymentState.
        origin = originExtra != null ? originExtra : "";
        paymentState.getValue().setNavigationOrigin(origin);
        isCardRejected = intent.getBooleanExtra("rejected.card", false);
        rejectedReason = intent.getStringExtra("rejected.card.reason");
        customPrimaryToolbar.setNavigationClickListener(this);
        // Only cart and courier_flow origins get the alternate title and a skip action, whose
        // click leads to navigateToCheckout.
        if (origin.equalsIgnoreCase("cart") || origin.equalsIgnoreCase("courier_flow")) {
            customPrimaryToolbar.setActionButtonClickListener(this);
            customPrimaryToolbar.setTitle(getResources().getString(R.string.payment_methods_variation));
            customPrimaryToolbar.setVisibilityCustomActionButton(true, getResources().getString(R.string.skip));
        }
        if (origin.equalsIgnoreCase("transaction_error")) {
            presenter.onTransactionError();
        }

        presenter.start(this);
        // Runs after presenter.start, so the presenter is set up before it is asked to navigate.
        if (isCardRejected && (rejectedReason == null || rejectedReason.isEmpty())) {
            presenter.navigateToOnlinePayment();
        }
        // goToCheckout is set before navigating because goToRequiredPaymentMethodFieldScreen
        // passes it on, and it changes the later back and result handling.
        if (shouldShowRequiredScreen(intent)) {
            goToCheckout = true;
            goToRequiredPaymentMethodFieldScreen();
        }
    }

    @Override
    public void goBack() {
        onBackPressed();
    }

    @Override
    public void goToRequiredPaymentMethodFieldScreen() {
        getNavigationUtils().gotoPaymentMethodRequiredField(this, goToCheckout);
    }

    @Override
    public void navigateToCardChooser() {
        paymentChooserFlow.getValue().goToPaymentChooserActivity(this);
    }


    @Override
    public void finishWithSuccess() {
        cancelProgressDialog();
        // The OK result is set in both branches; for cart and courier_flow origins the activity is
        // not finished here, and checkout is opened instead.
        setResult(RESULT_OK);

        if (origin.equalsIgnoreCase("cart") ||
                origin.equalsIgnoreCase("courier_flow")) {
            presenter.trackPaymentMethodSelected();
            openCheckoutActivity();
        } else {
            finish();
        }
    }

    private void openCheckoutActivity() {
        GetCartResult getCartResult = checkoutStateRepositoryLazy.getValue().getCartResult();
        // Without a cart result, an empty cart id is passed to checkout.
        String cartId = getCartResult != null ? getCartResult.getGuid() : "";
        checkoutFlows.getValue().goToCheckOut(this, cartId, comeFromShopDetail, origin);
    }

    @Override
    public void onNavigationIconClick() {
        onBackPressed();
    }

    @Override
    public void onActionButtonClick() {
        navigateToCheckout();
    }

    private void navigateToCheckout() {
        // Skipping clears the card choice, wallet state and QR code before checkout opens, then
        // records that payment selection was skipped.
        presenter.onCancelSelectCreditCard();
        presenter.clearWalletState(origin);
        presenter.clearQrCode();
        openCheckoutActivity();
        presenter.trackPaymentMethodOmitted();
    }

    private boolean shouldShowRequiredScreen(@Nullable Intent intent) {
        // True only when a cash-type method is already selected and the intent carries "cash
        // mandatory" set to true; e.g. a card selection or a missing extra gives false.
        return paymentState.getValue().getSelectedPaymentMethod() != null
                && paymentState.getValue().getSelectedPaymentMethod().isCashType()
                && intent != null && intent.getExtras() != null && intent.getBooleanExtra("cash mandatory", false);
    }

    @Override
    public void scrollToSelectedItem(int selectedItem) {
        // An exception here, such as a null layout manager before loadPayments has attached one,
        // is printed and otherwise ignored.
        try {
            rvPaymentMethods.getLayoutManager().scrollToPosition(selectedItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void reloadItem(int position) {
        // A non-null payload marks a partial change, which RecyclerView passes to the payload form
        // of onBindViewHolder instead of doing a full rebind.
        paymentMethodListAdapter.notifyItemChanged(position, Unit.INSTANCE);
    }

    @Override
    public void onPaymentMethodInitialized() {
        // Stops the trace started at the top of onCreate.
        paymentMethodTracer.stopLegacyPaymentMethodSelectionActivityTrace();
    }
}
