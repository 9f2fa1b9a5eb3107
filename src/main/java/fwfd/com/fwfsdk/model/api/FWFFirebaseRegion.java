/*
 * Model for one entry of the remote regions map: whether the region is available and which other
 * region key to try when it is not.
 */
package fwfd.com.fwfsdk.model.api;

import com.google.gson.annotations.SerializedName;

public class FWFFirebaseRegion {

    /**
     * Gson names this field "available".
     */
    @SerializedName("available")
    private Boolean isAvailable;

    /**
     * A key in the same regions map, looked up only when this entry is not available.
     */
    private String fallbackRegion;

    public FWFFirebaseRegion(Boolean isAvailable, String fallbackRegion) {
        this.isAvailable = isAvailable;
        this.fallbackRegion = fallbackRegion;
    }

    /**
     * No-argument constructor used when the entry is built from a database snapshot.
     */
    public FWFFirebaseRegion() {

    }

    // GETTERS

    public Boolean getAvailable() {
        return isAvailable;
    }

    public String getFallbackRegion() {
        return fallbackRegion;
    }

    // SETTERS

    public void setAvailable(Boolean available) {
        isAvailable = available;
    }

    public void setFallbackRegion(String fallbackRegion) {
        this.fallbackRegion = fallbackRegion;
    }
}
