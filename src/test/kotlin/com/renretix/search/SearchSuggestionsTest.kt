package com.renretix.search

import com.renretix.search.suggestions.domain.actions.GetRecentSearches
import com.renretix.search.suggestions.domain.actions.GetSuggestions
import com.renretix.search.suggestions.domain.actions.SaveSearch
import com.renretix.search.suggestions.domain.actions.SelectBusinessType
import com.renretix.search.suggestions.domain.exceptions.BusinessTypeNotFoundException
import com.renretix.search.suggestions.domain.model.BusinessType
import com.renretix.search.suggestions.domain.model.RecentSearch
import com.renretix.search.suggestions.domain.model.Suggestion
import com.renretix.search.suggestions.domain.service.RecentSearchesRepository
import com.renretix.search.suggestions.domain.service.SuggestionService
import com.renretix.search.suggestions.infrastructure.InMemoryCurrentBusinessTypeRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The search screen's suggestions and recent searches: both are scoped to the business type the
 * user selected (sanitized), and without one there is nothing to suggest, recall or save.
 */
class SearchSuggestionsTest {

    private val currentBusinessType = InMemoryCurrentBusinessTypeRepository()

    private val queried = mutableListOf<Pair<String, BusinessType>>()
    private var serviceFails = false
    private val suggestionService = object : SuggestionService {
        override suspend fun findSuggestions(query: String, businessType: BusinessType): List<Suggestion> {
            queried += query to businessType
            if (serviceFails) throw IllegalStateException("unreachable")
            return listOf(Suggestion("$query pizza"))
        }
    }

    private val recentSearches = object : RecentSearchesRepository {
        val stored = mutableMapOf<BusinessType, MutableList<RecentSearch>>()
        override suspend fun findBy(businessType: BusinessType) = stored[businessType].orEmpty()
        override suspend fun put(recentSearch: RecentSearch, businessType: BusinessType) {
            stored.getOrPut(businessType) { mutableListOf() } += recentSearch
        }
    }

    private val getSuggestions = GetSuggestions(suggestionService, currentBusinessType)
    private val saveSearch = SaveSearch(recentSearches, currentBusinessType)
    private val getRecentSearches = GetRecentSearches(recentSearches, currentBusinessType)

    @Test
    fun `the selected business type, sanitized, scopes suggestions and saved searches`() = runBlocking {
        SelectBusinessType(currentBusinessType)(" Groceries ")

        assertEquals(listOf(Suggestion("mil pizza")), getSuggestions("mil"))
        assertEquals(listOf("mil" to BusinessType("groceries")), queried)

        val saved = saveSearch("milk")
        assertEquals(BusinessType("groceries"), saved.businessType)
        assertEquals(listOf(RecentSearch("milk")), getRecentSearches())

        // Another business type has its own (empty) history; no type selected means restaurants.
        SelectBusinessType(currentBusinessType)(null)
        assertEquals(emptyList<RecentSearch>(), getRecentSearches())
        assertEquals(BusinessType("restaurant"), currentBusinessType.get())
    }

    @Test
    fun `without a business type nothing is suggested or recalled, and saving fails`() = runBlocking {
        assertEquals(emptyList<Suggestion>(), getSuggestions("mil"))
        assertTrue(queried.isEmpty())
        assertEquals(emptyList<RecentSearch>(), getRecentSearches())

        val failure = runCatching { saveSearch("milk") }.exceptionOrNull()
        assertTrue(failure is BusinessTypeNotFoundException)
        assertTrue(recentSearches.stored.isEmpty())
    }

    @Test
    fun `a failing suggestion service gives no suggestions`() = runBlocking {
        SelectBusinessType(currentBusinessType)("restaurant")
        serviceFails = true

        assertEquals(emptyList<Suggestion>(), getSuggestions("piz"))
        assertEquals(1, queried.size)
    }
}
