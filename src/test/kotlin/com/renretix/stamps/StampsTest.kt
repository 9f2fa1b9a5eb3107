package com.renretix.stamps

import android.content.Context
import android.os.Looper
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.logger.businesslogic.report.ReportHandlerImpl
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.servicecore.apiclients.caller.ApiCaller
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.apiclients.manager.ApiManagerImpl_Factory
import com.renretix.servicecore.erros.ServiceErrorManagerImpl
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.stamps.businesslogic.viewmodels.StampsViewModel
import com.renretix.stamps.di.modules.stampsCoreModule
import com.renretix.stamps.di.modules.stampsViewModels
import com.renretix.stamps.view.uimodels.HeaderStampUi
import com.renretix.stamps.view.uimodels.ItemStampUi
import com.renretix.stamps.view.uimodels.StampState
import com.renretix.testing.apiClientOn
import com.renretix.testing.fake
import java.util.Locale
import java.util.TimeZone
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The user's stamp cards: StampsDI's Koin modules (the view model, manager, repository and API
 * client) against a local server, near the user's location.
 */
@RunWith(RobolectricTestRunner::class)
class StampsTest {

    private val server = MockWebServer()

    private val apiClient: ApiClient = apiClientOn(server)

    private val location = fake<LocationDataRepository> { name ->
        when (name) {
            "getCountryId" -> 3L
            "getLatitude" -> -34.9
            "getLongitude" -> -56.1
            else -> null
        }
    }

    private val koinApp = koinApplication {
        modules(
            module {
                single<Context> { RuntimeEnvironment.getApplication() }
                single { apiClient }
                single<ApiManager> { ApiManagerImpl_Factory.newInstance(ApiCaller(), ServiceErrorManagerImpl(ReportHandlerImpl())) }
                single { location }
                single { fake<ImageUrlProvider> { "https://img.example/" } }
            },
            stampsCoreModule,
            stampsViewModels,
        )
    }

    private val locale = Locale.getDefault()
    private val timeZone = TimeZone.getDefault()

    @After
    fun tearDown() {
        Locale.setDefault(locale)
        TimeZone.setDefault(timeZone)
        koinApp.close()
        server.shutdown()
    }

    private fun StampsViewModel.awaitResult() {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (stampsList.value != null || errorVisibility.value != null) return
            Thread.sleep(10)
        }
    }

    @Test
    fun `the cards of shops that deliver here come first, each active and expired card a row`() {
        Locale.setDefault(Locale.US)
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        server.enqueue(
            MockResponse().setBody(
                """{"stampList":[
                  {"shopId":8,"businessType":"GROCERIES","delivers":false,"logo":"far.png","name":"Far Market",
                   "stamps":{"expirationDate":"2027-02-10T12:00:00Z","has":1,"needed":4}},
                  {"shopId":5,"businessType":"RESTAURANT","delivers":true,"logo":"uno.png","name":"Pizza Uno",
                   "stamps":{"expirationDate":"2027-01-05T12:00:00Z","has":5,"needed":5,
                     "inactives":[{"count":2,"expirationDate":"2026-11-01T12:00:00Z"}]}},
                  {"shopId":6,"businessType":"RESTAURANT","delivers":true,"logo":"new.png","name":"New Place",
                   "stamps":{"expirationDate":"2027-03-01T12:00:00Z","has":0,"needed":6}}]}"""
            )
        )
        val viewModel = koinApp.koin.get<StampsViewModel>()

        viewModel.getStamps()
        viewModel.awaitResult()

        val request = server.takeRequest().requestUrl!!
        assertEquals("/users/myStamps", request.encodedPath)
        assertEquals(listOf("-34.9,-56.1", "3", "all"), listOf("point", "countryId", "max").map { request.queryParameter(it) })
        val rows = viewModel.stampsList.value!!
        assertEquals(
            listOf(
                HeaderStampUi("Deliver to your location"),
                ItemStampUi(5, "RESTAURANT", StampState.ACTIVE, 5, "Expires on 05 Jan 2027", "https://img.example/uno.png", "Pizza Uno", 5, true),
                ItemStampUi(5, "RESTAURANT", StampState.EXPIRATED, 5, "Expires on 01 Nov 2026", "https://img.example/uno.png", "Pizza Uno", 2, false),
                HeaderStampUi("Not delivered to your location"),
                ItemStampUi(8, "GROCERIES", StampState.ACTIVE, 4, "Expires on 10 Feb 2027", "https://img.example/far.png", "Far Market", 1, false),
            ),
            rows,
        )
        assertEquals(false, viewModel.showEmptyView.value)
    }

    @Test
    fun `a failed request shows the error instead of a list`() {
        server.enqueue(MockResponse().setResponseCode(500))
        val viewModel = koinApp.koin.get<StampsViewModel>()

        viewModel.getStamps()
        viewModel.awaitResult()

        assertNull(viewModel.stampsList.value)
        assertEquals(BaseViewModel.RESULT.EMPTY, viewModel.errorVisibility.value?.result)
    }
}
