/*
 * Runs one push review lookup through the RenreTixClient base and picks the hash or migration id
 * endpoint from the single argument passed in. onPreExecute stores that argument in one of two
 * fields. setServiceCall reads those fields to build the Retrofit Call, and doInBackground runs
 * the call through callWS.
 */
package com.renretix.services.reviewsmanager;

import android.app.Activity;

import com.renretix.models.results.PushReviewsResult;
import com.renretix.services.core.JSONClient;
import com.renretix.services.core.RenreTixClient;
import com.renretix.services.core.ServiceInfo;

public class PushReviewsTask extends RenreTixClient<PushReviewsResult> {

    private long orderMigrationId = 0L;
    private String orderHash = "";

    public PushReviewsTask(Activity activity, JSONClient.DialogType dialogType) {
        super(activity, dialogType, PushReviewsResult.class);
    }

    @Override
    protected String getServiceName() {
        return PushReviewsInterface.class.getAnnotation(ServiceInfo.class).name();
    }

    @Override
    protected String getServiceUrl() {
        return PushReviewsInterface.class.getAnnotation(ServiceInfo.class).url();
    }

    @Override
    protected void onPreExecute(Object[] arg) {
        // The argument is either an order hash or, failing the cast, a migration id
        try {

            // A Long argument makes this cast throw ClassCastException, so the catch below stores
            // it as the migration id and orderHash keeps its empty default.
            orderHash = (String) arg[0];
        } catch (Exception e) {
            e.printStackTrace();
            orderMigrationId = (Long) arg[0];
        }
    }

    @Override
    protected void setServiceCall() {
        PushReviewsInterface service = retrofit.create(PushReviewsInterface.class);

        // An empty hash, which is the default, selects the migration id endpoint; if neither field
        // was set, id 0L is sent.
        if (!orderHash.equals("")) {
            serviceCall = service.getReviewByHash(orderHash);
        } else
            serviceCall = service.getReviewByMigration(orderMigrationId);
    }

    @Override
    protected PushReviewsResult doInBackground(Object... arg) {

        try {
            return super.callWS(arg);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from callWS reaches the caller as a null result.
            return null;
        }
    }


}
