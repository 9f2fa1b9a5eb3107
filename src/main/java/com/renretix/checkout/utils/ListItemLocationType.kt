/*
 * Where an item sits in a list, as returned by getPositionItemType.
 */
package com.renretix.checkout.utils

enum class ListItemLocationType {
    UNIQUE, FIRST, LAST, INTERMEDIATE
}
