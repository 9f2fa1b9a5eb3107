/*
 * Asks for a mobile number for SMS notifications and reports the result to the hosting activity,
 * which is cast to SmsDialogListener on every finish or cancel. The newInstance overloads supply
 * an optional title, a starting number, a noSmsFlow flag and an optional prefix digit, where -1
 * means none. onCreate reads these and may strip a leading prefix digit from the number.
 * onCreateView builds the input field, clear icon, warning text and buttons, and applies the
 * country's digit limit. On accept, the prefix plus the input is checked with PhoneValidator
 * against the repository's country code, the SMS choice is saved in the session, and the number is
 * passed back.
 */
package com.renretix.activities.dialogs;

import com.renretix.baseui.dialogs.BaseDialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.utils.PhoneValidator;

public class SmsDialog extends BaseDialogFragment {

    //region FIELDS
    public static final String TITLE = "sms_title";
    /**
     * Assigned in onCreateView; setCountryMaxDigits reads it, so it must run after the assignment.
     */
    private EditText editTextPhone;

    private String title;
    private String mobileNumber = "";

    /**
     * When true, an empty number is rejected and the subtitle shows the notifications text.
     */
    private boolean noSmsFlow = false;

    /**
     * -1 means no prefix: nothing is prepended on accept and the prefix field is hidden.
     */
    private int prefixToShow = -1;
    private LocationDataRepository locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);

    public interface SmsDialogListener {
        void onFinishSmsDialog(String mobileNumber);

        void onCancelSmsDialog();
    }
    //endregion FIELDS

    //region LIFECYCLE
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        title = getArguments().getString(TITLE);
        mobileNumber = getArguments().getString("sms_mobile");
        noSmsFlow = getArguments().getBoolean("no_sms_flow");
        prefixToShow = getArguments().getInt("prefix_to_show", -1);

        // Must run after prefixToShow is read, because trimPrefix compares the number's first
        // digit with it.
        trimPrefix();
    }
    //endregion LIFECYCLE

    //region PUBLIC
    public static SmsDialog newInstance(String mobileNumber, boolean noSmsFlow) {
        Bundle args = new Bundle();
        args.putString("sms_mobile", mobileNumber);
        args.putBoolean("no_sms_flow", noSmsFlow);
        SmsDialog fragment = new SmsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public static SmsDialog newInstance(String title, String mobileNumber, boolean noSmsFlow) {
        Bundle args = new Bundle();
        args.putString("sms_mobile", mobileNumber);
        args.putString(TITLE, title);
        args.putBoolean("no_sms_flow", noSmsFlow);

        SmsDialog fragment = new SmsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public static SmsDialog newInstance(String title, String mobileNumber, boolean noSmsFlow, int prefixToShow) {
        Bundle args = new Bundle();
        args.putString("sms_mobile", mobileNumber);
        args.putString(TITLE, title);
        args.putBoolean("no_sms_flow", noSmsFlow);
        args.putInt("prefix_to_show", prefixToShow);

        SmsDialog fragment = new SmsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_sms, container, false);

        // Cancelable, so back press or an outside touch reaches onCancel below.
        setCancelable(true);

        initTitle((TextView) view.findViewById(R.id.textView_SMS_Header));

        TextView subTitle = (TextView) view.findViewById(com.renretix.detail.R.id.textViewSubtitle);
        if (noSmsFlow) {
            subTitle.setText(getString(R.string.orders_notifications_sms_dialog));
        }

        editTextPhone = (EditText) view.findViewById(R.id.editTextSMS);
        editTextPhone.setText(mobileNumber);

        final InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(editTextPhone, 0);
        }

        final ImageView cancelInput = (ImageView) view.findViewById(R.id.imageViewCancelInput);
        final TextView warningText = (TextView) view.findViewById(R.id.textViewSMSWarning);
        // Built once from the country code, or "" when the repository has none; it serves as the
        // neutral hint and as the suffix of the error text.
        final String invalidMessage = PhoneValidator.getInvalidMessage(getContext(),
                locationDataRepository.getCountryCode() != null ? locationDataRepository.getCountryCode() : "");
        warningText.setText(invalidMessage);

        // The clear icon starts visible only when the field is pre-filled.
        cancelInput.setVisibility(editTextPhone.getText().toString().equals("") ? View.GONE : View.VISIBLE);

        editTextPhone.requestFocus();
        editTextPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                cancelInput.setVisibility(s.length() < 1 ? View.GONE : View.VISIBLE);
                // Emptying the field resets the error styling to the neutral look through warned.
                if (editTextPhone.getText().toString().equals("")) {
                    warned(cancelInput, editTextPhone, warningText, invalidMessage);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        cancelInput.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clearing the text also fires onTextChanged, which hides the icon; warned then
                // restores the neutral styling.
                editTextPhone.setText("");
                warned(cancelInput, editTextPhone, warningText, invalidMessage);
            }
        });

        PeyaButton cancelButton = (PeyaButton) view.findViewById(R.id.buttonCancelarSMS);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cancel button notifies the listener itself because dismiss() does not
                // trigger onCancel, so each path reports the cancel once.
                inputMethodManager.hideSoftInputFromWindow(editTextPhone.getWindowToken(), 0);
                warned(cancelInput, editTextPhone, warningText, invalidMessage);
                ((SmsDialogListener) getActivity()).onCancelSmsDialog();
                dismiss();
            }
        });

        view = setAcceptButtonListener(view, inputMethodManager, cancelInput, editTextPhone, warningText, invalidMessage);
        setCountryPrefix(view);

        setCountryMaxDigits();
        return view;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        ((SmsDialogListener) getActivity()).onCancelSmsDialog();
        super.onCancel(dialog);
    }

    //endregion PUBLIC

    //region PRIVATE
    private View setAcceptButtonListener(View view, final InputMethodManager inputMethodManager, final ImageView cancelInput, final EditText phoneEditText, final TextView warningTextView, final String invalidMessage) {
        PeyaButton cancelButton = (PeyaButton) view.findViewById(R.id.buttonAceptarSMS);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean validInput = false;
                // Three outcomes: 3 or more characters that validate are accepted with receiveSms
                // true; an empty field is accepted with "" and receiveSms false unless noSmsFlow
                // is set; anything else, including 1 or 2 characters, gets the error styling.
                if (phoneEditText.getText().toString().length() >= 3) {
                    // The prefix digit is prepended as text; for example, prefix 9 with input
                    // "12345678" validates "912345678".
                    String input = prefixToShow != -1 ? prefixToShow + "" : "";
                    input = input + phoneEditText.getText().toString();

                    if (PhoneValidator.validatePhone(input, locationDataRepository.getCountryCode())) {
                        validInput = true;
                        dismissSmsDialog(true, inputMethodManager, cancelInput, phoneEditText, warningTextView, invalidMessage, input);
                    }
                } else if (phoneEditText.getText().toString().equals("") && !noSmsFlow) {
                    validInput = true;
                    dismissSmsDialog(false, inputMethodManager, cancelInput, phoneEditText, warningTextView, invalidMessage, "");
                }

                if (!validInput) {
                    // Error styling: a red cross, the invalid-phone message followed by the
                    // country hint, red text and a red field background.
                    cancelInput.setImageDrawable(getResources().getDrawable(R.drawable.image_edittext_invalid_cross_red));
                    warningTextView.setText(getString(R.string.checkout_invalid_phone_msg) + invalidMessage);
                    warningTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.error_text_red));
                    phoneEditText.setBackgroundResource(R.drawable.edittext_common_error_red);
                }
            }

        });
        return view;
    }

    /**
     * Restores the neutral look: black clear cross, plain hint text in link colour and a grey
     * field background.
     */
    private void warned(ImageView cancelInput, EditText phoneEditText, TextView warningTextView, String invalidMessage) {
        cancelInput.setImageDrawable(getResources().getDrawable(R.drawable.image_edittext_cancel_cross_black));
        warningTextView.setText(invalidMessage);
        warningTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.link_button));
        phoneEditText.setBackgroundResource(R.drawable.edittext_common_disabled_gray);
    }

    private void dismissSmsDialog(boolean receiveSms, InputMethodManager inputMethodManager, ImageView cancelInput, EditText editTextPhone, TextView warningTextView, String invalidMessage, String input) {
        inputMethodManager.hideSoftInputFromWindow(editTextPhone.getWindowToken(), 0);
        // The field is updated before the listener call, so it holds exactly the value passed on.
        mobileNumber = input;
        // True when a number was accepted, false when the number is empty.
        session.setUserReceiveSMS(receiveSms);
        warned(cancelInput, editTextPhone, warningTextView, invalidMessage);
        ((SmsDialogListener) getActivity()).onFinishSmsDialog(mobileNumber);
        dismiss();
    }

    private void initTitle(TextView title) {

        if (this.title != null && !this.title.isEmpty()) {
            title.setText(this.title);
        }
    }

    /**
     * Drops the first character only when the number is exactly one digit longer than the country
     * maximum and that digit equals prefixToShow. Example: maximum 8, prefix 9, "912345678" (9
     * chars) becomes "12345678". A maximum of -1 gives a target length of 0, which a non-empty
     * number never matches.
     */
    private void trimPrefix() {

        if (this.mobileNumber != null && !mobileNumber.isEmpty()) {
            char prefix = this.mobileNumber.charAt(0);

            int prefixNumericValue = Character.getNumericValue(prefix);

            String countryCode = locationDataRepository.getCountryCode() != null ? locationDataRepository.getCountryCode() : "";
            int maxLength = PhoneValidator.getCountryMaxDigits(countryCode);

            boolean isTrimmable = false;
            if (mobileNumber.length() == maxLength + 1)
                isTrimmable = true;

            if (isTrimmable && prefixNumericValue == prefixToShow) {
                mobileNumber = mobileNumber.substring(1);
            }
        }

    }

    private void setCountryPrefix(View view) {

        EditText prefix = (EditText) view.findViewById(R.id.editTextSMSPrefix);

        if (prefixToShow != -1) {
            // The prefix is shown through the sms_dialog_prefix format string.
            prefix.setText(String.format(getString(R.string.sms_dialog_prefix), prefixToShow));
            prefix.setVisibility(View.VISIBLE);
        }else {
            prefix.setVisibility(View.GONE);
        }
    }

    /**
     * Applies a length limit only when the country has a known maximum; the limit set is that
     * maximum.
     */
    private void setCountryMaxDigits() {

        int maxDigits = PhoneValidator.getCountryMaxDigits(locationDataRepository.getCountryCode());
        if ( maxDigits != -1) {
            InputFilter filters[] = new InputFilter[1];
            filters[0] = new InputFilter.LengthFilter(maxDigits);
            editTextPhone.setFilters(filters);
        }
    }

    //endregion PRIVATE
}
