/*
 * Shows a warning that cannot be cancelled, with a message from the caller and three buttons, and
 * reports the user's choice to whoever hosts it. Each outcome goes to both the target fragment and
 * the hosting activity through AddressAlternativeDialogListener. Each cast sits in its own try
 * block, so a host that is null or does not implement the interface only prints a stack trace, and
 * the other host still gets the call. Select and cancel dismiss the dialog, which also triggers
 * the dismiss callback; search leaves it open. Loading and every button close are reported to
 * ModalsGTMHandler.
 */
package com.renretix.activities.dialogs;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.renretix.R;
import com.renretix.baseui.dialogs.BaseDialogFragment;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.handlers.gtmtracking.gtmconstants.ModalType;
import com.renretix.handlers.gtmtracking.gtmhandlers.ModalsGTMHandler;

public class AddressAlternativeDialog extends BaseDialogFragment {

    /**
     * Action and trigger labels passed to modalClosedEvent; the action label names the button that
     * closed the modal.
     */
    private static final String CANCEL = "cancel";
    private static final String SHOW_RESTAURANTS = "show_restaurants";
    private static final String MESSAGE_TO_SHOW = "message_to_show";
    private static final String BUTTON = "button";
    private static final String SELECT_ANOTHER = "select_another_address";
    private String messageToShow = "";

    /**
     * The message travels in the arguments bundle, not a field, so it survives the framework
     * recreating the fragment.
     */
    public static AddressAlternativeDialog newInstance(String pMessageToShow) {
        Bundle args = new Bundle();
        args.putString(MESSAGE_TO_SHOW, pMessageToShow);
        AddressAlternativeDialog alternativeDialog = new AddressAlternativeDialog();
        alternativeDialog.setArguments(args);
        return alternativeDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on newInstance having set the arguments; a fragment built any other way has none
        // to read.
        messageToShow = getArguments().getString(MESSAGE_TO_SHOW);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_address_alternative, container, false);
        // Back presses and outside touches cannot close it, so the three buttons are the only way
        // out.
        this.setCancelable(false);
        if (this.getDialog() != null && this.getDialog().getWindow() != null) {
            // Clears the default window background so only the inflated layout's own drawing
            // shows.
            this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        ((TextView) view.findViewById(R.id.textViewAddressAlternativeWarning)).setText(messageToShow);
        ((PeyaButton) view.findViewById(R.id.buttonSelectAnotherAddress))
                .setOnClickListener(v -> selectAnotherAddressClick());
        ((PeyaButton) view.findViewById(R.id.buttonSearchRestosForSelectedAddress))
                .setOnClickListener(v -> searchForThisAddress());
        ((PeyaButton)view.findViewById(R.id.buttonCancelarAddressAlternative))
                .setOnClickListener(v -> cancelAddressAlternativeClick());
        // Logged each time the view is built, so a recreated dialog reports another load.
        ModalsGTMHandler.getInstance().modalLoadedEvent(ModalType.RESTAURANT_DOES_NOT_DELIVER.getValue());
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs after any dismissal, including the one the select and cancel buttons request. Hosts
        // therefore get their specific callback first and onDismissAddressDialog afterwards.
        super.onDismiss(dialog);
        try {
            AddressAlternativeDialogListener listener =
                    (AddressAlternativeDialogListener) getTargetFragment();
            listener.onDismissAddressDialog();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            AddressAlternativeDialogListener listener = (AddressAlternativeDialogListener) getActivity();
            listener.onDismissAddressDialog();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void selectAnotherAddressClick() {
        try {
            // Activity first, then target fragment; the search and dismiss paths use the opposite
            // order.
            AddressAlternativeDialogListener listener = (AddressAlternativeDialogListener) getActivity();
            listener.onSelectAddressDialog();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            AddressAlternativeDialogListener listener =
                    (AddressAlternativeDialogListener) getTargetFragment();
            listener.onSelectAddressDialog();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // In finally so the dialog closes even if the fragment callback throws; the closed
            // event below is logged after dismissal is requested.
            this.dismiss();
        }
        ModalsGTMHandler.getInstance().modalClosedEvent(ModalType.RESTAURANT_DOES_NOT_DELIVER.getValue(),SELECT_ANOTHER,BUTTON);
    }

    private void searchForThisAddress() {
        try {
            AddressAlternativeDialogListener listener =
                    (AddressAlternativeDialogListener) getTargetFragment();
            listener.onSearchAddressDialog();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            AddressAlternativeDialogListener listener = (AddressAlternativeDialogListener) getActivity();
            listener.onSearchAddressDialog();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // There is no dismiss on this path, so the dialog stays up until a host closes it.
        ModalsGTMHandler.getInstance().modalClosedEvent(ModalType.RESTAURANT_DOES_NOT_DELIVER.getValue(),SHOW_RESTAURANTS,BUTTON);
    }


    private void cancelAddressAlternativeClick() {
        try {
            AddressAlternativeDialogListener listener = (AddressAlternativeDialogListener) getActivity();
            listener.onCancelAddressDialog();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            AddressAlternativeDialogListener listener =
                    (AddressAlternativeDialogListener) getTargetFragment();
            listener.onCancelAddressDialog();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            this.dismiss();
        }
        ModalsGTMHandler.getInstance().modalClosedEvent(ModalType.RESTAURANT_DOES_NOT_DELIVER.getValue(),CANCEL,BUTTON);
    }

    /**
     * May be implemented by the target fragment, the hosting activity or both; each host that
     * implements it receives every callback.
     */
    public interface AddressAlternativeDialogListener {
        void onDismissAddressDialog();

        void onSelectAddressDialog();

        void onSearchAddressDialog();

        void onCancelAddressDialog();
    }

}
