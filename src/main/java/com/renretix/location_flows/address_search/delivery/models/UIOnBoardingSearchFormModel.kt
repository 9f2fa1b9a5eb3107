/*
 * Holds string resource ids for the onboarding search form, where the subtitle may be absent.
 */
package com.renretix.location_flows.address_search.delivery.models

import androidx.annotation.StringRes

data class UIOnBoardingSearchFormModel(
    @StringRes var searchHint: Int,
    @StringRes var title: Int,
    @StringRes var subTitle: Int? = null
)
