package com.renretix.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.renretix.home.filter.UserRestaurantFilterPreference
import com.renretix.home.model.ChannelForRefine
import com.renretix.home.model.PaymentMethodForRefine
import com.renretix.home.model.RestaurantsForFilterQueryParameters
import com.renretix.home.model.SortingOption
import com.renretix.models.results.PagingManager
import com.renretix.payment.utils.SpreedlyUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The shop list's filters and sorting, as the query sent for the shops. */
@RunWith(RobolectricTestRunner::class)
class ShopListFilterPreferenceTest {

    private val parameters = RestaurantsForFilterQueryParameters.Builder()
        .setPoint("-34.9,-56.1")
        .setCountryId(1L)
        .setArea(0L)
        .build()
        .also { it.verticalBusinessType = "RESTAURANT" }

    private fun paymentMethod(id: Long) =
        Gson().fromJson("{\"paymentMethodId\":$id}", PaymentMethodForRefine::class.java)

    /** The second page of ten shops. */
    private val paging = Proxy.newProxyInstance(
        PagingManager::class.java.classLoader, arrayOf(PagingManager::class.java)
    ) { _, method, _ -> if (method.name == "getOffset") 20 else 10 } as PagingManager

    @Test
    fun noFilterAsksForThePointTheCountryAndTheVerticalOnly() {
        val query = UserRestaurantFilterPreference(parameters, null).createQueryMap()

        assertEquals("-34.9,-56.1", query["point"])
        assertEquals("1", query["country"])
        assertEquals("RESTAURANT", query["businessType"])
        assertEquals("true", query["withFilters"])
        assertFalse(query.containsKey("sortBy"))
        assertFalse(query.containsKey("channels"))
        assertFalse(query.containsKey("offset"))
    }

    @Test
    fun channelsBecomeTheirQueryParameters() {
        val preference = UserRestaurantFilterPreference(parameters, paging)
        preference.setAllOnlinePaymentMethodsAvailable("1,2")
        preference.setSelectedChannels(
            listOf(
                ChannelForRefine(3, "Express", "express", ""),
                ChannelForRefine(4, "Late night", "late", ""),
                ChannelForRefine(7, "Favourites", "favorites", ""),
                ChannelForRefine(9, "Discounts", "discount", ""),
                ChannelForRefine(10, "Online payment", "online_payment", ""),
            )
        )
        preference.setSelectedPaymentMethods(listOf(paymentMethod(8)))

        val query = preference.createQueryMap()

        assertEquals("3,4", query["channels"])
        assertEquals("true", query["onlyFavorites"])
        assertEquals("true", query["withDiscount"])
        // The online-payment channel asks for every online method; the chosen methods are added.
        assertEquals("1,2,8", query["paymentMethods"])
        assertEquals("20", query["offset"])
        assertEquals("10", query["max"])
        assertTrue(preference.hasFilterSelected())
    }

    @Test
    fun sortingCountsOnlyWhenItIsNotTheDefault() {
        val default = SortingOption("Suggested", true, null, "default")
        val preference = UserRestaurantFilterPreference(parameters, null)
        preference.setSelectedSortingOption(SortingOption("Suggested", false, null, "default"))

        assertFalse(preference.hasSelectedSort(default))

        preference.setSelectedSortingOption(SortingOption("Closest", false, null, "distance"))
        preference.setSelectedSearchText("pizza")
        val query = preference.createQueryMap()

        assertTrue(preference.hasSelectedAnyFilter(default))
        assertEquals("distance", query["sortBy"])
        assertEquals("pizza", query["value"])
    }

    @Test
    fun resetDropsEverySelection() {
        val preference = UserRestaurantFilterPreference(parameters, null)
        preference.setSelectedChannels(listOf(ChannelForRefine(3, "Express", "express", "")))
        preference.setSelectedPaymentMethods(listOf(paymentMethod(8)))
        preference.setSelectedSortingOption(SortingOption("Closest", false, null, "distance"))

        preference.resetFilterConfiguration()

        assertFalse(preference.hasFilterSelected())
        assertNull(preference.selectedSort)
        assertFalse(preference.createQueryMap().containsKey("paymentMethods"))
    }

    @Test
    fun appliedPaymentMethodsAskForTheirTwinUnderTheOtherProcessorAndNoneAskForNone() {
        // The country's cash, and its card method under two processors (117 and 56).
        val country = listOf(paymentMethod(1), paymentMethod(117), paymentMethod(56))
        val preference = UserRestaurantFilterPreference(parameters, null)

        preference.setSelectedPaymentMethods(SpreedlyUtils.selectedFilterSpreedly(emptyList(), country))
        assertFalse(preference.createQueryMap().containsKey("paymentMethods"))

        preference.setSelectedPaymentMethods(SpreedlyUtils.selectedFilterSpreedly(listOf(paymentMethod(1), paymentMethod(117)), country))
        assertEquals("1,117,56", preference.createQueryMap()["paymentMethods"])
    }

    @Test
    fun theQueryComesBackWholeFromAParcel() {
        val parcel = Parcel.obtain()
        parameters.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        @Suppress("UNCHECKED_CAST")
        val creator = RestaurantsForFilterQueryParameters::class.java.getField("CREATOR").get(null)
            as Parcelable.Creator<RestaurantsForFilterQueryParameters>
        val query = UserRestaurantFilterPreference(creator.createFromParcel(parcel), null).createQueryMap()
        parcel.recycle()

        assertEquals("-34.9,-56.1", query["point"])
        assertEquals("1", query["country"])
        assertEquals("RESTAURANT", query["businessType"])
    }
}
