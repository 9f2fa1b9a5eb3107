/*
 * Base for area-list rows; each subclass reports one of the three view-type codes below.
 */
package com.renretix.listadapters.selectarea.viewmodel;

public abstract class AreaViewModel {
    public static final int HEADER_VIEW_TYPE = 0;
    public static final int INDEX_VIEW_TYPE = 1;
    public static final int AREA_VIEW_TYPE = 2;

    public abstract int getViewType();
}
