/*
 * Maps a layout name string to one of three menu layouts, each carrying a numeric type.
 */
package com.renretix.listadapters.restaurantmenu;

public enum RestaurantMenuLayout {

    STANDARD(1),
    PICTURES(2),
    SHELVES(3);

    private int type;

    RestaurantMenuLayout(int type) {
        this.type = type;
    }

    public static RestaurantMenuLayout fromString(String layoutType) {
        // Unknown names fall back to STANDARD. For example, "EXTENDED" gives PICTURES, whose
        // getType is 2. A null string throws NullPointerException in the switch.
        switch (layoutType) {
            case "STANDARD":
                return STANDARD;
            case "EXTENDED":
                return PICTURES;
            case "SHELVES_CARROUSEL":
                return SHELVES;
            default:
                return STANDARD;
        }
    }

    public int getType() {
        return this.type;
    }

}
