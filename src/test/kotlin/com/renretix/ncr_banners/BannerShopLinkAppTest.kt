package com.renretix.ncr_banners

import com.renretix.ncr_banners.deeplinks.BrandedSectionDeeplinkHandler
import com.renretix.routing.AppLinksOnTheApp
import com.renretix.shopdetail.ShopDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A branded banner's link as the shop list builds it (BrandedSectionDeeplinkHandler.assembleUrl, renretix://ncr/
 * bannerDetail), resolved by the app's router over the loaders the feature modules add: its handler loads the shop and
 * opens it first through the app's internal shop link (internal-renretix://shop_detail/{id}), which the shop link
 * handler turns into the legacy shop link (renretix://shop_detail_legacy/{id}) that opens the shop detail. One test:
 * ShopListDI keeps the first app's loader list.
 */
class BannerShopLinkAppTest : AppLinksOnTheApp() {

    @Test
    fun `a banner's link opens its shop first`() {
        val opened = open(BrandedSectionDeeplinkHandler.assembleUrl(102, "b-1", "shop_list"))

        assertEquals(ShopDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("102", opened.extras?.get("extra_shop_id").toString())
    }
}
