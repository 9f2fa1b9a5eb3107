/*
 * Declares the single tracking endpoint; each entry of the given map is sent as its own query
 * parameter on tracking/parseTracking.
 */
package com.renretix.services.tracking;

import com.renretix.models.tracking.TrackingResult;
import com.renretix.services.core.ServiceInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

@ServiceInfo(name = "TrackingClient")
public interface TrackingInterface {
    @GET("tracking/parseTracking")
    Observable<TrackingResult> getTrackingInfo(@QueryMap Map<String, String> queryMap);

}
