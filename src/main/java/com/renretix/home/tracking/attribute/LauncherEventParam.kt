/*
 * Enumerates launcher event parameters; each constant's string is the map key that
 * BaseEvent.addProperty stores a value under.
 */
package com.renretix.home.tracking.attribute

enum class LauncherEventParam(override val nameOfParam: String) : EventParam {

    SHOP_LIST_BUSINESS_INDEX("shopListBusinessIndex"),
    HIDE_VERTICALS("hideVertical"),
    LOCATION_AREA("locationArea"),
    LOCAL_TIMESTAMP("localTimestamp"),
    BUSINESS_TYPE("businessType"),
    ;
}
