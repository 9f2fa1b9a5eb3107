/*
 * Contract for looking up Mock entries by id, by a list of ids or by class name, optionally only
 * active ones, and for saving and deleting them. Lookups are suspend functions that may return
 * null, while saving and deleting do not suspend.
 */
package com.renretix.logger.businesslogic.repositories

import com.renretix.logger.businesslogic.entities.Mock

interface MockRepository {
    suspend fun getMockList(className: String): List<Mock>?

    suspend fun getMockList(listId: List<String?>, className: String): List<Mock>?

    suspend fun getActiveMockList(className: String): List<Mock>?

    suspend fun getActiveMockList(listId: List<String?>, className: String): List<Mock>?

    suspend fun getMock(id: String, className: String): Mock?

    suspend fun getMock(id: String): Mock?

    suspend fun getActiveMock(id: String): Mock?

    suspend fun getActiveMock(id: String, className: String): Mock?

    suspend fun getActiveMockIdContainedIn(id: String, className: String): Mock?

    fun saveMock(mock: Mock)

    /**
     * Deletion takes only the id, with no class name, unlike most lookups.
     */
    fun deleteMock(id: String)
}
