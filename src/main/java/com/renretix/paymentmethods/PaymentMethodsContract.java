/*
 * Declares the two sides of the payment-methods screen contract. View lists what the presenter can
 * ask the screen to do: toggle the select button, render or reload list items, scroll, navigate to
 * card, chooser, QR or required-field screens, show dialogs, go back or finish. Presenter lists
 * the user events and screen outcomes the view forwards back, such as item clicks, card deletion
 * steps, required-field success or cancellation and back presses with their origin. Presenter is
 * parameterised on a BaseView type and extends PresenterContract with it, so an implementation is
 * bound to the view type it serves.
 */
package com.renretix.paymentmethods;

import android.content.res.Resources;

import com.renretix.baseui.deprecated.presenter.PresenterContract;
import com.renretix.baseui.deprecated.view.BaseView;
import com.renretix.models.models.payment.PaymentMethod;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.BasePaymentMethodListVM;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.PaymentMethodCCVM;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.PaymentMethodDeliveryVM;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.PaymentMethodQRVM;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.WebPayVM;
import com.renretix.paymentmethods.utils.QrPMBottomSheetConfiguration;

import java.util.List;

public class PaymentMethodsContract {
   public interface View extends BaseView {

       void goToRequiredPaymentMethodFieldScreen();

       void enableSelectButton();

       void disableSelectButton();

       void finishWithSuccess();

       void onPaymentMethodInitialized();

       /**
        * Receives the complete list to show at once, together with two screen-wide flags rather
        * than per-item ones.
        */
       void loadPayments(List<BasePaymentMethodListVM> items, boolean isSelectedPaymentMethod, boolean isCardRejected);

       /**
        * Asks for a single item to be redrawn by index instead of sending the whole list again.
        */
       void reloadItem(int position);

       Resources getResources();

       void goBack();

       void navigateToCardChooser();

       /**
        * The payment method is passed together with two separate flags, so the view gets both the
        * card data and how the form should behave.
        */
       void navigateToCreditCardForm(PaymentMethod paymentMethod, boolean isSavingEnabled, boolean isNewCard);

       void showQRCodeDialog();

       void showPMBottomSheet(QrPMBottomSheetConfiguration qrPMBottomSheetConfiguration);

       void showErrorDialog();

       void deselectPaymentMethod();

       void scrollToSelectedItem(int position);

       void showDeleteCreditCardDialog();
   }

   public interface Presenter<T extends BaseView> extends PresenterContract<T> {
       void onResultWithQr();

       void onSelectClicked();

       void onOnlinePaymentClicked(final PaymentMethodCCVM paymentMethodOnlineViewModel);

       void setEdenred(boolean isEdenredType);

       void onAddCreditCardClicked();

       void onDeliveryPaymentClicked(final PaymentMethodDeliveryVM paymentMethodDeliveryVM);

       void onEnterAmountClicked(final PaymentMethodDeliveryVM paymentMethodDeliveryVM);

       void onDeleteCreditCardClicked(final PaymentMethodCCVM paymentMethodOnlineVM);

       void onWebPayClicked(WebPayVM paymentMethodVM);

       void onWebPayResultClicked();

       /**
        * Paired with requiredFieldCancelled: the view reports one of the two once the
        * required-field screen opened by goToRequiredPaymentMethodFieldScreen returns.
        */
       void requiredFieldSuccess(boolean goBackToShoppingCart);

       void requiredFieldCancelled();

       void onBackPressed(String origin);

       void displayCustomForm();

       void onMercadoPagoAddedSuccessFully(PaymentMethod paymentMethodOnline);

       void onQrCodeClicked(PaymentMethodQRVM qrvm);

       void onQrCodeExperimentClicked();

       void onlinePaymentMethodAddedSuccess();

       void onCardFormSuccess();

       void clearWalletState(String origin);

       /**
        * Second step of deletion: onDeleteCreditCardClicked leads to showDeleteCreditCardDialog,
        * and confirming that dialog arrives here.
        */
       void onConfirmDeleteCreditCard();

       void onCancelSelectCreditCard();

       void clearQrCode();

    }
}
