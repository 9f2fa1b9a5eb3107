/*
 * Declares the repository-facing help center call, which wraps its result in a Response so callers
 * can branch on Success or Failed.
 */
package com.renretix.helpcenter.services.repositories

import com.renretix.models.models.helpcenter.HelpCenterResult
import com.renretix.models.models.helpcenter.HelpCenterUrlRequest
import com.renretix.models.response.Response

interface HelpCenterDataSource {
    suspend fun getHelpCenterUrl(request: HelpCenterUrlRequest): Response<HelpCenterResult>
}
