/*
 * Carries the data of one tap on a featured-product card: the product, the item count the view
 * holder was built with, the tapped index and the zone of the card that was touched. The
 * constructor sets those four values. The tracking swimlane is attached afterwards through the
 * setter and stays null until then.
 */
package com.renretix.listadapters.homerestaurantlistadapter.viewholders.featureproduct;

import com.renretix.models.models.banner.FeaturedProduct;
import com.renretix.models.tracking.TrackingSwimlane;

public class ClickFPEvent {

    private FeaturedProduct featuredProduct;
    private int count;
    private int position;
    /**
     * One of the zone labels the view holder assigns: image, name or infocard.
     */
    private String touchedZone;
    private TrackingSwimlane trackingSwimlane;

    public ClickFPEvent(FeaturedProduct featuredProduct, int count, int position, String touchedZone) {
        this.featuredProduct = featuredProduct;
        this.count = count;
        this.position = position;
        this.touchedZone = touchedZone;
    }

    public int getCount() {
        return count;
    }

    public FeaturedProduct getFeaturedProduct() {
        return featuredProduct;
    }

    public int getPosition() {
        return position;
    }

    public String getTouchedZone() {
        return touchedZone;
    }

    public TrackingSwimlane getTrackingSwimlane() {
        return trackingSwimlane;
    }

    public void setTrackingSwimlane(TrackingSwimlane trackingSwimlane) {
        this.trackingSwimlane = trackingSwimlane;
    }
}
