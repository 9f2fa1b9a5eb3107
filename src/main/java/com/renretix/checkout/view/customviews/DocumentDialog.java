/*
 * Shows a dialog for entering or editing an identity document number, with its wording chosen by
 * country code and by the courier and connect-miles flags. newInstance packs the saved document
 * and flags into arguments. onCreate reads them back and takes the target fragment as the
 * callback, and onCreateView builds the title, hint and prefilled text from those fields. A text
 * watcher removes trailing characters until the text matches a regex from resources. The accept
 * button reports the entry through the callback, the cancel button hides the keyboard, and both
 * dismiss the dialog.
 */
package com.renretix.checkout.view.customviews;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renretix.baseui.dialogs.BaseDialogFragment;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.checkout.R;
import com.renretix.checkout.view.extensions.DocumentDialogCallback;

import java.util.regex.Pattern;

public class DocumentDialog extends BaseDialogFragment {
    private static final String COUNTRY_CODE_KEY = "country_code_key";
    private static final String CURRENT_DOCUMENT_KEY = "current_document_key";
    private static final String COURIER_KEY = "courier_key";
    private static final String CONNECT_MILES_KEY = "connect_miles_key";
    /**
     * Assigned in onCreateView, so showDocumentDialogMessage can run only after the view has been
     * built.
     */
    private TextView warningDocument;
    private String currentDocument;
    private String countryCode;
    private boolean isCourier;
    private boolean isConnectMiles;

    private DocumentDialogCallback documentDialogCallback;

    /**
     * Builds the input hint from getTitle. Outside "pa", the title is formatted into
     * document_dialog_subtitle. In "pa", connect-miles returns a fixed string and otherwise the
     * pan subtitle is formatted. Any exception, such as a null country code, is logged and yields
     * an empty hint.
     */
    private String getSubtitleText() {
        String documentHeader = getTitle();
        try {
            // The pan header is lowercased before it is placed into the subtitle sentence.
            if (documentHeader.equals(getString(R.string.checkout_document_label_pan_header))) {
                documentHeader = documentHeader.toLowerCase();
            }
            if (!countryCode.equals("pa")) {
                String dialogTitle;
                dialogTitle = String.format(getString(R.string.document_dialog_subtitle),
                        documentHeader);
                return dialogTitle;
            } else {
                if(isConnectMiles) {
                    return getResources().getString(R.string.document_dialog_subtitle_milles);
                }
                return String.format(getString(R.string.document_dialog_subtitle_pan), documentHeader);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * Maps the country code to a document label. Unknown codes end at the generic identifier
     * label, and so does a null code, whose switch throws and is caught below.
     */
    private String getTitle() {
        try {
            switch (countryCode) {
                case "py":
                    return getContext().getResources().getString(R.string.checkout_document_cell_par);
                case "bo":
                    return getContext().getResources().getString(R.string.checkout_document_cell_bol);
                case "cl":
                    return getContext().getResources().getString(R.string.checkout_document_cell_chi);
                case "ar":
                    return getContext().getResources().getString(R.string.checkout_document_cell_arg);
                case "uy":
                    return getContext().getResources().getString(R.string.checkout_document_cell_uy);
                case "pa":
                    if(isConnectMiles){
                        return getContext().getResources().getString(R.string.checkout_identifier_modal);
                    }
                    return getContext().getResources().getString(R.string.checkout_document_label_pan_header);
                // When not a courier there is no return here, so "pe" falls through to the default
                // label.
                case "pe":
                    if (isCourier) {
                        return getContext().getResources().getString(R.string.checkout_document_cell_pe);
                    }
                default:
                    return getContext().getString(R.string.checkout_identifier_modal);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return getContext().getString(R.string.checkout_identifier_modal);
    }

    public static DocumentDialog newInstance(String savedDocument,
                                             String country,
                                             boolean connectMiles,
                                             boolean isCourier) {
        Bundle args = new Bundle();
        args.putString(CURRENT_DOCUMENT_KEY, savedDocument);
        args.putString(COUNTRY_CODE_KEY, country);
        args.putBoolean(COURIER_KEY, isCourier);
        args.putBoolean(CONNECT_MILES_KEY, connectMiles);
        DocumentDialog documentDialog = new DocumentDialog();
        documentDialog.setArguments(args);
        return documentDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These arguments are put in place by newInstance, so the dialog needs to be created
        // through that factory.
        currentDocument = getArguments().getString(CURRENT_DOCUMENT_KEY, "");
        countryCode = getArguments().getString(COUNTRY_CODE_KEY);
        isCourier = getArguments().getBoolean(COURIER_KEY, false);
        isConnectMiles = getArguments().getBoolean(CONNECT_MILES_KEY, false);
        // The target fragment set by the caller is the only receiver of the accepted document and
        // must implement DocumentDialogCallback.
        documentDialogCallback = (DocumentDialogCallback) getTargetFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_document, container, false);
        String documentLabelXL;
        String hintText;
        // "bo" gets a fixed label and hint. Other countries use the billing label for couriers or
        // the country title otherwise, with getSubtitleText as the hint.
        if ("bo".equals(countryCode)) {
            documentLabelXL = getString(R.string.checkout_identifier_bo);
            hintText = getString(R.string.document_dialog_subtitle_bo);
        } else {
            documentLabelXL = isCourier ? getContext().getResources().getString(R.string.checkout_option_billing) : getTitle();
            hintText = getSubtitleText();
        }
        final TextView titleCPF = root.findViewById(R.id.textView_CPF_Header);
        titleCPF.setText(documentLabelXL);
        TextInputEditText editTextCPF = root.findViewById(R.id.editTextDocumentDialog);
        editTextCPF.setText(currentDocument);
        // The same manager is passed to the cancel handler, which uses it to hide the keyboard
        // again.
        final InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(editTextCPF, 0);
        }
        editTextCPF.requestFocus();
        TextInputLayout textInputLayoutCPF = root.findViewById(R.id.textInputLayoutDocument);
        textInputLayoutCPF.setHint(hintText);
        warningDocument = root.findViewById(R.id.warning_message_text_view);
        setupNormalWatcher(editTextCPF);
        // Setting the text again after the watcher is attached runs the saved document through the
        // regex filter, trimming it if it does not match.
        editTextCPF.setText(currentDocument);
        setupDocumentDialogCancel(root, inputMethodManager, editTextCPF);
        setupDocumentDialogAccept(root, editTextCPF);

        // For connect-miles in "pa", an extra message is shown under the field straight away;
        // warningDocument was found just above.
        if(countryCode.equals("pa") && isConnectMiles){
            this.showDocumentDialogMessage(getResources().getString(R.string.connectmiles_message));
        }

        // A transparent window background and no title bar leave only the inflated layout visible.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return root;
    }

    private void setupDocumentDialogAccept(View view, EditText editTextDocument) {
        PeyaButton button = view.findViewById(R.id.buttonAceptarCPF);
        button.setOnClickListener(view1 -> {
            // Blank or whitespace-only input is reported as an empty string; anything else is sent
            // as typed, without trimming.
            if (editTextDocument.getText().toString().trim().isEmpty()) {
                documentDialogCallback.documentSelected("");
            } else {
                final String newDocument = editTextDocument.getText().toString();
                documentDialogCallback.documentSelected(newDocument);
            }
            dismiss();
        });
    }

    private void setupDocumentDialogCancel(View view, InputMethodManager inputMethodManager,
                                                TextInputEditText editTextDocument) {
        PeyaButton button = view.findViewById(R.id.buttonCancelarCPF);
        button.setOnClickListener(view1 -> {
            // Hides the keyboard before closing the dialog.
            inputMethodManager.hideSoftInputFromWindow(editTextDocument.getWindowToken(), 0);
            dismiss();
        });
    }

    private void setupNormalWatcher(EditText editTextDocument) {
        editTextDocument.setInputType(InputType.TYPE_CLASS_TEXT);
        // The pattern has to match the whole text, because Pattern.matches anchors it at both
        // ends.
        final String validationRegex = getString(R.string.document_regex);
        editTextDocument.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                final String input = s.toString();
                final int charCount = input.length();
                // Each failed match removes the last character, and that deletion fires the
                // watcher again, so characters keep coming off the end until the text matches or
                // is empty. If only the newest typed character breaks the pattern, just that one
                // is removed.
                if (charCount > 0) {
                    if (!Pattern.matches(validationRegex, input)) {
                        s.delete(charCount - 1, charCount);
                    }
                }
            }
        });
    }

    /**
     * Shows the text in the warning view under the field, in the secondary regular style.
     */
    private void showDocumentDialogMessage(String errorMessage) {
        warningDocument.setTextAppearance(getContext(), R.style.text_view_secondary_regular_twelve);
        warningDocument.setText(errorMessage);
    }
}
