/*
 * Deletes one saved address through the RenreTixClient base. onPreExecute stores the id from the
 * first argument, setServiceCall builds the DELETE call from it, and doInBackground runs it via
 * callWS, turning any exception into a null result.
 */
package com.renretix.services.usermanager;

import android.app.Activity;

import com.renretix.models.results.DeleteAddressResult;
import com.renretix.services.core.JSONClient;
import com.renretix.services.core.RenreTixClient;
import com.renretix.services.core.ServiceInfo;

public class DeleteAddressTask extends RenreTixClient< DeleteAddressResult > {

    /**
     * Starts empty and is overwritten by onPreExecute; setServiceCall must run after that to send
     * the caller's id.
     */
    private String mAddressID = "";

    public DeleteAddressTask( Activity activity, JSONClient.DialogType dialogType ) {
        super(activity ,dialogType ,  DeleteAddressResult.class);
    }

    @Override
    protected String getServiceName() {
        return DeleteAddressInterface.class.getAnnotation(ServiceInfo.class).name();
    }

    @Override
    protected String getServiceUrl() {
        return DeleteAddressInterface.class.getAnnotation( ServiceInfo.class ).url();
    }

    @Override
    protected void onPreExecute(Object[] arg) {
        // Expects a String; passing a numeric id throws ClassCastException.
        mAddressID = (String)arg[ 0 ];
    }

    @Override
    protected void setServiceCall() {
        DeleteAddressInterface service = retrofit.create( DeleteAddressInterface.class );
            serviceCall = service.deleteAddresses( mAddressID );
    }

    @Override
    protected DeleteAddressResult doInBackground(Object... arg) {

        try {
            return super.callWS(arg);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
