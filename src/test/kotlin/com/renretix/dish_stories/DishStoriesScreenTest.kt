package com.renretix.dish_stories

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.renretix.dish_stories.infrastructure.apiclients.BffStoriesClient
import com.renretix.dish_stories.infrastructure.services.BffStoriesServiceImpl
import com.renretix.dish_stories.infrastructure.services.DeeplinkFavoritesService
import com.renretix.dish_stories.infrastructure.services.DeeplinkLocationService
import com.renretix.dish_stories.presentation.composables.DishStoriesScreen
import com.renretix.dish_stories.presentation.viewmodel.DishStoriesNavigation
import com.renretix.dish_stories.presentation.viewmodel.DishStoriesViewModel
import com.renretix.routing.AppLinksOnTheApp
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/**
 * dish_stories' viewer on the app's pieces (its location and favourites through the app's service links, its stories
 * from the BFF client the app's API client makes, answered by the backend stand-in's food.json): it shows the
 * collection's title and a dish of it, and the dish's "Add" asks to configure that dish of its shop.
 * No screen of the tree hosts the viewer yet, so a plain screen draws it. Runs in surefire's app-tests execution.
 */
class DishStoriesScreenTest : AppLinksOnTheApp() {

    @Test
    fun theViewerShowsADishAndItsAddAsksForThatDish() {
        val router = koin().get<DeeplinkServiceRouter>()
        val viewModel = DishStoriesViewModel(
            BffStoriesServiceImpl(koin().get<ApiClient>().create(BffStoriesClient::getDishStories), koin().get<ImageUrlProvider>()),
            DeeplinkFavoritesService(router),
            DeeplinkLocationService(router),
            businessId = 1,
            query = null,
        )
        val asked = mutableListOf<DishStoriesNavigation>()
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch { viewModel.navigation.collect { asked += it } }
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        screen.setContent { DishStoriesScreen(viewModel) }

        // The dishes of food.json's collection, each with its product and shop.
        val dishes = mapOf("Margherita pizza" to DishStoriesNavigation.ProductConfig("1001", "101"),
            "Salmon roll" to DishStoriesNavigation.ProductConfig("2001", "102"))
        val shown = idleUntil("a story", frame = 20, seen = { "${viewModel.uiState.value} ${texts(screen)}" }) {
            texts(screen).takeIf { "The most liked dishes" in it && "Add" in it }?.firstNotNullOfOrNull { dishes[it] }
        }
        nodes(screen).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && "Add" in textsUnder(it) }.first()
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(shown, idleUntil("the dish asked for", frame = 20) { asked.filterIsInstance<DishStoriesNavigation.ProductConfig>().firstOrNull() })
        scope.cancel()
    }
}
