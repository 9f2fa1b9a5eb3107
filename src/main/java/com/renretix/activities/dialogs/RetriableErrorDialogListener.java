/*
 * Callback for the accept button of RetriableErrorDialog.
 */
package com.renretix.activities.dialogs;

public interface RetriableErrorDialogListener {

    void onClickAcceptButton();
}
