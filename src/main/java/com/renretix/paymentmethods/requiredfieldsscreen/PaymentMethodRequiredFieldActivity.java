package com.renretix.paymentmethods.requiredfieldsscreen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;

import com.renretix.R;
import com.renretix.baseui.views.BaseInitializedActivity;
import com.renretix.databinding.ActivityPaymentMethodRequiredFieldBinding;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.payment.CreditCard;
import com.renretix.models.models.payment.PaymentMethod;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.models.utils.ConstantValues;

import java.text.DecimalFormat;

/**
 * Asks for what the selected payment method still needs before the order can be placed (the
 * payment method screens' request code 143): the security code of an online card, the cash amount
 * the user pays with (required where the shop makes it mandatory) or a note for tickets. What is
 * entered is stored on the payment state's selected method or card, and the screen closes with
 * RESULT_OK; back closes it with RESULT_CANCELED.
 */
public class PaymentMethodRequiredFieldActivity extends BaseInitializedActivity {

    private static final int SECURITY_CODE_MAX_LENGTH = 4;
    private static final String AMOUNT_FORMAT = "0.##";

    private final PaymentState paymentState = PeyaKoinJavaComponent.get(PaymentState.class);
    private final CheckoutStateRepository checkoutStateRepository = PeyaKoinJavaComponent.get(CheckoutStateRepository.class);
    private final LocationDataRepository locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);
    private final PaymentMethodRequiredFieldStateConverter stateConverter = PeyaKoinJavaComponent.get(PaymentMethodRequiredFieldStateConverter.class);

    private ActivityPaymentMethodRequiredFieldBinding binding;
    private PaymentMethodRequiredFieldState state;

    public static Intent getIntent(Context context) {
        return new Intent(context, PaymentMethodRequiredFieldActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentMethodRequiredFieldBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.customPrimaryToolbar.setNavigationClickListener(this::onBackPressed);

        PaymentMethod paymentMethod = paymentState.getSelectedPaymentMethod();
        if (paymentMethod == null || checkoutStateRepository.getSelectedShop() == null) {
            // Nothing is selected any more: there is no field to ask for.
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        DecimalFormat amountFormat = new DecimalFormat(AMOUNT_FORMAT);
        state = new PaymentMethodRequiredFieldState(
                stateConverter.getState(paymentMethod, checkoutStateRepository.getSelectedShop()),
                paymentMethod.getDescriptionES(),
                amountFormat.format(paymentState.getCartTotal()),
                paymentMethod.getAmount() > 0 ? amountFormat.format(paymentMethod.getAmount()) : "",
                paymentMethod.getNotes(),
                locationDataRepository.getCurrency());
        showState();
        if (getIntent().getBooleanExtra(ConstantValues.GO_TO_CHECKOUT, false)) {
            // Opened on the way to checkout: accepting continues there.
            binding.btnAccept.setText(getString(R.string.payment_method_required_field_continue));
        }
        binding.btnAccept.setOnClickListener(v -> accept());
    }

    private void showState() {
        switch (state.getState()) {
            case CVV:
                binding.tvRequireFieldSubtitle.setText(getString(R.string.payment_method_required_field_cvv_subtitle, state.getPaymentMethodNameES()));
                binding.etRequiredField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                binding.etRequiredField.setMaxLength(SECURITY_CODE_MAX_LENGTH);
                binding.etRequiredField.setRequiredField(true);
                break;
            case CASH_MANDATORY:
            case CASH_OPTIONAL:
                binding.tvRequireFieldSubtitle.setText(getString(R.string.payment_method_required_field_cash_subtitle, state.getCurrencySymbol(), state.getOrderAmount()));
                binding.etRequiredField.setHint(getString(R.string.fintech_payments_cash_amount_title));
                binding.etRequiredField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                binding.etRequiredField.setRequiredField(state.getState() == PaymentMethodRequiredFieldState.RequiredFieldState.CASH_MANDATORY);
                binding.etRequiredField.setText(state.getEnteredAmount());
                break;
            case TICKETS:
                binding.tvRequireFieldSubtitle.setText(getString(R.string.payment_method_required_field_tickets_subtitle, state.getPaymentMethodNameES()));
                binding.etRequiredField.setInputType(InputType.TYPE_CLASS_TEXT);
                binding.etRequiredField.setRequiredField(false);
                binding.etRequiredField.setText(state.getEnteredNote() != null ? state.getEnteredNote() : "");
                break;
        }
    }

    private void accept() {
        String entered = binding.etRequiredField.getText() != null ? binding.etRequiredField.getText().trim() : "";
        PaymentMethod paymentMethod = paymentState.getSelectedPaymentMethod();
        switch (state.getState()) {
            case CVV:
                CreditCard card = paymentState.getSelectedCreditCard();
                if (entered.isEmpty() || card == null) {
                    showFieldError();
                    return;
                }
                card.setSecurityCode(entered);
                break;
            case CASH_MANDATORY:
            case CASH_OPTIONAL:
                double amount = parseAmount(entered);
                boolean mandatory = state.getState() == PaymentMethodRequiredFieldState.RequiredFieldState.CASH_MANDATORY;
                if ((mandatory && amount <= 0) || (!entered.isEmpty() && amount < 0)) {
                    showFieldError();
                    return;
                }
                paymentMethod.setAmount(Math.max(amount, 0));
                break;
            case TICKETS:
                paymentMethod.setNotes(entered);
                break;
        }
        setResult(RESULT_OK);
        finish();
    }

    /** An amount that is not a number reads as -1, so that it is rejected. */
    private double parseAmount(String entered) {
        if (entered.isEmpty()) {
            return 0;
        }
        try {
            return Double.parseDouble(entered.replace(',', '.'));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void showFieldError() {
        binding.etRequiredField.setHasError(true);
        binding.etRequiredField.setErrorMessage(getString(R.string.plus_required_field));
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }
}
