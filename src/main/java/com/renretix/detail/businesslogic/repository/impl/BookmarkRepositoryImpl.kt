/*
 * Adapts bookmark calls for the service: marking sends a BookmarkRequest body, unmarking passes
 * type and id as separate arguments, and both tag the entity with the same item type.
 */
package com.renretix.detail.businesslogic.repository.impl

import com.renretix.detail.businesslogic.apiclient.BookmarkService
import com.renretix.detail.businesslogic.repository.BookmarkRepository
import com.renretix.detail.entities.network.request.BookmarkRequest

class BookmarkRepositoryImpl(
    private val service: BookmarkService,
) : BookmarkRepository {
    private val entityTypeItem = "item"

    override suspend fun markItem(entityId: String) {
        service.markItem(BookmarkRequest(entityType = entityTypeItem, entityId = entityId))
    }

    override suspend fun unmarkItem(entityId: String) {
        service.unmarkItem(entityType = entityTypeItem, entityId = entityId)
    }
}
