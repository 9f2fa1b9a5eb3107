/*
 * Fetches the cities of one country through the Retrofit call declared on GetCitiesInterface and
 * returns them sorted by name, ignoring case. The country id arrives as the first parameter in
 * onPreExecute and stays in countryId until setServiceCall builds the call from it. doInBackground
 * then runs that call through the base client's callWS. Service name and URL are read from the
 * ServiceInfo annotation on the interface.
 */
package com.renretix.services.countrymanager;

import android.app.Activity;

import com.renretix.models.models.location.City;
import com.renretix.models.results.GetCitiesResult;
import com.renretix.services.core.JSONClient;
import com.renretix.services.core.RenreTixClient;
import com.renretix.services.core.ServiceInfo;

import java.util.Collections;
import java.util.Comparator;

/**
 * This class must be used in order to get a json with all the cities of a country
 *
 */
public class GetCitiesTask extends RenreTixClient<GetCitiesResult> {

    private Long countryId = 0l;

    public GetCitiesTask(Activity currentActivity, JSONClient.DialogType progressType) {
        super(currentActivity,progressType, GetCitiesResult.class);
    }

    @Override
    protected String getServiceName() {
        ServiceInfo annotation = GetCitiesInterface.class.getAnnotation(ServiceInfo.class);
        return annotation.name();
    }

    @Override
    protected String getServiceUrl() {
        // GetCitiesInterface sets only name in its annotation, so this returns the default that
        // ServiceInfo declares for url.
        ServiceInfo annotation = GetCitiesInterface.class.getAnnotation(ServiceInfo.class);
        return annotation.url();
    }

    @Override
    protected void onPreExecute(Object[] params) {
        // params[0] must be a Long; any other type throws ClassCastException here.
        countryId = (Long)params[0];
    }

    @Override
    protected void setServiceCall() {
        serviceCall = retrofit.create(GetCitiesInterface.class).getCities(countryId);
    }

    @Override
    protected GetCitiesResult doInBackground(Object... params) {
        try {
            GetCitiesResult result = super.callWS(params);
            // Sorts the returned list in place, so "bogota" comes before "Cali" because case is
            // ignored.
            Collections.sort(result.getCities(), new Comparator<City>() {
                @Override
                public int compare(City city, City t1) {
                    return city.getName().compareToIgnoreCase(t1.getName());
                }
            });
            return result;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }
}
