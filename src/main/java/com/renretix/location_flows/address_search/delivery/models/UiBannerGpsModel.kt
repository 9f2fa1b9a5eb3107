/*
 * Holds string resource ids for the GPS banner's text and its button.
 */
package com.renretix.location_flows.address_search.delivery.models

import androidx.annotation.StringRes

data class UiBannerGpsModel(
    @StringRes val description: Int,
    @StringRes val action: Int
)
