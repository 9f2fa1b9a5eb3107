/*
 * Checks a location against a restaurant by calling the deprecated shipping-cost method of
 * ShippingInfoForLocationService, as a RenreTixClient subclass. onPreExecute stores the restaurant
 * id and builds a "lat,lng" point. setServiceCall sends both values, and doInBackground returns
 * callWS's result, or null on any exception.
 */
package com.renretix.services.restaurantmanager;

import android.app.Activity;

import com.renretix.models.results.ValidateCoordinatesResult;
import com.renretix.services.core.JSONClient;
import com.renretix.services.core.RenreTixClient;
import com.renretix.services.core.ServiceInfo;

public class ValidateCoordinatesTask extends RenreTixClient<ValidateCoordinatesResult> {

    private Long mRestaurantId = 0L;
    /**
     * Stays null unless onPreExecute receives a non-empty latitude.
     */
    private String point = null;

    public ValidateCoordinatesTask(Activity a, JSONClient.DialogType dialog) {
        super(a, dialog, ValidateCoordinatesResult.class);
    }

    @Override
    protected String getServiceName() {
        // Name and URL are read from another service's ServiceInfo annotation, so this task shares
        // that client's settings.
        return ShippingInfoForLocationService.class.getAnnotation(ServiceInfo.class).name();
    }

    @Override
    protected String getServiceUrl() {
        return ShippingInfoForLocationService.class.getAnnotation(ServiceInfo.class).url();
    }

    @Override
    protected void onPreExecute(Object[] parameters) {
        // This cast sits outside the try, so a missing or non-Long first parameter throws out of
        // onPreExecute instead of being caught.
        mRestaurantId = (Long) parameters[0];
        try {
            String lat = (String) parameters[1];
            String lng = (String) parameters[2];

            // Only the latitude is tested; for example, lat "12.5" and lng "-3.1" give point
            // "12.5,-3.1". A short array or bad cast is caught, and point keeps its prior value,
            // which is null on a fresh task.
            if (lat != null && !lat.equals("")) {
                point = lat + "," + lng;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setServiceCall() {
        // Reads the fields from onPreExecute, so that must run first; otherwise id 0 and a null
        // point are sent.
        serviceCall = retrofit.create(ShippingInfoForLocationService.class).getDeprecatedShippingCost(mRestaurantId, point);
    }

    @Override
    protected ValidateCoordinatesResult doInBackground(Object... params) {
        // Every failure is printed and turned into a null result, so callers cannot tell an error
        // from an empty reply.
        try {
            return super.callWS(params);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


}
