/*
 * Base for city-list rows; CitiesAdapter switches on these codes to choose the holder and the
 * binding.
 */
package com.renretix.listadapters.selectcity.viewmodel;

public abstract class CityViewModel {
    public static final int HEADER_VIEW_TYPE = 0;
    public static final int INDEX_VIEW_TYPE = 1;
    public static final int CITY_VIEW_TYPE = 2;

    public abstract int getViewType();
}
