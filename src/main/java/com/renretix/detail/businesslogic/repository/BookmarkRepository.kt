package com.renretix.detail.businesslogic.repository

interface BookmarkRepository {
    suspend fun markItem(entityId: String)
    suspend fun unmarkItem(entityId: String)
}

