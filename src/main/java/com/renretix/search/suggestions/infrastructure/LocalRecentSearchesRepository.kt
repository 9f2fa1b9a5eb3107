package com.renretix.search.suggestions.infrastructure

import com.renretix.models.models.db.RecentlySearchText
import com.renretix.models.session.interfaces.SessionDataRepository
import com.renretix.search.suggestions.domain.model.BusinessType
import com.renretix.search.suggestions.domain.model.RecentSearch
import com.renretix.search.suggestions.domain.service.RecentSearchesRepository
import com.renretix.servicecore.repositories.RecentlySearchRepository
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class LocalRecentSearchesRepository(
    internal val dataBase: RecentlySearchRepository,
    private val sessionDataRepository: SessionDataRepository,
    private val clock: Clock,
) : RecentSearchesRepository {

    override suspend fun findBy(businessType: BusinessType): List<RecentSearch> {
        val userId = loadUserId()
        // The callback must fire exactly once: no call leaves this suspended forever, a second
        // call throws on the already resumed continuation.
        return suspendCoroutine { continuation ->
            dataBase.getItems(userId, businessType.type) { recentlySearch ->
                continuation.resume(recentlySearch.map {
                    RecentSearch(it.text)
                })
            }
        }
    }

    override suspend fun put(recentSearch: RecentSearch, businessType: BusinessType) {
        val userId = loadUserId()
        // Not suspended on the callback, so put returns before the row is looked up or written,
        // and the caller cannot await the insert.
        dataBase.getItemByText(recentSearch.value, userId) { searchText ->
            val search = createRecentlySearch(searchText, recentSearch, userId, businessType)
            dataBase.insertData(search)
        }
    }

    // Refreshes the date of an existing entry, or builds a new one for this user
    private fun createRecentlySearch(
        searchText: RecentlySearchText?,
        recentSearch: RecentSearch,
        userId: Long,
        businessType: BusinessType,
    ) = (searchText?.apply {
        // Reuses the stored row so a repeated text updates its date rather than adding a second
        // entry for the same user.
        updatedDate = clock.now()
    }
        ?: RecentlySearchText(
            recentSearch.value,
            clock.now(),
            userId,
            businessType.type,
        ))

    /**
     * Resolved before each query so results and writes are scoped to the current session's user; a guest
     * (no user id) keeps its searches under the guest id 0.
     */
    internal suspend fun loadUserId(): Long =
        sessionDataRepository.getUserId() ?: GUEST_USER_ID

    private companion object {
        const val GUEST_USER_ID = 0L
    }
}
