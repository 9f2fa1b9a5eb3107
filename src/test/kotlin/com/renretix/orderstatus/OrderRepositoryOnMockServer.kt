@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.orderstatus

import android.os.Looper
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.orderstatus.services.repositories.order.OrderRepository
import com.renretix.orderstatus.services.repositories.order.OrderRepositoryImpl
import com.renretix.servicecore.apiclients.caller.ApiCaller
import com.renretix.servicecore.apiclients.manager.ApiManagerImpl_Factory
import com.renretix.servicecore.erros.ServiceErrorManagerImpl
import com.renretix.testing.apiClientOn
import com.renretix.testing.fake
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The order status service as the order status module reaches it: the [repository] it binds (OrderRepositoryImpl on
 * the app's ApiClient and ApiManager), against a MockWebServer ([server]).
 */
@RunWith(RobolectricTestRunner::class)
abstract class OrderRepositoryOnMockServer {

    protected val server = MockWebServer()

    protected val repository: OrderRepository = OrderRepositoryImpl(
        apiClientOn(server), ApiManagerImpl_Factory.newInstance(ApiCaller(), ServiceErrorManagerImpl(fake<ReportHandlerInterface> { null })),
    )

    @After
    fun tearDown() = server.shutdown()

    /** The service's answers reach the callbacks on the main looper: run it until one arrives. */
    protected fun <T> CompletableFuture<T>.await(): T {
        val end = System.currentTimeMillis() + 5_000
        while (!isDone && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return get(0, TimeUnit.MILLISECONDS)
    }
}
