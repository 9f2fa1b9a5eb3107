package com.renretix.shoplist

import android.os.Looper
import com.renretix.models.shop.dto.Point
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.shoplist.businesslogic.entities.pickup.Coordinate
import com.renretix.shoplist.businesslogic.entities.pickup.Distance
import com.renretix.shoplist.businesslogic.entities.pickup.Duration
import com.renretix.shoplist.businesslogic.entities.pickup.PickUpShop
import com.renretix.shoplist.businesslogic.entities.pickup.PickupDistance
import com.renretix.shoplist.businesslogic.tracking.PickUpTrackingManager
import com.renretix.shoplist.businesslogic.viewmodels.PickUpMapViewModel
import com.renretix.shoplist.di.getPickUpMapModule
import com.renretix.shoplist.services.datasource.pickup.CurrentPointDataSource
import com.renretix.shoplist.services.datasource.pickup.PickUpLocalDataSource
import com.renretix.shoplist.services.datasource.pickup.PickUpRemoteDataSource
import com.renretix.shoplist.services.datasource.pickup.impl.PickUpLocalDataSourceImpl
import com.renretix.shoplist.view.uimodels.CurrentPointUiModel
import com.renretix.shoplist.view.uimodels.PickUpMapUiEvent
import com.renretix.shoplist.view.uimodels.PickUpMapUiModel
import com.renretix.shoplist.view.uimodels.PickUpShopUiModel
import com.renretix.shoplist.view.utils.mapper.UiModelMapper
import com.renretix.shoplist.view.utils.mapper.UiModelMapperImpl
import com.renretix.shoplist.view.utils.resource.PickUpTextProvider
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The pick-up map's view model as the shop list's pick-up module builds it (manager, use cases and
 * repository over the pick-up sources): a map opened from a link searches around the link's point,
 * one opened from the list around the user's point; taps select a shop or hide its card; closing
 * clears the stored shops and leaves the map.
 */
@RunWith(RobolectricTestRunner::class)
class PickUpMapViewModelTest {

    private val here = Coordinate(lat = -34.90, lng = -56.16)
    private val asked = mutableListOf<Coordinate>()
    private val sent = mutableListOf<String>()
    private val local = PickUpLocalDataSourceImpl()
    private val shops = listOf(
        PickUpShop(
            id = 7L, name = "Pizzeria", logo = "p.png", coordinate = Coordinate(-34.91, -56.17),
            businessType = "RESTAURANT", distance = Distance("300 m", 300), duration = Duration("4 min", 240L),
            generalScore = 4.5, preparationTime = 15
        )
    )

    private val remote = object : PickUpRemoteDataSource {
        override suspend fun getPartnerByDistance(
            countryId: Long, point: Coordinate, businessType: String, offset: Int, max: Int?
        ): PickupDistance {
            asked += point
            return PickupDistance(total = shops.size, data = shops)
        }
    }

    private val current = object : CurrentPointDataSource {
        override suspend fun getCurrentPoint(): Point = throw UnsupportedOperationException()
        override suspend fun getCurrentCoordinate(): Coordinate = here
        override fun getCountryId(): Long = 1L
    }

    private inline fun <reified T> recorder(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            sent += m.name
            if (m.returnType == String::class.java) m.name else null
        } as T

    private val koin = startKoin {
        modules(
            getPickUpMapModule(),
            module(override = true) {
                factory<PickUpRemoteDataSource> { remote }
                factory<CurrentPointDataSource> { current }
                single<PickUpLocalDataSource> { local }
                factory<UiModelMapper> { UiModelMapperImpl(recorder<ImageUrlProvider>()) }
                factory<PickUpTrackingManager> { recorder() }
                factory<PickUpTextProvider> { recorder() }
            }
        )
    }.koin

    @After
    fun tearDown() = stopKoin()

    private fun PickUpMapViewModel.events(): MutableList<PickUpMapUiEvent> =
        mutableListOf<PickUpMapUiEvent>().also { list -> mapUiEvent.observeForever { list += it } }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aMapOpenedFromALinkShowsThePickUpShopsAroundTheLinksPoint() {
        val viewModel = koin.get<PickUpMapViewModel>()
        val events = viewModel.events()

        viewModel.init(PickUpMapUiModel("RESTAURANT", "peya://pickup?bt=RESTAURANT", -34.80, -56.10))
        idle()

        assertEquals(listOf(Coordinate(-34.80, -56.10)), asked)
        assertEquals(PickUpMapUiEvent.Loading(true), events[0])
        assertEquals(PickUpMapUiEvent.Loading(false), events[1])
        val points = (events[2] as PickUpMapUiEvent.Points).data
        assertEquals(listOf(7L), points.filterIsInstance<PickUpShopUiModel>().map { it.id })
        assertEquals(1, points.filterIsInstance<CurrentPointUiModel>().size)
        assertTrue("sendMapLoaded" in sent)
    }

    @Test
    fun aMapOpenedWithoutALinkSearchesAroundTheUsersPoint() {
        val viewModel = koin.get<PickUpMapViewModel>()

        viewModel.init(PickUpMapUiModel(businessType = "RESTAURANT"))
        idle()

        assertEquals(listOf(here), asked)
    }

    @Test
    fun tappingAShopShowsItsCardTappingItAgainKeepsItAndTappingElsewhereHidesIt() {
        val viewModel = koin.get<PickUpMapViewModel>()
        val events = viewModel.events()
        viewModel.init(PickUpMapUiModel("RESTAURANT", "peya://pickup", -34.80, -56.10))
        idle()
        val points = (events.last() as PickUpMapUiEvent.Points).data
        val shop = points.filterIsInstance<PickUpShopUiModel>().single()

        viewModel.onPointClicked(shop)
        assertEquals(PickUpMapUiEvent.PointClicked(shop), events.last())
        assertTrue("sendMapShopClicked" in sent)

        viewModel.onPointClicked(shop)
        assertEquals(PickUpMapUiEvent.Hide(true), events.last())

        viewModel.onPointClicked(points.filterIsInstance<CurrentPointUiModel>().single())
        assertEquals(PickUpMapUiEvent.Hide(false), events.last())
    }

    @Test
    fun closingClearsTheStoredShopsAndLeavesTheMap() {
        val viewModel = koin.get<PickUpMapViewModel>()
        val events = viewModel.events()
        viewModel.init(PickUpMapUiModel("RESTAURANT", "peya://pickup", -34.80, -56.10))
        idle()

        viewModel.onClosePickUpMap()
        idle()

        assertEquals(PickUpMapUiEvent.Navigate(fromDeepLink = true), events.last())
        assertTrue("sendMapClosed" in sent)
        assertEquals(0, kotlinx.coroutines.runBlocking { local.count() })
    }
}
