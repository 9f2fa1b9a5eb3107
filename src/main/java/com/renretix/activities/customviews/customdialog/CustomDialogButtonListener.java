/*
 * Callback run when a custom dialog button is tapped.
 */
package com.renretix.activities.customviews.customdialog;

@Deprecated
public interface CustomDialogButtonListener {

    void onDialogButtonClick();
}
