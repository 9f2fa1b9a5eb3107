package com.renretix.pharma_product_detail

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.pharma_product_detail.view.activities.ProductDetailCampaignActivity
import com.renretix.pharma_product_detail.view.activities.productDetail.ComposeProductDetailActivity
import com.renretix.routing.AppLinksOnTheApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.URL

/**
 * The pharmacy product page's link (renretix://pharma/productConfiguration, PharmaProductDetailDeeplinkHandler)
 * through the app's router: it opens ComposeProductDetailActivity, which starts the shop's cart and shows the
 * product's page as the stand-in answers it; its footer's "Add to cart" puts the product in that cart through the
 * footer's action handler; the quick-commerce link to the same page (renretix://qc/productDetail,
 * QCProductDetailDeeplinkHandler) shows a product whose mix-and-match card (the stand-in's campaign) opens, from its
 * button, the sheet that loads the campaign's page of products. The campaign link (renretix://qc/productDetailCampaigns,
 * ProductDetailCampaignsDeeplinkHandler) opens ProductDetailCampaignActivity on the advertised product's campaigns;
 * when it could not load them (no connection), its error page's "Try again" loads them.
 * Runs in surefire's app-tests execution.
 */
class PharmaProductPageLinkTest : AppLinksOnTheApp() {

    @Test
    fun theProductLinkShowsTheProductAndAddToCartPutsItInTheShopsCart() {
        BaseInitializedActivity.initialized = true
        val page = productPage(ComposeProductDetailActivity::class.java, "renretix://pharma/productConfiguration?productSku=3101&vendorId=201",
            listOf("Mineral water 2 l", "Still.", "$ 75.0", "Add to cart"))

        tap(page, "Add to cart")
        assertEquals(mapOf(3101L to 1), shopsCart(201))
        BaseInitializedActivity.initialized = false
    }

    @Test
    fun theMixAndMatchCardsButtonOpensTheSheetOfTheCampaignsProducts() {
        BaseInitializedActivity.initialized = true
        val intent = open("renretix://qc/productDetail?productSku=1202&vendorId=101")
        val page = Robolectric.buildActivity(ComposeProductDetailActivity::class.java, intent).setup().get()
        idleUntil("the mix-and-match card", seen = { texts(page) }) { texts(page).takeIf { "See products" in it } }

        tap(page, "See products")
        val loaded = idleUntil("the campaign's page") { webViewIn(page.window.decorView)?.let { shadowOf(it).lastLoadedUrl } }
        assertTrue(loaded, URL(loaded).readText().contains("Ham and cheese empanada"))
        BaseInitializedActivity.initialized = false
    }

    private fun webViewIn(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webViewIn(group.getChildAt(it)) } }

    @Test
    fun theCampaignLinkShowsTheProductsCampaigns() {
        BaseInitializedActivity.initialized = true
        val intent = open("renretix://qc/productDetailCampaigns?data=1202")
        assertEquals(ProductDetailCampaignActivity::class.java.name, intent.component!!.className)

        val page = Robolectric.buildActivity(ProductDetailCampaignActivity::class.java, intent).setup().get()
        idleUntil("the campaign page") { texts(page).takeIf { "3x2" in it } }
        assertTrue(texts(page).toString(), texts(page).containsAll(listOf("Ham and cheese empanada", "3x2", "Take 3 ham and cheese empanadas, pay 2.")))
        BaseInitializedActivity.initialized = false
    }

    @Test
    fun theCampaignPagesTryAgainLoadsTheCampaignOnceTheConnectionIsBack() {
        BaseInitializedActivity.initialized = true
        val intent = open("renretix://qc/productDetailCampaigns?data=1202")
        online(false)
        val page = Robolectric.buildActivity(ProductDetailCampaignActivity::class.java, intent).setup().get()
        idleUntil("the error page") { texts(page).takeIf { "Try again" in it } }

        online(true)
        tap(page, "Try again")
        idleUntil("the campaign page", seen = { texts(page) }) { texts(page).takeIf { "3x2" in it } }
        BaseInitializedActivity.initialized = false
    }

    private fun online(connected: Boolean) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
            .also { if (connected) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }
}
