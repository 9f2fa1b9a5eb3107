/*
 * Renders the checkout screen and acts as the view half of a presenter pair. User taps, dialog
 * callbacks and activity results are forwarded to the presenter, which calls back into this class
 * to navigate, open dialogs, show errors and toggle the progress dialog. onCreateView takes the
 * shared view model, inflates the layout, starts the presenter with this view and hands it the
 * view model, then registers LiveData observers that pass view-model output to the presenter or
 * the recycler. The host activity must implement ErrorViewContract and InteractionsCallback, which
 * onAttach enforces. Host calls made through executeCallBack are skipped once onDetach clears the
 * callback.
 */
package com.renretix.checkout.view.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.baseui.components.views.snackbar.SnackbarBuilder;
import com.renretix.baseui.deprecated.navigation.NavigationCommandI;
import com.renretix.baseui.deprecated.view.BaseMVPFragment;
import com.renretix.baseui.utils.ActivityActions;
import com.renretix.checkout.R;
import com.renretix.checkout.businesslogic.entities.CheckoutFieldErrorType;
import com.renretix.checkout.businesslogic.handlers.DetailRowActions;
import com.renretix.checkout.businesslogic.handlers.RecentlyOrderedDialogListener;
import com.renretix.checkout.businesslogic.handlers.TicketRowActions;
import com.renretix.checkout.businesslogic.presenters.CheckOutPresenter;
import com.renretix.checkout.businesslogic.viewmodels.CheckOutViewModel;
import com.renretix.checkout.businesslogic.viewmodels.UiEvent;
import com.renretix.checkout.databinding.CheckoutFragmentBinding;
import com.renretix.checkout.view.customviews.CheckoutRecycler;
import com.renretix.checkout.view.customviews.DocumentDialog;
import com.renretix.checkout.view.customviews.dialogs.CheckoutWarningDialog;
import com.renretix.checkout.view.customviews.dialogs.DeliveryTimeDialog;
import com.renretix.checkout.view.customviews.dialogs.DeliveryTypeDialog;
import com.renretix.checkout.view.customviews.dialogs.InvalidDeliveryDateDialog;
import com.renretix.checkout.view.customviews.dialogs.OnlinePaymentErrorDialog;
import com.renretix.checkout.view.customviews.dialogs.PhoneDialog;
import com.renretix.checkout.view.customviews.dialogs.PreOrderNotAcceptedDialog;
import com.renretix.checkout.view.customviews.dialogs.RecentlyOrderedDialog;
import com.renretix.checkout.view.customviews.dialogs.RestaurantOpensLaterDialog;
import com.renretix.checkout.view.customviews.error.ErrorDataConfig;
import com.renretix.checkout.view.customviews.error.ErrorViewContract;
import com.renretix.checkout.view.extensions.CheckOutContract;
import com.renretix.checkout.view.extensions.CheckoutContextWrapper;
import com.renretix.checkout.view.extensions.DeliveryTypeDialogCallback;
import com.renretix.checkout.view.extensions.DocumentDialogCallback;
import com.renretix.checkout.view.extensions.InteractionsCallback;
import com.renretix.checkout.view.extensions.PhoneDialogCallback;
import com.renretix.checkout.view.extensions.SendOrderCallback;
import com.renretix.checkout.view.extensions.UpdateModelCallback;
import com.renretix.commons.flows.checkout.CheckoutBillingFlow;
import com.renretix.commons.flows.donations.DonationCheckoutManager;
import com.renretix.commons.flows.pdk.PaymentGatewayFlow;
import com.renretix.commons.flows.shopping.ShopDetailFlows;
import com.renretix.commons.view.dx.DeliveryExperienceViews;
import com.renretix.commons.view.dx.DeliveryInfoOrigin;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.enums.MapTrackingOrigin;
import com.renretix.models.enums.UserAddressState;
import com.renretix.models.koin.KoinSupport;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.filter.shops.VerticalType;
import com.renretix.models.models.location.Address;
import com.renretix.models.models.payment.DeliveryType;
import com.renretix.models.models.payment.PaymentMethod;
import com.renretix.models.models.payment.WebpayData;
import com.renretix.models.models.shopping.CurrentState;
import com.renretix.models.models.shopping.DeliveryDate;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.payments.repositories.PaymentStateRepository;
import com.renretix.models.shop.repository.ShopDataRepository;
import com.renretix.orderui.extensions.ClassMapperKt;
import com.renretix.orderui.view.customviews.CartServiceDialog;
import com.renretix.orderui.view.customviews.RestaurantClosedDialog;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Besides the view contract, this class implements the callback interfaces of the dialogs it opens
 * and the row handlers of the ticket section, so those dialogs and rows report back to this one
 * instance.
 */
public class CheckOutFragment extends BaseMVPFragment implements CheckOutContract.View, PhoneDialogCallback,
        DeliveryTypeDialogCallback, DocumentDialogCallback, UpdateModelCallback, DeliveryTimeDialog.DeliveryTimeInterface,
        OnlinePaymentErrorDialog.OnlinePaymentErrorDialogInterface, SendOrderCallback, TicketRowActions, DetailRowActions {

    /**
     * Origin tag sent to the payment methods screen when payment is edited from the ticket
     * section; see editPayment.
     */
    public final static String EDIT_PAYMENT_METHOD_ORIGIN = "edit_pm_checkout";
    private final static String CHECKOUT_ORIGIN = "checkout";
    /**
     * Origin tag used both for editing a card and for the rejected-payment route to payment
     * methods.
     */
    private final static String TRANSACTION_ERROR = "transaction_error";
    /**
     * Argument key written by newInstance.
     */
    private static final String HAS_SAVED_INSTANCE_STATE = "HAS_SAVED_INSTANCE_STATE";
    /**
     * Resolved from the dependency container when the fragment is constructed, before any
     * lifecycle callback, so the presenter already exists when onCreateView calls start.
     */
    private CheckOutPresenter presenter = PeyaKoinJavaComponent.get(CheckOutPresenter.class);
    /**
     * Null whenever no progress dialog is held; cancelProgressDialog resets it so the next
     * showProgressDialog builds a fresh instance.
     */
    private ProgressDialog progressDialog;
    private ErrorViewContract errorViewContract;
    /**
     * Set to the host activity in onAttach and cleared in onDetach; executeCallBack checks it for
     * null before running host calls.
     */
    private InteractionsCallback callback;
    private TaskScheduler taskScheduler = PeyaKoinJavaComponent.get(TaskScheduler.class);
    private RecyclerView recyclerView;
    private CheckoutRecycler newCheckoutRecycler;
    private CurrentState currentState = PeyaKoinJavaComponent.get(CurrentState.class);
    private Lazy<CheckoutContextWrapper> checkOutContextWrapper = PeyaKoinJavaComponent.inject(CheckoutContextWrapper.class);
    private NavigationCommandI navigationCommand = PeyaKoinJavaComponent.get(NavigationCommandI.class);
    private Lazy<PaymentStateRepository> paymentStateRepository = PeyaKoinJavaComponent.inject(PaymentStateRepository.class);
    /**
     * Lazy handle whose value is read once in onCreateView and stored in moduleCheckoutVM.
     */
    private Lazy<CheckOutViewModel> moduleCheckoutViewModel = KoinSupport.sharedViewModel(this, CheckOutViewModel.class);
    private CheckoutStateRepository checkoutStateRepository = PeyaKoinJavaComponent.get(CheckoutStateRepository.class);
    private DonationCheckoutManager donationCheckOutManager = PeyaKoinJavaComponent.get(DonationCheckoutManager.class);
    private PaymentGatewayFlow paymentGateWayFlow = PeyaKoinJavaComponent.get(PaymentGatewayFlow.class);
    private Lazy<CheckoutBillingFlow> checkoutBillingFlows = PeyaKoinJavaComponent.inject(CheckoutBillingFlow.class);
    private Lazy<ShopDetailFlows> shopDetailFlowsLazy = PeyaKoinJavaComponent.inject(ShopDetailFlows.class);
    /**
     * Assigned in onCreateView; every observer and view-model call in this class goes through it,
     * so those paths must not run before the view is created.
     */
    private CheckOutViewModel moduleCheckoutVM;
    /**
     * Assigned in onCreateView; loadInfoCard and both snackbar paths use it, so they need a
     * created view.
     */
    private CheckoutFragmentBinding binding;
    private LocationDataRepository locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);
    private ShopDataRepository shopDataRepository = PeyaKoinJavaComponent.get(ShopDataRepository.class);
    private final DeliveryExperienceViews deliveryExperienceViews = PeyaKoinJavaComponent.get(DeliveryExperienceViews.class);

    /**
     * Returns Unit so a method reference can serve as the Kotlin function passed to
     * buildTicketConfiguration; it opens payment methods with fromError false and the edit origin.
     */
    private Unit editPayment() {
        navigationCommand.gotoPaymentMethods(getActivity(), false, EDIT_PAYMENT_METHOD_ORIGIN);
        return Unit.INSTANCE;
    }

    /**
     * Runs the action only while a host callback is attached. The lambdas read the callback field
     * when they run, so this check guards that read.
     */
    private void executeCallBack(Runnable runnable) {
        if (callback != null) {
            runnable.run();
        }
    }

    /**
     * Does nothing unless the result carries a selected time. A missing bucket flag defaults to
     * true, so the limit is checked unless the result turns it off; the dialog path in
     * onDeliveryTimeSelected always passes false.
     */
    private void handleDeliveryTime(Intent data) {
        if (data != null && data.hasExtra("ext_selected_delivery_time")) {
            DeliveryDate deliveryDate = data.getParcelableExtra("ext_selected_delivery_time");
            boolean checkLimitByBucket = data.getBooleanExtra("ext_check_limit_by_bucket", true);

            presenter.deliveryTimeSelected(deliveryDate, checkLimitByBucket);
        }
    }

    /**
     * Handles request codes not matched in onActivityResult. Result code 0
     * (Activity.RESULT_CANCELED) only closes the progress dialog, and 400 sends the host back to
     * the vertical. Any other code resumes the web payment flow, but only when the extras carry a
     * pending operation.
     */
    private void handleOtherResults(int resultCode, Intent data) {
        if (resultCode == 0) {
            cancelProgressDialog();
            return;
        } else if (resultCode == 400) {
            executeCallBack(() -> callback.onBackToVertical());
            return;
        }
        Bundle extras = data.getExtras();
        if (extras != null) {
            String pendingOperation = extras.getString("webpay_pending_operation");
            if (pendingOperation != null) {
                presenter.onResumeWebPayFlow(pendingOperation);
            }
        }
    }

    /**
     * Every observer here is bound to the view lifecycle owner, so it is removed when the view is
     * destroyed and added again on the next onCreateView.
     */
    private void initViewModel() {
        moduleCheckoutVM.getDeliveryTimeAvailable().observe(getViewLifecycleOwner(), available -> {
            // A false value is ignored; only an available slot triggers a refresh of the delivery
            // time.
            if (available) {
                presenter.updateDeliveryTime();
            }
        });
        // Events other than the two checked types are ignored. A missing capacity opens the view
        // model's dialog, and a missing ASAP option clears the selected time.
        moduleCheckoutVM.getDeliveryTimeCapacity().observe(getViewLifecycleOwner(), uiEvent -> {
            if (uiEvent instanceof UiEvent.NoTimeCapacityDialog) {
                moduleCheckoutVM.showNoDeliveryTimeAvailable(getContext(), getFragmentManager());
            } else if (uiEvent instanceof UiEvent.NoAsapAvailable) {
                setNoDeliveryTimeSelected();
            }
        });
        // Called after the capacity observer is registered, so the outcome of the check reaches
        // that observer.
        moduleCheckoutVM.checkDeliveryTimeCapacity();
        // Loading state drives the single progress dialog: true shows or reuses it, and false
        // dismisses and drops it.
        moduleCheckoutVM.getLoading().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading) {
                showProgressDialog();
            } else {
                cancelProgressDialog();
            }
        });
        moduleCheckoutVM.getShopWithCapacityCheck().observe(getViewLifecycleOwner(), shopWithCapacityCheck -> presenter.setShopWithCapacityCheck(shopWithCapacityCheck));
        // Each emission is tracked with the presenter's current checkout event, not with the
        // emitted error data.
        moduleCheckoutVM.getErrorInterceptor().observe(getViewLifecycleOwner(), errorData ->
                moduleCheckoutVM.trackError(presenter.getCheckoutEvent()));
        setWalletNavigationObserver();
        setDonationObservers();
        setNewCheckoutObservers();
    }

    /**
     * True only when a shop is selected and its business type matches the COURIER name; the result
     * is passed to DocumentDialog.
     */
    private boolean isCourier() {
        return checkoutStateRepository.getSelectedShop() != null && checkoutStateRepository.getSelectedShop().isBusinessType(VerticalType.COURIER.name());
    }

    /**
     * Dismiss handler given to the restaurant-closed dialog in showRestaurantClosedDialog.
     */
    private void rstClosedModalClosed() {
        presenter.modalClosedRstClosed();
    }

    /**
     * Factory that stores the saved-state flag in the arguments bundle, so the flag survives when
     * the fragment is recreated.
     */
    public static CheckOutFragment newInstance(boolean hasSavedInstanceState) {
        CheckOutFragment fragment = new CheckOutFragment();
        Bundle args = new Bundle();
        args.putBoolean(HAS_SAVED_INSTANCE_STATE, hasSavedInstanceState);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each confirmation event is acted on once. getContentIfNotHandled is called to consume the
     * event, so a later delivery of the same event fails the handled check.
     */
    private void setDonationObservers() {
        donationCheckOutManager.getConfirmationLiveData().observe(getViewLifecycleOwner(), event -> {
            if (!event.getHasBeenHandled()) {
                event.getContentIfNotHandled();
                Shop selectedShop = checkoutStateRepository.getSelectedShop();
                Long orderId = checkoutStateRepository.getOrderId();
                // Navigation to the success screen happens only when both the order id and the
                // shop are known; otherwise the event is consumed with no effect.
                if (orderId != null && selectedShop != null) {
                    goToCheckOutSuccessful(checkoutStateRepository.hasPollToShow(), orderId, selectedShop);
                }
            }
        });
    }

    private void setNewCheckoutObservers() {
        moduleCheckoutVM.getConfigurationList().observe(getViewLifecycleOwner(), sections ->{
            // The recycler reference is set in onCreateView; the null check keeps an early
            // emission from failing.
            if (newCheckoutRecycler != null) {
                newCheckoutRecycler.refreshFields(sections);
            }
        });
        // The four observers below pass each view-model result straight to the matching presenter
        // handler.
        moduleCheckoutVM.getOrderResponse().observe(getViewLifecycleOwner(), orderResponse ->
                presenter.handleNewCheckoutOrderSuccess(orderResponse));
        moduleCheckoutVM.getRecentlyOrdered().observe(getViewLifecycleOwner(), type ->
                presenter.handleNewCheckoutRecentlyOrder(type));
        moduleCheckoutVM.getCheckoutError().observe(getViewLifecycleOwner(), error ->
                presenter.handleNewCheckoutError(error));
        moduleCheckoutVM.getViewInteractions().observe(getViewLifecycleOwner(), interactionsPair ->
                presenter.handlerNewCheckoutInteractions(interactionsPair));
    }

    @Override
    public void addVoucher() {
        presenter.onActionTextVoucherClick();
    }

    /**
     * Dismisses only a dialog that is showing, but always drops the reference, even when the
     * dialog was already hidden.
     */
    @Override
    public void cancelProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }

    @Override
    public void deliverySelectedByUser() {
        presenter.deliveryTypeSelected(DeliveryType.DELIVERY);
    }

    @Override
    public void documentSelected(String document) {
        presenter.documentSelected(document);
    }

    @Override
    public void editVoucher() {
        presenter.onActionTextVoucherClick();
    }

    @Override
    protected CheckOutContract.Presenter getPresenter() {
        return this.presenter;
    }

    /**
     * Observes with the fragment itself as owner rather than the view lifecycle owner. Each call
     * replaces the observer added by an earlier call, and the request for the list is
     * issued only after the observer is in place.
     */
    @Override
    public void getPreOrderDeliveryTime() {
        moduleCheckoutVM.getDeliveryTimeList().removeObservers(this);
        moduleCheckoutVM.getDeliveryTimeList().observe(this, dates -> presenter.setDeliveryTimes(dates));
        moduleCheckoutVM.getDeliveryTimeListCapacity();
    }

    @Override
    public void goBack() {
        executeCallBack(() -> callback.onBack());
    }

    @Override
    public void goThroughWebPayFlow(WebpayData webPayData, PaymentMethod paymentMethod) {
        // Starts the external payment gateway; its result comes back through onActivityResult.
        paymentGateWayFlow.goToPaymentGateway(getActivity(), paymentMethod, webPayData);
    }

    @Override
    public void goToBillingConfiguration() {
        // The billing flow is resolved on first use. The country id comes from the location
        // repository and the shop id from the checkout state, with the final flag passed as false.
        this.checkoutBillingFlows.getValue().goToCheckOutBilling(getActivity(), locationDataRepository.getCountryId(), checkoutStateRepository.getShopId(), false);
    }

    @Override
    public void goToCheckOutSuccessful(boolean hasPoll, long orderId, Shop shop) {
        // The progress dialog is closed before leaving the screen so it does not outlive the
        // navigation.
        cancelProgressDialog();

        // The shop is dereferenced for its id and business type, so callers must pass a non-null
        // shop; the donation observer checks this before calling.
        navigationCommand.gotoCheckoutSuccessful(getActivity(), hasPoll, false, orderId, shop.getId(), shop.getBusinessType().getValue());
    }

    @Override
    public void goToCheckOutSuccessfulWithError(boolean hasPoll) {
        cancelProgressDialog();

        // Unlike goToCheckOutSuccessful, this path hands control to the host activity with only
        // the poll flag.
        executeCallBack(() -> callback.onCheckOutSuccessful(hasPoll));
    }

    @Override
    public void goToDropOffNotes(Address address) {
        // Navigation is skipped when the fragment is detached or no address is selected; the
        // fragment itself is passed, so the result returns to it.
        if (getActivity() != null && address != null) {
            navigationCommand.goToDropOffNotes(this, getActivity(), address);
        }
    }

    @Override
    public void goToEditCard(PaymentMethod paymentMethod, boolean fromPaymentMethods, boolean balancePayment) {
        navigationCommand.goToEditCard(getActivity(), paymentMethod, fromPaymentMethods, balancePayment, TRANSACTION_ERROR);
    }

    /**
     * Opens shop detail for the selected shop, applies a left-to-right slide, and finishes the
     * host activity so checkout is closed rather than left behind.
     */
    @Override
    public void goToMenu() {
        Activity activity = getActivity();
        if (activity != null) {
            shopDetailFlowsLazy.getValue().startShopDetailWithSelectedShop(activity, 8);
            activity.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
            activity.finish();
        }
    }

    @Override
    public void goToPaymentMethodsScreen(boolean fromPaymentMethods, boolean fromError) {
        // Only fromError and the checkout origin reach the navigation call.
        navigationCommand.gotoPaymentMethods(getActivity(), fromError, CHECKOUT_ORIGIN);
    }

    @Override
    public void goToRejectedPayments(String creditId) {
        navigationCommand.gotoPaymentMethods(getActivity(), creditId, TRANSACTION_ERROR);
    }

    @Override
    public void goToUserNotificationConfiguration() {
        navigationCommand.gotoUserNotifications(getActivity());
    }

    @Override
    public void goToVerticalFilteredByCash(Uri firstOrderDeepLink) {
        navigationCommand.launchDeeplink(getActivity(), firstOrderDeepLink);
    }

    @Override
    public void gotoShopList() {
        navigationCommand.gotoShopList(getActivity());
        // The presenter is told that the closed-restaurant modal was resolved through the
        // shop-list action after navigation starts.
        presenter.modalClosedShopListRstClosed();
    }

    @Override
    public void loadInfoCard(Shop shop) {
        // A null shop leaves the card as onCreateView set it, which is invisible.
        if (shop != null) {
            // The shop is mapped to the partner model the card expects, and the
            // delivery-experience area inside the card is then filled with the checkout origin and
            // text style.
            binding.infoCardView.init(ClassMapperKt.toPartner(shop));
            deliveryExperienceViews.showDeliveryInfoView(
                    binding.infoCardView.getDeliveryExperienceContent(),
                    DeliveryInfoOrigin.CHECKOUT,
                    R.style.LatoLeft14PxRegularDarkGray,
                    null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The error view is hidden for every result, before any dispatch on the request code.
        errorViewContract.hideErrorView();

        switch (requestCode) {
            // Both request codes 92 and 142 mean a payment method was chosen; the presenter
            // reloads only on RESULT_OK.
            case 92:
            case 142:
                if (resultCode == Activity.RESULT_OK) {
                    presenter.onPaymentMethodSelected();
                }
                break;
            case ActivityActions.GO_TO_MY_ADDRESSES:
                if (resultCode == Activity.RESULT_OK) {
                    presenter.onAddressSelected();
                }
                break;
            case ActivityActions.DIALOG_DELIVERY_TIME:
                if (resultCode == Activity.RESULT_OK) {
                    handleDeliveryTime(data);
                }
                break;
            // Request code 105 resumes the web payment flow whatever the result code; missing data
            // or extras give an empty pending operation.
            case 105:
                Bundle extras = data != null ? data.getExtras() : null;
                String pendingOperation = (extras != null && extras.getString("webpay_pending_operation") != null)
                        ? extras.getString("webpay_pending_operation")
                        : "";
                presenter.onResumeWebPayFlow(pendingOperation);
                break;
            default:
                // Any other request code falls through to handleOtherResults, including results
                // this fragment did not request.
                handleOtherResults(resultCode, data);
                break;
        }
    }

    @Override
    public void showTermsAndConditionsNotification() {
        cancelProgressDialog();
        // Calls the host directly, without the executeCallBack check.
        callback.showTermsAndConditionsNotification();
    }

    @Override
    public void onAddressTap() {
        showAddressScreen();
    }

    @Override
    public void onAttach(Context context) {
        // Fails fast at attach time if the host lacks either interface; both fields then hold the
        // same context object.
        super.onAttach(context);

        if (context instanceof ErrorViewContract) {
            errorViewContract = (ErrorViewContract) context;
        } else {
            throw new RuntimeException("CheckOutActivity must implement ErrorViewContract");
        }

        if (context instanceof InteractionsCallback) {
            callback = (InteractionsCallback) context;
        } else {
            throw new RuntimeException("CheckOutActivity must implement InteractionsCallback");
        }
    }

    @Override
    public void onBillingTap() {
        goToBillingConfiguration();
    }

    @Override
    public void onCancel(String errorCode, String errorMessage) {
        presenter.cancelOnlineErrorDialog(errorCode, errorMessage);
    }

    @Override
    public View onCreateView(
            @NotNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The view model is read first because the presenter and every observer below rely on it.
        moduleCheckoutVM = moduleCheckoutViewModel.getValue();
        binding = DataBindingUtil.inflate(inflater, R.layout.checkout_fragment, container, false);
        // The info card stays invisible until the presenter drives it, and the separator is
        // hidden.
        binding.infoCardView.setVisibility(View.INVISIBLE);
        binding.separator.setVisibility(View.GONE);
        this.newCheckoutRecycler = binding.checkoutRecycler;
        // The presenter is started and given the view model before initViewModel, because the
        // observers call the presenter as soon as they receive values.
        presenter.start(this);
        presenter.setCheckoutViewModel(moduleCheckoutVM);
        initViewModel();

        return binding.getRoot();
    }

    @Override
    public void onDeliveryTimeSelected(DeliveryDate date) {
        // Times picked in the dialog always skip the bucket limit check, unlike
        // handleDeliveryTime, where it defaults to true.
        presenter.deliveryTimeSelected(date, false);
    }

    @Override
    public void onDeliveryTypeTap() {
        presenter.onDeliveryTypeTap();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears pending scheduled tasks when the fragment is destroyed so none run after
        // teardown.
        taskScheduler.clear();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // From here on, executeCallBack drops host calls; the methods that call the callback
        // directly are not covered.
        callback = null;
    }

    @Override
    public void onDocumentTap() {
        presenter.onDocumentTap();
    }

    @Override
    public void onDropOffNotesTap() {
        goToDropOffNotes(checkoutStateRepository.getSelectedAddress());
    }

    @Override
    public void onError(@NotNull CheckoutFieldErrorType checkoutFieldErrorType) {
        // Only CASH_MANDATORY is handled; it opens payment method selection with
        // doNotCallUpdateView true. Other field errors are ignored.
        if (checkoutFieldErrorType.equals(CheckoutFieldErrorType.CASH_MANDATORY)) {
            presenter.onPaymentMethodTap(true);
        }
    }

    @Override
    public void onErrorBucketSize() {
        // Rechecks delivery time availability using the presenter's pre-order version.
        moduleCheckoutVM.checkAvailableDeliveryTime(presenter.getPreOrderVersion());
    }

    @Override
    public void onErrorDeliveryInfo() {
        // Retry dialog for delivery info. Confirming shows progress before the retry, as do the
        // delivery time and send-order retries below.
        CartServiceDialog.showDialog(getFragmentManager(),
                R.string.cartdialogservice_delivery_type_title,
                R.string.cartdialogservice_description,
                () -> {
                    showProgressDialog();
                    getPresenter().retrySendDeliveryInfo();
                    return Unit.INSTANCE;
                });
    }

    @Override
    public void onErrorDeliveryTime() {
        CartServiceDialog.showDialog(getFragmentManager(),
                R.string.cartdialogservice_delivery_time_title,
                R.string.cartdialogservice_description,
                () -> {
                    showProgressDialog();
                    getPresenter().retrySendDeliveryTime();
                    return Unit.INSTANCE;
                });
    }

    @Override
    public void onErrorLocation() {
        // The location, notes and phone retries below do not show progress before calling the
        // presenter.
        CartServiceDialog.showDialog(getFragmentManager(),
                R.string.cartdialogservice_location_title,
                R.string.cartdialogservice_description,
                () -> {
                    getPresenter().validateAddress();
                    return Unit.INSTANCE;
                });
    }

    @Override
    public void onErrorNotes() {
        CartServiceDialog.showDialog(getFragmentManager(),
                R.string.cartdialogservice_note_title,
                R.string.cartdialogservice_description,
                () -> {
                    getPresenter().sendNotesAndOrder();
                    return Unit.INSTANCE;
                });
    }

    @Override
    public void onErrorPhoneAddressInfo() {
        CartServiceDialog.showDialog(getFragmentManager(),
                R.string.cartdialogservice_phone_title,
                R.string.cartdialogservice_description,
                () -> {
                    getPresenter().retrySendPhone();
                    return Unit.INSTANCE;
                });
    }

    @Override
    public void onErrorSendOrder() {
        CartServiceDialog.showDialog(getFragmentManager(),
                R.string.cartdialogservice_send_order_title,
                R.string.cartdialogservice_description,
                () -> {
                    showProgressDialog();
                    getPresenter().retrySendOrder();
                    return Unit.INSTANCE;
                });
    }

    public void onMinimumOrderNotReachClick() {
        presenter.onMinimumOrderNotReachClick();
    }

    @Override
    public void onNavigateHome(String purchaseUuid, String sessionId) {
        presenter.navigateToShopList(purchaseUuid, sessionId);
    }

    @Override
    public void onPaymentMethodTap(boolean doNotCallUpdateView) {
        presenter.onPaymentMethodTap(doNotCallUpdateView);
    }

    @Override
    public void onPhoneEdited(String phoneNumber) {
        presenter.phoneSelected(phoneNumber);
    }

    @Override
    public void onPhoneTap() {
        presenter.onPhoneTap();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including returns from screens opened by this fragment: the
        // presenter refreshes first, then the footer.
        presenter.onResume();
        presenter.updateFooter();
    }

    @Override
    public void onSendOrder(String creditId, String paymentMethodId) {
        presenter.onSendOrderFromOnlinePaymentError(creditId, paymentMethodId);
    }

    @Override
    public void onShowAnyPaymentMethodsAlternative(String creditId, String paymentMethodId) {
        presenter.onShowAnyPaymentMethodsAlternative(creditId, paymentMethodId);
    }

    @Override
    public void onShowOfflinePaymentMethodsAlternative(String creditId, String paymentMethodId, boolean fixedAmount) {
        presenter.onShowOfflinePaymentMethodsAlternative(creditId, paymentMethodId, fixedAmount);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onTimeSelectorTap() {
        presenter.onTimeSelectorTap();
    }

    @Override
    public void pickUpSelectedByUser() {
        presenter.deliveryTypeSelected(DeliveryType.PICK_UP);
    }

    @Override
    public void sendOrderClick() {
        presenter.onSendOrderClick();
    }

    @Override
    public void setNoDeliveryTimeSelected() {
        // The presenter receives the already localized closed-preorder message, not a resource id.
        String message = getResources().getString(R.string.cart_preorder_closed);
        presenter.setNoDeliveryTimeSelected(message);
    }

    @Override
    public void showAddressScreen() {
        navigationCommand.gotoUserAddresses(getActivity(), UserAddressState.CHECKOUT, MapTrackingOrigin.CHECKOUT);
    }

    /**
     * The four card-error methods below each open the same warning dialog with a different
     * message.
     */
    @Override
    public void showBadCardNumberDialog() {
        showMessageError(getString(R.string.checkout_online_payment_bad_card_number));
    }

    @Override
    public void showBadDataDialog() {
        showMessageError(getString(R.string.checkout_online_payment_bad_other));
    }

    @Override
    public void showBadDateDialog() {
        showMessageError(getString(R.string.checkout_online_payment_bad_date));
    }

    @Override
    public void showBadSecurityCodeDialog() {
        showMessageError(getString(R.string.checkout_online_payment_bad_security_code));
    }

    @Override
    public void showDeliveryTimeDialog(DeliveryType deliveryType, ArrayList<DeliveryDate> deliveryTimes, String deliveryTimeSelected) {
        // The pickup title is used only for PICK_UP; every other type, including null, gets the
        // default title.
        String title = (deliveryType == DeliveryType.PICK_UP) ?
                getString(R.string.cart_time_dialog_title_with_pickup) :
                getString(R.string.cart_time_dialog_title);

        DeliveryTimeDialog deliveryTimeDialog = DeliveryTimeDialog.newInstance(title, deliveryTimes, deliveryTimeSelected);
        // The target fragment is set so the dialog can reach this fragment's
        // DeliveryTimeInterface; the tag is built from the request constant.
        deliveryTimeDialog.setTargetFragment(this, 0);
        deliveryTimeDialog.show(getActivity().getSupportFragmentManager(), String.valueOf(ActivityActions.DIALOG_DELIVERY_TIME));
    }

    @Override
    public void showDeliveryTypeDialog(boolean shouldShowRecommendation) {
        // Built the same way as the time dialog: targeted at this fragment and tagged with its
        // request constant.
        DeliveryTypeDialog deliveryTypeDialog = DeliveryTypeDialog.newInstance(shouldShowRecommendation);
        deliveryTypeDialog.setTargetFragment(this, 0);
        deliveryTypeDialog.show(getActivity().getSupportFragmentManager(), String.valueOf(ActivityActions.DIALOG_DELIVERY));
    }

    @Override
    public void showDocumentDialog(String cashDialogContent, String document, boolean isShowingDropOff) {
        // The courier flag from isCourier is computed when the dialog opens, from the selected
        // shop at that moment.
        DocumentDialog documentDialog = DocumentDialog.newInstance(cashDialogContent, document, isShowingDropOff, isCourier());
        documentDialog.setTargetFragment(this, 0);
        documentDialog.show(getActivity().getSupportFragmentManager(), String.valueOf(ActivityActions.DIALOG_DOCUMENT));
    }

    @Override
    public void showGenericError() {
        showErrorSnackBar(getString(R.string.we_are_sorry));
    }

    @Override
    public void showInsufficientAmountDialog() {
        // Passes a localized message to the presenter, while showInsufficientFundsDialog passes
        // the alternative payment URLs to the other overload.
        presenter.prepareInsufficientFundsDialog(getString(R.string.checkout_online_payment_insuficient_amount));
    }

    @Override
    public void showInsufficientFundsDialog(List<String> alternativePaymentWebUrl) {
        presenter.prepareInsufficientFundsDialog(alternativePaymentWebUrl);
    }

    @Override
    public void processUnavailableError() {
        // No implementa
    }

    @Override
    public void showInvalidDataError() {
        showMessageError(getString(R.string.checkout_invalid_payment_cash_msg));
    }

    @Override
    public void showInvalidDeliveryDateDialog() {
        InvalidDeliveryDateDialog dialog = InvalidDeliveryDateDialog.newInstance();
        dialog.setTargetFragment(this, 0);
        dialog.show(getActivity().getSupportFragmentManager(), String.valueOf(ActivityActions.DIALOG_PRE_ORDER_INVALID_DELIVERY_DATE));
    }

    @Override
    public void showMissingRestaurantConfigDialog() {
        showOnlinePaymentSuggestDialog(false);
    }

    @Override
    public void showNotification() {
        // Blue informational snackbar on the fragment root; showErrorSnackBar uses red for errors.
        new SnackbarBuilder(binding.getRoot(), R.color.blue, fontsUtil.getRegular()).show(getResources().getString(R.string.checkout_time_changed));
    }

    @Override
    public void showOnlinePaymentError(ErrorDataConfig errorDataConfig) {
        // Shown through the host activity's error view, which onActivityResult hides again on the
        // next result.
        errorViewContract.showErrorView(errorDataConfig);
    }

    @Override
    public void showOnlinePaymentErrorDialog(String errorCode, String creditId, boolean isFromShowAnyPaymentMethodsAlternative, boolean fixedAlternativePaymentMethodAmount, boolean forceOfflineToRestaurantPayment) {
        // Targeted at this fragment, so the cancel, send-order and alternative-method choices
        // arrive back through the OnlinePaymentErrorDialogInterface methods of this class.
        OnlinePaymentErrorDialog onlinePaymentErrorDialog = OnlinePaymentErrorDialog.newInstance(errorCode,
                creditId,
                isFromShowAnyPaymentMethodsAlternative,
                fixedAlternativePaymentMethodAmount,
                forceOfflineToRestaurantPayment
        );
        onlinePaymentErrorDialog.setTargetFragment(this, 0);
        onlinePaymentErrorDialog.show(getActivity().getSupportFragmentManager(), String.valueOf(130));

        "use_wallet_balance_error".equals(errorCode);
    }

    @Override
    public void refreshWalletWidget() {
      // No implementa
    }

    @Override
    public void showOnlinePaymentSuggestDialog(boolean fromExpressCheckout) {
        // Shared by the missing-config, not-authorized and trust-score paths, each of which passes
        // false for fromExpressCheckout.
        presenter.prepareOnlinePaymentSuggestDialog(getString(R.string.checkout_online_payment_not_authorized), fromExpressCheckout);
    }

    @Override
    public void showOnlyOnlinePaymentMethods(DeliveryType deliveryType, boolean fromExpressCheckout) {
        executeCallBack(() -> callback.showOnlyOnlinePaymentMethods(deliveryType, fromExpressCheckout));
    }

    @Override
    public void showPaymentNotAuthorizedDialog() {
        showOnlinePaymentSuggestDialog(false);
    }

    @Override
    public void showPhoneDialog(String title) {
        PhoneDialog phoneDialog = PhoneDialog.newInstance(title);
        phoneDialog.setTargetFragment(this, 0);
        phoneDialog.show(getActivity().getSupportFragmentManager(), String.valueOf(ActivityActions.DIALOG_CONTACT_PHONE));
    }

    @Override
    public void showPreOrderNotAcceptedDialog() {
        PreOrderNotAcceptedDialog dialog = PreOrderNotAcceptedDialog.newInstance();
        dialog.setTargetFragment(this, 0);
        dialog.show(getActivity().getSupportFragmentManager(), String.valueOf(ActivityActions.DIALOG_PRE_ORDER_SERVER_NOT_ACCEPTS));
    }

    @Override
    public void showProgressDialog() {
        try {
            // The existing instance is reused, and the settings are applied again on each call.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(getActivity(), R.style.ProgressDialogTheme);
            }
            progressDialog.setIndeterminate(true);
            // Not cancelable, so the user cannot dismiss it with back; only cancelProgressDialog
            // closes it.
            progressDialog.setCancelable(false);
            progressDialog.show();
            // The custom layout is set after show because the alert-style dialog installs its own
            // content when first shown, which would replace a layout set earlier.
            progressDialog.setContentView(R.layout.common_progressdialog);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void showRepeatOrder(RecentlyOrderedDialogListener listener) {
        // Uses the child fragment manager, with the class simple name as the tag, unlike the other
        // dialogs, which use the activity manager.
        new RecentlyOrderedDialog(listener)
                .show(getChildFragmentManager(),
                        RecentlyOrderedDialog.class.getSimpleName());
    }

    @Override
    public void showRequiresCallDialog() {
        showMessageError(getString(R.string.checkout_online_payment_requires_call));
    }

    @Override
    public void showRestaurantClosedDialog() {
        RestaurantClosedDialog dialog = new RestaurantClosedDialog();

        dialog
                .build(getContext(), () -> gotoShopList(),
                       () -> rstClosedModalClosed())
                .show(getActivity().getSupportFragmentManager(),
                        String.valueOf(ActivityActions.DIALOG_RESTAURANT_CLOSED));

        // The presenter is told the modal loaded right after show is requested, not after it
        // appears.
        presenter.modalLoadedRstClosed();
    }

    @Override
    public void showRestaurantOpensLaterDialog() {
        RestaurantOpensLaterDialog dialog = RestaurantOpensLaterDialog.newInstance();
        dialog.setTargetFragment(this, 0);
        dialog.show(getActivity().getSupportFragmentManager(), String.valueOf(ActivityActions.DIALOG_PRE_ORDER_RESTO_OPENS_LATER));
    }

    @Override
    public void showSendOrder(boolean showPayOnDeliverySuggestion) {
        executeCallBack(() -> callback.showSendOrder(showPayOnDeliverySuggestion));
    }

    @Override
    public void showSendOrderWarningDialog() {
        CheckoutWarningDialog dialog = CheckoutWarningDialog.newInstance(getString(R.string.checkout_online_payment_not_authorized));
        // Shown through the parent fragment manager with the shared warning tag, as
        // showMessageError does.
        dialog.show(getParentFragmentManager(), String.valueOf(ActivityActions.DIALOG_WARNING));
    }

    @Override
    public void showStampsFailedDialog() {
        // The title and message go into a single warning dialog, separated by a newline.
        showMessageError(getString(R.string.stamps_free_flow_stampsFailTitle)
                + "\n" + getString(R.string.stamps_free_flow_stampsFailMessage));
    }

    @Override
    public void showTrustScoreDialog() {
        showOnlinePaymentSuggestDialog(false);
    }

    @Override
    public void showVoucherWalletActivity() {
        // Calls the host directly, without the executeCallBack check.
        callback.goToVoucherWallet();
    }

    @Override
    public void startPreOrderDeliveryTime(DeliveryDate delivery) {
        // Starts loading delivery times from the given date, tagged with the presenter's current
        // checkout event.
        moduleCheckoutVM.startDeliveryTimes(delivery, presenter.getCheckoutEvent());
    }

    @Override
    public void updateCheckoutTicketSection() {
        // This fragment serves as both the ticket row and the detail row handler, and editPayment
        // is supplied as the edit-payment action.
        moduleCheckoutVM.buildTicketConfiguration(this, this, () -> {
            return editPayment();
        });
    }

    @Override
    public void updateViewModel() {
        presenter.updateViewModel();
    }

    private void showErrorSnackBar(String message) {
        // Red error snackbar anchored to the binding root, so it needs a created view.
        new SnackbarBuilder(binding.getRoot(), R.color.red, fontsUtil.getRegular()).show(message);
    }

    private void showMessageError(String message) {
        // Every error-message path ends here: a warning dialog on the parent fragment manager
        // under the shared warning tag.
        CheckoutWarningDialog dialog = CheckoutWarningDialog.newInstance(message);
        dialog.show(getParentFragmentManager(), String.valueOf(ActivityActions.DIALOG_WARNING));
    }

    private void setWalletNavigationObserver(){
      // No implementa
    }

    /**
     * Dependencies are resolved in the field initializers, so there is nothing to inject here.
     */
    @Override
    public void initializeInjector() {
        // Inyeccion dentro del constructor
    }
}
