/*
 * Runs the checkout screen as a list of configurable rows and acts as the view half of a presenter
 * pair: row taps and dialog callbacks are forwarded to the presenter, and the presenter calls back
 * into the view methods here to show dialogs, snackbars or a progress dialog, or to navigate. A
 * shared checkout view model supplies LiveData for delivery time availability, capacity, loading
 * state and error tracking. Wallet and donation managers push their own navigation and
 * confirmation events into handlers here. Results from launched screens come back through
 * onActivityResult and are routed by request code to the presenter. The host activity must
 * implement both the error view contract and the interactions callback; both are captured in
 * onAttach, and the callback is cleared again in onDetach.
 */
package com.renretix.activities.checkout;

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
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.R;
import com.renretix.activities.RenreTix;
import com.renretix.activities.dialogs.WarningDialog;
import com.renretix.baseui.components.views.snackbar.SnackbarBuilder;
import com.renretix.baseui.deprecated.navigation.NavigationCommandI;
import com.renretix.baseui.deprecated.navigation.NavigationEvent;
import com.renretix.baseui.deprecated.view.BaseMVPFragment;
import com.renretix.checkout.businesslogic.entities.CheckoutFieldErrorType;
import com.renretix.checkout.businesslogic.handlers.DetailRowActions;
import com.renretix.checkout.businesslogic.handlers.RecentlyOrderedDialogListener;
import com.renretix.checkout.businesslogic.handlers.TicketRowActions;
import com.renretix.checkout.businesslogic.viewmodels.CheckOutViewModel;
import com.renretix.checkout.businesslogic.viewmodels.UiEvent;
import com.renretix.checkout.view.customviews.DocumentDialog;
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
import com.renretix.checkout.view.extensions.DeliveryTypeDialogCallback;
import com.renretix.checkout.view.extensions.DocumentDialogCallback;
import com.renretix.checkout.view.extensions.InteractionsCallback;
import com.renretix.checkout.view.extensions.PhoneDialogCallback;
import com.renretix.checkout.view.extensions.SendOrderCallback;
import com.renretix.checkout.view.extensions.UpdateModelCallback;
import com.renretix.checkout.view.helpers.DeliveryTimeTypeError;
import com.renretix.commons.datatransmission.Event;
import com.renretix.commons.flows.checkout.CheckoutBillingFlow;
import com.renretix.commons.flows.donations.DonationCheckoutManager;
import com.renretix.commons.flows.pdk.PaymentGatewayFlow;
import com.renretix.commons.flows.shopping.ShopDetailFlows;
import com.renretix.databinding.FragmentCheckoutBinding;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.handlers.gtmtracking.gtmconstants.ModalType;
import com.renretix.handlers.gtmtracking.gtmhandlers.ModalsGTMHandler;
import com.renretix.location_core.commons.UserAddressFlows;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.enums.MapTrackingOrigin;
import com.renretix.models.enums.UserAddressState;
import com.renretix.models.koin.KoinSupport;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.location.Address;
import com.renretix.models.models.payment.DeliveryType;
import com.renretix.models.models.payment.PaymentMethod;
import com.renretix.models.models.payment.TermsAndConditionsModel;
import com.renretix.models.models.payment.WebpayData;
import com.renretix.models.models.shopping.CurrentState;
import com.renretix.models.models.shopping.DeliveryDate;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.payments.repositories.PaymentStateRepository;
import com.renretix.orderui.extensions.ClassMapperKt;
import com.renretix.orderui.view.customviews.CartServiceDialog;
import com.renretix.orderui.view.customviews.RestaurantClosedDialog;
import com.renretix.presenters.checkout.CheckOutContract;
import com.renretix.presenters.checkout.CheckOutPresenter;
import com.renretix.presenters.checkout.WalletCheckOutManager;
import com.renretix.presenters.checkout.WalletCheckOutViewModel;
import com.renretix.presenters.checkout.checkoutcontextwrapper.CheckOutContextWrapper;
import com.renretix.presenters.checkout.header.CheckOutHeaderModel;
import com.renretix.presenters.checkout.notes.NotesDialogCallback;
import com.renretix.presenters.terms.api.TermsAndConditionsCallbackClick;
import com.renretix.presenters.terms.api.TermsAndConditionsComponent;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public class CheckOutFragment extends BaseMVPFragment
        implements CheckOutContract.View,
        PhoneDialogCallback,
        DeliveryTypeDialogCallback,
        NotesDialogCallback,
        DocumentDialogCallback,
        UpdateModelCallback,
        DeliveryTimeDialog.DeliveryTimeInterface,
        OnlinePaymentErrorDialog.OnlinePaymentErrorDialogInterface,
        SendOrderCallback,
        TermsAndConditionsCallbackClick,
        OnEditPaymentMethodListener,
        TicketRowActions,
        DetailRowActions {

    /**
     * Key for the flag written into the arguments bundle by newInstance; it is private and nothing
     * else in this class reads it.
     */
    private static final String HAS_SAVED_INSTANCE_STATE = "HAS_SAVED_INSTANCE_STATE";
    /**
     * Origin tag passed when navigating to payment methods or card editing after a transaction
     * fails, as in goToRejectedPayments and goToEditCard.
     */
    private static final String TRANSACTION_ERROR = "transaction_error";
    private static final String CHECKOUT_ORIGIN = "checkout";
    /**
     * Public, unlike the other tags; used by both edit-payment routes, onEditPaymentMethodClick
     * and editPayment.
     */
    public static final String EDIT_PAYMENT_METHOD_ORIGIN = "edit_pm_checkout";

    /**
     * Resolved eagerly when the fragment is constructed. The same instance is returned by
     * getPresenter, which the retry actions use, and is started in onCreateView.
     */
    private CheckOutPresenter presenter = PeyaKoinJavaComponent.get(CheckOutPresenter.class);
    /**
     * Host activity cast in onAttach and set back to null in onDetach. Calls that can arrive after
     * detaching go through executeCallBack, which skips them while this is null.
     */
    private InteractionsCallback callback;
    /**
     * Built on demand by showProgressDialog and reset to null by cancelProgressDialog, so a show
     * that follows a cancel creates a fresh dialog.
     */
    private ProgressDialog progressDialog;
    private RecyclerView recyclerView;
    /**
     * Created in initRecyclerView. refreshWalletWidget, updateAdaptersVoucherButtonColor and
     * onLoadCheckOutConfigureOptions dereference it, so they depend on onCreateView having run
     * first.
     */
    private CheckOutAdapter recyclerViewAdapter;
    /**
     * Host activity set in onAttach. onActivityResult hides its error view before handling any
     * result.
     */
    private ErrorViewContract errorViewContract;

    /**
     * Cleared in onDestroy, so pending scheduled work does not outlive the fragment.
     */
    private TaskScheduler taskScheduler = PeyaKoinJavaComponent.get(TaskScheduler.class);
    private TermsAndConditionsComponent termsAndConditionsComponent = PeyaKoinJavaComponent.get(TermsAndConditionsComponent.class);
    private CurrentState currentState = PeyaKoinJavaComponent.get(CurrentState.class);
    /**
     * The Lazy fields are resolved on the first getValue call rather than at construction;
     * initRecyclerView resolves this one and the payment state repository.
     */
    private Lazy<CheckOutContextWrapper> checkOutContextWrapper = PeyaKoinJavaComponent.inject(CheckOutContextWrapper.class);
    private NavigationCommandI navigationCommand = PeyaKoinJavaComponent.get(NavigationCommandI.class);
    private Lazy<PaymentStateRepository> paymentStateRepository = PeyaKoinJavaComponent.inject(PaymentStateRepository.class);

    /**
     * Shared view model obtained through KoinSupport.sharedViewModel. onCreateView copies its
     * value into moduleCheckoutVM before initViewModel, because every observer registration reads
     * that field.
     */
    private Lazy<CheckOutViewModel> moduleCheckoutViewModel = KoinSupport.sharedViewModel(this, CheckOutViewModel.class);
    private CheckoutStateRepository checkoutStateRepository = PeyaKoinJavaComponent.get(CheckoutStateRepository.class);
    private Lazy<WalletCheckOutManager> walletCheckOutManager = PeyaKoinJavaComponent.inject(WalletCheckOutManager.class);
    private Lazy<WalletCheckOutViewModel> walletCheckOutViewModel = PeyaKoinJavaComponent.inject(WalletCheckOutViewModel.class);
    private Lazy<DonationCheckoutManager> donationCheckOutManagerLazy = PeyaKoinJavaComponent.inject(DonationCheckoutManager.class);
    private Lazy<ShopDetailFlows> shopDetailFlowsLazy = PeyaKoinJavaComponent.inject(ShopDetailFlows.class);
    private PaymentGatewayFlow paymentGateWayFlow = PeyaKoinJavaComponent.get(PaymentGatewayFlow.class);
    private Lazy<CheckoutBillingFlow> checkoutBillingFlows = PeyaKoinJavaComponent.inject(CheckoutBillingFlow.class);
    private LocationDataRepository locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);
    private UserAddressFlows userAddressFlows = PeyaKoinJavaComponent.get(UserAddressFlows.class);

    private FragmentCheckoutBinding binding;
    /**
     * Null until onCreateView, so any view method that reaches the view model before then would
     * fail.
     */
    private CheckOutViewModel moduleCheckoutVM;

    /**
     * Runs the action only while a host callback is attached. Events that arrive between onDetach
     * and a later onAttach are dropped instead of dereferencing a null callback.
     */
    private void executeCallBack(Runnable runnable) {
        if (callback != null) {
            runnable.run();
        }
    }

    /**
     * notifyBack, notifyCheckOutSuccessful and notifyBackToVertical do no null check of their own.
     * In this class each one is only reached through executeCallBack.
     */
    private void notifyBack() {
        callback.onBack();
    }

    private void notifyCheckOutSuccessful(boolean hasVoucher) {
        callback.onCheckOutSuccessful(hasVoucher);
    }

    private void notifyBackToVertical() {
        callback.onBackToVertical();
    }

    /**
     * Sets up a vertical list and builds the adapter. The adapter gets the notes callback, the
     * terms component, the checkout state, this fragment in two listener roles, the resolved
     * context wrapper and the payment state as read at this moment.
     */
    private void initRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Turning off nested scrolling stops the list from taking part in nested scrolling with an
        // enclosing scrolling parent.
        this.recyclerView.setNestedScrollingEnabled(false);
        recyclerViewAdapter = new CheckOutAdapter(getNotesCallback(), termsAndConditionsComponent, checkoutStateRepository, this, checkOutContextWrapper.getValue(), this,paymentStateRepository.getValue().getPaymentState());
        this.recyclerView.setAdapter(recyclerViewAdapter);
    }

    /**
     * Every observer here except the wallet one is bound to the view lifecycle, so it is removed
     * when the view is destroyed and added again on the next onCreateView. The capacity check is
     * requested right after its observer is in place. The wallet observer uses the fragment itself
     * as owner.
     */
    private void initViewModel() {
        moduleCheckoutVM.getDeliveryTimeAvailable().observe(getViewLifecycleOwner(), this::onDeliveryTimeAvailable);
        moduleCheckoutVM.getDeliveryTimeCapacity().observe(getViewLifecycleOwner(), this::handleUiEvent);
        moduleCheckoutVM.checkDeliveryTimeCapacity();
        moduleCheckoutVM.getLoading().observe(getViewLifecycleOwner(), this::toggleProgressDialog);
        moduleCheckoutVM.getShopWithCapacityCheck().observe(getViewLifecycleOwner(), this::handleShopWithCapacityCheck);
        moduleCheckoutVM.getErrorInterceptor().observe(getViewLifecycleOwner(), this::trackDeliveryTimeError);
        setWalletNavigationObserver();
        setDonationObservers();
    }

    /**
     * Asks the presenter to refresh the delivery time only when the view model reports one is
     * available; false does nothing. The Boolean is unboxed, so the LiveData is expected never to
     * emit null.
     */
    private void onDeliveryTimeAvailable(Boolean isAvailable) {
        if (isAvailable) {
            presenter.updateDeliveryTime();
        }
    }

    /**
     * Handles only two UiEvent kinds. No capacity shows the no-delivery-time dialog; no ASAP
     * option clears the selected time through setNoDeliveryTimeSelected. Any other event is
     * ignored.
     */
    private void handleUiEvent(UiEvent uiEvent) {
        if (uiEvent instanceof UiEvent.NoTimeCapacityDialog) {
            moduleCheckoutVM.showNoDeliveryTimeAvailable(getContext(), getFragmentManager());
        } else if (uiEvent instanceof UiEvent.NoAsapAvailable) {
            setNoDeliveryTimeSelected();
        }
    }

    /**
     * Maps the loading LiveData onto the shared progress dialog: true shows it and false dismisses
     * it. As in onDeliveryTimeAvailable, the value is unboxed and must not be null.
     */
    private void toggleProgressDialog(Boolean shouldShow) {
        if (shouldShow) {
            showProgressDialog();
        } else {
            cancelProgressDialog();
        }
    }

    private void handleShopWithCapacityCheck(Boolean isShopWithCapacityCheck) {
        presenter.setShopWithCapacityCheck(isShopWithCapacityCheck);
    }

    /**
     * The error value itself is not used. What gets tracked is the presenter's current checkout
     * event, handed back to the view model.
     */
    private void trackDeliveryTimeError(DeliveryTimeTypeError deliveryTimeTypeError) {
        moduleCheckoutVM.trackError(presenter.getCheckoutEvent());
    }

    /**
     * Stores the flag in the arguments bundle, which lets the fragment rebuild the same arguments
     * when it is recreated.
     */
    public static CheckOutFragment newInstance(boolean hasSavedInstanceState) {
        Bundle args = new Bundle();
        args.putBoolean(HAS_SAVED_INSTANCE_STATE, hasSavedInstanceState);

        CheckOutFragment fragment = new CheckOutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected CheckOutContract.Presenter getPresenter() {
        return presenter;
    }

    /**
     * Order matters here. The view model is cached before initViewModel registers observers on it,
     * and the list and adapter exist before the presenter is started, because the presenter may
     * immediately call back into view methods that use the adapter.
     */
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        moduleCheckoutVM = moduleCheckoutViewModel.getValue();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_checkout, container, false);
        initRecyclerView(binding.recyclerView);
        // The info card stays INVISIBLE, keeping its layout space, while the separator is GONE,
        // taking none. loadInfoCard makes both visible once a shop is known.
        binding.infoCardView.setVisibility(View.INVISIBLE);
        binding.separator.setVisibility(View.GONE);
        initViewModel();

        // Attach fragment actions to the presenter
        presenter.start(this);
        presenter.setCheckoutViewModel(moduleCheckoutVM);
        return binding.getRoot();
    }

    /**
     * Fails fast with a RuntimeException if the host lacks either interface. The error view
     * contract is checked first, so a host missing both reports that one.
     */
    @Override
    public void onAttach(Context context) {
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

    /**
     * Runs on every resume, including a return from any screen launched for a result, so the
     * presenter state and the footer are refreshed each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
        presenter.updateFooter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        taskScheduler.clear();
    }

    /**
     * Dropping the callback here is what makes executeCallBack skip host notifications once the
     * fragment is detached.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    /**
     * The error view is hidden before every result, including unhandled codes. Request code 11
     * does nothing further, and 92 and 142 share one handler. Any code not listed falls through to
     * handleOtherResults, which decides by result code alone.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        errorViewContract.hideErrorView();
        switch (requestCode) {
            case 11:
                break;
            case 31:
                if (resultCode == Activity.RESULT_OK) {
                    presenter.onAddressSelected();
                }
                break;
            case 48:
                if (resultCode == Activity.RESULT_OK) {
                    handleDeliveryTime(data);
                }
                break;
            case 92:
            case 142:
                if (resultCode == Activity.RESULT_OK) {
                    presenter.onPaymentMethodSelected();
                }
                break;
            // Reaching the presenter is unconditional here, with an empty pending operation when
            // the extra is absent. A missing intent counts as an absent extra.
            case 105:
                String pendingOperation = "";
                Bundle extras = data != null ? data.getExtras() : null;
                if (extras != null && extras.getString("webpay_pending_operation") != null) {
                    pendingOperation = extras.getString("webpay_pending_operation");
                }
                presenter.onResumeWebPayFlow(pendingOperation);
                break;
            default:
                handleOtherResults(resultCode, data);
                break;
        }
    }

    /**
     * Does nothing unless the selected-time extra is present. The by-bucket capacity flag defaults
     * to true when its extra is missing, whereas the dialog path in onDeliveryTimeSelected always
     * passes false.
     */
    private void handleDeliveryTime(Intent data) {
        if (data != null && data.hasExtra("ext_selected_delivery_time")) {
            DeliveryDate deliveryDate = data.getParcelableExtra("ext_selected_delivery_time");
            boolean isCapacityPersistedByBucket = data.getBooleanExtra("ext_check_limit_by_bucket", true);
            presenter.deliveryTimeSelected(deliveryDate, isCapacityPersistedByBucket);
        }
    }

    /**
     * A canceled result only dismisses the progress dialog, and a result code of 400 asks the host
     * to go back to the vertical. For any other code, the pending web payment operation is resumed
     * only when the extra is present, unlike request 105, which always resumes. This branch reads
     * extras from data directly, so it needs a non-null intent.
     */
    private void handleOtherResults(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_CANCELED) {
            cancelProgressDialog();
        } else if (resultCode == 400){
            executeCallBack(this::notifyBackToVertical);
        } else {
            Bundle extras = data.getExtras();
            if (extras != null) {
                String pendingOperation = extras.getString("webpay_pending_operation");
                if (pendingOperation != null) {
                    presenter.onResumeWebPayFlow(pendingOperation);
                }
            }
        }
    }

    /**
     * Hands the presenter a localized closed-for-preorder message to show in place of a delivery
     * time.
     */
    @Override
    public void setNoDeliveryTimeSelected() {
        String error = getResources().getString(R.string.cart_preorder_closed);
        presenter.setNoDeliveryTimeSelected(error);
    }

    /**
     * Passes this fragment for both row-action parameters and editPayment as the edit action, so
     * ticket rows route their taps back here.
     */
    @Override
    public void updateCheckoutTicketSection() {
        moduleCheckoutVM.buildTicketConfiguration(this, this, this::editPayment);
    }

    @Override
    public void updateViewModel() {
        presenter.updateViewModel();
    }

    /**
     * Observed with the fragment as owner rather than the view lifecycle. Earlier observers from
     * this fragment are removed first, so only one observer is active at a time.
     */
    @Override
    public void getPreOrderDeliveryTime() {
        moduleCheckoutVM.getDeliveryTimeList().removeObservers(this);
        moduleCheckoutVM.getDeliveryTimeList().observe(this, this::handleDeliveryTimes);
        moduleCheckoutVM.getDeliveryTimeListCapacity();
    }

    /**
     * The raw List from the LiveData is forwarded to the presenter unchanged, with no element type
     * checked here.
     */
    private void handleDeliveryTimes(List deliveryTimes) {
        presenter.setDeliveryTimes(deliveryTimes);
    }

    @Override
    public void startPreOrderDeliveryTime(DeliveryDate dateTime) {
        // Pairs the chosen date with the presenter's current checkout event so the view model can
        // load times and track them together.
        moduleCheckoutVM.startDeliveryTimes(dateTime, presenter.getCheckoutEvent());
    }

    @Override
    public void onAddressTap() {
        showAddressScreen();
    }

    /**
     * Does nothing while detached from an activity. Without a selected address, or with an address
     * whose id is null, the address screen opens with id 0.
     */
    @Override
    public void showAddressScreen() {
        if (getActivity() != null) {
            Address address = checkoutStateRepository.getSelectedAddress();
            // Reads the selected address again to get its id: a selected address with id 57 yields
            // 57L, and a missing address yields 0L.
            long addressId = address != null && address.getId() != null ? checkoutStateRepository.getSelectedAddress().getId() : 0L;
            userAddressFlows.gotoUserAddress(getActivity(), UserAddressState.CHECKOUT, MapTrackingOrigin.CHECKOUT, addressId);
        }
    }

    @Override
    public void onBillingTap() {
        goToBillingConfiguration();
    }

    @Override
    public void onPaymentMethodTap(boolean useCloseButton) {
        presenter.onPaymentMethodTap(useCloseButton, false);
    }

    @Override
    public void onDropOffNotesTap() {
        // A null selected address makes goToDropOffNotes return without navigating, so tapping the
        // row then does nothing.
        Address address = checkoutStateRepository.getSelectedAddress();
        goToDropOffNotes(address);
    }

    @Override
    public void onTimeSelectorTap() {
        presenter.onTimeSelectorTap();
    }

    /**
     * The title uses the pickup wording only for PICK_UP; every other delivery type gets the
     * default title. Setting this fragment as target gives the dialog a way back to it, since the
     * fragment implements DeliveryTimeInterface.
     */
    @Override
    public void showDeliveryTimeDialog(DeliveryType selectedDeliveryType, ArrayList<DeliveryDate> deliveryDates, String checkOutId) {
        DeliveryTimeDialog deliveryTimeDialog = DeliveryTimeDialog.newInstance(getString(selectedDeliveryType == DeliveryType.PICK_UP ? R.string.cart_time_dialog_title_with_pickup : R.string.cart_time_dialog_title), deliveryDates, checkOutId);
        deliveryTimeDialog.setTargetFragment(this, 0);
        deliveryTimeDialog.show(getActivity().getSupportFragmentManager(), String.valueOf(48));

    }

    @Override
    public void onPhoneTap() {
        presenter.onPhoneTap();
    }

    @Override
    public void onDeliveryTypeTap() {
        presenter.onDeliveryTypeTap();
    }

    @Override
    public void onDocumentTap() {
        presenter.onDocumentTap();
    }

    /**
     * A null shop leaves the card and separator hidden as set in onCreateView. Shipping cost is
     * hidden and the delivery time label follows the shop's express flag.
     */
    @Override
    public void loadInfoCard(Shop shop) {
        if (shop != null) {
            binding.infoCardView.init(ClassMapperKt.toPartner(shop));
            binding.infoCardView.setVisibility(View.VISIBLE);
            binding.infoCardView.hideShippingCost();
            binding.infoCardView.updateDeliveryTimeFromService(shop.isExpress());
            binding.separator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each service error shows the same cart dialog with its own title and a retry action. The
     * retry methods return Unit.INSTANCE so they can serve as Kotlin functions that return Unit.
     */
    @Override
    public void onErrorDeliveryTime() {
        CartServiceDialog.showDialog(getFragmentManager(), R.string.cartdialogservice_delivery_time_title, R.string.cartdialogservice_description, this::retrySendDeliveryTimeAction);
    }

    /**
     * Shows the progress dialog before retrying. The location, phone and notes retries do not;
     * delivery info and send order do.
     */
    private Unit retrySendDeliveryTimeAction() {
        showProgressDialog();
        getPresenter().retrySendDeliveryTime();
        return Unit.INSTANCE;
    }

    @Override
    public void onErrorLocation() {
        CartServiceDialog.showDialog(getFragmentManager(), R.string.cartdialogservice_location_title, R.string.cartdialogservice_description, this::retryValidateAddressAction);
    }

    private Unit retryValidateAddressAction() {
        getPresenter().validateAddress();
        return Unit.INSTANCE;
    }

    @Override
    public void onErrorPhoneAddressInfo() {
        CartServiceDialog.showDialog(getFragmentManager(), R.string.cartdialogservice_phone_title, R.string.cartdialogservice_description, this::retrySendPhoneAction);
    }

    private Unit retrySendPhoneAction() {
        getPresenter().retrySendPhone();
        return Unit.INSTANCE;
    }

    @Override
    public void onErrorDeliveryInfo() {
        CartServiceDialog.showDialog(getFragmentManager(), R.string.cartdialogservice_delivery_type_title, R.string.cartdialogservice_description, this::retrySendDeliveryInfoAction);
    }

    private Unit retrySendDeliveryInfoAction() {
        showProgressDialog();
        getPresenter().retrySendDeliveryInfo();
        return Unit.INSTANCE;
    }

    @Override
    public void onErrorNotes() {
        CartServiceDialog.showDialog(getFragmentManager(), R.string.cartdialogservice_note_title, R.string.cartdialogservice_description, this::retrySendNotesAndOrderAction);
    }

    private Unit retrySendNotesAndOrderAction() {
        getPresenter().sendNotesAndOrder();
        return Unit.INSTANCE;
    }

    @Override
    public void onSendOrder(String id, String origin) {
        // Called back from the online payment error dialog when the user chooses to send the order
        // anyway; the id and origin are passed through unchanged.
        presenter.onSendOrderFromOnlinePaymentError(id, origin);
    }

    @Override
    public void onErrorSendOrder() {
        CartServiceDialog.showDialog(getFragmentManager(), R.string.cartdialogservice_send_order_title, R.string.cartdialogservice_description, this::retrySendOrderAction);
    }

    private Unit retrySendOrderAction() {
        showProgressDialog();
        getPresenter().retrySendOrder();
        return Unit.INSTANCE;
    }

    @Override
    public void goToUserNotificationConfiguration() {
        navigationUtils.gotoUserNotifications(getActivity());
    }

    @Override
    public void goToBillingConfiguration() {
        // The billing screen is keyed by the current country from location data and the shop id
        // held in checkout state.
        checkoutBillingFlows.getValue().goToCheckOutBilling(getActivity(), locationDataRepository.getCountryId(), checkoutStateRepository.getShopId());
    }

    @Override
    public void goToPaymentMethodsScreen(boolean showOnlinePaymentOptionsOnly, boolean checkMinimumAmount) {
        // Only the minimum-amount flag and the checkout origin are forwarded; the online-only flag
        // is not used by this method.
        navigationUtils.gotoPaymentMethods(getActivity(), checkMinimumAmount, CHECKOUT_ORIGIN);
    }

    /**
     * The progress dialog is dismissed before navigating. partnerDetail must be non-null because
     * its id and business type are read here.
     */
    @Override
    public void goToCheckOutSuccessful(boolean hasPollToShow, long orderId, Shop partnerDetail) {
        cancelProgressDialog();
        navigationUtils.gotoCheckoutSuccessful(getActivity(), hasPollToShow, false, orderId, partnerDetail.getId(), partnerDetail.getBusinessType().getValue());
    }

    /**
     * Opens the shop detail for the selected shop with a left-to-right slide, then finishes the
     * host activity so checkout is no longer on the back stack. Nothing happens while detached.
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
    public void goToDropOffNotes(Address address) {
        if (getActivity() != null && address != null) {
            navigationUtils.goToDropOffNotes(this, getActivity(), address);
        }
    }

    @Override
    public void goToVerticalFilteredByCash(Uri deeplink) {
        navigationUtils.launchDeeplink(getActivity(), deeplink);
    }

    @Override
    public void showInsufficientAmountDialog() {
        // Both insufficient-funds entries go to the same presenter method: this one with a
        // localized amount message, the next one with the list of delivery time values.
        presenter.prepareInsufficientFundsDialog(getString(R.string.checkout_online_payment_insuficient_amount));
    }

    @Override
    public void showInsufficientFundsDialog(List<String> deliveryTimesValues) {
        presenter.prepareInsufficientFundsDialog(deliveryTimesValues);
    }

    @Override
    public void goThroughWebPayFlow(WebpayData webPayResponse, PaymentMethod selectedPaymentMethod) {
        // Hands the chosen payment method and the gateway response to the payment gateway flow,
        // which runs from the host activity.
        paymentGateWayFlow.goToPaymentGateway(getActivity(), selectedPaymentMethod, webPayResponse);
    }

    @Override
    public void goToRejectedPayments(String userEmail) {
        // Reopens payment methods with the user's email and the transaction-error origin, which is
        // the case where a payment was rejected.
        navigationUtils.gotoPaymentMethods(getActivity(), userEmail, TRANSACTION_ERROR);
    }

    @Override
    public void goBack() {
        executeCallBack(this::notifyBack);
    }

    @Override
    public void showGenericError() {
        showErrorSnackBar(getString(R.string.we_are_sorry));
    }

    /**
     * Red error snackbar anchored to the root view and using the app's regular font;
     * showNotification below uses the same builder in blue.
     */
    private void showErrorSnackBar(String error) {
        new SnackbarBuilder(binding.getRoot(), R.color.red, fontsUtil.getRegular()).show(error);
    }

    @Override
    public void showNotification() {
        new SnackbarBuilder(binding.getRoot(), R.color.blue, fontsUtil.getRegular()).show(getResources().getString(R.string.checkout_time_changed));
    }

    @Override
    public void showOnlyOnlinePaymentMethods(DeliveryType deliveryType, boolean showError) {
        executeCallBack(() -> navigateOnlyOnlinePaymentMethods(deliveryType, showError));
    }

    @Override
    public void showSendOrder(boolean errorOnlineCreditCard) {
        executeCallBack(() -> navigateSendOrder(errorOnlineCreditCard));
    }

    /**
     * Navigates first and then reports the closed-shop modal as closed. The restaurant closed
     * dialog also uses this method as its action.
     */
    @Override
    public void gotoShopList() {
        navigationUtils.gotoShopList(getActivity());
        presenter.modalClosedShopListRstClosed();
    }

    @Override
    public void addVoucher() {
        showVoucherWalletActivity();
    }

    @Override
    public void refreshWalletWidget() {
        // Rebinds every row rather than only the wallet one, since the adapter is told its whole
        // dataset changed.
        recyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTrustScoreDialog() {
        // Trust score, payment not authorized and missing restaurant configuration all end in the
        // same online payment suggestion, with the delivery time flag false.
        showOnlinePaymentSuggestDialog(false);
    }

    @Override
    public void showStampsFailedDialog() {
        String stampsFailTitle = getString(R.string.stamps_free_flow_stampsFailTitle);
        String stampsFailMessage = getString(R.string.stamps_free_flow_stampsFailMessage);

        // Title and message are joined with a newline into a single warning dialog body.
        showMessageError(stampsFailTitle + "\n" + stampsFailMessage);
    }

    /**
     * Uses the same dialog tag as showMessageError, String.valueOf(60), so both warning dialogs
     * share one tag in the fragment manager.
     */
    @Override
    public void showSendOrderWarningDialog() {
        WarningDialog.newInstance(getString(R.string.checkout_online_payment_not_authorized))
                .show(getFragmentManager(), String.valueOf(60));
    }

    @Override
    public void showBadCardNumberDialog() {
        showMessageError(getString(R.string.checkout_online_payment_bad_card_number));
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
    public void showPaymentNotAuthorizedDialog() {
        showOnlinePaymentSuggestDialog(false);
    }

    @Override
    public void showRequiresCallDialog() {
        showMessageError(getString(R.string.checkout_online_payment_requires_call));
    }

    @Override
    public void showBadDataDialog() {
        showMessageError(getString(R.string.checkout_online_payment_bad_other));
    }

    @Override
    public void showInvalidDataError() {
        showMessageError(getString(R.string.checkout_invalid_payment_cash_msg));
    }

    private void showMessageError(String errorMessage) {
        WarningDialog.newInstance(errorMessage).show(getFragmentManager(), String.valueOf(60));
    }

    @Override
    public void showOnlinePaymentSuggestDialog(boolean isDeliveryTime) {
        // The presenter builds the suggestion dialog from the not-authorized message and the flag
        // telling whether the trigger was delivery time.
        presenter.prepareOnlinePaymentSuggestDialog(getString(R.string.checkout_online_payment_not_authorized), isDeliveryTime);
    }

    /**
     * The target fragment lets the dialog call back into the OnlinePaymentErrorDialogInterface
     * methods below. The modal-loaded tracking event fires only for the wallet balance error type,
     * which is the type handleWalletNavigation sends.
     */
    @Override
    public void showOnlinePaymentErrorDialog(String errorType, String errorMessage, boolean hasOnlyOnlinePayment,
                                             boolean acceptsCash, boolean showSendOrderOption) {
        OnlinePaymentErrorDialog onlinePaymentErrorDialog = OnlinePaymentErrorDialog.newInstance(errorType, errorMessage, hasOnlyOnlinePayment, acceptsCash, showSendOrderOption);
        onlinePaymentErrorDialog.setTargetFragment(this, 0);
        onlinePaymentErrorDialog.show(getActivity().getSupportFragmentManager(), String.valueOf(130));
        if ("use_wallet_balance_error".equals(errorType)) {
            ModalsGTMHandler.getInstance().modalLoadedEvent(ModalType.PAYMENT_WALLET_ERROR.getValue());
        }
    }

    @Override
    public void showMissingRestaurantConfigDialog() {
        showOnlinePaymentSuggestDialog(false);
    }

    @Override
    public void showOnlinePaymentError(ErrorDataConfig errorDataConfig) {
        errorViewContract.showErrorView(errorDataConfig);
    }

    @Override
    public void showTermsAndConditionsNotification() {
        // Dismisses any progress first, then asks the host to show the notification. The callback
        // is called directly here, not through executeCallBack.
        cancelProgressDialog();
        callback.showTermsAndConditionsNotification();
    }

    @Override
    public void onErrorBucketSize() {
        // A bucket size error makes the view model recheck delivery time availability, using the
        // presenter's preorder version.
        moduleCheckoutVM.checkAvailableDeliveryTime(presenter.getPreOrderVersion());
    }

    /**
     * The next four methods handle choices made in the online payment error dialog and forward the
     * address and shop ids to the presenter unchanged.
     */
    @Override
    public void onShowOfflinePaymentMethodsAlternative(String addressId, String shopId, boolean onlyOnline) {
        presenter.onShowOfflinePaymentMethodsAlternative(addressId, shopId, onlyOnline);
    }

    @Override
    public void onShowAnyPaymentMethodsAlternative(String addressId, String shopId) {
        presenter.onShowAnyPaymentMethodsAlternative(addressId, shopId);
    }

    @Override
    public void onCancel(String addressId, String shopId) {
        presenter.cancelOnlineErrorDialog(addressId, shopId);
    }

    @Override
    public void onNavigateHome(String addressId, String shopId) {
        presenter.navigateToShopList(addressId, shopId);
    }

    @Override
    public void policyClicked(TermsAndConditionsModel term) {
        // Opens a web view at a fixed base address with the term's relative policy path appended;
        // termsAndConditionsClicked does the same with the terms path and its own title.
        navigationUtils.gotoWebView(getActivity(), getContext().getResources().getString(R.string.policy_title), "https://static.example/terms/" + term.getUrlPolicy());
    }

    @Override
    public void termsAndConditionsClicked(TermsAndConditionsModel term) {
        navigationUtils.gotoWebView(getActivity(), getContext().getResources().getString(R.string.terms_and_conditions_title), "https://static.example/terms/" + term.getUrlTerms());
    }

    @Override
    public void sendOrderClick() {
        presenter.onSendOrderClick();
    }

    /**
     * Unlike goToCheckOutSuccessful, which navigates itself, this one hands the
     * successful-with-error case to the host. It is dropped if no host is attached.
     */
    @Override
    public void goToCheckOutSuccessfulWithError(boolean hasPollToShow) {
        cancelProgressDialog();
        executeCallBack(() -> notifyCheckOutSuccessful(hasPollToShow));
    }

    @Override
    public void showDocumentDialog(String documentType, String documentNumber, boolean isModifiable) {
        // The document, phone and delivery type dialogs follow one pattern: create an instance,
        // target this fragment so it gets the matching callback, and show it under a numeric tag
        // through the activity's fragment manager.
        DocumentDialog documentDialog = DocumentDialog.newInstance(documentType, documentNumber, isModifiable);
        documentDialog.setTargetFragment(this, 0);
        documentDialog.show(getActivity().getSupportFragmentManager(), String.valueOf(53));
    }

    @Override
    public void showPhoneDialog(String phone) {
        PhoneDialog phoneDialog = PhoneDialog.newInstance(phone);
        phoneDialog.setTargetFragment(this, 0);
        phoneDialog.show(getActivity().getSupportFragmentManager(), String.valueOf(49));
    }

    @Override
    public void showDeliveryTypeDialog(boolean showPickUp) {
        DeliveryTypeDialog deliveryTypeDialog = DeliveryTypeDialog.newInstance(showPickUp);
        deliveryTypeDialog.setTargetFragment(this, 0);
        deliveryTypeDialog.show(getActivity().getSupportFragmentManager(), String.valueOf(47));
    }

    /**
     * Reuses an existing dialog or creates one. setContentView runs after show, once the dialog
     * has built its default layout, so the custom layout replaces it. Any exception while building
     * or showing is printed and swallowed, leaving no progress indicator.
     */
    @Override
    public void showProgressDialog() {
        try {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(getActivity(), R.style.ProgressDialogTheme);
            }
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.show();
            progressDialog.setContentView(R.layout.common_progressdialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calling this when nothing is showing does nothing. Resetting the field makes the next
     * showProgressDialog build a new dialog.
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
    public void showInvalidDeliveryDateDialog() {
        InvalidDeliveryDateDialog dialog = InvalidDeliveryDateDialog.newInstance();
        dialog.setTargetFragment(this, 0);
        dialog.show(getActivity().getSupportFragmentManager(), String.valueOf(80));
    }

    @Override
    public void showRestaurantOpensLaterDialog() {
        RestaurantOpensLaterDialog preOrderNotAcceptedDialog = RestaurantOpensLaterDialog.newInstance();
        preOrderNotAcceptedDialog.setTargetFragment(this, 0);
        preOrderNotAcceptedDialog.show(getActivity().getSupportFragmentManager(), String.valueOf(81));
    }

    /**
     * Public but not an override; the only place it leads is the presenter's minimum-order
     * handler.
     */
    public void onMinimumOrderNotReachClick() {
        presenter.onMinimumOrderNotReachClick();
    }

    @Override
    public void showPreOrderNotAcceptedDialog() {
        PreOrderNotAcceptedDialog preOrderNotAcceptedDialog = PreOrderNotAcceptedDialog.newInstance();
        preOrderNotAcceptedDialog.setTargetFragment(this, 0);
        preOrderNotAcceptedDialog.show(getActivity().getSupportFragmentManager(), String.valueOf(79));
    }

    @Override
    public void showVoucherWalletActivity() {
        callback.goToVoucherWallet();
    }

    @Override
    public void changeVoucherButtonColor() {
        updateAdaptersVoucherButtonColor();
    }

    @Override
    public void deliverySelectedByUser() {
        // The two delivery type choices differ only in the enum they pass to the presenter.
        presenter.deliveryTypeSelected(DeliveryType.DELIVERY);
    }

    @Override
    public void pickUpSelectedByUser() {
        presenter.deliveryTypeSelected(DeliveryType.PICK_UP);
    }

    /**
     * The dialog receives two actions: one navigates to the shop list, the other reports the modal
     * as closed. The presenter is told the modal loaded right after show is requested.
     */
    @Override
    public void showRestaurantClosedDialog() {
        RestaurantClosedDialog restaurantClosedDialog = new RestaurantClosedDialog();
        restaurantClosedDialog.build(getContext(),
                this::gotoShopList,
                this::rstClosedModalClosed)
                .show(this.getActivity().getSupportFragmentManager(), String.valueOf(54));
        presenter.modalLoadedRstClosed();
    }

    private void rstClosedModalClosed() {
        presenter.modalClosedRstClosed();
    }

    @Override
    public void goToEditCard(PaymentMethod paymentMethod, boolean showOnlyOnlinePaymentOptions, boolean hideAddCard) {
        navigationUtils.goToEditCard(getActivity(), paymentMethod, showOnlyOnlinePaymentOptions, hideAddCard, TRANSACTION_ERROR);
    }

    @Override
    public void showRepeatOrder(RecentlyOrderedDialogListener dialogListener) {
        // Shown through the child fragment manager under its class name as tag, unlike the other
        // dialogs, which use the activity's manager.
        new RecentlyOrderedDialog(dialogListener).show(getChildFragmentManager(), RecentlyOrderedDialog.class.getSimpleName());
    }

    @Override
    public void processUnavailableError() {}

    /**
     * Performs the same navigation as editPayment; that one returns Unit so it can be passed to
     * Kotlin as the ticket edit action.
     */
    @Override
    public void onEditPaymentMethodClick() {
        navigationCommand.gotoPaymentMethods(getActivity(), false, EDIT_PAYMENT_METHOD_ORIGIN);

    }

    /**
     * Only the cash-mandatory error is handled: it opens payment method selection with both
     * presenter flags set to true. Every other field error type is ignored here.
     */
    @Override
    public void onError(@NotNull CheckoutFieldErrorType emptyData) {
        if (emptyData.equals(CheckoutFieldErrorType.CASH_MANDATORY)) {
            presenter.onPaymentMethodTap(true, true);
        }
    }

    /**
     * Observed with the fragment as owner rather than the view lifecycle. The raw Observer cast
     * means events arrive as Object and are cast in handleWalletNavigation.
     */
    private void setWalletNavigationObserver() {
        walletCheckOutManager.getValue().addNavigationObserver(
                walletCheckOutViewModel.getValue(),
                this,
                (Observer) this::handleWalletNavigation);
    }

    private void setDonationObservers() {
        donationCheckOutManagerLazy.getValue().getConfirmationLiveData().observe(getViewLifecycleOwner(),
                this::handleDonationConfirmation);
    }

    /**
     * Events already marked handled are skipped. Before navigating, the content is taken through
     * getContentIfNotHandled, and the success screen opens only when both an order id and a
     * selected shop exist.
     */
    private void handleDonationConfirmation(Event rawResponse) {
        if (!rawResponse.getHasBeenHandled()) {
            rawResponse.getContentIfNotHandled();
            Shop selectedPartnerDetail = checkoutStateRepository.getSelectedShop();
            Long orderId = checkoutStateRepository.getOrderId();
            if (orderId != null && selectedPartnerDetail != null) {
                goToCheckOutSuccessful(checkoutStateRepository.hasPollToShow(), orderId, selectedPartnerDetail);
            }
        }
    }

    private void handleWalletNavigation(Object rawResponse) {
        NavigationEvent navigationEvent = (NavigationEvent) rawResponse;
        // 0 refreshes the wallet widget, 1 reports that the wallet balance could not be used
        switch (navigationEvent.getCode()) {
            case 0:
                presenter.refreshWalletWidget();
                break;
            case 1:
                // The selected shop is read twice for its payment options, so it must be non-null
                // whenever this code arrives. Any other code falls through the switch without
                // action.
                showOnlinePaymentErrorDialog(
                        "use_wallet_balance_error",
                        getString(R.string.use_wallet_balance_error),
                        checkoutStateRepository.getSelectedShop().hasOnlyOnlinePayment(),
                        checkoutStateRepository.getSelectedShop().acceptCashAsPaymentMethod(),
                        false
                );
                break;
        }
    }

    public void updateAdaptersVoucherButtonColor() {
        recyclerViewAdapter.updateVoucherButtonColor();
    }

    @Override
    public void editVoucher() {
        presenter.onActionTextVoucherClick();
    }

    @Override
    public void documentSelected(String document) {
        presenter.documentSelected(document);
    }

    @Override
    public void noteDidSelected(String notes) {
        presenter.noteSelected(notes);
    }

    /**
     * Returns a method reference that stores notes in the presenter through setNotes. The adapter
     * receives this, while noteDidSelected goes to presenter.noteSelected instead.
     */
    public NotesDialogCallback getNotesCallback() {
        return this::updateNotes;
    }

    private void updateNotes(String notes) {
        presenter.setNotes(notes);
    }

    @Override
    public void onDeliveryTimeSelected(DeliveryDate deliveryDate) {
        // Dialog-picked times always pass false for capacity by bucket. Times returned as an
        // activity result default to true.
        presenter.deliveryTimeSelected(deliveryDate, false);
    }

    @Override
    public void onPhoneEdited(String phone) {
        presenter.phoneSelected(phone);
    }

    @Override
    public void onLoadCheckOutConfigureOptions(List<CheckOutActionableBaseCellViewModel> viewModelsWithConfiguration, CheckOutHeaderModel viewModelHeader) {
        // The voucher flag is applied to the header after the adapter receives it. A feature flag
        // of null or false shows add voucher, while true hides it.
        recyclerViewAdapter.updateConfigurationOptions(viewModelHeader, viewModelsWithConfiguration);
        viewModelHeader.setAddVoucherVisibility(currentState.isFwfCartVoucher() == null || !currentState.isFwfCartVoucher());
    }

    private Unit editPayment() {
        navigationCommand.gotoPaymentMethods(getActivity(),false, EDIT_PAYMENT_METHOD_ORIGIN);
        return Unit.INSTANCE;
    }

    @Override
    public void initializeInjector() {
        ((RenreTix) getActivity().getApplication()).getDaggerWrapper().getUiComponent()
                .inject(this);
    }

    /**
     * Both navigate helpers call the callback without a check; they are only reached through
     * executeCallBack lambdas in showOnlyOnlinePaymentMethods and showSendOrder.
     */
    private void navigateOnlyOnlinePaymentMethods(DeliveryType deliverType, boolean errorOnlineCreditCard) {
        callback.showOnlyOnlinePaymentMethods(deliverType, errorOnlineCreditCard);
    }

    private void navigateSendOrder(boolean errorOnlineCreditCard) {
        callback.showSendOrder(errorOnlineCreditCard);
    }
}
