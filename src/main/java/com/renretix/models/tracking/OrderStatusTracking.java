/*
 * Holds an order's delivery-tracking snapshot as Gson fills it from JSON, each field bound to the
 * key in its @SerializedName. Besides ids, state and boxed timestamps that stay null when their
 * key is absent, it carries positions built from one nested type: TrackingLocation keeps a
 * latitude/longitude pair, GeoPoint reuses it unchanged for the driver, address and shop, and
 * Points pairs two locations per leg of the path. Nothing here validates or converts the values it
 * receives.
 */
package com.renretix.models.tracking;

import com.renretix.models.results.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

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
    public List<Points> points = new ArrayList<>();
    /**
     * These two keys are camelCase, unlike the rest, and each must match the payload key exactly
     * or the field is left null.
     */
    @SerializedName("addressCoordinates")
    public GeoPoint addressCoordinates;
    @SerializedName("restaurantCoordinates")
    public GeoPoint restaurantCoordinates;

    public GeoPoint getDriverLocation() {
        return driverLocation;
    }

    public GeoPoint getAddressCoordinates() {
        return addressCoordinates;
    }

    public GeoPoint getRestaurantCoordinates() {
        return restaurantCoordinates;
    }

    /**
     * Returns the live list rather than a copy, so a caller's changes show up in this object.
     */
    public List<Points> getPoints() {
        return points;
    }

    /**
     * A point of the map: the rider's last known position, or a coordinate of the payload.
     */
    public static class TrackingLocation implements Serializable {
        /**
         * A missing lat or lng key reads as 0.0, so an absent coordinate looks the same as zero.
         */
        @SerializedName("lat")
        private double lat;
        @SerializedName("lng")
        private double lng;

        public TrackingLocation() {
        }

        public TrackingLocation(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }

    /**
     * A coordinate of the payload (the rider, the delivery address, the shop).
     */
    public static final class GeoPoint extends TrackingLocation {
    }

    /**
     * One leg of the rider's path since the last update, which the map animates from start to end.
     */
    public static final class Points implements Serializable {
        @SerializedName("start_location")
        private TrackingLocation startLocation;
        @SerializedName("end_location")
        private TrackingLocation endLocation;

        public TrackingLocation getStartLocation() {
            return startLocation;
        }

        public TrackingLocation getEndLocation() {
            return endLocation;
        }
    }

}
