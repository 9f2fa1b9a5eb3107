/*
 * Adds a retry loop and a progress dialog on top of JSONClient. callWS makes up to three attempts
 * through run, which defaults to doExecute and JSONClient.callService, and onPreExecute shows an
 * indeterminate, non-cancelable dialog with a custom layout for NORMAL dialog types.
 */
package com.renretix.services.core;

import android.app.Activity;
import android.app.ProgressDialog;

import com.renretix.R;

public abstract class RenreTixClient<C> extends JSONClient<C> {

    private int retries = 0;

    public RenreTixClient(final Activity params, final DialogType dialogType, Class<C> clazz) {
        super(params, dialogType, clazz);
    }

    public RenreTixClient(final Activity params, final Class<C> clazz) {
        super(params, clazz);
    }

    /**
     * Returns the first successful result: two failures and then a success return the third
     * attempt's value, while three failures rethrow the last exception. The counter is reset at
     * the start of each call.
     */
    public C callWS(final Object... params) throws Exception {
        retries = 0;
        Exception exception = null;
        while (retries < 3) {
            try {
                return run(params);
            } catch (final Exception e) {
                exception = e;
                retries++;
            }
        }
        throw exception;
    }

    protected C doExecute(final Object... params) throws Exception {
        return super.callService(params);
    }

    @Override
    public void onPreExecute() {
        if (dialogType == DialogType.NORMAL) {
            dialog = new ProgressDialog(context, R.style.ProgressDialogTheme);
            dialog.setIndeterminate(true);
            dialog.setCancelable(false);
            dialog.show();
            dialog.setContentView(R.layout.common_progressdialog);
        }
    }

    protected C run(final Object... params) throws Exception {
        return doExecute(params);
    }

}
