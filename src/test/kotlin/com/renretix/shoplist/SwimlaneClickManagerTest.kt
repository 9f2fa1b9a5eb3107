package com.renretix.shoplist

import com.renretix.di.context.PeyaGlobalContext
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.managers.RestaurantHoursAndScheduleManager
import com.renretix.models.models.Session
import com.renretix.models.models.banner.FeaturedProduct
import com.renretix.models.models.shopping.CurrentState
import com.renretix.models.models.shopping.Shop
import com.renretix.models.tracking.TrackingSwimlane
import com.renretix.presenters.base.ErrorDialogConfiguration
import com.renretix.presenters.base.Retriable
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import com.renretix.servicecore.internal.scheduler.TaskSchedulerImpl
import com.renretix.services.core.connection.ConnectionError
import com.renretix.services.core.connection.ConnectionManagerProvider
import com.renretix.shoplist.ui.presenter.callbacks.GetRestaurantTaskCallback
import com.renretix.shoplist.ui.presenter.callbacks.SwimlanesClickManagerCallback
import com.renretix.shoplist.ui.presenter.managers.SwimlaneClickManager
import com.renretix.shoplist.ui.presenter.tasks.GetRestaurantTask
import com.renretix.shoplist.wrappers.ShopListContextWrapper
import com.renretix.shoplist.wrappers.ShopListTrackingWrapper
import com.renretix.testing.fake
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The shop list's featured-product taps as SwimlaneClickManager resolves them, the shop looked up by its id: a tap
 * while the first product's shop is still loading opens nothing more, and that shop opens on the product first tapped.
 */
class SwimlaneClickManagerTest {

    private val lookups = mutableListOf<GetRestaurantTaskCallback>()

    private val koinApp = koinApplication {
        modules(
            module {
                single { Session() }
                single { CurrentState() }
                single<TaskScheduler> { TaskSchedulerImpl() }
                single { fake<ShopListContextWrapper> { "" } }
                single { fake<ShopListTrackingWrapper> { null } }
                single { fake<ReportHandlerInterface> { null } }
                // The shop lookup waits for the test to answer it.
                single<GetRestaurantTask> {
                    object : GetRestaurantTask(ConnectionManagerProvider(Retrofit.Builder(), null, null), RestaurantHoursAndScheduleManager(null)) {
                        override fun execute(requestValues: RequestValues, callback: GetRestaurantTaskCallback): Disposable {
                            lookups += callback
                            return Disposables.empty()
                        }
                    }
                }
            }
        )
    }

    @After
    fun tearDown() = PeyaGlobalContext.stop()

    private fun product(id: Long, shopId: Long) = FeaturedProduct().apply { productId = id; restaurantId = shopId }

    @Test
    fun aSecondProductTappedWhileTheFirstShopLoadsLeavesTheShopOpeningOnTheFirstProduct() {
        PeyaGlobalContext.start(koinApp)
        val opened = mutableListOf<Long>()
        val callback = object : SwimlanesClickManagerCallback {
            override fun onSwimlanesClickEmptyResult() = Unit
            override fun onSwimlanesClickError(error: ConnectionError) = Unit
            override fun onSwimlanesClickError(errorDialogConfiguration: ErrorDialogConfiguration, retriable: Retriable) = Unit
            override fun proceedToRestaurantDetail(shopSelected: Shop, productId: Long) { opened += productId }
            override fun proceedToRestaurantDetail(shopSelected: Shop, position: Int, trackingSwimlane: TrackingSwimlane?) = Unit
        }
        val manager = SwimlaneClickManager()

        manager.onFeaturedProductClicked(product(11, 5), 0, null, "-34.91,-56.16", "product", 0, "first", callback)
        manager.onFeaturedProductClicked(product(22, 6), 1, null, "-34.91,-56.16", "product", 1, "second", callback)
        assertEquals(1, lookups.size)

        lookups.single().onGetRestaurantSuccess(GetRestaurantTask.ResponseValue(Shop(), false))
        assertEquals(listOf(11L), opened)
    }
}
