/*
 * Runs the send-order step of checkout and forwards failures to RegisterOrderResponsePresenter.
 * setCheckoutViewModel must be called before sendOrder, and sendOrder must run before any method
 * that uses the stored view. Connection errors are converted to ErrorResult and handled without a
 * feature-flag lookup. A synthetic LOW_RISK error triggers the suggestion modal through the
 * flag-checked path. The web pay result either shows a warning or stores a token and resumes, and
 * the recent-order dialog callbacks either continue the order or cancel progress.
 */
package com.renretix.checkout.businesslogic.presenters;

import com.renretix.checkout.businesslogic.entities.ErrorResult;
import com.renretix.checkout.businesslogic.handlers.RecentlyOrderedDialogListener;
import com.renretix.checkout.businesslogic.tracking.CheckOutTracking;
import com.renretix.checkout.businesslogic.viewmodels.CheckOutViewModel;
import com.renretix.checkout.view.extensions.CheckOutContract;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.errors.ConnectionError;
import com.renretix.models.models.payment.PaymentDataProvider;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.models.payments.repositories.OnlinePaymentTokenRepository;

import kotlin.Lazy;

public class SendOrderStepsPresenter implements RecentlyOrderedDialogListener {
    private Lazy<PaymentState> paymentState = PeyaKoinJavaComponent.inject(PaymentState.class);
    private Lazy<OnlinePaymentTokenRepository> onlinePaymentTokenRepository = PeyaKoinJavaComponent.inject(OnlinePaymentTokenRepository.class);
    private Lazy<CheckOutTracking> checkOutTracking = PeyaKoinJavaComponent.inject(CheckOutTracking.class);
    private PaymentDataProvider paymentDataProvider;
    private CheckOutViewModel checkOutViewModel;
    private CheckOutContract.View view;
    private RegisterOrderResponsePresenter registerOrderResponsePresenter;

    public SendOrderStepsPresenter(RegisterOrderResponsePresenter registerOrderResponsePresenter,
                                   PaymentDataProvider paymentDataProvider) {
        this.registerOrderResponsePresenter = registerOrderResponsePresenter;
        this.paymentDataProvider = paymentDataProvider;
    }

    public void showSuggestionModal() {
        view.cancelProgressDialog();
        ErrorResult errorResult = new ErrorResult();
        // Setting both message and category to "LOW_RISK" makes the error count as an online
        // payment risk error. Using onOrderError means the error-modals flag is fetched first.
        errorResult.setMessage("LOW_RISK");
        errorResult.setErrorCategory("LOW_RISK");
        registerOrderResponsePresenter.onOrderError(view, errorResult);
    }

    public void clear() {
        onlinePaymentTokenRepository.getValue().clearSpreedly();
    }

    public void processSendOrderError(ConnectionError connectionError) {
        try {
            // If conversion or handling throws, the generic send-order error is shown instead.
            ErrorResult errorResult = ErrorResult.convertConnectionErrorToErrorResult(connectionError);
            registerOrderResponsePresenter.handleError(view, errorResult);
        } catch (Exception ignored) {
            view.onErrorSendOrder();
        }
        // Runs after either path, so progress is cancelled and the failure is tracked with the
        // connection error's category.
        handleConvertToOrderError(connectionError.getErrorCategory());
    }

    private void handleConvertToOrderError(String errorCategory) {
        view.cancelProgressDialog();
        checkOutTracking.getValue().trackTransactionFailed(errorCategory);
    }

    @Override
    public void onRecentOrderAccept() {
        checkOutViewModel.continueFromRecentOrder();
    }

    @Override
    public void onRecentOrderCancel() {
        view.cancelProgressDialog();
    }

    public void onResumeWebPayFlow(String result) {
        // A non-null result is required. An empty result with a non-zero cart total shows a
        // warning, while an empty result with a zero total still continues with an empty token.
        if (result.isEmpty() && paymentState.getValue().getCartTotal() != 0) {
            view.cancelProgressDialog();
            view.showSendOrderWarningDialog();
        } else {
            // The same result string is stored as both the pending operation and the payment token
            // before resuming.
            paymentDataProvider.setPendingOperation(result);
            paymentDataProvider.setPaymentToken(result);
            checkOutViewModel.continueFromWebPay();
        }
    }

    public void setCheckoutViewModel(CheckOutViewModel viewModel) {
        this.checkOutViewModel = viewModel;
    }

    public void sendOrder(CheckOutContract.View view) {
        this.view = view;
        // The progress dialog stays open until an error path or the recent-order cancel callback
        // closes it.
        view.showProgressDialog();
        checkOutViewModel.validateAndSendOrder();
    }

    public RegisterOrderResponsePresenter getRegisterOrderResponsePresenter() {
        return registerOrderResponsePresenter;
    }
}
