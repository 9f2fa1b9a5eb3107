/*
 * Wraps one Area as a list row that reports AREA_VIEW_TYPE, marking it as an area entry rather
 * than a header or index.
 */
package com.renretix.listadapters.selectarea.viewmodel;

import com.renretix.models.models.location.Area;

public class AreaItemViewModel extends AreaViewModel {
    private Area area;

    public AreaItemViewModel(Area area) {
        this.area = area;
    }

    public Area getArea() {
        return area;
    }

    @Override
    public int getViewType() {
        return AREA_VIEW_TYPE;
    }
}
