/*
 * Changes the user's password through the RenreTixClient base. onPreExecute takes the new password
 * and then the old one from the arguments, and setServiceCall turns them into the form POST.
 * doInBackground runs it via callWS and returns null on any failure.
 */
package com.renretix.services.usermanager;

import android.app.Activity;

import com.renretix.models.results.ChangeUserPasswordResult;
import com.renretix.services.core.JSONClient;
import com.renretix.services.core.RenreTixClient;
import com.renretix.services.core.ServiceInfo;

public class ChangeUserPasswordTask extends RenreTixClient< ChangeUserPasswordResult > {

    private String newPassword;
    private String oldPassword;

    public ChangeUserPasswordTask( Activity activity , JSONClient.DialogType dialogType) {
        super(activity ,dialogType ,  ChangeUserPasswordResult.class);
    }

    @Override
    protected String getServiceName() {
        return ChangeUserPasswordInterface.class.getAnnotation(ServiceInfo.class).name();
    }

    @Override
    protected String getServiceUrl() {
        return ChangeUserPasswordInterface.class.getAnnotation( ServiceInfo.class ).url();
    }

    @Override
    protected void onPreExecute(Object[] arg) {
        // Argument order matters: index 0 is the new password and index 1 the old one, matching
        // the order of postChangePassword's fields.
        newPassword = (String)arg[ 0 ];
        oldPassword = (String)arg[ 1 ];
    }

    @Override
    protected void setServiceCall() {
        ChangeUserPasswordInterface service = retrofit.create( ChangeUserPasswordInterface.class );
            serviceCall = service.postChangePassword( newPassword , oldPassword );
    }

    @Override
    protected ChangeUserPasswordResult doInBackground(Object... arg) {

        try {
            ChangeUserPasswordResult result = super.callWS(arg);
            if ( result != null){
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Covers both a null result and an exception from callWS.
        return null;
    }
}
