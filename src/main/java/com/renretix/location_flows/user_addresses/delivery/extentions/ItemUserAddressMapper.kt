/*
 * Converts a domain UserAddress into the ItemUserAddress list model. It fills a null alias or null
 * notes with empty strings and joins the street fields into one line through resolveStreetInfo.
 */
package com.renretix.location_flows.user_addresses.delivery.extentions

import com.renretix.user_checkin_addresses.delivery.uimodels.ItemUserAddress
import com.renretix.location_flows.user_addresses.domain.vo.UserAddress
import com.renretix.models.extensions.empty

// Builds "street number, additional information", or an empty string when there is no street name.
private  fun resolveStreetInfo(userAddress: UserAddress): String {
    var streetInfo = String.empty()

    if (userAddress.streetName.isNotEmpty()) {

        // Trimming drops the space left when number is null, so a street name of "Main" with no
        // number gives "Main", not "Main ".
        streetInfo = StringBuilder().append(userAddress.streetName)
            .append(" ")
            .append(userAddress.number ?: "")
            .toString()
            .trim()

        userAddress.additionalInformation?.let { addi ->
            if (addi.isNotEmpty()) {
                streetInfo = "$streetInfo, ${userAddress.additionalInformation}"
            }
        }
    }

    return streetInfo
}

fun UserAddress.toItemUserAddress(): ItemUserAddress = ItemUserAddress(
    id = this.id,
    alias = this.alias ?: "",
    streetInfo = resolveStreetInfo(this),
    additionalInfo = this.notes ?: "",
    isSelected = this.isSelectedLocation
)
