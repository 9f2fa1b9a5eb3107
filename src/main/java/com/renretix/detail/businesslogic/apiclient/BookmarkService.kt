/*
 * Suspending operations that mark and unmark an item; neither one returns a result to the caller.
 */
package com.renretix.detail.businesslogic.apiclient

import com.renretix.detail.entities.network.request.BookmarkRequest

interface BookmarkService {
    suspend fun markItem(request: BookmarkRequest)
    suspend fun unmarkItem(entityType: String, entityId: String)
}
