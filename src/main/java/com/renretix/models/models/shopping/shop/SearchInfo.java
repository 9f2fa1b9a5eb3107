package com.renretix.models.models.shopping.shop;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Extra data of a shop search: the area searched, advertising data, flags and events (such as a delay).
 */
public class SearchInfo implements Serializable {

    @SerializedName("areaId")
    private Long areaId;
    @SerializedName("advertisingAreaId")
    private Long advertisingAreaId;
    @SerializedName("advertisingAreaType")
    private String advertisingAreaType;
    @SerializedName("midasRequestId")
    private String midasRequestId;
    @SerializedName("nearByPickup")
    private boolean nearByPickup;
    @SerializedName("fallback")
    private Fallback fallback;
    @SerializedName("flags")
    private List<InfoFlag> flags = new ArrayList<>();
    @SerializedName("events")
    private List<Object> events = new ArrayList<>();

    public Long getAreaId() {
        return areaId;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    public Long getAdvertisingAreaId() {
        return advertisingAreaId;
    }

    public void setAdvertisingAreaId(Long advertisingAreaId) {
        this.advertisingAreaId = advertisingAreaId;
    }

    public String getAdvertisingAreaType() {
        return advertisingAreaType;
    }

    public void setAdvertisingAreaType(String advertisingAreaType) {
        this.advertisingAreaType = advertisingAreaType;
    }

    public String getMidasRequestId() {
        return midasRequestId;
    }

    public void setMidasRequestId(String midasRequestId) {
        this.midasRequestId = midasRequestId;
    }

    public boolean getNearByPickup() {
        return nearByPickup;
    }

    public boolean isNearByPickup() {
        return nearByPickup;
    }

    public void setNearByPickup(boolean nearByPickup) {
        this.nearByPickup = nearByPickup;
    }

    public Fallback getFallback() {
        return fallback;
    }

    public void setFallback(Fallback fallback) {
        this.fallback = fallback;
    }

    public List<InfoFlag> getFlags() {
        return flags;
    }

    public void setFlags(List<InfoFlag> flags) {
        this.flags = flags;
    }

    public List<Object> getEvents() {
        return events;
    }

    public void setEvents(List<Object> events) {
        this.events = events;
    }

    /**
     * What the search fell back to when it found nothing for the exact request.
     */
    public static class Fallback implements Serializable {
        @SerializedName("strategy")
        private String strategy;

        public String getStrategy() {
            return strategy;
        }
    }
}
