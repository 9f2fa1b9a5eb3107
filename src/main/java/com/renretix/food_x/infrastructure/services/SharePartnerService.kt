package com.renretix.food_x.infrastructure.services

import android.content.Context

/**
 * Opens the system share sheet with a shop's link.
 */
interface SharePartnerService {
    suspend fun sharePartner(context: Context, partnerId: String, partnerName: String)
}
