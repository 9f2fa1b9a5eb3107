/*
 * Posts a review for an order through RenreTixClient using SendCommentInterface. onPreExecute
 * unpacks the positional params into orderId and a new OrderReviewDT, and setServiceCall builds
 * the Retrofit Call from those two fields. doInBackground hands the params to callWS and returns
 * null if anything throws.
 */
package com.renretix.services.reviewordermanager;

import android.app.Activity;

import com.renretix.models.apidata.OrderReviewDT;
import com.renretix.models.results.SendCommentResult;
import com.renretix.services.core.JSONClient;
import com.renretix.services.core.RenreTixClient;
import com.renretix.services.core.ServiceInfo;

public class SendCommentTask extends RenreTixClient<SendCommentResult> {

    /**
     * Holds 0 until onPreExecute replaces it with the first param.
     */
    private Long orderId = 0l;
    private OrderReviewDT reviewDT;

    public SendCommentTask(Activity activity) {
        super(activity, SendCommentResult.class);
    }

    @Override
    protected String getServiceName() {
        return SendCommentInterface.class.getAnnotation(ServiceInfo.class).name();
    }

    @Override
    protected String getServiceUrl() {
        // url is not set on SendCommentInterface, so this returns the ServiceInfo default.
        return SendCommentInterface.class.getAnnotation(ServiceInfo.class).url();
    }

    @Override
    protected void onPreExecute(Object[] params) {

        // Index order is fixed: 0 orderId, 1 to 3 ratings, 4 general score, 5 description, 6
        // source. A wrong boxed type at any index throws ClassCastException.
        this.orderId = (Long) params[0];

        this.reviewDT = new OrderReviewDT();

        int food = (int) params[1];
        int speed = (int) params[2];
        int service = (int) params[3];
        // params[4] must be a Double, so passing 4 instead of 4.0 throws ClassCastException.
        double generalScore = (double) params[4];
        String description = (String) params[5];
        String source = (String) params[6];

        reviewDT.setFood(food);
        reviewDT.setSpeed(speed);
        reviewDT.setService(service);
        reviewDT.setGeneralScore(generalScore);

        // A blank description such as "  " is left unset and not sent as empty text, while any
        // other description is kept untrimmed.
        if (!description.trim().equals("")) {
            reviewDT.setDescription(description);
        }

        reviewDT.setSource(source);

    }

    @Override
    protected void setServiceCall() {

        SendCommentInterface client = retrofit.create(SendCommentInterface.class);
        // Reads the fields set in onPreExecute, so it relies on that step having run first.
        serviceCall = client.postReview(this.orderId, this.reviewDT);
    }

    /**
     * @param commentTaskParams Params should be: orderId, food rating, speed rating, service rating, general score, description and the source reference
     */
    @Override
    protected SendCommentResult doInBackground(Object... commentTaskParams) {
        try {
            // Any exception is caught and printed, and a null result is the only sign of failure
            // to the caller.
            return super.callWS(commentTaskParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Same as the first constructor, but passes the dialog type through to RenreTixClient.
     */
    public SendCommentTask(Activity activity, JSONClient.DialogType type) {
        super(activity, type, SendCommentResult.class);
    }
}
