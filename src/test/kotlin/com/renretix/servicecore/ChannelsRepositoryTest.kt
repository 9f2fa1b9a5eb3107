package com.renretix.servicecore

import com.renretix.servicecore.internal.scheduler.TaskSchedulerImpl
import com.renretix.servicecore.repositories.ChannelsRepository_Factory
import com.renretix.testing.apiClientOn
import com.renretix.testing.silentErrors
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChannelsRepositoryTest {

    private val server = MockWebServer()

    private fun channelsRepository() = run {
        ChannelsRepository_Factory.newInstance(
            TaskSchedulerImpl(), silentErrors(),
            Schedulers.trampoline(), Schedulers.trampoline(), apiClientOn(server, versioned = true)
        )
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theOnlinePaymentMethodsOfACountryAreHandedOnAsOneCommaJoinedString() {
        server.enqueue(MockResponse().setBody("""{"data":[{"id":3},{"id":7},{"id":12}]}"""))
        var ids: String? = null

        channelsRepository().getOnlinePaymentMethodsId("2", { ids = it })

        assertEquals("GET /v1/paymentMethods?countryId=2&online=true&fields=id", server.takeRequest().run { "$method $path" })
        assertEquals("3,7,12", ids)
    }
}
