/*
 * Checkout screen activity that hosts a CheckOutFragment and owns the toolbar, the confirm-order
 * button and an optional joker timer bar. onCreate runs a fixed sequence: start a loading trace,
 * inflate the layout, check that checkout state holds a selected shop, set up views, attach the
 * fragment built from intent extras, auto-apply a saved coupon and stop the trace. Button clicks
 * and activity results are forwarded to the fragment, while callbacks from the fragment and
 * dialogs become navigation through injected helpers. The shared CheckoutStateRepository supplies
 * the selected shop, which picks courier or order texts, and receives voucher and delivery-type
 * changes.
 */
package com.renretix.activities.checkout;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.activities.checkout.callback.CheckoutInteractionsCallback;
import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.deprecated.navigation.NavigationCommandI;
import com.renretix.baseui.dialogs.TwoButtonDialogInteraction;
import com.renretix.baseui.utils.view.ActivityUtils;
import com.renretix.baseui.views.BaseInitializedActivity;
import com.renretix.baseui.views.EventBusRegistration;
import com.renretix.checkout.businesslogic.handlers.CheckoutNavigationHelper;
import com.renretix.checkout.view.extensions.ErrorPreOrderTimeSlotFullDialogInteraction;
import com.renretix.checkout.view.extensions.InteractionsCallback;
import com.renretix.commons.flows.checkout.FintechCheckoutFlows;
import com.renretix.commons.flows.joker.JokerHandler;
import com.renretix.commons.flows.joker.JokerViews;
import com.renretix.commons.flows.joker.views.JokerTimerBarBaseCustomView;
import com.renretix.commons.flows.shopping.pickup.PickUpView;
import com.renretix.commons.flows.vouchers.SuccessNotifier;
import com.renretix.commons.flows.vouchers.VoucherFlows;
import com.renretix.databinding.CheckoutActivityBinding;
import com.renretix.detail.R;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.fintech_checkout.summary.domain.tracing.CheckoutTracer;
import com.renretix.fintech_checkout.summary.presentation.commons.ActionScheduler;
import com.renretix.fintech_checkout.summary.presentation.commons.SingleInteractionFilter;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.filter.shops.VerticalType;
import com.renretix.models.models.joker.JokerEvent;
import com.renretix.models.models.joker.JokerFlow;
import com.renretix.models.models.payment.DeliveryType;

import kotlin.Lazy;
import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class CheckOutActivity extends BaseInitializedActivity
        implements CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick, SuccessNotifier, InteractionsCallback, EventBusRegistration, ErrorPreOrderTimeSlotFullDialogInteraction, TwoButtonDialogInteraction, CheckoutInteractionsCallback {
    private static final String CHECKOUT_ORIGIN = "checkout";
    /**
     * Intent extra key for the purchase id handed to the fragment; the origin and
     * selected-instrument keys are written as literals in getIntent and configFragment and must
     * stay in step with each other.
     */
    private static final String PURCHASE_ID_QUERY_PARAM = "purchase_id";
    public static final int SEND_BUTTON_TIMER = 3000;

    private CheckoutActivityBinding binding;
    /**
     * Captured by showOnlyOnlinePaymentMethods and written to checkout state in onPositiveClick;
     * stays null until that dialog method has run.
     */
    @Nullable private DeliveryType deliveryType;
    private CheckOutFragment fragment;
    private JokerTimerBarBaseCustomView jokerTimeBar;
    /**
     * Each Kotlin Lazy resolves its dependency on the first getValue call, not when the activity
     * is constructed.
     */
    private final Lazy<Session> session = PeyaKoinJavaComponent.inject(Session.class);
    private final Lazy<VoucherFlows> voucherFlows = PeyaKoinJavaComponent.inject(VoucherFlows.class);
    private final Lazy<PickUpView> pickUpView = PeyaKoinJavaComponent.inject(PickUpView.class);
    private final Lazy<CheckoutTracer> checkoutTracer = PeyaKoinJavaComponent.inject(CheckoutTracer.class);
    private final Lazy<NavigationCommandI> navigationUtils = PeyaKoinJavaComponent.inject(NavigationCommandI.class);
    private final Lazy<CheckoutStateRepository> checkoutStateRepository = PeyaKoinJavaComponent.inject(CheckoutStateRepository.class);
    private final Lazy<CheckoutNavigationHelper> checkoutNavigationHelper = PeyaKoinJavaComponent.inject(CheckoutNavigationHelper.class);
    private final ActionScheduler actionScheduler = new ActionScheduler(3000L);
    private final SingleInteractionFilter singleInteractionFilter = new SingleInteractionFilter(3000L);
    private final Lazy<FintechCheckoutFlows> fintechCheckoutFlowsLazy = PeyaKoinJavaComponent.inject(FintechCheckoutFlows.class);
    private final Lazy<JokerHandler> jokerHandler = PeyaKoinJavaComponent.inject(JokerHandler.class);
    private final Lazy<JokerViews> jokerViews = PeyaKoinJavaComponent.inject(JokerViews.class);
    /**
     * Starts empty and is replaced in configFragment by the origin extra; onBackPressed compares
     * it with courier_flow to choose where back leads.
     */
    private String origin = "";

    /**
     * Reads origin, purchase id and selected instrument with the same keys getIntent writes,
     * builds the fragment from the last two, hands it the origin and adds it to the fragment
     * container.
     */
    private void configFragment() {
        Intent intent = this.getIntent();
        this.origin = intent.getStringExtra("origin");
        this.fragment = CheckOutFragment
                .newInstance(intent.getStringExtra(PURCHASE_ID_QUERY_PARAM), intent.getStringExtra("INSTRUMENT_SELECTED"));
        this.fragment.setOrigin(this.origin);
        ActivityUtils.addFragmentToActivity(this.getSupportFragmentManager(), this.fragment, R.id.fragment_container);
    }

    /**
     * Makes this activity the toolbar navigation handler, then sets the confirm button label and
     * click listener and attaches the joker bar when one is available.
     */
    private void configViews() {
        this.binding.customToolbarPrimary.setTitle(this.getResources().getString(com.renretix.R.string.checkout_title));
        this.binding.customToolbarPrimary.setNavigationClickListener(this);
        this.setConfirmButton();
        this.loadJokerViews();
    }



    /**
     * Launch-intent factory; purchaseId and instrumentSelected may be null and are stored as null
     * extras, which configFragment reads back under the same keys.
     */
    public static Intent getIntent(Activity activity, String origin, @Nullable String purchaseId, @Nullable String instrumentSelected) {
        Intent intent = new Intent(activity, CheckOutActivity.class);
        intent.putExtra("origin", origin);
        intent.putExtra(PURCHASE_ID_QUERY_PARAM, purchaseId);
        intent.putExtra("INSTRUMENT_SELECTED", instrumentSelected);
        return intent;
    }

    /**
     * Deep-links to the vertical matching the selected shop's business type id. When the selected
     * shop is null, as isCourier allows, the chained call throws NullPointerException, which is
     * caught to open the shop list instead.
     */
    private void goToCurrentVertical() {
        try {
            String businessTypeId = this.checkoutStateRepository.getValue().getSelectedShop().getBusinessTypeId();
            this.checkoutNavigationHelper.getValue().toVerticalUsingDeepLink(this, businessTypeId);
        } catch (NullPointerException e) {
            this.navigationUtils.getValue().gotoShopList(this);
        }

    }

    /**
     * True only when a shop is selected and its business type matches the COURIER enum name; a
     * null shop gives false without throwing.
     */
    private boolean isCourier() {
        return this.checkoutStateRepository.getValue().getSelectedShop() != null && this.checkoutStateRepository.getValue().getSelectedShop().isBusinessType(VerticalType.COURIER.name());
    }

    /**
     * The joker view factory may return null, in which case nothing is added to the container and
     * the joker start and summary state are skipped.
     */
    private void loadJokerViews() {
        this.jokerTimeBar = this.jokerViews.getValue().getJokerTimerBarCustomView(this, false);
        if (this.jokerTimeBar != null) {
            this.binding.jokerContainer.addView((View)this.jokerTimeBar);
            this.jokerHandler.getValue().startJoker(this.binding.jokerContainer, this.jokerTimeBar);
            this.jokerTimeBar.enableSummaryState();
        }

    }

    private void setButtonText(int resId) {
        this.binding.buttonConfirmOrder.setText(this.getString(resId));
    }

    /**
     * Picks the static label with the courier check, e.g. a courier shop shows the create-shipping
     * text; updateTotalAmountInConfirmOrderButton later swaps in a price-bearing variant chosen
     * the same way.
     */
    private void setConfirmButton() {
        if (this.isCourier()) {
            this.setButtonText(com.renretix.R.string.checkout_create_shipping_button_text);
        } else {
            this.setButtonText(com.renretix.R.string.checkout_send_order_button_text);
        }

        this.binding.buttonConfirmOrder.setOnClickListener(this::onSendOrderClick);
    }

    /**
     * Guard for an empty checkout: with no selected shop the activity is finished and the shop
     * list is opened.
     */
    private void validateCheckoutNotEmpty() {
        if (this.checkoutStateRepository.getValue().getSelectedShop() == null) {
            this.finish();
            this.navigationUtils.getValue().gotoShopList(this);
        }

    }

    /**
     * Disables the confirm button at once; called before each send and when request code 123 comes
     * back with an OK result.
     */
    public void disableConfirmOrderButton() {
        this.binding.buttonConfirmOrder.setEnabled(false);
        // Re-enables the button after the send timer, ignoring repeated interactions meanwhile
        this.singleInteractionFilter.invoke(() -> {
            this.actionScheduler.invoke(() -> {
                // The re-enable is posted through runOnUiThread so the view is changed on the main
                // thread whichever thread the scheduled action runs on.
                this.runOnUiThread(() -> {
                    this.binding.buttonConfirmOrder.setEnabled(true);
                });
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    protected View getButtonConfirm() {
        return this.binding.buttonConfirmOrder;
    }

    /**
     * Opens the checkout coupon screen with the literal checkout origin, the same value as
     * CHECKOUT_ORIGIN.
     */
    public void goToVoucherWallet() {
        this.voucherFlows.getValue().gotoCheckoutCoupons(this, "checkout");
    }

    @SuppressLint({"MissingSuperCall"})
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 123 with resultCode -1 (Activity.RESULT_OK) holds the confirm button
        // disabled for the send timer; every result is then passed to the fragment and the joker
        // is restarted on the same container.
        if (requestCode == 123 && resultCode == -1) {
            this.disableConfirmOrderButton();
        }

        this.fragment.onActivityResult(requestCode, resultCode, data);
        this.jokerHandler.getValue().startJoker(this.binding.jokerContainer, this.jokerTimeBar);
    }

    public void onAutoAppliedVoucherSuccess() {
        // Re-runs the fragment's resume logic directly after a saved coupon is auto-applied, since
        // the activity itself is not resumed again.
        this.fragment.onResume();
    }

    public void onBack() {
        this.onBackPressed();
    }

    public void onBackPressed() {
        // The voucher is cleared first on every path. With the courier_flow origin the default
        // back behaviour returns to the previous screen; any other origin opens the cart and
        // finishes this activity, and both use the slide-to-right transition.
        this.checkoutStateRepository.getValue().clearVoucher();
        if (this.origin.equalsIgnoreCase("courier_flow")) {
            super.onBackPressed();
        } else {
            this.navigationUtils.getValue().gotoCartActivity(this, false, true);
            this.finish();
        }

        this.overridePendingTransition(com.renretix.R.anim.in_from_left, com.renretix.R.anim.out_to_right);
    }

    public void onBackToVertical() {
        this.goToCurrentVertical();
    }

    public void onCheckOutSuccessful(boolean pinByApp) {
        // Puts the checkout_mat_error string on the button before opening the success screen,
        // passing pinByApp through.
        this.binding.buttonConfirmOrder.setText(this.getString(com.renretix.R.string.checkout_mat_error));
        this.navigationUtils.getValue().gotoCheckoutSuccessful(this, pinByApp, false);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.overridePendingTransition(com.renretix.R.anim.slide_in_right, com.renretix.R.anim.slide_out_left);
        this.checkoutTracer.getValue().startCheckoutLoadingTrace();
        this.binding = CheckoutActivityBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.getRoot());
        this.validateCheckoutNotEmpty();
        this.configViews();
        this.configFragment();
        // Runs after configFragment so that a success callback reaching
        // onAutoAppliedVoucherSuccess finds the fragment already set.
        this.voucherFlows.getValue().autoApplySavedCoupon(this);
        this.checkoutTracer.getValue().stopCheckoutLoadingTrace();
    }

    public void onDialogAction() {
        this.goToCurrentVertical();
    }

    /**
     * EventBus delivers joker events on the main thread; a finished event forwards the timeout to
     * the fragment and any other event is ignored.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onJokerEvent(JokerEvent event) {
        if (event.getFinish()) {
            this.fragment.onJokerTimeOut();
        }

    }

    public void onJokerTimeOut() {
        // Opens the joker exit screen tagged with this class's simple name, then hides the joker
        // bar in its container.
        this.navigationUtils.getValue().gotoJokerExit(this, true, this.getClass().getSimpleName());
        this.jokerHandler.getValue().hideJoker(this.binding.jokerContainer, this.jokerTimeBar);
    }

    public void onNavigationIconClick() {
        this.onBackPressed();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item shares the back handling; any other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    public void onPositiveClick() {
        // Stores the delivery type remembered by showOnlyOnlinePaymentMethods, then opens payment
        // method selection with the cart GUID and the fragment's purchase id and selected
        // instruments.
        this.checkoutStateRepository.getValue().setSelectedDeliveryType(this.deliveryType);
        this.fintechCheckoutFlowsLazy.getValue().goToPaymentMethodSelection(this, "checkout", this.checkoutStateRepository.getValue().getCartGuid(), this.fragment.getPurchaseId(), this.fragment.getInstrumentsSelectedForNavigation());
    }

    protected void onResume() {
        super.onResume();
        // When joker offers exist and the joker flow has already finished, a finished event is
        // built and fed into onJokerEvent so the fragment gets the timeout on resume.
        if (this.session.getValue().getJokerOffersResult() != null && JokerFlow.Companion.isFinished()) {
            this.onJokerEvent(new JokerEvent(JokerFlow.Companion.isFinished()));
        }

    }

    public void onSendOrderClick(View view) {
        // Does nothing until the fragment exists; otherwise disables the button for the send timer
        // before the fragment sends the order.
        if (this.fragment != null) {
            this.disableConfirmOrderButton();
            this.fragment.sendOrderClick();
        }

    }

    /**
     * Registered trades get the delivery-payment warning with a no-op callback, others the
     * online-payment warning; the delivery type is kept for onPositiveClick.
     */
    public void showOnlyOnlinePaymentMethods(@NonNull DeliveryType deliveryType, boolean isTradeRegistered) {
        this.deliveryType = deliveryType;
        PickUpView value = this.pickUpView.getValue();
        if (isTradeRegistered) {
            value.showWarningDeliveryPaymentDialog(this.getSupportFragmentManager(), () -> Unit.INSTANCE);
        } else {
            value.showWarningOnlinePaymentDialog(this.getSupportFragmentManager());
        }

    }

    public void updateTotalAmountInConfirmOrderButton(@NotNull String totalAmount) {
        // Example: a total of "120.50" is formatted into the send-order text, and for a courier
        // shop the create-shipping text with the same total replaces it.
        String text = this.getString(com.renretix.R.string.checkout_send_order_button_text_with_total_price, new Object[]{totalAmount});
        if (this.isCourier()) {
            text = this.getString(com.renretix.R.string.checkout_create_shipping_button_text_with_total_price, new Object[]{totalAmount});
        }

        this.binding.buttonConfirmOrder.setText(text);
    }

    /**
     * These interface callbacks are implemented empty, so the events cause no action in this
     * activity.
     */
    public void onNegativeClick() {
    }

    public void showSendOrder(boolean successful) {
    }

    public void showTermsAndConditionsNotification() {
    }
}
