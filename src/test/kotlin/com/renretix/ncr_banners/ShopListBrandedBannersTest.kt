@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.ncr_banners

import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.startKoinPeya
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.errors.ServiceError
import com.renretix.models.fwf.FwfResult
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.ncr_banners.businesslogic.entities.BrandedBanner
import com.renretix.ncr_banners.businesslogic.funwithflags.NcrFlagState
import com.renretix.ncr_banners.businesslogic.tracking.BrandedBannerTracking
import com.renretix.ncr_banners.di.brandedBannerModule
import com.renretix.ncr_banners.services.apiclient.BrandedBannerApiClientI
import com.renretix.ncr_banners.services.dtos.BrandedBannerByLocationResponse
import com.renretix.ncr_banners.view.wrappers.BrandedBannerWrapper
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The shop list's branded banners as BrandedBannerDI's module joins them (wrapper, repository): with the shop list
 * banners flag on, the banners of the user's point and vertical are fetched, kept and tracked, and the shop list is
 * told once the request ends; with the flag off or without a vertical nothing is fetched.
 */
@RunWith(RobolectricTestRunner::class)
class ShopListBrandedBannersTest {

    private var variation: String? = "Variation1"
    private var apiFails = false
    private val asked = mutableListOf<Triple<Double, Double, String>>()
    private val loadedEvents = mutableListOf<Pair<List<BrandedBanner>?, String?>>()
    private val banner = BrandedBanner(bannerId = "b-1", name = "Promo", campaignId = "c-1", image = null)

    private val api = object : BrandedBannerApiClientI {
        override fun getBrandedBannersForLocation(
            lat: Double, lon: Double, businessType: String,
            onError: ((ServiceError) -> Unit)?, onFinish: (() -> Unit)?, onSuccess: ((List<BrandedBanner>?) -> Unit)?
        ) {
            asked += Triple(lat, lon, businessType)
            if (apiFails) onError?.invoke(ServiceError(500, 500)) else onSuccess?.invoke(listOf(banner))
            onFinish?.invoke()
        }

        override fun getBrandedBannersForShop(
            shopId: Long, onError: ((ServiceError) -> Unit)?, onFinish: (() -> Unit)?, onSuccess: ((List<BrandedBanner>?) -> Unit)?
        ) = throw UnsupportedOperationException()

        override fun getBrandedBannerById(
            shopId: Long, bannerId: String, onError: ((ServiceError) -> Unit)?, onFinish: (() -> Unit)?, onSuccess: ((BrandedBanner?) -> Unit)?
        ) = throw UnsupportedOperationException()

        override fun getBrandedBannerByLocationAndBannerId(
            lat: Double, lon: Double, bannerId: String,
            onError: ((ServiceError) -> Unit)?, onFinish: (() -> Unit)?, onSuccess: ((BrandedBannerByLocationResponse?) -> Unit)?
        ) = throw UnsupportedOperationException()
    }

    @Before
    fun setUp() {
        NcrFlagState.isAbShoplistBanners = false
        val fwf = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FwfExecutor::class.java)) { _, method, args ->
            if (method.name == "getFeature" && args[0] == "and-shoplist-brandedsection") {
                @Suppress("UNCHECKED_CAST")
                (args.last() as (FwfResult) -> Unit)(FwfResult(keyName = "and-shoplist-brandedsection", variation = variation))
            }
            null
        } as FwfExecutor
        val location = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocationDataRepository::class.java)) { _, method, _ ->
            when (method.name) {
                "getCurrentLatitude" -> -34.9
                "getCurrentLongitude" -> -56.1
                else -> null
            }
        } as LocationDataRepository
        val tracking = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BrandedBannerTracking::class.java)) { _, method, args ->
            @Suppress("UNCHECKED_CAST")
            if (method.name == "sendBrandedBannersLoaded") loadedEvents += (args[0] as List<BrandedBanner>?) to (args[3] as String?)
            null
        } as BrandedBannerTracking
        startKoinPeya {
            androidContext(RuntimeEnvironment.getApplication())
            modules(listOf(
                brandedBannerModule,
                module(override = true) {
                    single<BrandedBannerApiClientI> { api }
                    single { fwf }
                    single { location }
                    single { tracking }
                },
            ))
        }
    }

    @After
    fun tearDown() {
        PeyaGlobalContext.stop()
        stopKoin()
    }

    private fun resolve(vertical: String?): Pair<BrandedBannerWrapper, Int> {
        val wrapper = PeyaGlobalContext.get().koin.get<BrandedBannerWrapper>()
        var finished = 0
        wrapper.resolveShowShopListBanners(vertical) { finished++ }
        return wrapper to finished
    }

    @Test
    fun `with the flag on the point's banners are kept and tracked, and the shop list is told once`() {
        val (wrapper, finished) = resolve("groceries")

        assertEquals(listOf(Triple(-34.9, -56.1, "groceries")), asked)
        assertEquals(listOf(banner), wrapper.shopListBanners)
        assertEquals(1, finished)
        assertTrue(NcrFlagState.isAbShoplistBanners)
        assertEquals(listOf(listOf(banner) to "groceries"), loadedEvents)
    }

    @Test
    fun `a failed request leaves no banners but still tells the shop list`() {
        apiFails = true
        val (wrapper, finished) = resolve("groceries")

        assertEquals(1, asked.size)
        assertEquals(emptyList<BrandedBanner>(), wrapper.shopListBanners)
        assertEquals(1, finished)
        assertTrue(loadedEvents.isEmpty())
    }

    @Test
    fun `with the flag off or without a vertical nothing is fetched`() {
        variation = "Control"
        val (wrapper, finished) = resolve("groceries")
        assertFalse(NcrFlagState.isAbShoplistBanners)
        assertEquals(emptyList<BrandedBanner>(), wrapper.shopListBanners)
        assertEquals(1, finished)

        val (_, finishedWithoutVertical) = resolve(null)
        assertEquals(1, finishedWithoutVertical)
        assertTrue(asked.isEmpty())
    }
}
