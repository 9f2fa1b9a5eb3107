package com.renretix.shopdetailweb

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renretix.cart.service.repository.CheckoutStateRepositoryImpl
import com.renretix.cart.service.repository.models.CheckOutState
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.food_commons.businesslogic.entities.FoodUpdateCartResult
import com.renretix.food_commons.businesslogic.entities.FoodInitCartResult
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.performance.PeyaPerformance
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.shopdetailweb.businesslogic.deeplink.FoodWebViewDeeplinkHandler
import com.renretix.shopdetailweb.businesslogic.entities.MyOrderInformation
import com.renretix.shopdetailweb.businesslogic.viewmodels.FoodWebViewViewModel
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.CartHasProductsUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.ClearDataOfJoker
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.DeleteCartUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.FoodWebViewUseCases
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.GetMyOrderInformationUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.GetUrlUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.InitCartUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.InitShopUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.IsJokerAvailableUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.ListenCartItemChange
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.UpdateDeliveryTypeFromCartUseCase
import com.renretix.shopdetailweb.di.handlerModule
import com.renretix.shopdetailweb.di.manager
import com.renretix.shopdetailweb.di.services
import com.renretix.shopdetailweb.di.viewModelModule
import com.renretix.shopdetailweb.di.webView
import com.renretix.shopdetailweb.view.activities.FoodShopDetailWebViewActivity
import com.renretix.shopdetailweb.view.uimodels.FoodWebViewUiModel
import com.renretix.shopdetailweb.view.uimodels.ViewState
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The web shop as the feature's Koin modules build it: a shopDetailWeb link opens the screen, and
 * its view model's scripts to the page through the bridge (the created cart once the page listens,
 * a failed occasion switch) and what a back press does with a cart that holds products.
 */
@RunWith(RobolectricTestRunner::class)
class FoodWebViewBridgeTest {

    private var initCartResult: FoodInitCartResult? = FoodInitCartResult.Success("cart-1")
    private var cartHasProducts = false
    private var switchFails = false
    private var deletedCarts = 0
    private val reports = mutableListOf<String?>()

    private val reportHandler = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(ReportHandlerInterface::class.java)
    ) { _, method, args ->
        if (method.name == "logCustomExceptionHandler") reports += (args[0] as Exception?)?.message
        null
    } as ReportHandlerInterface

    // The routing answers nothing, so the user's location is unknown to the tracking.
    private val router = object : DeeplinkServiceRouter {
        override suspend fun <T> invoke(deeplink: String, responseType: Class<T>): T? = null
    }

    private val useCases = FoodWebViewUseCases(
        getUrl = object : GetUrlUseCase {
            override suspend fun invoke(model: FoodWebViewUiModel) = "https://web-apps.renretix.com/shop"
        },
        initShop = object : InitShopUseCase {
            override suspend fun invoke(shopId: Long) = Unit
        },
        listenCartItemChange = object : ListenCartItemChange {
            override fun invoke(): LiveData<Boolean> = MutableLiveData()
        },
        getMyOrderInformation = object : GetMyOrderInformationUseCase {
            override suspend fun invoke() = MyOrderInformation("$ 0", false, 0.0, 0)
        },
        initCart = object : InitCartUseCase {
            override suspend fun invoke(jokerToken: String?, fromOrderId: Int?, isPickup: Boolean) = initCartResult
        },
        cartHasProducts = object : CartHasProductsUseCase {
            override suspend fun invoke() = cartHasProducts
        },
        deleteCart = object : DeleteCartUseCase {
            override fun invoke() {
                deletedCarts++
            }
        },
        updateDeliveryTypeFromCart = object : UpdateDeliveryTypeFromCartUseCase {
            override suspend fun invoke(isPickup: Boolean): FoodUpdateCartResult =
                if (switchFails) FoodUpdateCartResult.Error else FoodUpdateCartResult.Success
        },
        isJokerAvailable = object : IsJokerAvailableUseCase {
            override suspend fun invoke(shopId: Long) = false
        },
        clearDataOfJoker = object : ClearDataOfJoker {
            override suspend fun invoke() = Unit
        },
    )

    private lateinit var koin: Koin

    @Before
    fun setUp() {
        // No Firebase here: the page-load trace is the no-op one.
        PeyaPerformance.setEnabledSend(false)
        // The feature's own modules; the use cases and what lies outside the feature are given.
        koin = koinApplication {
            modules(
                viewModelModule, handlerModule, manager, webView, services,
                module {
                    factory { useCases }
                    factory { reportHandler }
                    factory<DeeplinkServiceRouter> { router }
                    single<CheckoutStateRepository> { CheckoutStateRepositoryImpl(CheckOutState()) }
                },
            )
        }.also(PeyaGlobalContext::start).koin
    }

    // Koin 2 keeps a module loaded until its application closes
    @After
    fun tearDown() = PeyaGlobalContext.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun FoodWebViewViewModel.scripts() = mutableListOf<String>().also { sent ->
        viewModelScope.launch { onSendEvent.toList(sent) }
    }

    @Test
    fun `opening the shop creates a cart and tells the page once it listens`() {
        val viewModel = koin.get<FoodWebViewViewModel>()
        val scripts = viewModel.scripts()

        viewModel.initShopAndCart(12L, false, false, false, "RESTAURANT", "DELIVERY", false)
        idle()
        assertEquals(emptyList<String>(), scripts)

        viewModel.unlockWebEventListener()
        idle()

        assertEquals(
            listOf("window.dispatchEvent(new CustomEvent('cart_created',{\"detail\":{\"cart_id\":\"cart-1\"}}))"),
            scripts,
        )
    }

    @Test
    fun `a cart that could not be created is reported and never announced`() {
        initCartResult = null
        val viewModel = koin.get<FoodWebViewViewModel>()
        val scripts = viewModel.scripts()

        viewModel.initShopAndCart(12L, false, false, false, "RESTAURANT", "DELIVERY", false)
        viewModel.unlockWebEventListener()
        idle()

        assertEquals(emptyList<String>(), scripts)
        assertEquals(listOf<String?>("ShopdetailWeb: Cart service load failed"), reports)
    }

    @Test
    fun `a failed switch of occasion tells the page and is reported`() {
        switchFails = true
        val viewModel = koin.get<FoodWebViewViewModel>()
        val scripts = viewModel.scripts()

        viewModel.updateDeliveryTypeFromCart(12L, true)
        idle()

        assertEquals(
            listOf(
                "window.dispatchEvent(new CustomEvent('switch_occasion_failed'," +
                    "{\"detail\":{\"key\":\"switch_occasion_failed\"}}))"
            ),
            scripts,
        )
        assertEquals(listOf<String?>("ShopdetailWeb: Cart service reload failed"), reports)
    }

    @Test
    fun `back with products asks first and leaving after that deletes the cart`() {
        cartHasProducts = true
        val viewModel = koin.get<FoodWebViewViewModel>()
        val actions = mutableListOf<ViewState>()
        viewModel.viewModelScope.launch { viewModel.uiAction.toList(actions) }

        viewModel.onBackPressed(isNativeBack = true)
        idle()
        assertEquals(listOf<ViewState>(ViewState.ShowExitDialog), actions)
        assertEquals(0, deletedCarts)

        // The exit dialog's confirmation comes back as a back press that is not the system's.
        viewModel.onBackPressed(isNativeBack = false)
        idle()
        assertEquals(listOf(ViewState.ShowExitDialog, ViewState.CloseWebView), actions)
        assertEquals(1, deletedCarts)
        assertTrue(reports.isEmpty())
    }

    @Test
    fun `a shopDetailWeb link opens the web shop with the link's shop and delivery type`() {
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()

        koin.get<FoodWebViewDeeplinkHandler>().evaluateAndExecute(
            source, null, "renretix://shopDetailWeb?restaurant_id=123&pickup=true", false, false
        )

        val started = shadowOf(source).nextStartedActivity
        assertEquals(FoodShopDetailWebViewActivity::class.java.name, started.component?.className)
        @Suppress("DEPRECATION")
        val model = started.getParcelableExtra<FoodWebViewUiModel>(FoodShopDetailWebViewActivity.EXT_UI_DATA)!!
        assertEquals("123", model.getShopId())
        assertTrue(model.isPickup())
        assertEquals("PICK_UP", model.getOccasion())
    }
}
