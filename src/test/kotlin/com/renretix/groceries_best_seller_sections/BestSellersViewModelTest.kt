@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.groceries_best_seller_sections

import android.os.Looper
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.groceries_best_seller_sections.businesslogic.tracking.BackendTrackingHelperImpl
import com.renretix.groceries_best_seller_sections.businesslogic.tracking.DecorateAndTrackEvents
import com.renretix.groceries_best_seller_sections.businesslogic.tracking.TrackingDecoratorImpl
import com.renretix.groceries_best_seller_sections.businesslogic.tracking.TrackingManager
import com.renretix.groceries_best_seller_sections.businesslogic.usecases.GetBestSellers
import com.renretix.groceries_best_seller_sections.businesslogic.viewmodels.BestSellersCategoriesViewModel
import com.renretix.groceries_best_seller_sections.services.apiclient.ShopDetailBffClient
import com.renretix.groceries_best_seller_sections.services.datasource.ShopDetailBffRemoteDataSourceImpl
import com.renretix.groceries_best_seller_sections.services.repositories.BestSellersCategoryRepositoryImpl
import com.renretix.groceries_best_seller_sections.view.uimodels.BestSellersUiState
import com.renretix.models.agevalidation.AgeValidationDataSource
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.testing.appLocationData
import com.renretix.testing.retrofitOn
import java.lang.reflect.Proxy
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The best sellers swimlane as its view model runs it (the chain of BestSellersTest, the section's backend tracking as
 * its Koin decorators module builds it): the loaded categories, the swipe with its position, and a category click
 * that opens the category, or the age check when the user isn't known to be of age.
 */
@RunWith(RobolectricTestRunner::class)
class BestSellersViewModelTest {

    private val server = MockWebServer()
    private val sent = mutableListOf<Pair<String, Map<String, Any?>>>()
    private var adult = false

    private val locationData: LocationDataRepository = appLocationData()

    private val viewModel = run {
        val retrofit = retrofitOn(server)
        val trackingManager = object : TrackingManager {
            override fun sendEvent(eventName: String, data: Map<String, Any?>) { sent += eventName to data }
        }
        BestSellersCategoriesViewModel(
            DispatcherType.IO,
            GetBestSellers(BestSellersCategoryRepositoryImpl(ShopDetailBffRemoteDataSourceImpl(retrofit.create(ShopDetailBffClient::class.java)))),
            locationData,
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ShopDataRepository::class.java)) { _, _, _ -> null } as ShopDataRepository,
            object : AgeValidationDataSource {
                override fun isAdultUser(ageRestriction: com.renretix.models.models.location.AgeRestriction?) = adult
            },
            DecorateAndTrackEvents(BackendTrackingHelperImpl(trackingManager, TrackingDecoratorImpl()))
        )
    }

    @After
    fun tearDown() = server.shutdown()

    private fun idle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.uiState.value != null) return
            Thread.sleep(50)
        }
    }

    @Test
    fun `the swimlane shows the vendor's categories, tracks a swipe with its position and opens a clicked category`() {
        server.enqueue(MockResponse().setBody(
            """{"categories":[{"type":"BEST_SELLER","footer":"See all","title":"Top","items":[""" +
                """{"name":"Wine","image":"w.png","action":"open","requiresAgeCheck":true,"legacyCategoryId":9,""" +
                """"tracking":{"CLICK":[{"event":"section_details.clicked","data":{"item":"wine"}}]}}],""" +
                """"tracking":{"SWIPE":[{"event":"swimlane.swiped","data":{"section":"top"}}]}}]}"""
        ))
        locationData.setSelectedCountry(Country().apply { code = "uy" })

        viewModel.initialize(42L)
        idle()

        val state = viewModel.uiState.value as BestSellersUiState.Success
        assertEquals("Top", state.title)
        val wine = state.categoriesItems.single()

        viewModel.trackSwimlaneSwiped(3)
        assertEquals("swimlane.swiped", sent.single().first)
        assertEquals(mapOf("section" to "top", "position" to 3), sent.single().second)

        // Not known to be of age: the age check opens for a restricted category, and no click is tracked.
        viewModel.onCategoryClicked(wine)
        shadowOf(Looper.getMainLooper()).idle()
        val check = viewModel.onViewInteraction.value as BestSellersCategoriesViewModel.ViewInteraction.ShowAgeValidationModal
        assertEquals(9L, check.data.sectionId)
        assertEquals(1, sent.size)

        adult = true
        viewModel.onCategoryClicked(wine)
        shadowOf(Looper.getMainLooper()).idle()
        val open = viewModel.onViewInteraction.value as BestSellersCategoriesViewModel.ViewInteraction.NavigateToCategory
        assertEquals("Wine", open.data.title)
        assertTrue(open.data.requiresAgeCheck)
        assertEquals("section_details.clicked" to mapOf<String, Any?>("item" to "wine"), sent.last())
    }

    @Test
    fun `a failed call shows the failed state`() {
        server.enqueue(MockResponse().setResponseCode(500))

        viewModel.initialize(42L)
        idle()

        assertEquals(BestSellersUiState.Failed, viewModel.uiState.value)
    }
}
