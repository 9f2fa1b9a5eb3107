package com.renretix.shoplist

import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.shoplist.businesslogic.viewmodels.LegacyShopListViewModel
import com.renretix.shoplist.di.modules.getViewModelModule
import com.renretix.shoplist.view.uimodels.LegacyShopListAction
import com.renretix.shoplist.view.uimodels.SearchFiltersBarUiModel
import com.renretix.shoplist.view.uimodels.ShopListAppBarUiModel
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * The legacy vertical screen's shared view model as the shop list's view-model module makes it: the
 * LauncherFragment hands it the app bar model its presenter built and the app bar's taps come back
 * through it as actions; opening a legacy vertical is reported with its four values.
 */
@RunWith(RobolectricTestRunner::class)
class LegacyShopListViewModelTest {

    private val messages = mutableListOf<Pair<String, Map<*, *>>>()

    private val reportHandler = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ReportHandlerInterface::class.java)) { _, m, args ->
        if (m.name == "logCustomMessageHandler") messages += (args[0] as String) to (args[1] as Map<*, *>)
        null
    } as ReportHandlerInterface

    private val koin = startKoin {
        modules(module { single { reportHandler } }, getViewModelModule())
    }.koin

    @After
    fun tearDown() = stopKoin()

    @Test
    fun appBarModelAndTapsReachTheirObservers() {
        val viewModel = koin.get<LegacyShopListViewModel>()
        val model = ShopListAppBarUiModel("Farmacias", SearchFiltersBarUiModel(selectedRefineOptions = 2, showFilter = true))

        viewModel.updateSearch(model)
        viewModel.updateAction(LegacyShopListAction.Filtering)
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(model, viewModel.searchAppBarUiModel.value)
        assertSame(LegacyShopListAction.Filtering, viewModel.actions.value)
    }

    @Test
    fun openingALegacyVerticalIsReportedWithItsValues() {
        koin.get<LegacyShopListViewModel>().logCustomMessageForLegacyVertical("PHARMACY", "", "peya://verticals", "DEEPLINK")

        assertEquals(LegacyShopListViewModel.SHOPLIST_LEGACY_VERTICAL_OPEN, messages.single().first)
        assertEquals(
            mapOf(
                LegacyShopListViewModel.KEY_BUSINESS_TYPE to "PHARMACY",
                LegacyShopListViewModel.KEY_CHAIN to "",
                LegacyShopListViewModel.KEY_DEEPLINK_LEGACY_CHAIN to "peya://verticals",
                LegacyShopListViewModel.KEY_ORIGIN to "DEEPLINK",
            ),
            messages.single().second,
        )
    }
}
