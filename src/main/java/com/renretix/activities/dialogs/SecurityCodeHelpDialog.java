/*
 * Shows a help popup about a card's security code, chosen by a card type string and a dialog mode.
 * newInstance packs both values into the fragment arguments, and onCreate reads them back.
 * onCreateView picks a generic layout for the "UNKNOWN" card type and an image layout for any
 * other type. onViewCreated then sets the message, image, fonts and, in error mode, the title, and
 * makes the button dismiss the dialog. Every helper compares against cardType, so onCreate must
 * run before the view callbacks.
 */
package com.renretix.activities.dialogs;

import com.renretix.baseui.dialogs.BaseDialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

public class SecurityCodeHelpDialog extends BaseDialogFragment {

    public static final String TAG = SecurityCodeHelpDialog.class.getSimpleName();
    /**
     * Only DIALOG_TYPE_ERROR changes behaviour, by replacing the title; any other value keeps the
     * layout's own title.
     */
    public static final int DIALOG_TYPE_ERROR = 0;
    public static final int DIALOG_TYPE_HELP = 1;
    private static final String CARD_TYPE_KEY = "card_type";
    private static final String DIALOG_TYPE_KEY = "dialog_type";
    private String cardType;
    private int dialogType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "" default covers a missing or null argument and keeps cardType non-null, so the
        // equals calls in the helpers cannot fail; "" then takes the standard-card branches.
        cardType = getArguments().getString(CARD_TYPE_KEY, "");
        // With no default given, a missing key reads as 0, which equals DIALOG_TYPE_ERROR.
        dialogType = getArguments().getInt(DIALOG_TYPE_KEY);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Only the non-generic layout is later searched for security_code_image_view, because
        // onViewCreated skips the image for "UNKNOWN".
        View view = cardTypeIsUnknown() ?
                inflater.inflate(R.layout.dialog_security_code_help_generic, container) :
                inflater.inflate(R.layout.dialog_security_code_help, container);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // The window is resized here rather than in onCreateView because the dialog window
            // exists by onStart; getDialog() is null when the fragment is not shown as a dialog.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int helpMessageResource = this.getHelpMessageResource();
        TextView helpMessageTextView = view.findViewById(R.id.security_code_help_text_view);
        helpMessageTextView.setText(helpMessageResource);
        if (!cardTypeIsUnknown()) {
            // American Express cards get ic_card_cvv_info; every other known type gets
            // ic_cvv_info.
            int cvvImageResource = cardTypeIsAmex() ? R.drawable.ic_card_cvv_info : R.drawable.ic_cvv_info;
            ((ImageView) view.findViewById(R.id.security_code_image_view)).setImageDrawable(ContextCompat.getDrawable(view.getContext(), cvvImageResource));
        }
        TextView titleView = view.findViewById(R.id.security_code_title_text_view);
        titleView.setTypeface(this.fontsUtil.getExtraBold());
        helpMessageTextView.setTypeface(this.fontsUtil.getRegular());
        if (dialogType == DIALOG_TYPE_ERROR) {
            titleView.setText(R.string.online_payment_method_security_code_incorrect);
        }
        PeyaButton understoodButton = view.findViewById(R.id.understood_button);
        understoodButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                dismiss();
            }
        });
    }

    private boolean cardTypeIsAmex() {
        return cardType.equals("AMERICAN_EXPRESS");
    }

    private boolean cardTypeIsUnknown() {
        return cardType.equals("UNKNOWN");
    }

    /**
     * Maps the card type to its text: "AMERICAN_EXPRESS" gives the amex message, "UNKNOWN" the
     * generic one, and any other string, including the "" default, the standard message.
     */
    private int getHelpMessageResource() {
        int messageResource;
        switch (cardType) {
            case "AMERICAN_EXPRESS":
                messageResource = R.string.security_code_help_amex;
                break;
            case "UNKNOWN":
                messageResource = R.string.security_code_help_generic;
                break;
            default:
                messageResource = R.string.security_code_help;
                break;
        }
        return messageResource;
    }

    /**
     * Passing values through arguments rather than fields lets them survive when the framework
     * recreates the fragment, which needs the no-argument constructor.
     */
    public static SecurityCodeHelpDialog newInstance(String cardType, int dialogType) {
        SecurityCodeHelpDialog securityCodeHelpDialog = new SecurityCodeHelpDialog();
        Bundle arguments = new Bundle();
        arguments.putString(CARD_TYPE_KEY, cardType);
        arguments.putInt(DIALOG_TYPE_KEY, dialogType);
        securityCodeHelpDialog.setArguments(arguments);
        return securityCodeHelpDialog;
    }
}
