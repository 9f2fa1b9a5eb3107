package com.renretix.servicecore

import android.os.Looper
import com.renretix.logger.businesslogic.report.ReportHandlerImpl
import com.renretix.models.errors.ServiceError
import com.renretix.servicecore.apiclients.caller.ApiCaller
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.apiclients.manager.ApiManagerImpl_Factory
import com.renretix.servicecore.erros.ServiceErrorManagerImpl
import com.renretix.testing.retrofitOn
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.http.GET

@RunWith(RobolectricTestRunner::class)
class ApiManagerTest {

    private interface MenuService {
        @GET("menu")
        fun menuAsync(): Deferred<String>
    }

    private val events = mutableListOf<String>()

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private val apiManager: ApiManager =
        ApiManagerImpl_Factory.newInstance(ApiCaller(), ServiceErrorManagerImpl(ReportHandlerImpl()))

    private fun awaitEvents(count: Int) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (events.size >= count) return
            Thread.sleep(10)
        }
    }

    @Test
    fun aResultReachesOnSuccessAndThenOnFinish() {
        apiManager.call(CompletableDeferred("menu"), onError = { events += "error" }, onFinish = { events += "finish" }) {
            events += "success:$it"
        }
        awaitEvents(2)

        assertEquals(listOf("success:menu", "finish"), events)
    }

    @Test
    fun aRequestThatGetsNoReplyReachesOnErrorWithTheConnectionUnavailableCodeAndThenOnFinish() {
        val request = CompletableDeferred<String>().apply { completeExceptionally(IOException("offline")) }
        var received: ServiceError? = null

        apiManager.call(request, onError = { received = it; events += "error" }, onFinish = { events += "finish" }) {
            events += "success"
        }
        awaitEvents(2)

        assertEquals(listOf("error", "finish"), events)
        assertEquals(ServiceError(602, 0, "offline"), received)
    }

    @Test
    fun anErrorReplyReachesOnErrorWithItsStatusAndBody() {
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"code":"INVALID_TOKEN"}"""))
        /** The client setup stands in for OkHttpBuilderImpl, whose interceptors are not built yet. */
        val service = retrofitOn(server).create(MenuService::class.java)
        var received: ServiceError? = null

        apiManager.call(service.menuAsync(), onError = { received = it; events += "error" }) { events += "success" }
        awaitEvents(1)

        assertEquals(listOf("error"), events)
        assertEquals(401, received?.internalCode)
        assertEquals(401, received?.remoteCode)
        assertEquals("""{"code":"INVALID_TOKEN"}""", received?.errorResponse)
    }
}
