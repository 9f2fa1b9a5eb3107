/*
 * Shows a message passed to newInstance and, when its root layout is tapped, notifies the hosting
 * activity through WarningDialogListener and then dismisses. The message travels in the fragment
 * arguments and is read back in onCreate, so it survives recreation.
 */
package com.renretix.activities.dialogs;

import com.renretix.baseui.dialogs.BaseDialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renretix.R;

public class WarningDialog extends BaseDialogFragment {

    //region FIELDS

    private String message;

    private static final String PARAM_MESSAGE = "param_message";

    public interface WarningDialogListener {
        void onFinishWarningDialog();
    }

    //endregion FIELDS

    //region PUBLIC

    public static WarningDialog newInstance(String message) {
        Bundle args = new Bundle();
        WarningDialog fragment = new WarningDialog();
        args.putString(PARAM_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        message = getArguments().getString(PARAM_MESSAGE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_warning, container, false);

        TextView title = (TextView) view.findViewById(R.id.textViewWarningDialog);
        title.setText(message);

        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.relativeLayoutDialogWarning);
        // If the host does not implement WarningDialogListener, the cast throws; the exception is
        // caught and printed, and the finally block still dismisses the dialog.
        relativeLayout.setOnClickListener(v -> {
            try {
                WarningDialogListener listener = (WarningDialogListener) getActivity();
                listener.onFinishWarningDialog();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                dismiss();
            }
        });

        return view;
    }

    //endregion PUBLIC
}
