@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.new_verticals_home

import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.renretix.alchemist.bus.BusEvent
import com.renretix.alchemist.bus.EventBusImpl
import com.renretix.commons.properties.UserProperties
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.new_verticals_home.businesslogic.managers.ShopListFilterSelectionManager
import com.renretix.new_verticals_home.businesslogic.managers.implementation.ShopListFilterSelectionManagerImpl
import com.renretix.new_verticals_home.businesslogic.usecases.GetFiltersComponent
import com.renretix.new_verticals_home.businesslogic.viewmodels.ShopListFiltersViewModel
import com.renretix.new_verticals_home.services.repositories.ShopListFiltersRepository
import com.renretix.new_verticals_home.utils.LoggingHandler
import com.renretix.new_verticals_home.view.bottomsheet.FiltersBottomSheetDialog
import com.renretix.new_verticals_home.view.event.ViewState
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.emptyFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * The filters sheet's apply link: the filters picked on the sheet (kept by the shop list's filter
 * selection manager, the values of one group joined by '|') are added to the link's own query as
 * one filterQuery parameter of "group:values" pairs, the form the shop list sends as its
 * selectedFilters.
 */
@RunWith(RobolectricTestRunner::class)
class ShopListFilterQueryTest {

    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val owner = object : LifecycleOwner {
        private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    private val repository = object : ShopListFiltersRepository {
        override fun fetchFiltersComponent(businessType: String, hash: String?) = emptyFlow<Nothing>()
    }

    private lateinit var viewModel: ShopListFiltersViewModel

    @Before
    fun start() {
        // As NewVerticalsHome's view model module gives the filters view model its selection.
        PeyaGlobalContext.start(koinApplication {
            modules(module { factory<ShopListFilterSelectionManager> { ShopListFilterSelectionManagerImpl() } })
        })
        viewModel = ShopListFiltersViewModel(
            GetFiltersComponent(repository),
            LoggingHandler(fake<ReportHandlerInterface>(), fake<LocationDataRepository>(), fake<UserProperties>()),
            EventBusImpl(owner),
        )
    }

    @After
    fun stop() = PeyaGlobalContext.stop()

    private fun applyLink() = BusEvent.DeepLinkEvent("renretix://shop_list?bt=groceries&closeModal=true&applyFilters=true")

    @Test
    fun `the picked filters are added to the apply link as one filterQuery of group-values pairs`() {
        viewModel.filterManager.applyFilter(param = "brand", value = "7")
        viewModel.filterManager.applyFilter(param = "brand", value = "9")
        viewModel.filterManager.applyFilter(param = "category", value = "2")

        viewModel.buildFilterQuery(applyLink())

        assertEquals(
            ViewState.FilterQuery("bt=groceries&closeModal=true&applyFilters=true&filterQuery=brand:7|9,category:2"),
            viewModel.state.value,
        )
    }

    @Test
    fun `a filter picked and dropped again leaves no trace in the query`() {
        viewModel.filterManager.applyFilter(param = "brand", value = "7")
        viewModel.filterManager.applyFilter(param = "category", value = "2")
        viewModel.filterManager.removeFilter(param = "category", value = "2")

        viewModel.buildFilterQuery(applyLink())

        assertEquals(
            ViewState.FilterQuery("bt=groceries&closeModal=true&applyFilters=true&filterQuery=brand:7"),
            viewModel.state.value,
        )
    }

    @Test
    fun `the filters sheet can be built again by the system, as when its screen is recreated`() {
        // A recreated sheet is built through its empty constructor; its arguments come back with it.
        val sheet = FragmentFactory().instantiate(javaClass.classLoader!!, FiltersBottomSheetDialog::class.java.name)
        assertTrue(sheet is FiltersBottomSheetDialog)
    }
}
