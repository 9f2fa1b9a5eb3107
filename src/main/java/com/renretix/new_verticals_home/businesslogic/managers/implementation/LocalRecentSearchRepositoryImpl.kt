/*
 * Records a search text for the current user, adding a row or refreshing an existing row's
 * timestamp. saveRecentlySearch stores the user id in a field, looks the text up for that user,
 * and the lookup callback chooses insert or update.
 */
package com.renretix.new_verticals_home.businesslogic.managers.implementation

import com.renretix.models.models.db.RecentlySearchText
import com.renretix.models.session.interfaces.SessionDataRepository
import com.renretix.new_verticals_home.businesslogic.managers.LocalRecentSearchRepository
import com.renretix.servicecore.repositories.RecentlySearchRepository
import java.util.Calendar

class LocalRecentSearchRepositoryImpl(
    private val dataBase: RecentlySearchRepository,
    private val sessionDataRepository: SessionDataRepository,
) : LocalRecentSearchRepository {

    /**
     * Set by saveRecentlySearch before the lookup. createSearchRecently reads it, so a direct call
     * made before that stores 0.
     */
    private var userId: Long = 0L

    private fun createSearchRecently(text: String, businessType: String) {
        val recentlySearchText = RecentlySearchText(
            text,
            Calendar.getInstance().time,
            userId,
            businessType,
        )
        dataBase.insertData(recentlySearchText)
    }

    private suspend fun getUserId(): Long {
        // Falls back to 0 when the session has no user id.
        return sessionDataRepository.getUserId() ?: 0L
    }

    internal fun insertRecentlySearch(item: RecentlySearchText?, text: String, businessType: String) {
        when (item) {
            null -> createSearchRecently(text, businessType)
            else -> updateSearchRecently(item)
        }
    }

    private fun updateSearchRecently(item: RecentlySearchText) {
        // Only the timestamp changes; the stored text, user and business type are kept.
        item.updatedDate = Calendar.getInstance().time
        dataBase.updateData(item)
    }

    override suspend fun saveRecentlySearch(text: String, businessType: String) {
        userId = getUserId()
        dataBase.getItemByText(text, userId) { item ->
            insertRecentlySearch(item, text, businessType)
        }
    }
}
