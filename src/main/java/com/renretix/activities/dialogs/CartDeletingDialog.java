/*
 * Asks the user to confirm leaving a shop. Cancel only closes the dialog; accept notifies the
 * hosting activity through CartDeletingDialogListener and then closes it.
 */
package com.renretix.activities.dialogs;

import com.renretix.baseui.dialogs.BaseDialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.models.models.utils.BusinessType;

public class CartDeletingDialog extends BaseDialogFragment {

    private static final String BUSINESS_TYPE = "business_type";

    public static CartDeletingDialog newInstance(BusinessType businessType) {
        Bundle args = new Bundle();
        CartDeletingDialog cartDeletingDialog = new CartDeletingDialog();
        args.putSerializable(BUSINESS_TYPE, businessType);
        cartDeletingDialog.setArguments(args);
        return cartDeletingDialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.leave_shop_dialog, container, false);

        PeyaButton buttonCancel = (PeyaButton) view.findViewById(R.id.buttonCancelarCartDeleting);

        buttonCancel.setOnClickListener(v -> dismiss());
        // A transparent window background lets the inflated layout's own shape show.
        this.getDialog().getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        final PeyaButton buttonAccept = (PeyaButton) view.findViewById(R.id.buttonAceptarCartDeleting);
        buttonAccept.setOnClickListener(v -> {
            // The cast throws ClassCastException if the activity does not implement the listener;
            // the null check covers a fragment with no activity.
            CartDeletingDialogListener listener = (CartDeletingDialogListener) getActivity();
            if (listener != null) {
                listener.onFinishCartDeletingDialog();
            }
            // Dismissed whether or not a listener was reached.
            dismiss();
        });
        return view;
    }

    /**
     * Implemented by the hosting activity to act on the accept button.
     */
    public interface CartDeletingDialogListener {
        void onFinishCartDeletingDialog();
    }
}
