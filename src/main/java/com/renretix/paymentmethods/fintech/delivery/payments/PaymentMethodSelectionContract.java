/*
 * Declares the model-view-presenter contract for the payment method selection screen. View lists
 * what the presenter can tell the screen to do: refresh or reload the list, open dialogs and
 * bottom sheets, turn the select button on or off, navigate, or finish. Presenter lists the user
 * actions and sub-screen results that the screen passes back. The type parameter T ties a
 * presenter to the view it drives.
 */
package com.renretix.paymentmethods.fintech.delivery.payments;

import android.content.res.Resources;

import com.renretix.baseui.deprecated.presenter.PresenterContract;
import com.renretix.baseui.deprecated.view.BaseView;
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.BasePaymentMethodListData;
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodCCData;
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodDeliveryData;
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodQRData;
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodWalletData;
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.WebPayData;
import com.renretix.models.models.payment.PaymentMethod;
import com.renretix.paymentmethods.fintech.domain.entities.QrPaymentMethodBottomSheetData;

import java.util.List;

public class PaymentMethodSelectionContract {

    /**
     * Each method except getResources is a command from the presenter. getResources lends the
     * screen's Android resources to the presenter.
     */
    public interface View extends BaseView {
        void updateViewsState(List<BasePaymentMethodListData> paymentMethodList);

        /**
         * The first argument is the list of items to render, whatever its name suggests. The two
         * flags tell whether the selection came from a card or from a dialog.
         */
        void loadPayments(List<BasePaymentMethodListData> isWalletSelected, boolean selectedFromCard, boolean selectedFromDialog);

        void showDeleteCreditCardDialog();

        void onPaymentMethodSelectionInitialized();

        void scrollToSelectedItem(int position);

        void goBack();

        /**
         * The two booleans mark whether the chosen method is offline and whether the request comes
         * from the offline payment activity.
         */
        void navigateToCreditCardForm(PaymentMethod paymentMethod, boolean isPaymentMethodOffline, boolean fromOfflinePaymentActivity);

        void goToRequiredPaymentMethodFieldScreen();

        void finishWithSuccess();

        Resources getResources();

        void showErrorDialog();

        void showQRCodeDialog();

        void navigateToCardChooser();

        void enableSelectButton();

        void disableSelectButton();

        void showPMBottomSheet(QrPaymentMethodBottomSheetData paymentMethodBottomSheetData);

    }

    /**
     * T only has to extend BaseView, so an implementation can be bound to View or to another
     * BaseView subtype.
     */
    public interface Presenter<T extends BaseView> extends PresenterContract<T> {
        /**
         * onBackPressed and clearWalletState both take a source string that names where the call
         * comes from.
         */
        void onBackPressed(String source);

        void onQrCodeExperimentClicked();

        void onSelectClicked();

        void onMercadoPagoAddedSuccessFully(PaymentMethod paymentMethod);

        void onDeliveryPaymentClicked(PaymentMethodDeliveryData paymentMethodDelivery);

        void onEnterAmountClicked(PaymentMethodDeliveryData vuelto);

        void onCancelSelectCreditCard();

        void onDeleteCreditCardClicked(PaymentMethodCCData paymentMethodCC);

        void onOnlinePaymentClicked(PaymentMethodCCData paymentMethodCC);

        void onAddCreditCardClicked();

        void onConfirmDeleteCreditCard();

        void onWalletPaymentMethodClicked(PaymentMethodWalletData paymentMethodWalletData);

        void onWalletPartialMethodSelected(PaymentMethodWalletData paymentMethodWalletData);

        void onQrCodeClicked(PaymentMethodQRData paymentMethodQRData);

        void onWebPayClicked(WebPayData webPayData);

        void requiredFieldSuccess(boolean isCancelled);

        void requiredFieldCancelled();

        void onCardFormSuccess();

        void onlinePaymentMethodAddedSuccess();

        void setEdenred(boolean isEdenred);

        void clearWalletState(String source);

        void displayCustomForm();

    }

}
