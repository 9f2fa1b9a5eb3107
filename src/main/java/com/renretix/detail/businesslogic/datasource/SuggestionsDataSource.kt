/*
 * Declares the suggestion operations: seeding with setInitData, storing and reading a user's local
 * suggestions per shop, and two best-seller fetches. One fetch is capped by max and returns UI
 * models; the other takes an age restriction and returns menu products. Every suspend call may
 * return null.
 */
package com.renretix.detail.businesslogic.datasource

import com.renretix.detail.entities.ui.ProductUiModel
import com.renretix.detail.entities.ui.shelve.LocalSuggestionUiModel
import com.renretix.detail.entities.vo.SuggestionsVo
import com.renretix.models.models.location.AgeRestriction
import com.renretix.models.models.shopping.product.MenuProduct

interface SuggestionsDataSource {
    fun setInitData(data: SuggestionsVo)
    fun saveLocalSuggestion(userId: Long, newSuggestionItem: LocalSuggestionUiModel)
    suspend fun getLocalSuggestions(isLogged: Boolean, userId: Long, shopId: Long, notify: Boolean): Pair<Boolean, List<LocalSuggestionUiModel>>?
    suspend fun fetchBestSellers(shopId: Long, max: Int): List<ProductUiModel>?
    suspend fun fetchBestSellers(shopId: Long, ageRestriction: AgeRestriction?): List<MenuProduct>?
}
