@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.vouchers

import com.renretix.vouchers.domain.actions.GetCoupons
import com.renretix.vouchers.domain.actions.ReserveCoupon
import com.renretix.vouchers.domain.actions.v2.GetCouponDetailsV2
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The vouchers' use cases as the vouchers module builds them: the user's coupons, reserving a code and a
 * coupon's details, asked of the app's ApiClient against a MockWebServer.
 */
class VouchersServiceTest : VouchersOnMockServer() {

    @Test
    fun `the user's coupons are asked for with the user's token and split into available and unavailable`() {
        server.enqueue(MockResponse().setBody(
            """{"availables":[{"id":5,"isRedemption":false,"value":"HOLA10"}],"unavailables":[{"id":6,"isRedemption":true,"value":"OLD"}]}"""
        ))

        val coupons = runBlocking { get<GetCoupons>()(12L) }

        val request = server.takeRequest()
        assertEquals("token-1", request.getHeader("Authorization"))
        assertEquals("/vouchers/byUser?userId=77&countryId=3&restaurantId=12", request.path)
        assertEquals(listOf("HOLA10"), coupons.availableCoupons.map { it.value })
        assertEquals(listOf(6L), coupons.unavailableCoupons.map { it.id })
    }

    @Test
    fun `reserving a code sends both device ids and the user's location as one point`() {
        server.enqueue(MockResponse().setBody("""{"id":9,"isRedemption":false,"value":"PROMO"}"""))

        val coupon = runBlocking { get<ReserveCoupon>()("PROMO") }

        val path = server.takeRequest().path!!
        assertTrue(path, path.startsWith("/vouchers/reserve?userId=77&countryId=3&code=PROMO&deviceId=device-1&deviceIdLegacy=legacy-1"))
        assertTrue(path, path.endsWith("point=-34.9%2C-56.16") || path.endsWith("point=-34.9,-56.16"))
        assertEquals(9L, coupon.id)
    }

    @Test(expected = retrofit2.HttpException::class)
    fun `a coupon code the gateway does not know fails the details call`() {
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"errors":["not found"]}"""))

        runBlocking { get<GetCouponDetailsV2>()("NOPE") }
    }
}
