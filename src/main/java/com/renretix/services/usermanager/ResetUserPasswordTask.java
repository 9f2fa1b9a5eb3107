/*
 * Sends a password reset request through the RenreTixClient base class. onPreExecute stores the
 * new password and hash taken from the call arguments. setServiceCall builds the Retrofit call
 * from those fields, so it relies on onPreExecute having run first. doInBackground runs the call
 * through callWS. The service name and URL are read from the ServiceInfo annotation on
 * ResetUserPasswordInterface.
 */
package com.renretix.services.usermanager;

import android.app.Activity;

import com.renretix.models.results.ResetUserPasswordResult;
import com.renretix.services.core.JSONClient;
import com.renretix.services.core.RenreTixClient;
import com.renretix.services.core.ServiceInfo;

public class ResetUserPasswordTask extends RenreTixClient<ResetUserPasswordResult> {

    private String newPassword = null;
    private String hash = null;

    public ResetUserPasswordTask(Activity activity, JSONClient.DialogType dialogType) {
        super(activity, dialogType, ResetUserPasswordResult.class);
    }

    @Override
    protected String getServiceName() {
        return ResetUserPasswordInterface.class.getAnnotation(ServiceInfo.class).name();
    }

    @Override
    protected String getServiceUrl() {
        return ResetUserPasswordInterface.class.getAnnotation(ServiceInfo.class).url();
    }

    @Override
    protected void onPreExecute(Object... args) {
        // The argument order is fixed: index 0 is the new password and index 1 is the hash.
        // Passing fewer than two arguments throws ArrayIndexOutOfBoundsException, and a non-String
        // argument throws ClassCastException.
        newPassword = (String) args[0];
        hash = (String) args[1];
    }

    @Override
    protected void setServiceCall() {
        serviceCall = retrofit.create(ResetUserPasswordInterface.class).resetPassword(newPassword, hash);
    }

    @Override
    protected ResetUserPasswordResult doInBackground(Object... args) {
        ResetUserPasswordResult result = null;
        // Any exception from callWS is printed and swallowed, so the caller receives null rather
        // than an exception.
        try {
            result = super.callWS(args);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (result != null)
            return result;
        return null;
    }

}
