package com.renretix.search

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.startKoinPeya
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.search.deeplink.SearchDeepLinkHandler
import com.renretix.search.di.suggestionDependencies
import com.renretix.search.suggestions.domain.model.BusinessType
import com.renretix.search.suggestions.domain.model.RecentSearch
import com.renretix.search.suggestions.domain.model.Suggestion
import com.renretix.search.suggestions.domain.service.RecentSearchesRepository
import com.renretix.search.suggestions.domain.service.SuggestionService
import com.renretix.search.suggestions.presentation.view.SearchActivity
import com.renretix.baseui.views.PeyaSearchView
import com.renretix.R
import android.app.Activity
import com.renretix.testing.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The home's search as SearchModuleDI's module joins it: the //search link opens the screen with its business
 * types, the typed text shows the suggestions for the first type, and the query chosen (a suggestion or a recent
 * search) is saved and opens the shop list's search through the deeplink router.
 */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {

    private val routed = mutableListOf<String>()
    private val saved = mutableListOf<Pair<String, BusinessType>>()

    @Before
    fun setUp() {
        val suggestions = object : SuggestionService {
            override suspend fun findSuggestions(query: String, businessType: BusinessType) =
                listOf(Suggestion("$query ${businessType.type}"))
        }
        val recent = object : RecentSearchesRepository {
            override suspend fun findBy(businessType: BusinessType) =
                listOf(RecentSearch("sushi")) + saved.filter { it.second == businessType }.map { RecentSearch(it.first) }

            override suspend fun put(recentSearch: RecentSearch, businessType: BusinessType) {
                saved += recentSearch.value to businessType
            }
        }
        val router = object : DeeplinkRouter {
            override fun resolveDeeplink(activity: Activity?, url: String?, finishActivity: Boolean) {
                routed += url.orEmpty()
            }

            override fun resolveDeeplink(activity: Activity?, url: String?, finishActivity: Boolean?) {
                routed += url.orEmpty()
            }

            override fun canResolve(url: String?) = true
        }
        startKoinPeya {
            androidContext(RuntimeEnvironment.getApplication())
            modules(listOf(
                suggestionDependencies,
                module {
                    single<SuggestionService> { suggestions }
                    single<RecentSearchesRepository> { recent }
                    single<DeeplinkRouter> { router }
                },
            ))
        }
    }

    @After
    fun tearDown() {
        PeyaGlobalContext.stop()
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun RecyclerView.clickRow(word: String) {
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 1000)
        tap(this, word)
        idle()
    }

    @Test
    fun `the search link opens the screen, the typed text shows suggestions and a chosen one opens the shop list search`() {
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        val handler = PeyaGlobalContext.get().koin.get<SearchDeepLinkHandler>()
        handler.evaluateAndExecute(source, null, "renretix://search?businessTypes=groceries,restaurant", false, false)
        val intent = shadowOf(source).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, intent.component!!.className)

        val screen = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        idle()
        val recentList = screen.findViewById<RecyclerView>(R.id.recent_searches_list)
        assertEquals(1, recentList.adapter!!.itemCount)

        screen.findViewById<PeyaSearchView>(R.id.search_bar).setText("milk")
        idle()
        val suggestionsList = screen.findViewById<RecyclerView>(R.id.suggestions_list)
        assertEquals(View.VISIBLE, suggestionsList.visibility)
        assertEquals(1, suggestionsList.adapter!!.itemCount)

        suggestionsList.clickRow("milk groceries")
        assertEquals(listOf("milk groceries" to BusinessType("groceries")), saved)
        assertEquals(
            listOf("renretix://shoplist/search?query=milk+groceries&businessType=groceries&searchOrigin=SUGGESTION"),
            routed
        )
    }

    @Test
    fun `a recent search of the chosen tab opens the shop list search with its business type`() {
        val intent = SearchActivity.getIntent(
            Robolectric.buildActivity(Activity::class.java).setup().get(),
            com.renretix.search.suggestions.presentation.view.RawBusinessTypes(listOf("groceries", "pharmacy")),
        )
        val screen = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        idle()
        val tabs = screen.findViewById<com.google.android.material.tabs.TabLayout>(R.id.verticalTabsContainer)
        assertEquals(2, tabs.tabCount)
        tabs.getTabAt(1)!!.select()
        idle()

        screen.findViewById<RecyclerView>(R.id.recent_searches_list).clickRow("sushi")
        assertEquals(listOf("sushi" to BusinessType("pharmacy")), saved)
        assertEquals(listOf("renretix://shoplist/search?query=sushi&businessType=pharmacy&searchOrigin=RECENT_SEARCH"), routed)
    }
}
