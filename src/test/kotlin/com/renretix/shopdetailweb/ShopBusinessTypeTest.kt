@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.shopdetailweb

import com.renretix.servicecore.internal.utils.RetrofitGenerator
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.GetBusinessTypeUseCaseImpl
import com.renretix.shopdetailweb.di.servicesDeclaration
import com.renretix.shopdetailweb.services.repositories.GetBusinessTypeRepository
import com.renretix.testing.retrofitGeneratorOn
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * The shop detail's business type: asked of the gateway's partner info through the services the
 * web view's Koin definitions register; a failed call answers no type.
 */
@RunWith(RobolectricTestRunner::class)
class ShopBusinessTypeTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private val generator: RetrofitGenerator by lazy {
        retrofitGeneratorOn(server, "/gw/", versioned = true)
    }

    @Test
    fun `the business type comes from the partner info, and a failed call gives none`() {
        val koin = koinApplication {
            modules(module {
                single { generator }
                servicesDeclaration(this)
            })
        }.koin
        val useCase = GetBusinessTypeUseCaseImpl(koin.get<GetBusinessTypeRepository>())
        server.enqueue(MockResponse().setBody("""{"businessType":"RESTAURANT"}"""))
        server.enqueue(MockResponse().setResponseCode(503))

        assertEquals("RESTAURANT", runBlocking { useCase(12L) })
        assertEquals("", runBlocking { useCase(13L) })
        assertEquals("/gw/v1/verticals-bff/partners/12/info", server.takeRequest().path)
        assertEquals("/gw/v1/verticals-bff/partners/13/info", server.takeRequest().path)
    }
}
