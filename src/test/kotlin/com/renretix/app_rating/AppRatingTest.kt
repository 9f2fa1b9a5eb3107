package com.renretix.app_rating

import android.app.Activity
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager
import com.renretix.app_rating.deeplink.AppRatingDeeplinkHandler
import com.renretix.app_rating.deeplink.AppRatingDeeplinkModuleLoader
import com.renretix.app_rating.infrastructure.AppRatingDI
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Rating the app: AppRatingDI registers the rateapp_modal link's handler and its Koin modules, and
 * the handler starts the store's in-app review over the screen that opened the link (the store
 * itself is Play's fake review manager).
 */
@RunWith(RobolectricTestRunner::class)
class AppRatingTest {

    private val app = RuntimeEnvironment.getApplication()
    private val deeplinkHandlers = mutableListOf<Any>()
    private val launched = mutableListOf<Activity>()

    @Before
    fun setUp() {
        startKoinPeya {
            androidContext(app)
            modules(module { single(named("deeplinkHandlers")) { deeplinkHandlers } })
        }
        AppRatingDI.init(app)
        loadKoinModules(module(override = true) {
            single<ReviewManager> {
                object : ReviewManager by FakeReviewManager(app) {
                    override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void> {
                        launched += activity
                        return Tasks.forResult(null)
                    }
                }
            }
        })
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun `the rate-app link opens the in-app review over the screen that followed it`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        AppRatingDeeplinkHandler().gotoActivity(activity, null)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(deeplinkHandlers.single() is AppRatingDeeplinkModuleLoader)
        assertEquals(listOf(activity), launched)
    }
}
