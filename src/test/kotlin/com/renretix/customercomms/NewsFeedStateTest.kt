package com.renretix.customercomms

import com.renretix.servicecore.internal.scheduler.TaskSchedulerImpl
import com.renretix.servicecore.repositories.BannersRepository_Factory
import com.renretix.testing.apiClientOn
import com.renretix.testing.silentErrors
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The news feed icon's state: BannersManager asks the banner service whether the area has news feed
 * banners and hands the answer (or the failure) to the icon that listens.
 */
@RunWith(RobolectricTestRunner::class)
class NewsFeedStateTest {

    private val server = MockWebServer()

    private val states = mutableListOf<Pair<Boolean, Boolean>>()

    private fun bannersManager() = run {
        val repository = BannersRepository_Factory.newInstance(
            TaskSchedulerImpl(), apiClientOn(server, versioned = true), silentErrors(),
            Schedulers.trampoline(), Schedulers.trampoline()
        )
        BannersManager(repository).apply {
            setNewsFeedStateListener(object : BannersManager.NewsFeedStateListener {
                override fun onNewsFeedState(hasBanners: Boolean, isSuccess: Boolean) {
                    states += hasBanners to isSuccess
                }
            })
        }
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theAreasNewsFeedStateReachesTheIcon() {
        server.enqueue(MockResponse().setBody("""{"hasBanners":true}"""))

        bannersManager().getNewsFeedState(7)

        assertTrue(server.takeRequest().path!!.contains("news_feed/news_feed_state?filterValue=7"))
        assertEquals(listOf(true to true), states)
    }

    @Test
    fun anAnswerThatCannotBeReadIsHandedOnAsAFailure() {
        server.enqueue(MockResponse().setBody("[]"))

        bannersManager().getNewsFeedState(7)

        assertEquals(listOf(false to false), states)
    }
}
