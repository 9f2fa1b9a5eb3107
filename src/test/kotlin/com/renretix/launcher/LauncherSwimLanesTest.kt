@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.launcher

import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.startKoinPeya
import com.renretix.launcher.businesslogic.entities.SwimLaneShop
import com.renretix.launcher.businesslogic.entities.SwimLaneType
import com.renretix.launcher.businesslogic.entities.TypeOfCard
import com.renretix.launcher.businesslogic.handlers.SwimLaneSupportHandler
import com.renretix.launcher.di.LauncherDI
import com.renretix.launcher.extensions.sortByPosition
import com.renretix.launcher.view.customviews.PartnerHomeAffordableComponent
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.shop.Swimlane
import com.google.gson.Gson
import com.renretix.testing.appLocationData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The launcher's swim lanes: the home's legacy swim lanes (as the server sends them) become the
 * launcher's lanes through the support handler of LauncherDI's modules, with the user's country
 * and currency on each shop.
 */
@RunWith(RobolectricTestRunner::class)
class LauncherSwimLanesTest {

    @After
    fun stop() {
        PeyaGlobalContext.stop()
        stopKoin()
    }

    private fun lane(json: String, vararg shops: Shop): Swimlane =
        Gson().fromJson(json, Swimlane::class.java).apply { items = arrayListOf<Any>(*shops) }

    @Test
    fun legacySwimLanesMapToTheLaunchersLanesWithTheUsersCountryAndCurrency() {
        val app = RuntimeEnvironment.getApplication()
        val location: LocationDataRepository = appLocationData().apply { setSelectedCountry(Country().apply { code = "uy"; currency = "$" }) }
        startKoinPeya {
            androidContext(app)
            modules(module { single { location } })
        }
        LauncherDI.init(app)

        val shop = Shop().apply { id = 12; name = "Pizza Place"; deliveryTime = "Entre 30' y 45'" }
        val lanes = PeyaGlobalContext.get().koin.get<SwimLaneSupportHandler>().map(
            listOf(
                lane("""{"id":7,"type":"PARTNERS","strategy":"classics","name":"Classics","infoCard":{"type":"FAVORITES"}}""", shop),
                lane("""{"id":8,"type":"UNKNOWN_TYPE","name":"Other"}"""),
            )
        )

        val partners = lanes[0]
        assertEquals(SwimLaneType.PARTNERS, partners.type)
        assertEquals(TypeOfCard.FAVORITES, partners.typeOfCard)
        val mapped = partners.swimLaneItems.single() as SwimLaneShop
        assertEquals(listOf(12L, "uy", "$", TypeOfCard.FAVORITES, "30-45 min"),
            listOf(mapped.id, mapped.country, mapped.currency, mapped.typeOfCard, mapped.deliveryTimeStr))
        // A type the app does not know is a default lane.
        assertEquals(SwimLaneType.DEFAULT, lanes[1].type)
    }

    @Test
    fun productLanesComeFirstThenAnyProductThenTheRestWhenSorting() {
        val rest = lane("""{"type":"PARTNERS","name":"rest"}""")
        val any = lane("""{"type":"ANY_PRODUCT","name":"any"}""")
        val products = lane("""{"type":"PRODUCTS","name":"products"}""")
        val lanes = listOf(rest, any, products)

        assertEquals(listOf("products", "any", "rest"), lanes.sortByPosition(true).map { it.name })
        assertEquals(listOf("rest", "any", "products"), lanes.sortByPosition(false).map { it.name })
    }

    @Test
    fun thePartnersSwimLaneLaysItsPartnersOutOnItsThreeSpanGrid() {
        val app = RuntimeEnvironment.getApplication()
        startKoinPeya {
            androidContext(app)
            modules(module { single { appLocationData() } })
        }
        LauncherDI.init(app)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        val grid = PartnerHomeAffordableComponent(activity).binding.listOfItems.layoutManager as GridLayoutManager

        assertEquals(listOf(3, RecyclerView.HORIZONTAL), listOf(grid.spanCount, grid.orientation))
    }
}
