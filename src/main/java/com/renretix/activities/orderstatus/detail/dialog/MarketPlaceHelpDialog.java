/*
 * Shows a help dialog with a contact line built from the phone number passed to newInstance, plus
 * two buttons. One button asks the listener to call the partner and the other asks for online
 * help. Each button updates the action and clickLocation fields before dismissing. onDismiss then
 * reports those fields in a tracking event, next to the loaded event sent when the view is
 * created.
 */
package com.renretix.activities.orderstatus.detail.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renretix.R;
import com.renretix.baseui.dialogs.BaseDialogFragment;
import com.renretix.handlers.gtmtracking.gtmhandlers.ModalsGTMHandler;

public class MarketPlaceHelpDialog extends BaseDialogFragment {

    private static final String PHONE_NUMBER = "phone_number";

    @BindView(R.id.textViewContact)
    TextView textViewContact;

    private MarketPlaceHelpDialogListener listener;
    /**
     * These defaults describe a dismissal without a button press, such as a tap outside, and are
     * reported unchanged in that case.
     */
    private String modalType = "orderstatus_marketplace";
    private String action = "close";
    private String clickLocation = "outside";

    /**
     * Fills the placeholder in the title resource with the phone number stored under PHONE_NUMBER.
     */
    private String getTextContact() {
        return String.format(getString(R.string.market_help_dialog_title),getArguments().getString(PHONE_NUMBER));
    }

    private void initUI() {
        textViewContact.setText(getTextContact());
    }

    /**
     * The number goes into the arguments bundle, so the framework keeps it if it recreates the
     * fragment.
     */
    public static MarketPlaceHelpDialog newInstance(String phoneNumber) {
        Bundle args = new Bundle();
        args.putString(PHONE_NUMBER, phoneNumber);
        MarketPlaceHelpDialog fragment = new MarketPlaceHelpDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.btnCall)
    public void onClickButtonCallMarketPlace() {
        // Set before dismiss() because onDismiss reads these fields for the closed event.
        action = "call_partner";
        clickLocation = "button";
        // listener is set through setListener; if it is missing (e.g. after recreation), the
        // button only dismisses.
        if (listener != null) {
            listener.onClickCallMarketPlace();
        }
        dismiss();
    }

    @OnClick(R.id.btnNeedHelp)
    public void onClickButtonNeedHelp() {
        action = "online_help";
        clickLocation = "button";
        if (listener != null) {
            listener.onClickHelpLine();
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features are set on the dialog before the layout is inflated.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.rounded_white_background);
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
        View rootView = inflater.inflate(R.layout.dialog_market_place_help, container, false);
        ButterKnife.bind(this, rootView);
        // Sent on each view creation, so recreating the view logs the load again.
        ModalsGTMHandler.getInstance().modalLoadedEvent(modalType);
        initUI();
        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Reports whichever action and location the last button set, or the defaults if none was
        // pressed.
        ModalsGTMHandler.getInstance().modalClosedEvent(modalType, action, clickLocation);
        super.onDismiss(dialog);
    }

    public void setListener(MarketPlaceHelpDialogListener listener){
        this.listener = listener;
    }
}
