/*
 * Model for the remote regions node: a switch that turns dynamic regions on, plus a map from
 * region key to its entry.
 */
package fwfd.com.fwfsdk.model.api;

import java.util.Map;

public class FWFFirebaseRegionContainer {

    /**
     * Null is treated the same as false, so the configured region is kept.
     */
    private Boolean enabled;
    private Map<String, FWFFirebaseRegion> regions;

    public FWFFirebaseRegionContainer() {
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Map<String, FWFFirebaseRegion> getRegions() {
        return regions;
    }

    public FWFFirebaseRegionContainer(Boolean enabled, Map<String, FWFFirebaseRegion> regions) {
        this.enabled = enabled;
        this.regions = regions;
    }
}
