package com.renretix.new_verticals_home.services.dtos

import com.renretix.models.extensions.empty

/**
 * Represents the parameters supplied to the API call in order to request the [Pager]
 * component that displays the vertical's ShopList.
 */
internal data class PagerRequest(
    /**
     * The identifier of the requested vertical according to the vertical type.
     */
    val businessType: String = String.empty(),
    /**
     * The country id.
     */
    val countryId: Long,
    /**
     * The coordinates of the point address for the given ShopList.
     */
    val point: String,
    /**
     * An optional CommandId parameter.
     */
    val commandId: String? = null,
    /**
     * An optional query value for the text search functionality inside the ShopList.
     */
    val searchQuery: String? = null,
    /**
     * Optional filter parameter for filtered results.
     */
    val selectedFilters: String? = null,
    /**
     * Optional hash parameter for filtered results.
     */
    val hash: String? = null,
    /**
     * Whether the user passed the age check, for the shop list's age-restricted content.
     */
    val ageValidated: Boolean = false
)
