/*
 * Shows a non-cancelable dialog with cancel and continue buttons and reports the user's choice
 * through DeepLinkDialogCallBack. showDialog stores the callback, then buildDialog assembles a
 * CustomDialogConfiguration from the title, body, image and button helpers, all keyed on
 * cancelOrder. A modal-loaded event is sent before the dialog is shown, and each button sends a
 * modal-closed event before calling the callback. The callback and the last shown dialog are held
 * in fields shared across calls.
 */
package com.renretix.deeplinks.helpers;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.FragmentManager;

import com.renretix.R;
import com.renretix.activities.customviews.customdialog.CustomDialogButton;
import com.renretix.activities.customviews.customdialog.CustomDialogButtonListener;
import com.renretix.activities.customviews.customdialog.CustomDialogButtonOrientation;
import com.renretix.activities.customviews.customdialog.CustomDialogConfiguration;
import com.renretix.activities.customviews.customdialog.CustomDialogFragment;
import com.renretix.handlers.gtmtracking.gtmhandlers.ModalsGTMHandler;

import java.util.ArrayList;
import java.util.List;

public class DeepLinkDialogManager {

    public interface DeepLinkDialogCallBack {
        void onDialogCancel();
        void onDialogConfirm();
    }

    /**
     * Read only when a button is clicked, not when the dialog is built. A later showDialog call
     * therefore replaces the callback used by any dialog still open.
     */
    private DeepLinkDialogCallBack callBack;
    private Context context;
    private CustomDialogFragment dialogFragment;

    public DeepLinkDialogManager(Context context) {
        this.context = context;
    }

    public void showDialog(FragmentManager fragmentManager, boolean cancelOrder, DeepLinkDialogCallBack callBack) {
        this.callBack = callBack;
        buildDialog(fragmentManager, cancelOrder);
    }

    private void buildDialog(FragmentManager fragmentManager, boolean cancelOrder) {
        // The loaded event is sent before the fragment is created or shown, under the same modal
        // type as the close events.
        ModalsGTMHandler.getInstance().modalLoadedEvent(getModalType());
        CustomDialogConfiguration dialogConfiguration = new CustomDialogConfiguration()
                .setTitle(getTitle(cancelOrder))
                .setMessage(getBody(cancelOrder))
                .setImageResource(loadImageResource(cancelOrder))
                .setPaddingAroundImage(true)
                .setButtons(loadButtons())
                .setCancelable(false)
                .setOrientation(CustomDialogButtonOrientation.HORIZONTAL);
        dialogFragment = CustomDialogFragment.newInstance(dialogConfiguration);
        // Shows the dialog under the fragment tag "78", built with String.valueOf.
        dialogFragment.show(fragmentManager, String.valueOf(78));
    }

    @DrawableRes
    private int loadImageResource(boolean cancelOrder) {
        if (cancelOrder) {
            return R.drawable.ic_bag;
        }

        // Android never assigns 0 as a resource id, so when cancelOrder is false the configuration
        // gets no real drawable.
        return 0;
    }

    private String getBody(boolean cancelOrder) {
        if (cancelOrder) {
            return context.getString(R.string.dialog_deeplink_cancel_order_subtitle);
        }

        // When cancelOrder is false the configuration receives a null message.
        return null;
    }

    private String getTitle(boolean cancelOrder) {
        if (cancelOrder) {
            return context.getString(R.string.dialog_deeplink_cancel_order_title);
        }

        // Both branches return the same string, so cancelOrder changes only the body and the
        // image.
        return context.getString(R.string.dialog_deeplink_cancel_order_title);
    }

    private List<CustomDialogButton> loadButtons() {
        // Buttons are added in a fixed order, cancel first and continue second, and the dialog
        // lays them out horizontally.
        List<CustomDialogButton> buttonsList = new ArrayList<>();
        buttonsList.add(new CustomDialogButton(context.getString(R.string.results_preorder_advice_no), new CustomDialogButtonListener() {
            @Override
            public void onDialogButtonClick() {
                // The close event records action "cancel" and source "button" before
                // onDialogCancel runs.
                ModalsGTMHandler.getInstance().modalClosedEvent(getModalType(), "cancel", "button");
                callBack.onDialogCancel();
            }
        }));
        buttonsList.add(new CustomDialogButton(context.getString(R.string.results_preorder_advice_continue), new CustomDialogButtonListener() {
            @Override
            public void onDialogButtonClick() {
                // Records action "continue" before onDialogConfirm runs.
                ModalsGTMHandler.getInstance().modalClosedEvent(getModalType(), "continue", "button");
                callBack.onDialogConfirm();
            }
        }));
        return buttonsList;
    }

    /**
     * A single constant is used for both the loaded and closed events, so the two match.
     */
    private String getModalType() {
        return "deeplink_leave_screen_dialog";
    }
}
