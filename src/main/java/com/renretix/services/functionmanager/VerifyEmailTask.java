/*
 * Checks an email address against the verify endpoint of VerifyEmailInterface through the
 * RenreTixClient base. onPreExecute stores the first parameter as text, setServiceCall builds the
 * Retrofit call from it, and doInBackground runs it via callWS.
 */
package com.renretix.services.functionmanager;

import android.app.Activity;

import com.renretix.models.results.VerifyEmailResult;
import com.renretix.services.core.JSONClient;
import com.renretix.services.core.RenreTixClient;

@Deprecated
public class VerifyEmailTask extends RenreTixClient<VerifyEmailResult> {

    private String email = null;

    public VerifyEmailTask(Activity currentActivity) {
        super(currentActivity, VerifyEmailResult.class);
    }

    @Override
    protected void onPreExecute(Object[] params) {
        try {
            // String.valueOf turns a null first element into the text "null"; an empty params
            // array throws, which is caught and leaves email null.
            email = String.valueOf(params[0]);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected String getServiceName() {
        return "";
    }

    @Override
    protected String getServiceUrl() {
        return "https://mobile-api.example/mobile/v2/";
    }

    @Override
    protected void setServiceCall() {
        serviceCall = retrofit.create(VerifyEmailInterface.class).verify(email);
    }

    @Override
    protected VerifyEmailResult doInBackground(Object... params) {
        try {
            return super.callWS(params);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Same as the first constructor, but it also passes a progress dialog type to the base client.
     */
    public VerifyEmailTask(Activity currentActivity, JSONClient.DialogType progressType) {
        super(currentActivity, progressType, VerifyEmailResult.class);
    }
}
