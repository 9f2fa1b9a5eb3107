/*
 * Tags each restored cart item as kept, changed or removed.
 */
package com.renretix.groceries_and_shops_commons.businesslogic.entities

enum class RestoredCartItemState {
    UNMODIFIED,
    MODIFIED,
    REMOVED
}
