/*
 * Three search area kinds, each carrying the lowercase string that getValue returns.
 */
package com.renretix.gtmtracking.shoplist;

public enum SearchAreaType {

    POINT("point"),
    AREA("area"),
    GEO_LOCATION("geo_location");

    SearchAreaType(final String id) {
        this.id = id;
    }

    public String getValue() {
        return id;
    }

    private final String id;

}
