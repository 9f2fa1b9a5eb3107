/*
 * Hosts the checkout screen: it adds a CheckOutFragment to fragment_container, wires the
 * confirm-order and add-more buttons to it, and implements the callbacks the fragment and dialogs
 * use for navigation, error views, tooltips and payment-method warnings. Delivery-time selection
 * runs through CheckOutViewModel LiveData, which opens DeliveryTimeActivity for a result.
 * onActivityResult forwards chosen results to the fragment and sets hasActivityResult, and
 * onPostResume reads and resets that flag to refresh the fragment's view model. The selected shop
 * in CheckoutStateRepository is checked in onCreate and on every post-resume, and a missing shop
 * sends the user to the shop list. A joker timer bar is shown in jokerContainer and is hidden when
 * a finishing JokerEvent arrives.
 */
package com.renretix.checkout.view.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.renretix.baseui.components.tooltip.Tooltip;
import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.deprecated.navigation.NavigationCommandI;
import com.renretix.baseui.deprecated.view.BaseMVPActivity;
import com.renretix.baseui.dialogs.TwoButtonDialogInteraction;
import com.renretix.baseui.utils.ActivityActions;
import com.renretix.baseui.utils.view.ActivityUtils;
import com.renretix.baseui.views.BaseInitializedActivity;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.checkout.R;
import com.renretix.checkout.businesslogic.handlers.CheckoutNavigationHelper;
import com.renretix.checkout.businesslogic.presenters.CheckOutPresenter;
import com.renretix.checkout.businesslogic.tracking.CheckoutEvent;
import com.renretix.checkout.businesslogic.viewmodels.CheckOutViewModel;
import com.renretix.checkout.view.customviews.error.ErrorDataConfig;
import com.renretix.checkout.view.customviews.error.ErrorView;
import com.renretix.checkout.view.customviews.error.ErrorViewContract;
import com.renretix.checkout.view.extensions.ErrorPreOrderTimeSlotFullDialogInteraction;
import com.renretix.checkout.view.extensions.InteractionsCallback;
import com.renretix.checkout.view.fragments.CheckOutFragment;
import com.renretix.checkout.view.helpers.DeliveryTimeUiMessageHelper;
import com.renretix.commons.flows.joker.JokerHandler;
import com.renretix.commons.flows.joker.JokerViews;
import com.renretix.commons.flows.joker.views.JokerTimerBarBaseCustomView;
import com.renretix.commons.flows.shopping.pickup.PickUpView;
import com.renretix.commons.flows.vouchers.VoucherFlows;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.koin.KoinSupport;
import com.renretix.models.models.Session;
import com.renretix.models.models.joker.JokerEvent;
import com.renretix.models.models.joker.JokerFlow;
import com.renretix.models.models.payment.DeliveryType;
import com.renretix.models.models.shopping.Shop;

import kotlin.Lazy;
import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class CheckOutActivity extends BaseMVPActivity implements CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick, InteractionsCallback, ErrorViewContract, ErrorPreOrderTimeSlotFullDialogInteraction, TwoButtonDialogInteraction {

    /**
     * Animation duration passed with Tooltip.Animation.FADE in showTooltip.
     */
    public static final int DURATION_TOOLTIP_VISIBILITY = 300;
    public static final int DISMISS_AFTER_TIME = 3000;
    private CustomPrimaryToolbar customPrimaryToolbar;
    private PeyaButton buttonAddMore;
    private PeyaButton buttonConfirmOrder;
    private CheckOutFragment fragment;
    private ErrorView errorView;
    /**
     * Chooses the back behaviour in onBackPressed. It is restored from the saved state on
     * recreation, otherwise read from the launching intent, under the same key
     * "comeFromShopShelveDetail".
     */
    private boolean comeFromShopDetail = false;
    /**
     * Set in onActivityResult for handled results and consumed in onPostResume, so
     * fragment.updateViewModel runs once per handled result.
     */
    private boolean hasActivityResult;
    /**
     * Debounce window for onSendOrderClick, compared against SystemClock.elapsedRealtime
     * differences.
     */
    private static final int CLICK_DELAY_TIME = 1000;
    private Session session = PeyaKoinJavaComponent.get(Session.class);
    @Nullable
    private DeliveryType deliveryType;
    private CheckoutNavigationHelper checkoutNavigationHelper = PeyaKoinJavaComponent.get(CheckoutNavigationHelper.class);
    private View tooltipReference;
    private Lazy<CheckOutViewModel> checkOutViewModel = KoinSupport.viewModel(this, CheckOutViewModel.class);
    private CheckOutPresenter checkOutPresenter = PeyaKoinJavaComponent.get(CheckOutPresenter.class);
    private CheckoutStateRepository checkoutStateRepository = PeyaKoinJavaComponent.get(CheckoutStateRepository.class);
    private VoucherFlows voucherFlows = PeyaKoinJavaComponent.get(VoucherFlows.class);
    private static final String CHECKOUT_ORIGIN = "checkout";
    private Lazy<PickUpView> pickUpView = PeyaKoinJavaComponent.inject(PickUpView.class);
    /**
     * Starts at 0, so the first click is accepted once the elapsed-realtime clock is past
     * CLICK_DELAY_TIME.
     */
    private long lastTimeClicked = 0;
    private final JokerHandler jokerHandler = PeyaKoinJavaComponent.get(JokerHandler.class);
    private final JokerViews jokerViews = PeyaKoinJavaComponent.get(JokerViews.class);
    private final Lazy<NavigationCommandI> navigationUtils = PeyaKoinJavaComponent.inject(NavigationCommandI.class);
    /**
     * May stay null when jokerViews returns no bar. It is still passed to startJoker in
     * onActivityResult and to hideJoker in onJokerEvent.
     */
    private JokerTimerBarBaseCustomView jokerTimeBar;
    private LinearLayout jokerContainer;

    /**
     * Opens the vertical of the selected shop by its business type id. Any NullPointerException
     * from either call, for example when no shop is selected, falls back to the shop list.
     */
    private void goToCurrentVertical() {
        try {
            String businessTypeId = checkoutStateRepository.getSelectedShop().getBusinessTypeId();
            checkoutNavigationHelper.toVerticalUsingDeepLink(this, businessTypeId);
        } catch (NullPointerException e) {
            navigationUtils.getValue().gotoShopList(this);
        }
    }

    /**
     * Both observers are bound to this activity's lifecycle. The selected-time pair opens
     * DeliveryTimeActivity with request code DIALOG_DELIVERY_TIME, which hasHandledResult always
     * accepts. It counts as a pre-order only when a shop is selected and willOpenLater is true.
     */
    private void initViewModel() {
        checkOutViewModel.getValue().getSelectedTime().observe(this, pair -> {
            Shop selectedShop = checkoutStateRepository.getSelectedShop();
            CheckoutEvent checkoutEvent = pair.getSecond();
            boolean isPreOrder = selectedShop != null && selectedShop.willOpenLater();
            startActivityForResult(DeliveryTimeActivity.getStartIntent(this, pair.getFirst(), checkoutEvent, isPreOrder), ActivityActions.DIALOG_DELIVERY_TIME);
            overridePendingTransition(R.anim.slide_in_up, R.anim.no_change);
        });
        // Only the two listed error values produce UI; any other value is ignored.
        checkOutViewModel.getValue().getError().observe(this, deliveryTimeTypeError -> {
            switch (deliveryTimeTypeError) {
                case NO_DELIVERY_TIME_AVAILABLE:
                    DeliveryTimeUiMessageHelper.showModelMessage(this, getSupportFragmentManager(), false);
                    break;
                case NO_SELECTED_TIME_AVAILABLE:
                    DeliveryTimeUiMessageHelper.showToastMessage(this, buttonConfirmOrder, R.string.text_error_delivery_time_unavaiable);
                    break;
            }
        });
    }

    /**
     * Needs jokerContainer to be found already, which is why onCreate calls this last. When no bar
     * is returned, nothing is added and the joker is not started here.
     */
    private void loadJokerViews() {
        jokerTimeBar = jokerViews.getJokerTimerBarCustomView(this, false);
        if (jokerTimeBar != null) {
            jokerContainer.addView((View) jokerTimeBar);
            jokerHandler.startJoker(jokerContainer, jokerTimeBar);
        }
    }

    /**
     * Shows an error-coloured tooltip above tooltipReference that ignores touches and closes only
     * after DISMISS_AFTER_TIME.
     */
    private void showTooltip(@StringRes int tooltipMessage) {
        new Tooltip(this)
                .anchor(tooltipReference, Tooltip.Position.TOP)
                .content(getResources().getString(tooltipMessage))
                .animate(Tooltip.Animation.FADE, DURATION_TOOLTIP_VISIBILITY)
                .dismissAfter(DISMISS_AFTER_TIME)
                .wrapContent(false)
                .noTip()
                .setColor(R.color.error)
                .dismissOnTouch(false)
                .show();
    }

    /**
     * Returns true after finishing and routing to the shop list when no shop is selected. onCreate
     * ignores the result and finishes its setup anyway, while onPostResume uses it to skip the
     * refresh.
     */
    private boolean validateCheckoutNotEmpty() {
        if (checkoutStateRepository.getSelectedShop() == null) {
            finish();
            navigationUtils.getValue().gotoShopList(this);
            return true;
        }
        return false;
    }

    @Override
    public void goToVoucherWallet() {
        voucherFlows.gotoCheckoutCoupons(this, CHECKOUT_ORIGIN);
    }

    @Override
    public void hideErrorView() {
        errorView.hide();
    }

    /**
     * super is deliberately not called. Handled results and result code 0 are forwarded to the
     * fragment, and other codes are dropped. For example, a cancel (0) from DIALOG_DELIVERY_TIME
     * still counts as handled through its request code and sets the flag. The joker is restarted
     * after every result.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (hasHandledResult(resultCode, requestCode)) {
            hasActivityResult = true;
            fragment.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == 0) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        jokerHandler.startJoker(jokerContainer, jokerTimeBar);
    }

    @Override
    public void onBack() {
        onBackPressed();
    }

    /**
     * Voucher and wallet state are cleared before leaving either way. Without the shop-detail
     * origin, the cart is opened and this activity finished. Otherwise default back handling
     * applies. The slide transition is applied in both cases.
     */
    @Override
    public void onBackPressed() {
        checkoutStateRepository.clearVoucher();
        checkOutPresenter.clearWalletState();
        if (!comeFromShopDetail) {
            navigationUtils.getValue().gotoCartActivity(this, false, comeFromShopDetail);
            finish();
        } else {
            super.onBackPressed();
        }
        this.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    @Override
    public void onBackToVertical() {
        goToCurrentVertical();
    }

    /**
     * The button text changes before navigating to the success screen.
     */
    @Override
    public void onCheckOutSuccessful(final boolean mustShowPrimaryCheckout) {
        buttonConfirmOrder.setText(getString(R.string.checkout_mat_error));
        navigationUtils.getValue().gotoCheckoutSuccessful(this, mustShowPrimaryCheckout, false);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Light mode is set before super.onCreate so the base activity initialises with it.
        BaseInitializedActivity.Companion.setUseLightMode(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkout_main_activity);

        customPrimaryToolbar = findViewById(R.id.custom_toolbar_primary);
        buttonConfirmOrder = findViewById(R.id.button_confirm_order);
        buttonAddMore = findViewById(R.id.button_add_more);
        tooltipReference = findViewById(R.id.tooltipReference);
        errorView = findViewById(R.id.errorView);
        jokerContainer = findViewById(R.id.jokerContainer);

        // Listeners and observers are attached before validateCheckoutNotEmpty, which may finish
        // the activity while the rest of setup continues.
        buttonConfirmOrder.setOnClickListener(this::onSendOrderClick);
        buttonAddMore.setOnClickListener(this::onMinimumOrderNotReachClick);
        initViewModel();
        validateCheckoutNotEmpty();
        customPrimaryToolbar.setTitle(getResources().getString(R.string.checkout_title));
        customPrimaryToolbar.setNavigationClickListener(this);
        final Intent callerIntent = getIntent();
        final boolean isRestoring = savedInstanceState != null;

        // On recreation the saved flag wins. A fresh start reads the intent extra and defaults to
        // false.
        if (isRestoring) {
            comeFromShopDetail = savedInstanceState.getBoolean("comeFromShopShelveDetail");
        } else {
            comeFromShopDetail = callerIntent.getBooleanExtra("comeFromShopShelveDetail", false);
        }

        // The fragment is told whether the activity is being restored, and a new instance is added
        // on every onCreate.
        fragment = CheckOutFragment.newInstance(isRestoring);

        ActivityUtils.addFragmentToActivity(
                getSupportFragmentManager(),
                fragment,
                R.id.fragment_container);
        loadJokerViews();
    }

    @Override
    protected void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("comeFromShopShelveDetail", comeFromShopDetail);
    }

    @Override
    public void onDialogAction() {
        goToCurrentVertical();
    }

    /**
     * Delivered on the main thread. Only a finishing event navigates to the joker exit, tagged
     * with this class's simple name, and hides the bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJokerEvent(JokerEvent jokerEvent) {
        if (jokerEvent.getFinish()) {
            this.navigationUtils.getValue().gotoJokerExit(this, true, this.getClass().getSimpleName());
            jokerHandler.hideJoker(jokerContainer, jokerTimeBar);
        }
    }

    /**
     * Takes a View so it can serve as the add-more button's click listener reference. It does
     * nothing before the fragment exists.
     */
    public void onMinimumOrderNotReachClick(View view) {
        if (fragment != null) {
            fragment.onMinimumOrderNotReachClick();
        }
    }

    @Override
    public void onNavigationIconClick() {
        onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Commits the delivery type saved by showOnlyOnlinePaymentMethods, then opens payment methods
     * with the checkout origin.
     */
    @Override
    public void onPositiveClick() {
        checkoutStateRepository.setSelectedDeliveryType(deliveryType);
        navigationUtils.getValue().gotoPaymentMethods(this, false, CHECKOUT_ORIGIN);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // With a selected shop, a pending handled result refreshes the fragment and the flag is
        // cleared even if the fragment is null. Without a shop, the flag is left untouched.
        if (!validateCheckoutNotEmpty()) {
            if (hasActivityResult && fragment != null) {
                fragment.updateViewModel();
            }
            hasActivityResult = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // To handle exit when come from joker component, when jokerOffersResult exists and joker flow is finished
        if (session.getJokerOffersResult() != null && JokerFlow.Companion.isFinished()) {
            // isFinished is true inside this branch, so onJokerEvent always takes its finish path
            // here.
            onJokerEvent(new JokerEvent(JokerFlow.Companion.isFinished()));
        }
    }

    public void onSendOrderClick(View view) {
        if (fragment != null) {
            // Clicks within CLICK_DELAY_TIME of the last accepted one are dropped. For example, an
            // accepted click at 5000 followed by one at 5600 gives 600 < 1000, so the second is
            // ignored.
            if (SystemClock.elapsedRealtime() - lastTimeClicked < CLICK_DELAY_TIME) {
                return;
            }

            // Only accepted clicks update the timestamp, so rapid taps do not extend the window.
            lastTimeClicked = SystemClock.elapsedRealtime();
            fragment.sendOrderClick();
        }
    }

    @Override
    protected CheckOutPresenter getPresenter() {
        return null;
    }

    @Override
    public void showErrorView(@NotNull final ErrorDataConfig errorDataConfig) {
        errorView.buildViewByErrorDataConfig(errorDataConfig).show();
    }

    /**
     * The delivery type is kept for onPositiveClick. A delivery warning dialog is shown when
     * requested, with a callback that does nothing, otherwise the online-payment warning.
     */
    @Override
    public void showOnlyOnlinePaymentMethods(@NonNull DeliveryType deliveryType, boolean showDeliveryWarning) {
        this.deliveryType = deliveryType;
        PickUpView pickUpService = pickUpView.getValue();
        if (showDeliveryWarning) {
            pickUpService.showWarningDeliveryPaymentDialog(getSupportFragmentManager(), () -> Unit.INSTANCE);
        } else {
            pickUpService.showWarningOnlinePaymentDialog(getSupportFragmentManager());
        }
    }

    @Override
    public void showSendOrder(final boolean isEnable) {
        // Exactly one of the two buttons is visible. INVISIBLE keeps the hidden one's layout
        // space.
        if (isEnable) {
            buttonConfirmOrder.setVisibility(View.VISIBLE);
            buttonAddMore.setVisibility(View.INVISIBLE);
        } else {
            buttonConfirmOrder.setVisibility(View.INVISIBLE);
            buttonAddMore.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showTermsAndConditionsNotification() {
        showTooltip(R.string.termsAndConditionsNotification);
    }

    /**
     * True for RESULT_OK or result codes 6 or 105, and for the address and delivery-time request
     * codes whatever their result code.
     */
    private boolean hasHandledResult(final int resultCode, final int requestCode) {
        return resultCode == Activity.RESULT_OK
                || resultCode == 6
                || requestCode == ActivityActions.GO_TO_MY_ADDRESSES
                || requestCode == ActivityActions.REQUEST_NEW_OR_EDIT_ADDRESS
                || resultCode == 105
                || requestCode == ActivityActions.DIALOG_DELIVERY_TIME;
    }

    @Override
    public void initializeInjector() {
        // empty
    }

    @Override
    public void onNegativeClick() {
    }
}
