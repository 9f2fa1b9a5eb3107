/*
 * Loads saved addresses through the RenreTixClient base, using the Call form of
 * GetSavedAddressInterface. onPreExecute takes the country id from the first argument, and
 * setServiceCall builds the call from it. doInBackground runs it via callWS and returns null if
 * anything throws.
 */
package com.renretix.services.usermanager;

import android.app.Activity;

import com.renretix.models.results.GetSavedAddressResult;
import com.renretix.services.core.JSONClient;
import com.renretix.services.core.RenreTixClient;
import com.renretix.services.core.ServiceInfo;

public class GetSavedAddressTask extends RenreTixClient<GetSavedAddressResult> {

    private Long countryId = null;

    /**
     * Omits the dialog type and leaves that choice to the base constructor.
     */
    public GetSavedAddressTask( Activity activity ) {
        super(activity , GetSavedAddressResult.class);
    }

    public GetSavedAddressTask( Activity activity, JSONClient.DialogType dialogType ) {
        super(activity ,dialogType ,  GetSavedAddressResult.class);
    }

    @Override
    protected String getServiceName() {
        return GetSavedAddressInterface.class.getAnnotation(ServiceInfo.class).name();
    }

    @Override
    protected String getServiceUrl() {
        return GetSavedAddressInterface.class.getAnnotation( ServiceInfo.class ).url();
    }

    @Override
    protected void onPreExecute(Object[] arg) {
        // Must be a Long or null; an Integer throws ClassCastException, and null leaves countryId
        // out of the query.
        countryId = (Long)arg[ 0 ];
    }

    @Override
    protected void setServiceCall() {
        GetSavedAddressInterface service = retrofit.create( GetSavedAddressInterface.class );
        serviceCall = service.getAddresses(countryId);
    }

    @Override
    protected GetSavedAddressResult doInBackground(Object... arg) {

        try {
            return super.callWS(arg);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
