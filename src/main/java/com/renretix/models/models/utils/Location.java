package com.renretix.models.models.utils;

import java.io.Serializable;

/**
 * A point on the map; either coordinate may be missing.
 */
public class Location implements Serializable {

    private Double latitude;
    private Double longitude;

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Location(Double latitude, Double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Both coordinates are known and the point is not the 0,0 placeholder.
     */
    public boolean hasPoint() {
        return latitude != null && longitude != null && !(latitude == 0.0 && longitude == 0.0);
    }
}
