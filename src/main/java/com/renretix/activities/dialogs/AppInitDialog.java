/*
 * Shows a startup error whose title comes from an ErrorDialogConfiguration, with a single button
 * that counts down and then offers a retry. onCreateView wires the button and starts a
 * CountDownTimer that relabels it on each tick. The timer is held in a field so onDestroy can
 * cancel it. A click dismisses the dialog and then calls the Retriable passed through
 * setRetriable, if one was set.
 */
package com.renretix.activities.dialogs;

import com.renretix.baseui.dialogs.BaseDialogFragment;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.Retriable;

/**
 * Dialog to show the error message in case we got it when performed the startup (initialization)
 * process
 */
public class AppInitDialog extends BaseDialogFragment {
    /**
     * Tick interval in milliseconds for the retry countdown.
     */
    public static final int ONE_SECOND = 1000;
    private static final String TASK_ERROR_PARAM = "task_error_param";
    /**
     * total seconds to retry the "init"
     */
    private static final int SECONDS_TO_RETRY = 10;
    /**
     * Multiplies into the timer length: 10 * 100 * 12 gives 12000 ms, about twelve one-second
     * ticks.
     */
    public static final int TOTAL_TICKS = 12;
    private ErrorDialogConfiguration error;

    private CountDownTimer appInitRetryTimer = null;

    private Retriable retriable;


    private void configureButtonWithRemaindedTime(int remainded, PeyaButton buttonRety) {
        buttonRety.setText(craeteRetryMessageWithRemainedTime(remainded));
    }

    /**
     * Final state of the button after the countdown: plain message text, enabled, in the primary
     * color.
     */
    private void configureTryAgainButton(PeyaButton buttonRety) {
        buttonRety.setText(getContext().getString(error.getMessageResourceId()));
        buttonRety.setEnabled(true);
        buttonRety.setTextColor(ContextCompat.getColor(getContext(), R.color.primary));
    }

    /**
     * Joins the label and the count as "label (seconds)", for example "label (7)" with seven
     * seconds left.
     */
    private String craeteRetryMessageWithRemainedTime(int seconds) {
        String $buttonTimerMessageForm = "%s (%s)";
        String tryAgah = getContext().getString(error.getMessageResourceId());
        return  String.format($buttonTimerMessageForm, tryAgah, seconds);
    }

    /**
     * Creates the retry button, which dismisses the dialog and retries.
     */
    private PeyaButton createAcceptButton(View view) {
        PeyaButton buttonRetry = (PeyaButton) view.findViewById(R.id.buttonRetry);
        buttonRetry.setTypeface(fontsUtil.getRegular());
        buttonRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (retriable != null) {
                    retriable.retry();
                }
            }
        });
        return buttonRetry;
    }

    public static AppInitDialog newInstance() {
        return new AppInitDialog();
    }

    public static AppInitDialog newInstance(ErrorDialogConfiguration error) {
        Bundle arguments = new Bundle();
        AppInitDialog appInitDialog = new AppInitDialog();
        arguments.putParcelable(TASK_ERROR_PARAM, error);
        appInitDialog.setArguments(arguments);
        return appInitDialog;
    }

    private void startTimer(final PeyaButton button) {
        // A one-element array lets the anonymous timer decrement a count held in this final local.
        final int[] seconds = {SECONDS_TO_RETRY};
        // onTick fires at start and then about once a second. The first ten ticks show 10 down to
        // 1; the eleventh finds zero and switches to the try-again label, and any later tick
        // applies it again.
        appInitRetryTimer = new CountDownTimer(SECONDS_TO_RETRY * 100 * TOTAL_TICKS, ONE_SECOND) {
            @Override
            public void onTick(long l) {
                if (seconds[0] == 0) {
                    configureTryAgainButton(button);
                } else {
                    configureButtonWithRemaindedTime(seconds[0], button);
                    seconds[0]--;
                }
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // onCreateView reads this configuration, so the dialog must come from the factory that
            // takes one.
            this.error = getArguments().getParcelable(TASK_ERROR_PARAM);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_app_init, container, false);
        // Not cancelable, so the countdown button is the only exit.
        this.setCancelable(false);
        TextView errorMessage = (TextView) view.findViewById(R.id.textViewMessage);
        errorMessage.setText(error.getTitleResourceId());
        errorMessage.setTypeface(fontsUtil.getRegular());
        final PeyaButton buttonRety = createAcceptButton(view);
        startTimer(buttonRety);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (appInitRetryTimer != null) {
            // Stops the timer so it no longer updates the button after the fragment is destroyed.
            appInitRetryTimer.cancel();
        }
    }

    /**
     * Held only in a field, not in arguments, so it must be set again on a recreated dialog.
     */
    public void setRetriable(Retriable retriable) {
        this.retriable = retriable;
    }
}
