package com.renretix.location_flows.deeplinks

/** What the food home asks location flows before it draws: whether the gated-community flow is on. */
data class FoodHomeViewState(val isGatedCommunityEnabled: Boolean)
