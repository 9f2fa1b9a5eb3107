/*
 * Answers every mock query with no data: list lookups return an empty list, single lookups return
 * null, and saveMock and deleteMock do nothing, so callers behave as if no mocks exist.
 */
package com.renretix.logger.businesslogic.repositories

import androidx.annotation.RestrictTo
import com.renretix.logger.businesslogic.entities.Mock
import javax.inject.Inject

@RestrictTo(RestrictTo.Scope.LIBRARY)
class StubMockRepository @Inject constructor() : MockRepository {
    override suspend fun getActiveMockList(className: String): List<Mock> = emptyList()
    override suspend fun getMockList(className: String): List<Mock> = emptyList()
    /**
     * The listId overloads ignore the ids they are given, so even a list of matching ids yields an
     * empty result.
     */
    override suspend fun getActiveMockList(
        listId: List<String?>,
        className: String,
    ): List<Mock> = emptyList()

    override suspend fun getMockList(listId: List<String?>, className: String): List<Mock> =
        emptyList()

    override fun deleteMock(id: String) {}
    override suspend fun getActiveMock(id: String, className: String): Mock? = null
    override suspend fun getActiveMock(id: String): Mock? = null
    override suspend fun getActiveMockIdContainedIn(id: String, className: String): Mock? =
        null

    override suspend fun getMock(id: String, className: String): Mock? = null
    override suspend fun getMock(id: String): Mock? = null
    override fun saveMock(mock: Mock) {}
}
