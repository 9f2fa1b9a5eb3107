/*
 * Turns stamp data into list items for the UI and maps response objects into the Stamp entity. The
 * active mapper yields at most one item, built from the wrapped stamp's current count. The
 * inactive mapper yields one expired item per inactive entry. Both put the base URL in front of
 * the logo and the label in front of the formatted date.
 */
package com.renretix.stamps.extensions

import com.renretix.commons.util.extensions.toFormattedDateString
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.stamps.businesslogic.entities.Stamp
import com.renretix.stamps.services.dtos.StampResponse
import com.renretix.stamps.view.uimodels.ItemStampUi
import com.renretix.stamps.view.uimodels.StampState

/**
 * Returns an empty list when stamps is null or has is zero or less. Otherwise it returns one
 * ACTIVE item whose button is enabled once has reaches needed: has 10 with needed 10 enables it,
 * while has 9 leaves it disabled.
 */
internal fun Stamp.toItemStampUiActiveList(
    expirationStartText: String,
    baseImageUrl: String,
): List<ItemStampUi> {
    val activeList = mutableListOf<ItemStampUi>()
    this.stamps?.let { wrappedStamp ->
        if (wrappedStamp.has > 0) {
            // If the expiration date is null, orEmpty drops it, so the text is just the label
            // followed by a space.
            activeList.add(
                ItemStampUi(
                    shopId = this.shopId.toNotNullable(),
                    businessType = this.businessType.toNotNullable(),
                    state = StampState.ACTIVE,
                    needed = wrappedStamp.needed,
                    expirationDate = "$expirationStartText ${wrappedStamp.expirationDate?.toFormattedDateString("dd MMM yyyy").orEmpty()}",
                    logo = "$baseImageUrl${this.logo}",
                    name = this.name,
                    count = wrappedStamp.has,
                    isEnabledButton = wrappedStamp.has >= wrappedStamp.needed,
                ),
            )
        }
    }
    return activeList
}

/**
 * Each inactive entry becomes an EXPIRATED item with its own count and date, the shared needed
 * value and a button that is always disabled. A null stamps or a null inactives gives an empty
 * list.
 */
internal fun Stamp.toItemStampUiInactiveList(
    expirationStartText: String,
    baseImageUrl: String,
): List<ItemStampUi> {
    val inactiveList = mutableListOf<ItemStampUi>()
    this.stamps?.let { wrappedStamp ->
        wrappedStamp.inactives?.onEach { inactive ->
            inactiveList.add(
                ItemStampUi(
                    shopId = this.shopId.toNotNullable(),
                    businessType = this.businessType.toNotNullable(),
                    state = StampState.EXPIRATED,
                    needed = wrappedStamp.needed,
                    expirationDate = "$expirationStartText ${inactive.expirationDate?.toFormattedDateString("dd MMM yyyy").orEmpty()}",
                    logo = "$baseImageUrl${this.logo}",
                    name = this.name,
                    count = inactive.count,
                    isEnabledButton = false,
                ),
            )
        }
    }
    return inactiveList
}

/**
 * Copies the fields one to one, converting the nested stamps only when they are present and
 * leaving them null otherwise.
 */
internal fun StampResponse.toStamp() = Stamp(
    shopId = this.shopId,
    businessType = this.businessType,
    delivers = this.delivers,
    logo = this.logo,
    name = this.name,
    stamps = this.stamps?.toWrappedStamp(),
)
