/*
 * Lists the three branded campaign outcomes: apply, remove or leave unchanged.
 */
package com.renretix.models.cart.data

enum class BrandedCampaignState {
    APPLY,
    REMOVE,
    NO_CHANGE
}
