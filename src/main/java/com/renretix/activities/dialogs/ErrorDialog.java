/*
 * Shows an error with an optional title and message read from the arguments, falling back to the
 * layout's own texts. A single button notifies the hosting activity through ErrorDialogListener
 * and then closes the dialog. newInstance supplies an empty bundle, so on that path both values
 * are null and the layout defaults appear.
 */
package com.renretix.activities.dialogs;

import com.renretix.baseui.dialogs.BaseDialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.appboy.support.StringUtils;
import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

public class ErrorDialog extends BaseDialogFragment {

    private static final String PARAM_MESSAGE = "param_message";
    private static final String PARAM_TITLE = "param_title";

    private String message;
    private String title;
    private boolean useCustomMessage;
    private boolean useTitle;

    public static ErrorDialog newInstance() {
        Bundle args = new Bundle();
        ErrorDialog errorDialog = new ErrorDialog();
        errorDialog.setArguments(args);
        return errorDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getArguments().getString(PARAM_TITLE);
        message = getArguments().getString(PARAM_MESSAGE);

        // An empty title or message counts as absent, the same as null.
        useTitle = !StringUtils.isNullOrEmpty(title);
        useCustomMessage = !StringUtils.isNullOrEmpty(message);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_connection_error, container, false);

        TextView textConectionErrorTitle = (TextView) view.findViewById(R.id.textView_ConectionError_Header);
        textConectionErrorTitle.setTypeface(fontsUtil.getRegular());
        TextView textConectionErrorWarning = (TextView) view.findViewById(R.id.textViewConectionErrorWarning);
        textConectionErrorWarning.setTypeface(fontsUtil.getRegular());

        // The title only counts when a message is set. Message plus title sets both; a message
        // alone hides the header and its separator; with no message the layout is left untouched
        // even if a title exists.
        if (useCustomMessage) {
            textConectionErrorWarning.setText(message);
            if (useTitle) {
                textConectionErrorTitle.setText(title);
            } else {
                textConectionErrorTitle.setVisibility(View.GONE);
                view.findViewById(R.id.view_ConectionError_separator).setVisibility(View.GONE);
            }
        }

        PeyaButton buttonRety = (PeyaButton) view.findViewById(R.id.buttonAceptarConectionError);
        buttonRety.setTypeface(fontsUtil.getRegular());
        buttonRety.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A host that does not implement the listener throws here; the exception is
                    // printed and the finally still dismisses.
                    ErrorDialogListener listener = (ErrorDialogListener) getActivity();
                    listener.onFinishErrorDialog();
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    dismiss();
                }
            }
        });

        return view;
    }

    /**
     * Implemented by the hosting activity to act when the user accepts the error.
     */
    public interface ErrorDialogListener {
        void onFinishErrorDialog();
    }
}
