/*
 * Confirms deleting a saved card by relabelling the cart-deleting layout with card-specific
 * header, body and button texts. A confirmation goes to a listener set through
 * setOnDeleteCreditCardConfirmedListener when there is one. Otherwise it is published on RxBus as
 * a DeleteCreditCardEvent; either way the dialog then dismisses. The no button just dismisses.
 */
package com.renretix.activities.dialogs;

import com.renretix.baseui.dialogs.BaseDialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.services.core.RxBus;

public class DeleteCreditCardDialog extends BaseDialogFragment {

    public static final String TAG = DeleteCreditCardDialog.class.getSimpleName();
    /**
     * Kept only in a field, so a dialog recreated by the framework starts without it and confirms
     * through the bus.
     */
    private OnDeleteCreditCardConfirmedListener onDeleteCreditCardConfirmedListener;

    /**
     * Call this to get new instance.
     *
     * @return DeleteCreditCardDialog
     */
    public static DeleteCreditCardDialog newInstance() {
        return new DeleteCreditCardDialog();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // requestFeature must run before the window's content is set, which is why it sits
            // here ahead of inflation and not in onViewCreated.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        // Shares the cart-deleting layout; onViewCreated replaces its texts.
        return inflater.inflate(R.layout.dialog_cart_deleting, container);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView title = (TextView) view.findViewById(R.id.textView_CartDeleting_Header);
        title.setText(getString(R.string.visa_net_dialog_delete_header));

        TextView body = (TextView) view.findViewById(R.id.textViewCartDeletingWarning);
        body.setText(getString(R.string.visa_net_dialog_delete_body));

        PeyaButton buttonNo = (PeyaButton) view.findViewById(R.id.buttonCancelarCartDeleting);
        buttonNo.setText(R.string.no);
        buttonNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        PeyaButton buttonYes = (PeyaButton) view.findViewById(R.id.buttonAceptarCartDeleting);
        buttonYes.setText(R.string.confirm_delete_card);
        buttonYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteCreditCardConfirmedListener != null) {
                    onDeleteCreditCardConfirmedListener.onDeleteCreditCardConfirmed();
                } else {
                    RxBus.getInstance().send(new DeleteCreditCardEvent());
                }
                dismiss();
            }
        });
    }

    /**
     * Must be called before the yes button is pressed; until then, or without a call at all, the
     * bus path is used.
     */
    public void setOnDeleteCreditCardConfirmedListener(OnDeleteCreditCardConfirmedListener listener) {
        this.onDeleteCreditCardConfirmedListener = listener;
    }

    public interface OnDeleteCreditCardConfirmedListener {
        void onDeleteCreditCardConfirmed();
    }

    /**
     * An inner, non-static class, so each event holds a reference to the dialog that sent it.
     */
    public class DeleteCreditCardEvent {}
}
