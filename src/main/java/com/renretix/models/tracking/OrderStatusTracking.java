package com.renretix.models.tracking;

import com.renretix.models.results.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Tracking payload for one order, filled from JSON by the names in the SerializedName annotations;
 * the boxed Long fields stay null when the key is absent.
 */
public class OrderStatusTracking extends BaseModel implements Serializable {

    @SerializedName("tracking_id")
    public String trackingId;
    @SerializedName("tracking_state")
    public String trackingState;
    @SerializedName("promised_time")
    public Long promisedTime;
    @SerializedName("driver_pickup_time")
    public Long driverPickupTime;
    @SerializedName("driver_name")
    public String driverName;
    @SerializedName("estimated_time")
    public Long estimatedTime;
    @SerializedName("driver_location")
    public GeoPoint driverLocation;
    @SerializedName("driver_location_timestamp")
    public Long driverLocationTimestamp;
    @SerializedName("points")
    public List<Object> points = new ArrayList<>();
    @SerializedName("addressCoordinates")
    public GeoPoint addressCoordinates;
    @SerializedName("restaurantCoordinates")
    public GeoPoint restaurantCoordinates;

    /**
     * Has no fields, so any coordinates in the payload are not kept.
     */
    public static final class GeoPoint {
    }

}
