package com.renretix.models

import com.google.gson.Gson
import com.renretix.models.enums.HomeType
import com.renretix.models.results.ShopListResult
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The home layout a shop-list response gives: a launcher for several verticals, a vertical list for
 * one vertical or for shops without verticals, and the empty state for neither.
 */
class HomeTypeTest {

    private fun homeTypeOf(json: String) = HomeType.getHomeType(Gson().fromJson(json, ShopListResult::class.java))

    @Test
    fun homeTypeFollowsVerticalsThenShops() {
        assertEquals(HomeType.LAUNCHER, homeTypeOf("""{"verticals":[{"id":"restaurant"},{"id":"groceries"}]}"""))
        assertEquals(HomeType.VERTICAL_LIST, homeTypeOf("""{"verticals":[{"id":"restaurant"}]}"""))
        assertEquals(HomeType.VERTICAL_LIST, homeTypeOf("""{"verticals":[],"list":{"total":1,"data":[{"id":7}]}}"""))
        assertEquals(HomeType.EMPTY, homeTypeOf("""{"list":{"total":0,"data":[]}}"""))
    }
}
