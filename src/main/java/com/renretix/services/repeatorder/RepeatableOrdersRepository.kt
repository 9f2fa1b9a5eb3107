/*
 * Suspend contract for loading repeatable orders near a given coordinate pair.
 */
package com.renretix.services.repeatorder

import com.renretix.models.models.shopping.RepeatOrderBasicInfo

interface RepeatableOrdersRepository {
    suspend fun getOrdersInProgress(latitude: String, longitude: String): List<RepeatOrderBasicInfo>
}
