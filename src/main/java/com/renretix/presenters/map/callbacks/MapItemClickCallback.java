/*
 * Callback through which a map view reports a tapped street.
 */
package com.renretix.presenters.map.callbacks;

import com.renretix.models.models.location.Street;

public interface MapItemClickCallback {

    void onStreetClick(Street street);
}
