/*
 * Shows a two-button logout confirmation that cannot be cancelled by back press or outside touch,
 * reusing the cart-deleting dialog layout. The wording depends on the tag the dialog was shown
 * with: the all-devices tag selects the close-all-sessions title and adds a body text, while any
 * other tag shows the plain logout title and hides the body. Each button reports to an optional
 * listener and then dismisses the dialog.
 */
package com.renretix.loyalties.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renretix.R;
import com.renretix.baseui.dialogs.BaseDialogFragment;
import com.renretix.baseui.views.PeyaButton;

import org.jetbrains.annotations.NotNull;

public class LogoutDialogFragment extends BaseDialogFragment {

    /**
     * Compared with the fragment tag, so the caller must show the dialog with exactly this tag to
     * get the all-sessions wording.
     */
    private static final String LOGOUT_ALL_DEVICES_ACTION = "Logout_all_devices";

    @BindView(R.id.textView_CartDeleting_Header)
    TextView header;
    @BindView(R.id.textViewCartDeletingWarning)
    TextView body;
    @BindView(R.id.buttonCancelarCartDeleting)
    PeyaButton cancel;
    @BindView(R.id.buttonAceptarCartDeleting)
    PeyaButton accept;

    /**
     * Optional; when it was not set before a click, the buttons only dismiss the dialog.
     */
    private LogoutDialogFragment.NoticeDialogListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_cart_deleting, container, false);
        // Fills the annotated view fields from this inflated view; onViewCreated uses them right
        // after.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showTitle();
        showSubtitleIfNeeded();
        configureCancelButton();
        configureAcceptButton();
        // With cancelling turned off, the user closes the dialog through one of the two buttons.
        setCancelable(false);
    }

    public void setListener(LogoutDialogFragment.NoticeDialogListener listener) {
        this.listener = listener;
    }

    private void configureAcceptButton() {
        accept.setOnClickListener(view -> {
            if (listener != null) {
                listener.onDialogPositiveClick(this);
            }
            // Dismisses after notifying, whether or not a listener was set.
            this.dismiss();
        });
    }

    private void configureCancelButton() {
        cancel.setOnClickListener(view -> {
            if (listener != null) {
                listener.onDialogNegativeClick(this);
            }
            this.dismiss();
        });
    }

    private void showTitle() {
        header.setText(getAppropriateTitle());
    }

    private void showSubtitleIfNeeded() {
        String subtitle = getAppropriateSubtitle();
        if (subtitle == null) {
            // For any tag other than the all-devices one there is no subtitle, so the body is
            // removed from the layout instead of being left blank.
            body.setVisibility(View.GONE);
        } else {
            body.setText(subtitle);
        }
    }

    @NotNull
    private String getAppropriateTitle() {
        if (isForAllSessions())
            return getString(R.string.my_account_close_all_sessions);
        else
            return getString(R.string.logout_title);
    }

    @Nullable
    private String getAppropriateSubtitle() {
        if (isForAllSessions())
            return getString(R.string.logout_all_sessions_title);
        return null;
    }

    private boolean isForAllSessions() {
        return LOGOUT_ALL_DEVICES_ACTION.equals(getTag());
    }

    public interface NoticeDialogListener {
        void onDialogPositiveClick(DialogFragment dialog);

        void onDialogNegativeClick(DialogFragment dialog);
    }
}
