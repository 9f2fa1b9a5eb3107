package com.renretix.action_bar

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.renretix.action_bar.di.ActionBarDependencies
import com.renretix.action_bar.domain.actions.GetActionBarIcons
import com.renretix.action_bar.presentation.uistate.ActionBarState
import com.renretix.action_bar.presentation.viewmodel.ActionBarViewModel
import com.renretix.action_bar.presentation.viewmodel.ActionBarViewModelFactory
import com.renretix.action_bar.services.flags.BottomNavigationService
import com.renretix.action_bar.services.flags.FlagServiceImpl
import com.renretix.action_bar.services.iconaccess.IconAccessRepository
import com.renretix.baseui.deprecated.tracking.ActivityAnalytics
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.location_core.businesslogic.managers.FetchLocationManager
import com.renretix.models.fwf.FwfResult
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bottom action bar: its view model as its factory builds it, and the flag rule picking the icon set. */
@RunWith(RobolectricTestRunner::class)
class ActionBarTest {

    private val asked = mutableListOf<String>()

    /** A flag SDK answering every feature with the given state and variation (or failing when failure is set). */
    private fun executor(enabled: Boolean, variation: String?, failure: Exception? = null) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FwfExecutor::class.java)) { _, method, args ->
            if (method.name == "getFeature") {
                asked += args[0] as String
                failure?.let { throw it }
                @Suppress("UNCHECKED_CAST")
                (args.last() as (FwfResult) -> Unit)(FwfResult(args[0] as String, variation, isEnabled = enabled))
            }
            null
        } as FwfExecutor

    /** The app's singleton graph as the factory's entry point reads it. */
    private class Graph(private val executor: FwfExecutor) : ActionBarDependencies, GeneratedComponent {
        override fun analyticsHandler() = object : ActivityAnalytics {
            override fun onResume() {}
            override fun onPause() {}
            override fun onStop() {}
            override fun trackScreen(screenName: String) {}
        }
        override fun flagService(): BottomNavigationService = FlagServiceImpl(executor)
        override fun featureFlagProvider() = executor
        override fun locationProvider() = object : FetchLocationManager {
            override suspend fun executeUserLocationRequesting() {}
            override suspend fun fetchGpsLocation() {}
        }
    }

    private class App(private val graph: Graph) : Application(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any = graph
    }

    private fun viewModel(executor: FwfExecutor): ActionBarViewModel =
        ActionBarViewModelFactory.Factory.create(
            ActionBarViewModel::class.java,
            MutableCreationExtras().apply { this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] = App(Graph(executor)) }
        )

    @Test
    fun theBarLoadsTheFlaggedSetAndMarksTheChosenEntry() {
        val viewModel = viewModel(executor(true, "Variation1"))

        viewModel.load()
        val items = (viewModel.state.value as ActionBarState.Content).items
        assertEquals(listOf("home", "markets", "promotions", "my_orders", "my_profile"), items.map { it.id })

        viewModel.select(items[1], resetStack = false)
        val selected = (viewModel.state.value as ActionBarState.Content).items.filter { it.selected }.map { it.id }
        assertEquals(listOf("markets"), selected)
    }

    @Test
    fun aFailedFlagReadTurnsTheBarToError() {
        val viewModel = viewModel(executor(true, null, failure = IllegalStateException("no flags")))

        viewModel.load()

        assertEquals(ActionBarState.Error, viewModel.state.value)
    }

    @Test
    fun onlyAnEnabledVariation1FlagGivesTheMarketSet() = runBlocking {
        val repository = IconAccessRepository()
        fun iconIds(enabled: Boolean, variation: String?) = runBlocking {
            GetActionBarIcons(FlagServiceImpl(executor(enabled, variation)), repository).getIcons().map { it.id }
        }
        val default = listOf("home", "promotions", "my_orders", "my_profile")

        assertEquals(default, iconIds(false, "Variation1"))
        assertEquals(default, iconIds(true, "Control"))
        assertEquals(List(2) { "home-qc-bottom-experiment" }, asked)

        // A flag once read is answered from the service's cache.
        val service = FlagServiceImpl(executor(true, "Variation1"))
        GetActionBarIcons(service, repository).getIcons()
        GetActionBarIcons(service, repository).getIcons()
        assertEquals(3, asked.size)
    }
}
