/*
 * Runs the campaign tracking round trip: the helper builds a parameter map from the stored
 * referrer, and TrackingConnectionManager sends it. The callback built here stores any non-null
 * result through the helper. Failure, unavailability and success all end in onSuccessStore, so the
 * caller continues whatever the outcome, and only a successful non-null result changes stored
 * state.
 */
package com.renretix.services.marketingcampaigntrackingmanager;

import com.renretix.models.tracking.TrackingResult;
import com.renretix.presenters.BaseErrorCallback;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.services.tracking.TrackingConnectionManager;

import io.reactivex.disposables.Disposable;

public class MarketingCampaignTrackingManager {

    private TrackingConnectionManager trackingConnectionManager;
    private MarketingCampaignTrackingHelper marketingCampaignTrackingHelper;

    public MarketingCampaignTrackingManager(MarketingCampaignTrackingHelper marketingCampaignTrackingHelper, TrackingConnectionManager trackingConnectionManager){
        this.marketingCampaignTrackingHelper = marketingCampaignTrackingHelper;
        this.trackingConnectionManager = trackingConnectionManager;
    }

    /**
     * Wraps the caller's callback; errors are not passed on, so this wrapper never calls the
     * caller's BaseErrorCallback methods.
     */
    private ConnectionCallback<TrackingResult> getTrackingCallback(final MarketingCampaignTrackingCallback callback){
        return new ConnectionCallback<TrackingResult>() {
            @Override
            public void serviceDidFail(ConnectionError serviceError) {
                callback.onSuccessStore();
            }

            @Override
            public void serviceUnavailable() {
                callback.onSuccessStore();
            }

            @Override
            public void serviceDidSuccess(TrackingResult trackingResult) {
                // A null body is treated as success without data: nothing is stored, but the
                // caller still proceeds.
                if (trackingResult != null) {
                    marketingCampaignTrackingHelper.storeAmplitudeTrackingResult(trackingResult);
                }
                callback.onSuccessStore();
            }
        };
    }

    /**
     * The map is built at call time from the referrer stored at that moment; the returned
     * Disposable lets the caller cancel the request.
     */
    public Disposable retrieveAndStoreTrackingInformation(MarketingCampaignTrackingCallback callback) {
        return trackingConnectionManager.getTracking(marketingCampaignTrackingHelper.createTrackingMap(), getTrackingCallback(callback));
    }

    /**
     * onSuccessStore signals that the attempt finished, not that a result was actually stored.
     */
    public interface MarketingCampaignTrackingCallback extends BaseErrorCallback {
        void onSuccessStore();
    }
}
