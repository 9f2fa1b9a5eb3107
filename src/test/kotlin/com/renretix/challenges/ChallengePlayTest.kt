@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.challenges

import com.renretix.challenges.delivery.di.actionModule
import com.renretix.challenges.delivery.di.servicesModule
import com.renretix.challenges.domain.actions.GetPlayMessageInfo
import com.renretix.challenges.domain.actions.PlayGame
import com.renretix.challenges.domain.entities.Option
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.testing.apiClientOn
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * Playing a challenge: the play and play-message use cases from the challenges' own Koin modules,
 * over the challenges service as the app's ApiClient builds it, against a local server.
 */
@RunWith(RobolectricTestRunner::class)
class ChallengePlayTest {

    private val server = MockWebServer()

    @Before
    fun setUp() {
        val apiClient = apiClientOn(server, versioned = true)
        startKoin { modules(servicesModule, actionModule, module { single<ApiClient> { apiClient } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    private fun play(optionId: String, status: String) = runBlocking {
        server.enqueue(MockResponse().setBody("""{"image":"box.png","title":"Won","subtitle":"A prize","status":"$status","prize":{"type":"VOUCHER"}}"""))
        get<PlayGame>(PlayGame::class.java).invoke("ch-7", Option(optionId, enabled = true))!!
    }

    @Test
    fun `playing sends the chosen option and its result is shown again by its id`() = runBlocking {
        val info = play("opt-2", "WIN")

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertTrue(request.path!!.endsWith("/challenges/ch-7/play"))
        assertEquals("""{"option_id":"opt-2"}""", request.body.readUtf8())
        assertEquals("VOUCHER", info.prize?.type)

        val shown = get<GetPlayMessageInfo>(GetPlayMessageInfo::class.java).invoke(info.infoId)
        assertEquals(info, shown)
    }

    @Test
    fun `a result replaced by a newer play is shown as an error`() = runBlocking {
        val first = play("opt-1", "LOSE")
        val second = play("opt-2", "WIN")

        val message = get<GetPlayMessageInfo>(GetPlayMessageInfo::class.java)
        assertEquals("error", message(first.infoId).status)
        assertEquals("WIN", message(second.infoId).status)
    }
}
