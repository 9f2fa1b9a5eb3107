package com.renretix.vouchers

import com.google.gson.Gson
import com.renretix.commons.flows.courier.CourierFlows
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.deeplinks.DeepLinkType
import com.renretix.models.models.location.City
import com.renretix.vouchers.delivery.utils.CouponMapper
import com.renretix.vouchers.delivery.utils.UiUtils
import com.renretix.vouchers.delivery.utils.toDetailsModel
import com.renretix.vouchers.domain.model.Coupon
import com.renretix.vouchers.domain.model.v2.CouponV2
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The rules the coupon screens rest on: how a service coupon (legacy and V2) becomes a list row and a
 * details model, and where the details' use-coupon button leads.
 */
@RunWith(RobolectricTestRunner::class)
class CouponMapperTest {

    private val gson = Gson()

    private fun legacy(json: String): Coupon = gson.fromJson(json, Coupon::class.java)

    private fun v2(json: String): CouponV2 = gson.fromJson(json, CouponV2::class.java)

    private fun v2Coupon(view: String, shoplist: String = "null", cities: String = "null") = v2(
        """{"id":4,"tracking":{"campaign_id":"c-9","is_redemption":true,"peya_pays":false},
           "description":{"title":"Pizza night","code":"PIZZA"},
           "discount":{"MOV":300.0,"type":"PERCENTAGE","max":150.0,"amount":20.0,"currency":"$"},
           "view":$view,"shoplist":$shoplist,"cities":$cities,"expiry_date_timestamp":1900000000000}"""
    )

    private fun locationIn(cityId: Long): LocationDataRepository =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocationDataRepository::class.java)) { _, m, _ ->
            if (m.name == "getSelectedCity") City().apply { id = cityId } else null
        } as LocationDataRepository

    private val courierFlows: CourierFlows =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CourierFlows::class.java)) { _, _, _ -> null } as CourierFlows

    @Test
    fun `a legacy fixed-amount coupon becomes a row keyed by its code with the currency before the amount`() {
        val row = CouponMapper.mapCoupon(
            legacy(
                """{"id":5,"isRedemption":false,"value":"HOLA10","restaurants":[],"title":"Ten off","curreny":"$","campaignId":"camp",
                   "attributes":{"CountryId":3,"PeyaPays":true,"DiscountType":"VALUE","DiscountAmount":150.0}}"""
            )
        )

        assertEquals("HOLA10", row.identifierData.value)
        assertEquals("VALUE", row.identifierData.discountType)
        assertEquals("$150", row.benefitText)
        assertTrue(row.trackingData.peyaPays)
        assertEquals("camp", row.trackingData.campaignID)
    }

    @Test
    fun `a percentage coupon reads as a percentage and free shipping carries no benefit text`() {
        val percentage = CouponMapper.mapCoupon(
            legacy("""{"id":1,"isRedemption":false,"value":"P","restaurants":[],"attributes":{"CountryId":3,"PeyaPays":false,"DiscountType":"PERCENTAGE","DiscountAmount":20.0}}""")
        )
        val shipping = CouponMapper.mapCoupon(
            legacy("""{"id":2,"isRedemption":false,"value":"S","restaurants":[],"attributes":{"CountryId":3,"PeyaPays":false,"DiscountType":"FREE_SHIPPING"}}""")
        )

        assertEquals("20%", percentage.benefitText)
        assertEquals("", shipping.benefitText)
    }

    @Test
    fun `a V2 coupon is keyed by its description's code and its single vertical names the row`() {
        val row = CouponMapper.mapCouponV2(
            v2Coupon("""{"image":null,"partners":[],"verticals":[{"id":2,"name":"Groceries","image":"groceries.png"}]}""")
        )

        assertEquals("PIZZA", row.identifierData.value)
        assertEquals(4L, row.identifierData.id)
        assertEquals("Groceries", row.titleVertical)
        assertEquals("groceries.png", row.image)
        assertEquals("20%", row.benefitText)
    }

    @Test
    fun `the details' fake channel keeps only the partners that deliver when some do`() {
        val details = v2Coupon(
            """{"partners":[{"name":"A","delivers":true,"id":1},{"name":"B","delivers":false,"id":2}],"verticals":[]}"""
        ).toDetailsModel(RuntimeEnvironment.getApplication())

        val channel = details.legacyFakeChannel!!
        assertEquals(listOf("A"), channel.partners.map { it.name })
        assertTrue(channel.hasValidShops)
        assertEquals("PIZZA", details.detailsTrackingData.code)
        assertEquals("redemption_shop", details.detailsTrackingData.couponType)
        assertFalse(details.isOnlinePayment)
    }

    @Test
    fun `a coupon for other cities is out of range before any other action`() {
        val details = v2Coupon(
            """{"partners":[{"name":"A","delivers":true,"id":1}],"verticals":[]}""",
            cities = """[{"id":10,"name":"Montevideo"}]"""
        ).toDetailsModel(RuntimeEnvironment.getApplication())

        val action = UiUtils.resolveVoucherNavigation(details, locationIn(99L), null, courierFlows, Session())

        assertEquals("OUT_OF_RANGE_ERROR", action.type)
    }

    @Test
    fun `a multiple shop list offers one selector for each vertical the map names`() {
        val details = v2Coupon(
            """{"partners":[],"verticals":[{"id":1,"name":"Food","image":"food.png"},{"id":2,"name":"Pharmacy","image":"ph.png"}]}""",
            shoplist = """{"type":"MULTIPLE","verticals_map":{"2":"renretix://pharmacy"}}"""
        ).toDetailsModel(RuntimeEnvironment.getApplication())

        val action = UiUtils.resolveVoucherNavigation(details, locationIn(10L), null, courierFlows, Session())

        assertEquals("MULTIPLE", action.type)
        assertEquals(1, action.selectorData.size)
        assertEquals("Pharmacy", action.selectorData[0].title)
        assertEquals("renretix://pharmacy", action.selectorData[0].deeplink)
        assertEquals("ph.png", action.selectorData[0].imageUrl)
    }

    @Test
    fun `a coupon with no shop list sends the user to the coupon channel through the session`() {
        val session = Session()
        val details = v2Coupon("""{"own_delivery":true,"partners":[],"verticals":[]}""").toDetailsModel(RuntimeEnvironment.getApplication())

        val action = UiUtils.resolveVoucherNavigation(details, locationIn(10L), null, courierFlows, session)

        assertEquals("GO_TO_CHANNEL", action.type)
        assertTrue(session.channelFromMyData.hasToGoToChannelActivity())
        assertEquals("cupon", session.channelFromMyData.channelSlugName)
        assertEquals(DeepLinkType.DEEPLINK_FILTER_RESULTS, session.deepLink!!.type)
        assertTrue(session.deepLink!!.isOwnDelivery)
        assertNull(action.fakeChannelUIModel)
    }
}
