/*
 * Edits the contact phone number in a small dialog and hands the typed text to the target
 * fragment. The current number arrives as an argument and pre-fills the input, which takes focus
 * and asks for the soft keyboard when the view is built. Cancel only hides the keyboard and
 * closes; confirm hides the keyboard, passes the text as typed to onPhoneEdited, then closes.
 */
package com.renretix.checkout.view.customviews.dialogs;

import android.app.Service;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.renretix.baseui.dialogs.BaseDialogFragment;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.checkout.R;
import com.renretix.checkout.view.extensions.PhoneDialogCallback;

public class PhoneDialog extends BaseDialogFragment {
    private static final String CURRENT_PHONE_NUMBER_KEY = "current_phone_number_key";
    private String currentPhoneNumber;

    private PhoneDialogCallback phoneDialogCallbackCallback;

    public static PhoneDialog newInstance(String currentPhoneNumber) {
        Bundle args = new Bundle();
        args.putString(CURRENT_PHONE_NUMBER_KEY, currentPhoneNumber);
        PhoneDialog fragment = new PhoneDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing number defaults to an empty string, so the input starts blank.
        currentPhoneNumber = getArguments().getString(CURRENT_PHONE_NUMBER_KEY, "");
        // Cast at creation, so a target fragment lacking PhoneDialogCallback fails here; with no
        // target fragment the field holds null.
        phoneDialogCallbackCallback = (PhoneDialogCallback) getTargetFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_contact_phone, container, false);

        TextView textViewHeader = root.findViewById(R.id.textView_Contact_Phone_Header);
        textViewHeader.setText(getString(R.string.checkout_phone_contact_label));

        TextInputEditText editTextPhone = root.findViewById(R.id.editTextPhoneDialog);
        editTextPhone.setText(currentPhoneNumber);

        // Each use of imm below is guarded, so a missing input service only skips showing and
        // hiding the keyboard.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Service.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editTextPhone, 0);
        }
        editTextPhone.requestFocus();

        PeyaButton cancelButton = root.findViewById(R.id.buttonCancelarContact_Phone);
        cancelButton.setOnClickListener((view) -> {
            if (imm != null) {
                // The keyboard is hidden before dismiss, while the edit text still has its window
                // token.
                imm.hideSoftInputFromWindow(editTextPhone.getWindowToken(), 0);
            }
            dismiss();
        });

        PeyaButton confirmButton = root.findViewById(R.id.buttonAceptarContact_Phone);
        confirmButton.setOnClickListener((view) -> {
            if (imm != null) {
                imm.hideSoftInputFromWindow(editTextPhone.getWindowToken(), 0);
            }
            // The text is sent exactly as typed, with no trimming or checks; an empty field yields
            // an empty string.
            phoneDialogCallbackCallback.onPhoneEdited(editTextPhone.getText().toString());
            dismiss();
        });

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        return root;
    }
}
