@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.groceries_best_seller_sections

import com.renretix.groceries_best_seller_sections.businesslogic.tracking.TrackingEventNames
import com.renretix.groceries_best_seller_sections.businesslogic.usecases.GetBestSellers
import com.renretix.groceries_best_seller_sections.extensions.toDomainModel
import com.renretix.groceries_best_seller_sections.services.apiclient.ShopDetailBffClient
import com.renretix.groceries_best_seller_sections.services.datasource.ShopDetailBffRemoteDataSourceImpl
import com.renretix.groceries_best_seller_sections.services.repositories.BestSellerCategoriesResult
import com.renretix.groceries_best_seller_sections.services.repositories.BestSellersCategoryRepositoryImpl
import com.renretix.testing.retrofitOn
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A vendor's best sellers: shopdetail/{vendorId} (ShopDetailBffClient -> remote data source -> repository ->
 * GetBestSellers) answers the BEST_SELLER group; an empty group is no result and a failed call a failure.
 */
class BestSellersTest {

    private val server = MockWebServer()
    private val getBestSellers = run {
        val retrofit = retrofitOn(server)
        GetBestSellers(BestSellersCategoryRepositoryImpl(ShopDetailBffRemoteDataSourceImpl(retrofit.create(ShopDetailBffClient::class.java))))
    }

    @After
    fun tearDown() = server.shutdown()

    private fun group(type: String, items: String) =
        """{"type":"$type","footer":"See all","title":"Top","items":[$items],""" +
            """"tracking":{"shown":[{"event":"Swimlane.Shown","data":{"section":"top"}}]}}"""

    private val item =
        """{"name":"Milk","image":"m.png","action":"open","requiresAgeCheck":false,"legacyCategoryId":7,"tracking":{}}"""

    @Test
    fun `the vendor's best seller group is answered with its items and tracking`() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"categories":[${group("OFFERS", item)},${group("BEST_SELLER", item)}]}"""))

        val result = getBestSellers(42L)

        assertEquals("/shopdetail/42", server.takeRequest().path)
        val group = (result as BestSellerCategoriesResult.Success).categoryGroup
        assertEquals("BEST_SELLER", group.type)
        assertEquals("See all", group.footerTitle)
        assertEquals(listOf("Milk"), group.items.map { it.name })
        assertEquals(7L, group.items[0].legacySectionId)
        // The backend's event name is matched whatever its case; a name it doesn't know is UNKNOWN.
        val shown = group.toDomainModel("shown")
        assertEquals(TrackingEventNames.SWIMLANE_SHOWN, shown.event)
        assertEquals("top", shown.data["section"])
        assertEquals(TrackingEventNames.UNKNOWN, group.toDomainModel("clicked").event)
    }

    @Test
    fun `an empty or missing best seller group is no result, and a failed call a failure`() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"categories":[${group("BEST_SELLER", "")}]}"""))
        server.enqueue(MockResponse().setBody("""{"categories":[${group("OFFERS", item)}]}"""))
        server.enqueue(MockResponse().setResponseCode(503))

        assertEquals(BestSellerCategoriesResult.NoResult, getBestSellers(1L))
        assertEquals(BestSellerCategoriesResult.NoResult, getBestSellers(1L))
        val failed = getBestSellers(1L)
        assertTrue(failed is BestSellerCategoriesResult.Failed)
        assertEquals(503, (failed as BestSellerCategoriesResult.Failed).serviceError.remoteCode)
    }
}
