/*
 * Shows an online-payment failure and offers the next step: pay cash, choose another payment
 * method, or go back to the shop list. The error category, the error text and three flags travel
 * through the arguments; onCreate derives the displayed message from them, and onCreateView shows,
 * hides or rewires the buttons and the question text depending on whether only online payment is
 * allowed, whether cash is accepted and whether the category is HIGH_RISK. The listener comes from
 * the host context in onAttach or, failing that, from the target fragment in onCreate, and is
 * cleared in onDetach. The accepted and canceled flags let onDismiss tell a plain cancel apart
 * from a button choice.
 */
package com.renretix.checkout.view.customviews.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.renretix.baseui.dialogs.BaseDialogFragment;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.checkout.R;
import com.renretix.checkout.businesslogic.tracking.CheckoutDialogTracking;
import com.renretix.checkout.businesslogic.tracking.enums.Action;
import com.renretix.checkout.businesslogic.tracking.enums.ClickLocation;
import com.renretix.checkout.businesslogic.tracking.enums.ModalType;

import org.jetbrains.annotations.NotNull;

public class OnlinePaymentErrorDialog extends BaseDialogFragment {

    public static final String ERROR_CATEGORY = "error_category";
    public static final String ERROR = "error";
    public static final String ONLY_PAYMENT_ONLINE = "only_payment_online";
    public static final String RESTAURANT_ACCEPTS_CASH = "accepts_cash";
    /**
     * An error text equal to this, ignoring case, is treated like an empty one and replaced by the
     * generic not-authorized message.
     */
    public static final String NOT_SET = "(not set)";
    public static final String ACTION_SEND_ORDER = "send_order";
    public static final String ACTION_CHANGE_PAYMENT = "change_payment";
    public static final String ACTION_CANCEL = "cancel";
    public static final String ACTION_GOTO_HOME = "redirect_to_shop_list";
    /**
     * Category value checked by isWalletTransaction; such errors are offered every payment method.
     */
    public static final String USE_WALLET_BALANCE_ERROR = "use_wallet_balance_error";
    private static final String HIDE_DELIVERY_PAYMENT_OPTION = "hideDeliveryPaymentOption";

    private boolean hasPaymentMethodOnlineOnly;
    private boolean restaurantAcceptsCash;
    private String error;
    private String errorCategory;
    private String errorMessage;
    TextView warningMessageTextView;
    TextView questionTextView;
    PeyaButton cashPaymentButton;
    PeyaButton alternativePaymentMethodButton;
    private OnlinePaymentErrorDialogInterface listener;
    /**
     * accepted is set by the cash or home button, canceled by a cancel event; onDismiss reports a
     * cancel to the listener only when canceled is true and accepted is false.
     */
    private boolean accepted;
    private boolean canceled;
    private boolean hideDeliveryPayment;

    public static OnlinePaymentErrorDialog newInstance(String errorCategory, String error, boolean hasPaymentMethodOnlineOnly, boolean restaurantAcceptsCash, boolean hideDeliveryPayment) {
        Bundle args = new Bundle();
        OnlinePaymentErrorDialog fragment = new OnlinePaymentErrorDialog();
        args.putString(ERROR_CATEGORY, errorCategory);
        args.putString(ERROR, error);
        args.putBoolean(ONLY_PAYMENT_ONLINE, hasPaymentMethodOnlineOnly);
        args.putBoolean(RESTAURANT_ACCEPTS_CASH, restaurantAcceptsCash);
        args.putBoolean(HIDE_DELIVERY_PAYMENT_OPTION, hideDeliveryPayment);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        try {
            // A host context that does not implement the interface makes the cast fail; the
            // exception is printed and listener stays null, so onCreate can try the target
            // fragment instead.
            listener = (OnlinePaymentErrorDialogInterface) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Read later by onDismiss, which turns this flag into the listener's onCancel call.
        canceled = true;
        trackCloseAction(Action.CANCEL.name(), ClickLocation.OUTSIDE.name());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) {
            listener = (OnlinePaymentErrorDialogInterface) getTargetFragment();
        }
        errorCategory = getArguments().getString(ERROR_CATEGORY);

        // Both risk categories always show the generic not-authorized text whatever the error
        // argument holds. For any other category the error text itself is shown unless it is
        // empty, missing or equal to NOT_SET ignoring case. Example: a non-risk category with
        // error "Card declined" shows that text, while the same category with "(not set)" shows
        // the generic message.
        if (errorCategory.equals("LOW_RISK") | errorCategory.equals("HIGH_RISK")) {
            errorMessage = getString(R.string.checkout_online_payment_not_authorized);
        } else {
            if ((getArguments().getString(ERROR, "").isEmpty()) || (getArguments().getString(ERROR, "").equalsIgnoreCase(NOT_SET))) {
                errorMessage = getString(R.string.checkout_online_payment_not_authorized);
            } else {
                errorMessage = getArguments().getString(ERROR, "");
            }
        }

        // Read with an empty default and passed unchanged as the second argument of every listener
        // call.
        error = getArguments().getString(ERROR, "");
        hasPaymentMethodOnlineOnly = getArguments().getBoolean(ONLY_PAYMENT_ONLINE, false);
        restaurantAcceptsCash = getArguments().getBoolean(RESTAURANT_ACCEPTS_CASH, false);
        hideDeliveryPayment = getArguments().getBoolean(HIDE_DELIVERY_PAYMENT_OPTION, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_online_payment_error, container, false);

        warningMessageTextView = root.findViewById(R.id.warning_message_text_view);
        questionTextView = root.findViewById(R.id.question_text_view);
        cashPaymentButton = root.findViewById(R.id.cash_payment_button);
        alternativePaymentMethodButton = root.findViewById(R.id.choose_alternative_payment_method_button);

        if (error != null) {
            warningMessageTextView.setText(errorMessage);
        }

        setUpPayDeliveryQuestionTextView();

        // Online-only: the cash button is relabelled as a go-home button, and for HIGH_RISK the
        // dialog also becomes non-cancelable and loses the alternative method. Otherwise the cash
        // button is wired only if cash is accepted; when it is not, both it and the question text
        // are hidden.
        if (hasPaymentMethodOnlineOnly) {
            setUpViewWhenRestaurantDontAllowPayInHome();
        } else {
            setUpViewWhenRestaurantAllowPayInHome();
        }

        // The question text is hidden when hideDeliveryPayment is true.
        if (hideDeliveryPayment) {
            hideQuestionText();
        }

        // requestFeature has to run before the dialog's content is set; the transparent background
        // lets the layout draw its own shape.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        return root;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only a cancel not followed by a button choice reaches the listener; the cash and home
        // paths set accepted and call their own listener method instead.
        if (!accepted && canceled) {
            onCancel();
        }
    }

    private void onCancel() {
        if (listener != null) {
            // Reset before the callback so a later dismiss does not report the same cancel again;
            // with no listener the flag stays set.
            canceled = false;
            listener.onCancel(errorCategory, error);
        }
    }

    private void setUpViewWhenRestaurantAllowPayInHome() {
        if (restaurantAcceptsCash) {
            setUpCashPaymentButton();
        } else {
            hideCashPaymentButton();
            hideQuestionText();
        }
        setUpAlternativePaymentMethodButton();
    }

    private void setUpViewWhenRestaurantDontAllowPayInHome() {
        setUpShowMoreRestaurantsButton();
        if (isHighRiskTransaction()) {
            disableExitFromDialog();
            hideAlternativePaymentMethodButton();
        } else {
            setUpAlternativePaymentMethodButton();
        }
    }

    private void setUpPayDeliveryQuestionTextView() {
        if (hasPaymentMethodOnlineOnly) {
            questionTextView.setText(getString(R.string.dialog_online_payment_error_cancel_message));
        }
    }

    private void setUpCashPaymentButton() {
        // The tap is ignored when no listener is attached, so accepted then stays false and the
        // dialog stays open.
        cashPaymentButton.setOnClickListener(view -> {
            if (listener != null) {
                accepted = true;
                executeCashPurchase();
            }
        });
    }

    private void setUpAlternativePaymentMethodButton() {
        // This path never sets accepted, and onDismiss stays quiet here because canceled is only
        // set by a cancel event.
        alternativePaymentMethodButton.setOnClickListener(view -> {
            showAlternativePaymentMethods();
            dismiss();
        });
    }

    private void setUpShowMoreRestaurantsButton() {
        // In online-only mode the cash button is reused to navigate home instead of paying; the
        // close is tracked as CONTINUE from a button, after the listener has been told and dismiss
        // requested.
        cashPaymentButton.setText(getString(R.string.dialog_online_payment_error_home_button));
        cashPaymentButton.setOnClickListener(view -> {
            if (listener != null) {
                accepted = true;
                showMoreRestaurants();
                trackCloseAction(Action.CONTINUE.name(), ClickLocation.BUTTON.name());
            }
        });
    }

    private void hideCashPaymentButton() {
        cashPaymentButton.setVisibility(View.GONE);
    }

    private void hideQuestionText() {
        questionTextView.setVisibility(View.GONE);
    }

    private void hideAlternativePaymentMethodButton() {
        alternativePaymentMethodButton.setVisibility(View.GONE);
    }

    private void disableExitFromDialog() {
        // Stops back press and outside taps from cancelling, so onCancel and its tracking are not
        // triggered for HIGH_RISK online-only errors.
        setCancelable(false);
    }

    private void executeCashPurchase() {
        listener.onSendOrder(errorCategory, error);
        dismiss();
    }

    private void showAlternativePaymentMethods() {
        if (listener != null) {
            // LOW_RISK and wallet errors get every payment method, HIGH_RISK gets offline methods
            // with onlyOffline passed as false, and any other category also gets every method, so
            // only HIGH_RISK takes a different path.
            if (isLowRiskTransaction() || isWalletTransaction()) {
                listener.onShowAnyPaymentMethodsAlternative(errorCategory, error);
            } else if (isHighRiskTransaction()) {
                listener.onShowOfflinePaymentMethodsAlternative(errorCategory, error, false);
            } else {
                listener.onShowAnyPaymentMethodsAlternative(errorCategory, error);
            }
        }
    }

    private void showMoreRestaurants() {
        listener.onNavigateHome(errorCategory, error);
        dismiss();
    }

    private boolean isHighRiskTransaction() {
        return errorCategory.equals("HIGH_RISK");
    }

    private boolean isLowRiskTransaction() {
        return errorCategory.equals("LOW_RISK");
    }

    private boolean isWalletTransaction() {
        return errorCategory.equals(USE_WALLET_BALANCE_ERROR);
    }

    /**
     * Every close event is logged under the PAYMENT_WALLET_ERROR modal type, whatever the error
     * category.
     */
    private void trackCloseAction(String action, String clickLocationExtra) {
        CheckoutDialogTracking.modalClosedEvent(ModalType.PAYMENT_WALLET_ERROR.name(), action, clickLocationExtra);
    }


    public interface OnlinePaymentErrorDialogInterface {
        void onShowAnyPaymentMethodsAlternative(String errorCategory, String error);

        void onShowOfflinePaymentMethodsAlternative(String errorCategory, String error, boolean onlyOffline);

        void onNavigateHome(String errorCategory, String error);

        void onSendOrder(String errorCategory, String error);

        void onCancel(String errorCategory, String error);
    }
}
