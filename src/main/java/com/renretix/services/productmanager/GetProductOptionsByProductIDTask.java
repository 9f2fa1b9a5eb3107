/*
 * Fetches the option groups of one product as a RenreTixClient subclass built on the interface
 * above. onPreExecute stores the product id, restaurant id and business type from the parameter
 * array. setServiceCall turns them into the request, with max fixed to "all". doInBackground runs
 * the request through callWS and turns any failure into a null result.
 */
package com.renretix.services.productmanager;

import android.app.Activity;

import com.renretix.models.results.GetProductOptionsByProductIDResult;
import com.renretix.services.core.RenreTixClient;
import com.renretix.services.core.ServiceInfo;

public class GetProductOptionsByProductIDTask extends RenreTixClient<GetProductOptionsByProductIDResult> {

    /**
     * Always sent as the max query value, so the request never sets its own page size.
     */
    private static final String ALL = "all";
    private Long mProductId = 0L;
    private Long mRestaurantId = 0L;
    private String mBusinessType;

    public GetProductOptionsByProductIDTask(Activity a) {
        super(a, GetProductOptionsByProductIDResult.class);
    }

    @Override
    protected String getServiceName() {
        // Both the name and the URL come from the interface's ServiceInfo annotation, so changing
        // the annotation changes this client.
        return GetProductOptionsByProductIDInterface.class.getAnnotation(ServiceInfo.class).name();
    }

    @Override
    protected String getServiceUrl() {
        return GetProductOptionsByProductIDInterface.class.getAnnotation(ServiceInfo.class).url();
    }

    @Override
    protected void onPreExecute(Object[] parameters) {

        // Expects exactly this order: Long product id, Long restaurant id, String business type. A
        // shorter array or other types throws here.
        Long productId = (Long) parameters[0];
        Long restaurantId = (Long) parameters[1];
        String businessType = (String) parameters[2];

        mProductId = productId;
        mRestaurantId = restaurantId;
        mBusinessType = businessType;
    }

    @Override
    protected void setServiceCall() {
        // Reads the fields set in onPreExecute, so that must run first; otherwise ids of 0 and a
        // null business type are sent.
        serviceCall = retrofit.create(GetProductOptionsByProductIDInterface.class).getOptions(mProductId, mRestaurantId, ALL,mBusinessType);
    }

    @Override
    protected GetProductOptionsByProductIDResult doInBackground(Object... params) {
        // Every exception is printed and swallowed, so callers see null both on failure and when
        // callWS itself returns null.
        try {
            return super.callWS(params);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
