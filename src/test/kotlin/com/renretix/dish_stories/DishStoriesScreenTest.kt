package com.renretix.dish_stories

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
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
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * dish_stories' viewer on the app's pieces (its location and favourites through the app's service links, its stories
 * from the BFF client the app's API client makes, answered by the backend stand-in's food.json): it shows the
 * collection's title and a dish of it, and the dish's "Add" asks to configure that dish of its shop.
 * No screen of the tree hosts the viewer yet, so a plain screen draws it. Runs in surefire's app-tests execution.
 */
class DishStoriesScreenTest : AppLinksOnTheApp() {

    @OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as? ViewGroup ?: return emptyList()
        val owner = root as? ViewRootForTest ?: root.getChildAt(0) as? ViewRootForTest ?: return emptyList()
        owner.measureAndLayoutForTest()
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
        walk(owner.semanticsOwner.unmergedRootSemanticsNode)
        return nodes
    }

    private fun textsUnder(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::textsUnder)

    private fun texts(activity: ComponentActivity) = nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun <T : Any> settle(what: String, done: () -> T?): T = settle(what, { "" }, done)

    private fun <T : Any> settle(what: String, seen: () -> String, done: () -> T?): T {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            done()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("$what came to nothing: ${seen()}")
    }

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
        val shown = settle("a story", { "${viewModel.uiState.value} ${texts(screen)}" }) {
            texts(screen).takeIf { "The most liked dishes" in it && "Add" in it }?.firstNotNullOfOrNull { dishes[it] }
        }
        nodes(screen).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && "Add" in textsUnder(it) }.first()
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(shown, settle("the dish asked for") { asked.filterIsInstance<DishStoriesNavigation.ProductConfig>().firstOrNull() })
        scope.cancel()
    }
}
