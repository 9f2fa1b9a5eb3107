/*
 * Defines the two sides of the checkout screen as a presenter and view pair. Presenter receives
 * user selections, retries and dialog decisions, and View exposes the dialogs, error states and
 * navigation targets. Presenter is generic over a BaseView type through PresenterContract, so an
 * implementation binds to the view type it is given rather than to View directly. The contract
 * holds no state and fixes no call order. Every reference-typed parameter is nullable, so
 * implementations on both sides must accept null.
 */
package com.renretix.checkout.view.extensions

import android.net.Uri
import com.renretix.baseui.deprecated.presenter.PresenterContract
import com.renretix.baseui.deprecated.view.BaseView
import com.renretix.checkout.businesslogic.handlers.RecentlyOrderedDialogListener
import com.renretix.checkout.view.customviews.error.ErrorDataConfig
import com.renretix.models.models.location.Address
import com.renretix.models.models.payment.DeliveryType
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.payment.WebpayData
import com.renretix.models.models.shopping.DeliveryDate
import com.renretix.models.models.shopping.Shop

interface CheckOutContract {
    interface Presenter<T : BaseView> : PresenterContract<T> {
        fun noteSelected(note: String?)
        fun phoneSelected(phone: String?)
        fun documentSelected(document: String?)
        /**
         * retrySendOrder, retrySendDeliveryInfo, retrySendDeliveryTime and retrySendPhone take no
         * arguments, so any data needed to repeat a request must already be held by the
         * implementation from the earlier selection calls.
         */
        fun retrySendOrder()
        /**
         * cancelOnlineErrorDialog, onSendOrderFromOnlinePaymentError, navigateToShopList and both
         * onShow*Alternative methods take the same errorCategory and error pair that
         * View.showOnlinePaymentErrorDialog receives.
         */
        fun cancelOnlineErrorDialog(errorCategory: String?, error: String?)
        fun sendNotesAndOrder()
        fun setNotes(notes: String?)
        fun retrySendDeliveryInfo()
        fun retrySendDeliveryTime()
        fun retrySendPhone()
        fun onResume()
        fun onSendOrderFromOnlinePaymentError(errorCategory: String?, error: String?)
        fun navigateToShopList(errorCategory: String?, error: String?)
        fun clearWalletState()
        fun updateViewModel()
        fun updateFooter()
        /**
         * The Boolean is supplied on each call, so the same date can be selected with or without
         * the bucket limit check.
         */
        fun deliveryTimeSelected(deliveryDate: DeliveryDate?, checkLimitByBucket: Boolean)
        fun deliveryTypeSelected(deliveryType: DeliveryType?)
        fun onAddressSelected()
        fun onPaymentMethodSelected()
        fun onResumeWebPayFlow(pendingOperationId: String?)
        fun validateAddress(): Boolean
        fun onMinimumOrderNotReachClick()
        fun onSendOrderClick()
        /**
         * These are two overloads, one for a single message and one for a list whose type matches
         * View.showInsufficientFundsDialog. A bare null argument is ambiguous between them in
         * Kotlin, so a null must be cast to pick one.
         */
        fun prepareInsufficientFundsDialog(string: String?)
        fun prepareInsufficientFundsDialog(messages: MutableList<String>?)
        fun prepareOnlinePaymentSuggestDialog(message: String?, hideDeliveryPayment: Boolean)
        fun onShowAnyPaymentMethodsAlternative(errorCategory: String?, error: String?)
        fun onShowOfflinePaymentMethodsAlternative(errorCategory: String?, error: String?, goToRequiredFieldScreen: Boolean)
        fun setVoucherSilentPush(string: String?)
    }

    /**
     * View members are commands from the presenter: show* methods open dialogs, goTo* and
     * gotoShopList navigate, and onError* report a failed step. None of them returns a value.
     */
    interface View : BaseView {
        fun showOnlyOnlinePaymentMethods(deliveryType: DeliveryType?, deliveryPayment: Boolean)
        /**
         * The three Booleans carry the payment options the dialog needs alongside the error pair.
         */
        fun showOnlinePaymentErrorDialog(errorCategory: String?, error: String?, hasOnlinePaymentOnly: Boolean, acceptsCash: Boolean, hideDeliveryPayment: Boolean)
        fun showBadCardNumberDialog()
        fun showBadSecurityCodeDialog()
        fun showBadDataDialog()
        fun showBadDateDialog()
        fun showInsufficientAmountDialog()
        fun showInvalidDataError()
        fun showGenericError()
        fun showStampsFailedDialog()
        fun showRequiresCallDialog()
        fun showInsufficientFundsDialog(messages: MutableList<String>?)
        fun showTrustScoreDialog()
        fun showPreOrderNotAcceptedDialog()
        fun showInvalidDeliveryDateDialog()
        fun showMissingRestaurantConfigDialog()
        fun showRestaurantOpensLaterDialog()
        fun showRestaurantClosedDialog()
        fun showPaymentNotAuthorizedDialog()
        fun gotoShopList()
        fun startPreOrderDeliveryTime(selectedTime: DeliveryDate?)
        fun getPreOrderDeliveryTime()
        fun refreshWalletWidget()
        fun showSendOrder(show: Boolean)
        fun goToPaymentMethodsScreen(isWebPayEnabled: Boolean, goToRequiredFieldScreen: Boolean)
        fun showOnlinePaymentError(configuration: ErrorDataConfig?)
        fun goToMenu()
        fun goBack()
        /**
         * orderId is a non-null Long here, while IRegisterOrderResponsePresenter.onSuccess
         * receives a nullable Long, so a caller forwarding that value must resolve null first.
         */
        fun goToCheckOutSuccessful(shouldShowPoll: Boolean, orderId: Long, shop: Shop?)
        fun showDeliveryTypeDialog(isDeliveryType: Boolean)
        fun showDocumentDialog(currentDocument: String?, countryCode: String?, isConnectMiles: Boolean)
        /**
         * timeList is a concrete ArrayList, so callers holding another List type must copy it.
         * selectedTime is a String here, while Presenter.deliveryTimeSelected takes a
         * DeliveryDate.
         */
        fun showDeliveryTimeDialog(deliveryType: DeliveryType?, timeList: ArrayList<DeliveryDate>?, selectedTime: String?)
        fun showPhoneDialog(currentPhoneNumber: String?)
        fun updateCheckoutTicketSection()
        fun showSendOrderWarningDialog()
        fun loadInfoCard(shop: Shop?)
        fun onErrorLocation()
        fun onErrorNotes()
        fun onErrorPhoneAddressInfo()
        fun onErrorDeliveryInfo()
        fun onErrorDeliveryTime()
        fun onErrorBucketSize()
        fun onErrorSendOrder()
        fun goThroughWebPayFlow(webpayData: WebpayData?, paymentMethod: PaymentMethod?)
        fun setNoDeliveryTimeSelected()
        fun showVoucherWalletActivity()
        /**
         * These override members already declared in BaseView; restating them keeps them visible
         * in this contract but adds no behavior.
         */
        override fun showProgressDialog()
        override fun cancelProgressDialog()
        fun goToCheckOutSuccessfulWithError(shouldShowPoll: Boolean)
        fun showNotification()
        fun showRepeatOrder(recentlyOrderedDialogListener: RecentlyOrderedDialogListener?)
        fun goToUserNotificationConfiguration()
        fun goToBillingConfiguration()
        fun showAddressScreen()
        fun showOnlinePaymentSuggestDialog(hideDeliveryPayment: Boolean)
        fun goToEditCard(selectedPaymentMethod: PaymentMethod?, hasOnlineOnly: Boolean, isRejected: Boolean)
        fun goToDropOffNotes(selectedAddress: Address?)
        fun showTermsAndConditionsNotification()
        fun goToVerticalFilteredByCash(deeplink: Uri?)
        fun goToRejectedPayments(reason: String?)
    }
}
