/*
 * Receives taps from the area picker: an area row yields its Area and a header yields its City.
 */
package com.renretix.listadapters.selectarea;

import com.renretix.models.models.location.Area;
import com.renretix.models.models.location.City;

public interface SelectAreaCallback {

    void onAreaClick(Area area);

    void onHeaderClick(City city);

}
