/*
 * Declares a suspending fetch of the screen render; the purchase id and the result may both be
 * null.
 */
package com.renretix.fintech_payments.selectinstruments.domain

import com.renretix.fintech_payments.core.network.response.FintechPaymentsResult
import com.renretix.fintech_payments.selectinstruments.domain.model.render.Render

interface GetScreenDataSource {
    suspend fun getScreen(purchaseId: String?): FintechPaymentsResult<Render>?
}
