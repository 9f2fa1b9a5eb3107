/*
 * Opens the restaurant whose index is the integer parsed from the clicked marker's a() string,
 * through the activity's openRestaurant. A bad or out-of-range index is only printed, and the
 * click then does nothing.
 */
package com.renretix;

import com.androidmapsextensions.GoogleMap;
import com.androidmapsextensions.Marker;

class MapActivity$3 implements GoogleMap.OnInfoWindowClickListener {
    final MapActivity this$0;

    MapActivity$3(MapActivity startMapActivity) {
        this.this$0 = startMapActivity;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        try {
            this.this$0.openRestaurant(this.this$0.restaurants.get(Integer.parseInt(marker.a())));
        } catch (Exception e) {
            System.out.println(e);
        }
    }
}
