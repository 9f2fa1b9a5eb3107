package com.renretix.detail

import android.content.Context
import com.renretix.detail.businesslogic.datasource.ShopDemandDataSource
import com.renretix.detail.businesslogic.datasource.impl.SaveCartLocalDataSourceImpl
import com.renretix.detail.businesslogic.repository.ShopDemandRepository
import com.renretix.detail.businesslogic.repository.impl.GetSavedCartRepositoryImpl
import com.renretix.detail.businesslogic.usecases.GetLastCartGuidSaved
import com.renretix.detail.businesslogic.usecases.SaveCart
import com.renretix.detail.businesslogic.usecases.ShopCanRestoreCart
import com.renretix.detail.services.sharedpreferences.SharedPreferencesStorage
import com.renretix.detail.services.sharedpreferences.SharedPreferencesStorageImpl
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.models.cart.CartRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.utils.BusinessType
import com.renretix.models.shop.repository.ShopDataRepository
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/** The shop detail's saved cart: kept for one shop for 90 minutes and offered back when the shop can take it. */
@RunWith(RobolectricTestRunner::class)
class SavedCartTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private var activeCart = false
    private val shop = Shop().apply {
        id = SHOP_ID
        businessType = BusinessType.RESTAURANT
        opened = Shop.ShopStatus.OPEN.status
    }


    private val cartRepository = fake<CartRepository> { if (it == "hasAnyCartActive") activeCart else null }
    private val shopDataRepository = fake<ShopDataRepository> { if (it == "findById") shop else null }
    private val repository by lazy {
        GetSavedCartRepositoryImpl(
            cartRepository,
            SaveCartLocalDataSourceImpl(),
            ShopDemandRepository(
                shopDataRepository,
                ShopDemandDataSource(fake { null }, fake { null }, fake { null }, Schedulers.trampoline(), Schedulers.trampoline()),
                fake<LocationDataRepository> { null },
            ),
            shopDataRepository,
        )
    }

    @Before
    fun start() {
        // The saved cart's storage is the preferences file the data source names.
        PeyaGlobalContext.start(koinApplication {
            modules(module {
                factory<SharedPreferencesStorage> { (name: String) ->
                    SharedPreferencesStorageImpl(context.getSharedPreferences(name, Context.MODE_PRIVATE))
                }
            })
        })
    }

    @After
    fun stop() = PeyaGlobalContext.stop()

    @Test
    fun aSavedCartIsOfferedBackToItsShop() = runBlocking {
        SaveCart(repository)(SHOP_ID, "cart-1")

        assertEquals("cart-1", GetLastCartGuidSaved(repository)(SHOP_ID))
        assertTrue(ShopCanRestoreCart(repository)(SHOP_ID))
        assertNull(GetLastCartGuidSaved(repository)(OTHER_SHOP_ID))
    }

    @Test
    fun onlyTheLastShopsCartIsKept() = runBlocking {
        SaveCart(repository)(SHOP_ID, "cart-1")
        SaveCart(repository)(OTHER_SHOP_ID, "cart-2")

        assertNull(GetLastCartGuidSaved(repository)(SHOP_ID))
        assertEquals("cart-2", GetLastCartGuidSaved(repository)(OTHER_SHOP_ID))
    }

    @Test
    fun aCartOlderThanNinetyMinutesIsDropped() = runBlocking {
        val ninetyOneMinutesAgo = System.currentTimeMillis() - 91 * 60 * 1000L
        context.getSharedPreferences("save_cart_data", Context.MODE_PRIVATE).edit()
            .putString(SHOP_ID.toString(), "cart-1|$ninetyOneMinutesAgo").commit()

        assertNull(GetLastCartGuidSaved(repository)(SHOP_ID))
        assertFalse(repository.hasAnyCartSaved(SHOP_ID))
    }

    @Test
    fun noRestoreOverAnActiveCartOrIntoAClosedShop() = runBlocking {
        SaveCart(repository)(SHOP_ID, "cart-1")

        activeCart = true
        assertFalse(ShopCanRestoreCart(repository)(SHOP_ID))

        activeCart = false
        shop.opened = Shop.ShopStatus.CLOSED.status
        assertFalse(ShopCanRestoreCart(repository)(SHOP_ID))
    }

    @Test
    fun removingAnotherCartKeepsTheSavedOne() = runBlocking {
        SaveCart(repository)(SHOP_ID, "cart-1")

        repository.removeSavedCart(SHOP_ID, "cart-2")
        assertEquals("cart-1", GetLastCartGuidSaved(repository)(SHOP_ID))

        repository.removeSavedCart(SHOP_ID, "cart-1")
        assertNull(GetLastCartGuidSaved(repository)(SHOP_ID))
    }

    private companion object {
        /** A stand-in for an interface the saved cart reads, answering each call by its name. */
        inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
                answer(method.name)
            } as T

        const val SHOP_ID = 11L
        const val OTHER_SHOP_ID = 12L
    }
}
