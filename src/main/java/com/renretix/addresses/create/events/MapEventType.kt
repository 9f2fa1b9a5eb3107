/*
 * Lists the kinds of map event; AddressMapEvent uses AREA unless another is given.
 */
package com.renretix.addresses.create.events

enum class MapEventType {
    AREA,
    ENTERED,
    LIST,
    POINT
}
