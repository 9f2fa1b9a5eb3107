/*
 * Declares the two sides of the checkout screen's presenter-view contract. View collects what a
 * presenter can ask the screen to do: open other screens, show dialogs and errors, and load cell
 * view models and header data. Presenter collects what the screen sends back: user selections,
 * confirm and retry actions, and resume events. Control runs both ways through these calls. Every
 * View method returns void, so the presenter learns the user's answers only when the screen calls
 * a Presenter method.
 */
package com.renretix.presenters.checkout;

import androidx.annotation.Nullable;

import com.renretix.activities.checkout.CheckOutActionableBaseCellViewModel;
import com.renretix.activities.checkout.CheckoutFlags;
import com.renretix.baseui.deprecated.presenter.PresenterContract;
import com.renretix.baseui.deprecated.view.BaseView;
import com.renretix.checkout.businesslogic.handlers.RecentlyOrderedDialogListener;
import com.renretix.models.models.location.Address;
import com.renretix.models.models.payment.DeliveryType;
import com.renretix.models.models.payment.PaymentMethod;
import com.renretix.models.models.payment.WebpayData;
import com.renretix.models.models.shopping.DeliveryDate;
import com.renretix.models.models.shopping.Shop;
import com.renretix.payment.services.dtos.BinCampaign;
import com.renretix.presenters.checkout.header.CheckOutHeaderModel;

import java.util.List;

public interface CheckOutContract {
    interface View extends BaseView {
        void goBack();

        void goToBillingConfiguration(boolean isPickUp);

        void goToDropOffNotes(final Address address);

        void showDeliveryTypeDialog(boolean isOrderScheduled);

        void setNoDeliveryTimeSelected();

        void onErrorLocation();

        void onErrorBucketSize(String message);

        void onErrorOTPInvalid();

        void onErrorOTPExpired();

        void onErrorOTPInsufficientBalance();

        void onErrorSendOrder();

        void onErrorDeliveryTime();

        void onErrorNotes();

        void onErrorDeliveryInfo();

        void onErrorPhoneAddressInfo();

        void goToMenu();

        void refreshWalletWidget();

        void showVoucherWalletActivity();

        /**
         * The success route takes the order id as a long together with the Shop, while the error
         * variant below takes it as a String and no shop.
         */
        void goToCheckOutSuccessful(boolean isPickup, long orderId, Shop shop);

        void goToCheckOutSuccessfulWithError(boolean isPickup, String orderId);

        void gotoShopList();

        void goThroughWebPayFlow(WebpayData webpayData, PaymentMethod paymentMethod);

        void onRequireCvv();

        void onPmDiscountsResponse(@Nullable BinCampaign binCampaign);

        void onLoadCheckOutConfigureOptions(
                List<CheckOutActionableBaseCellViewModel> header,
                CheckOutHeaderModel model
        );

        void initLegacyViewModel();

        void openShippingConfigActivity(boolean isPickUp, boolean isDialogShown);

        /**
         * Redeclared from BaseView, as is cancelProgressDialog; both must keep BaseView's
         * signatures to remain overrides.
         */
        @Override
        void showProgressDialog();

        void showAddressScreen();

        void showPhoneDialog(String message);

        void showInsufficientFundsDialog(List<String> voucherKeys, String vouchersTotal);

        /**
         * The three flags are independent, so any mix of alternative, offline and online can be
         * requested.
         */
        void showOnlinePaymentErrorDialog(String title, String message, boolean alternative, boolean offline, boolean online);

        /**
         * Takes the total as text, so the caller formats the amount before calling.
         */
        void updateTotalAmountInConfirmOrderButton(String spanishOrderTotal);

        void showNotification();

        void showBadDataDialog(String message);

        void showBadDateDialog(String message);

        void showBadSecurityCodeDialog(String badSecurityCodeDialog);

        void showBadCardNumberDialog(String badCardNumberDialog);

        void hidePartnerDetails();

        void goToPaymentMethodsScreen(boolean isPickUp);

        void showInvalidDataError(String message);

        @Override
        void cancelProgressDialog();

        void showSendOrderWarningDialog();

        void showSendOrder(boolean show);

        void showOnlyOnlinePaymentMethods(DeliveryType deliveryType, boolean isPickUp);

        void sendOrderValidationPaused();

        void showTrustScoreDialog(String failedValidationMessage);

        void loadCheckoutAdapterViews(List<CheckOutActionableBaseCellViewModel> viewModelList);

        /**
         * Opens the payment challenge screen; its result comes back under requestCode.
         */
        void navigateToChallengeView(int requestCode);

        void showPreOrderNotAcceptedDialog(String message);

        void startPreOrderDeliveryTime(DeliveryDate deliveryDate);

        void updateVoucherInfo(double voucherDiscount, boolean peyaPays);

        void updateTipsInView(Double tips);

        void checkoutAddressValidated();

        void checkoutConfigInitialized();

        void loadInfoCard(Shop currentShop);

        void checkoutFlagsInitialized(CheckoutFlags checkoutFlags);

        void showMissingRestaurantConfigDialog(String errorMessage);

        void showGenericError();

        void loadPickUpInfoCard(Shop currentShop);

        void showRestaurantOpensLaterDialog(String errorMessage);

        void showRestaurantClosedDialog(String errorMessage);

        void showRequiresCallDialog(String errorMessage);

        void showPaymentNotAuthorizedDialog(String errorMessage);

        void showStampsFailedDialog(String errorMessage);

        void showSetInstrumentError();

        /**
         * The document limit arrives as a String, not a number.
         */
        void showDocumentDialog(String documentTitle, String documentMessage, boolean requiresCpf, String maxDocumentValue);

        void showInsufficientAmountDialog(String errorMessage);

        void goToUserNotificationConfiguration(String url);

        void showInvalidDeliveryDateDialog(String errorMessage);

        void showPaymentChallengeDialog();

        void onJokerTimeOut();

        void onJokerV1TimeOut();

        void showRepeatOrder(RecentlyOrderedDialogListener dialogListener);
    }

    /**
     * Generic in the view type it serves, bounded by BaseView. validateAddress and getPurchaseId
     * are the only members that return a value; the rest are void commands.
     */
    interface Presenter<T extends BaseView> extends PresenterContract<T> {
        /**
         * Interface fields are implicitly public static final, so every implementation and caller
         * sees the same request code 123; any result handling must compare against this constant.
         */
        int CVV_REQUEST_CODE = 123;

        void noteSelected(String note);

        /**
         * The boolean travels with the chosen date and marks whether it is the base delivery time.
         */
        void deliveryTimeSelected(DeliveryDate future, boolean baseDeliveryTime);

        /**
         * Sets the delivery type and the date in one call, whereas deliveryTypeSelected below
         * passes the type alone.
         */
        void deliveryTypeAndTime(DeliveryType deliveryType, DeliveryDate deliveryDate);

        void deliveryTypeSelected(DeliveryType deliveryType);

        void onConfirmOrder();

        void onPaymentMethodSelected();

        void onCVVAdded(String cvvValue);

        /**
         * By name, these four retry methods mirror the View's onErrorSendOrder,
         * onErrorDeliveryInfo, onErrorPhoneAddressInfo and onErrorDeliveryTime.
         */
        void retrySendOrder();

        void retrySendDeliveryInfo();

        void retrySendPhone();

        void retrySendDeliveryTime();

        void phoneSelected(String phoneNumber);

        boolean validateAddress();

        void updateViewModel();

        /**
         * Overloaded: one form takes voucher keys and the other a message; the View's
         * showInsufficientFundsDialog needs both the keys and a vouchers total.
         */
        void prepareInsufficientFundsDialog(List<String> voucherKeys);

        void prepareInsufficientFundsDialog(String mensaje);

        void cancelOnlineErrorDialog(String title, String message);

        void prepareOnlinePaymentSuggestDialog(String message, boolean alternative);

        void onAddressSelected();

        void onResume();

        void onNewTipsSelected(@Nullable Double tips);

        void onSendOrderClick();

        void onResumeWebPayFlow(String webPayData);

        void onSendOrderFromOnlinePaymentError(String title, String message);

        void onMinimumOrderNotReachClick();

        void onShowAnyPaymentMethodsAlternative(String title, String message);

        void onShowOfflinePaymentMethodsAlternative(String title, String message, boolean isOnline);

        void documentSelected(String document);

        String getPurchaseId();

        void navigateToShopList(String selectedShopId, String cartId);

        void setNotes(String notes);

        /**
         * Shares its name with View.onRequireCvv, so the presenter and the screen each declare a
         * CVV-required entry.
         */
        void onRequireCvv();

        void trackCheckoutLoaded();
    }
}
