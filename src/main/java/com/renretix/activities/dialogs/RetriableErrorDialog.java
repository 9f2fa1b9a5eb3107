/*
 * Builds an error dialog whose parts are driven by an ErrorDialogConfiguration passed in the
 * arguments. Title, icon, message, accept button and retry button each become visible only when
 * the configuration supplies a non-zero resource id or sets the matching flag. onCreate reads the
 * configuration and creates the fonts helper; onCreateView then inflates the layout and hands it
 * to dialogConfig. Accept notifies the listener set through setListener before dismissing; retry
 * dismisses first and then calls the Retriable set through setRetriable.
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

import com.renretix.R;
import com.renretix.baseui.utils.ui.FontsUtil;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.Retriable;

public class RetriableErrorDialog extends BaseDialogFragment {

    private static final String TASK_ERROR_PARAM = "task_error_param";
    private ErrorDialogConfiguration error;
    private RetriableErrorDialogListener listener;
    /**
     * This class's own instance, created in onCreate from the fragment's context and used for
     * every typeface set here.
     */
    private FontsUtil fontsUtil;
    private Retriable retriable;

    private void dialogConfig(View view) {
        showTitle(view);
        showIcon(view);
        showMessage(view);
        showAcceptButton(view);
        showRetryButton(view);
    }

    public static RetriableErrorDialog newInstance(ErrorDialogConfiguration error) {
        RetriableErrorDialog dialog = new RetriableErrorDialog();

        Bundle bundle = new Bundle();
        bundle.putParcelable(TASK_ERROR_PARAM, error);

        dialog.setArguments(bundle);

        return dialog;
    }

    /**
     * The listener runs while the dialog is still showing, then the dialog closes.
     */
    private void onAcceptClick() {
        if (listener != null) {
            listener.onClickAcceptButton();
        }

        dismiss();
    }

    private void onRetryClick() {
        // Closed before the retry runs, the reverse of the accept order.
        dismiss();
        if (retriable != null) {
            retriable.retry();
        }
    }

    /**
     * Listener and Retriable live only in fields, so a dialog recreated by the framework has
     * neither, and both clicks then only dismiss.
     */
    public void setListener(RetriableErrorDialogListener listener) {
        this.listener = listener;
    }

    private void showAcceptButton(View view) {
        // Without the flag the button is left as the layout defines it and gets no click handler.
        if (error.isAcceptButtonVisible()) {
            PeyaButton acceptButton = view.findViewById(R.id.error_accept_button);
            acceptButton.setVisibility(View.VISIBLE);
            acceptButton.setTypeface(fontsUtil.getRegular());

            // Zero means no custom text, so the layout's label stays.
            if (error.getAcceptButtonResourceId() != 0) {
                acceptButton.setText(error.getAcceptButtonResourceId());
            }

            acceptButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onAcceptClick();
                }
            });
        }
    }

    private void showIcon(View view) {
        // A zero id skips the icon entirely; the same zero check gates the message and the title.
        if (error.getIconResourceId() != 0) {
            ImageView icon = view.findViewById(R.id.error_icon_image_view);
            icon.setImageResource(error.getIconResourceId());
            icon.setVisibility(View.VISIBLE);
        }
    }

    private void showMessage(View view) {
        if (error.getMessageResourceId() != 0) {
            TextView messageTextView = view.findViewById(R.id.error_message_text_view);
            messageTextView.setTypeface(fontsUtil.getRegular());
            messageTextView.setVisibility(View.VISIBLE);
            messageTextView.setText(error.getMessageResourceId());
        }
    }

    private void showRetryButton(View view) {
        // The retry button appears only for retriable errors; its text follows the same
        // zero-means-default rule as accept.
        if (error.isRetriable()) {
            PeyaButton retryButton = view.findViewById(R.id.error_retry_button);
            retryButton.setTypeface(fontsUtil.getBold());
            retryButton.setVisibility(View.VISIBLE);

            if (error.getRetryButtonResourceId() != 0) {
                retryButton.setText(error.getRetryButtonResourceId());
            }

            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onRetryClick();
                }
            });
        }
    }

    private void showTitle(View view) {
        if (error.getTitleResourceId() != 0) {
            TextView title = view.findViewById(R.id.error_title_text_view);
            title.setVisibility(View.VISIBLE);
            title.setTypeface(fontsUtil.getBold());
            title.setText(error.getTitleResourceId());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created here because a context is available once the fragment is attached.
        this.fontsUtil = new FontsUtil(getContext());
        if (getArguments() != null) {
            // Stays null without arguments, and every show method reads it, so the dialog must
            // come from newInstance.
            this.error = getArguments().getParcelable(TASK_ERROR_PARAM);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_retriable_error, container, false);
        dialogConfig(view);
        return view;
    }

    public void setRetriable(Retriable retriable) {
        this.retriable = retriable;
    }
}
