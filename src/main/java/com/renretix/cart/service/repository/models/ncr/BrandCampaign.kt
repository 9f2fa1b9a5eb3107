/*
 * Models a brand campaign outcome: no change, or applied or removed with a message.
 */
package com.renretix.cart.service.repository.models.ncr

sealed class BrandCampaign {
    object NotChange : BrandCampaign()
    data class Apply(val message: String) : BrandCampaign()
    data class Removed(val message: String) : BrandCampaign()
}
