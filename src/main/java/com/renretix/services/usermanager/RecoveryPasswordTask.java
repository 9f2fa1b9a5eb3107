/*
 * Starts password recovery through the RenreTixClient base. onPreExecute stores the email from the
 * first argument, setServiceCall builds the form POST with it, and doInBackground runs that POST
 * via callWS.
 */
package com.renretix.services.usermanager;

import android.app.Activity;

import com.renretix.models.results.RecoveryPasswordResult;
import com.renretix.services.core.JSONClient;
import com.renretix.services.core.RenreTixClient;
import com.renretix.services.core.ServiceInfo;

public class RecoveryPasswordTask extends RenreTixClient<RecoveryPasswordResult> {

    /**
     * Null until onPreExecute runs, so setServiceCall must follow it.
     */
    private String email = null;

    public RecoveryPasswordTask( Activity activity, JSONClient.DialogType dialogType ) {
        super(activity ,dialogType ,  RecoveryPasswordResult.class);
    }

    @Override
    protected String getServiceName() {
        return RecoveryPasswordInterface.class.getAnnotation(ServiceInfo.class).name();
    }

    @Override
    protected String getServiceUrl() {
        return RecoveryPasswordInterface.class.getAnnotation( ServiceInfo.class ).url();
    }

    @Override
    protected void onPreExecute(Object[] arg) {
        email = (String)arg[ 0 ];
    }

    @Override
    protected void setServiceCall() {
        RecoveryPasswordInterface service = retrofit.create( RecoveryPasswordInterface.class );
        serviceCall = service.recoverPassword( email );
    }

    @Override
    protected RecoveryPasswordResult doInBackground( Object ... arg ) {

        try {
            return super.callWS(arg);
        } catch ( Exception e ) {
            e.printStackTrace();
        }

        // Reached only when callWS throws; the exception is printed and null is returned.
        return null;
    }
}
