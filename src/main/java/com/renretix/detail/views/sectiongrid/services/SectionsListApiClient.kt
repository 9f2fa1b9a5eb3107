/*
 * Declares the suspending call that fetches one page of catalogue sections.
 */
package com.renretix.detail.views.sectiongrid.services

import com.renretix.models.response.Response

interface SectionsListApiClient {
    suspend fun getSections(request: SectionsListRequest): Response<SectionsListResult>
}
