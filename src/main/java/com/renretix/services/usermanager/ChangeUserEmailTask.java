/*
 * Changes the user's email through the RenreTixClient base. onPreExecute copies the new email and
 * the password from the first two arguments, setServiceCall builds the form POST from them, and
 * doInBackground runs it via callWS. The arguments must therefore be given in that order.
 */
package com.renretix.services.usermanager;

import android.app.Activity;

import com.renretix.models.results.ChangeUserEmailResult;
import com.renretix.services.core.JSONClient;
import com.renretix.services.core.RenreTixClient;
import com.renretix.services.core.ServiceInfo;

public class ChangeUserEmailTask extends RenreTixClient< ChangeUserEmailResult > {

    private String userNewEmail;
    private String userPassword;

    public ChangeUserEmailTask( Activity activity, JSONClient.DialogType dialogType ) {
        super(activity ,dialogType ,  ChangeUserEmailResult.class);
    }

    @Override
    protected String getServiceName() {
        return ChangeUserEmailInterface.class.getAnnotation(ServiceInfo.class).name();
    }

    @Override
    protected String getServiceUrl() {
        return ChangeUserEmailInterface.class.getAnnotation( ServiceInfo.class ).url();
    }

    @Override
    protected void onPreExecute(Object[] arg) {
        // Needs at least two String arguments, with the new email first; fewer throws
        // ArrayIndexOutOfBoundsException, and a non-String throws ClassCastException.
        userNewEmail = (String)arg[ 0 ];
        userPassword = (String)arg[ 1 ];
    }

    @Override
    protected void setServiceCall() {
        ChangeUserEmailInterface service = retrofit.create( ChangeUserEmailInterface.class );
            serviceCall = service.postChangeEmail( userNewEmail ,userPassword );
    }

    @Override
    protected ChangeUserEmailResult doInBackground(Object... arg) {

        try {
            ChangeUserEmailResult result = super.callWS(arg);
            if ( result != null){
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached when callWS returns null or throws, so callers see null in both cases.
        return null;
    }
}
