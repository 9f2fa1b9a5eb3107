package com.renretix.food_discovery

import com.renretix.routing.AppLinksOnTheApp
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The pre-search's navigator link (renretix://food_discovery/product-qc-pre-search) through the app's service router:
 * its handler asks the search navigator, for the user's point, which search the pre-search opens, and gives that link;
 * a shop's products are searched in that shop, and a shop the navigator doesn't know gives no link.
 */
class ProductQCPreSearchLinkTest : AppLinksOnTheApp() {

    @Test
    fun theNavigatorLinkGivesTheSearchOfTheBusinessTypeOrOfTheShop() = runBlocking {
        val router = koin().get<DeeplinkServiceRouter>()
        assertEquals(
            "renretix://food_discovery/search-vertical?businessType=RESTAURANT&origin=home",
            router("renretix://food_discovery/product-qc-pre-search?businessType=RESTAURANT&origin=home", String::class.java),
        )
        assertEquals(
            "renretix://food_discovery/search-products-qc?vendorId=201&businessType=GROCERIES&origin=shop",
            router("renretix://food_discovery/product-qc-pre-search?businessType=GROCERIES&origin=shop&vendorId=201", String::class.java),
        )
        assertEquals(null, router("renretix://food_discovery/product-qc-pre-search?businessType=GROCERIES&origin=shop&vendorId=999", String::class.java))
        // A link ending in "&" gives the same search.
        assertEquals(
            "renretix://food_discovery/search-vertical?businessType=RESTAURANT&origin=home",
            router("renretix://food_discovery/product-qc-pre-search?businessType=RESTAURANT&origin=home&", String::class.java),
        )
    }
}
