package com.renretix.app_versioning

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.google.android.play.core.install.InstallException
import com.renretix.app_versioning.businesslogic.AppVersioning
import com.renretix.app_versioning.businesslogic.UpdateHandler
import com.renretix.app_versioning.businesslogic.entities.VersioningEnums
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The update prompt's update button (UpdateHandler, as VersioningActivity gets it): with in-app update on it asks
 * Play's in-app update for the flow; where the store can't run one (no Play Store here) it reports the failure and
 * opens the prompt's store link instead, as it does straight away while in-app update is off.
 */
@RunWith(RobolectricTestRunner::class)
@Suppress("DEPRECATION")
class InAppUpdateTest {

    private val reports = mutableListOf<Exception?>()
    private val results = mutableListOf<Boolean>()

    @Before
    fun setUp() {
        val reportHandler = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ReportHandlerInterface::class.java)) { _, m, args ->
            // ReportHandler.report hands the report's exception on here.
            if (m.name == "logCustomExceptionHandler") reports += args[0] as Exception?
            null
        } as ReportHandlerInterface
        startKoinPeya {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module { single { reportHandler } })
        }
    }

    @After
    fun tearDown() {
        AppVersioning.setInAppUpdateEnabled(false)
        stopKoin()
    }

    private fun update(activity: Activity) {
        UpdateHandler(ReportHandler).update(activity, STORE_LINK, VersioningEnums.VersionMessageType.SHOULDUPDATE) { results += it }
        val deadline = System.currentTimeMillis() + 10_000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun Activity.openedLink(): String? = shadowOf(this).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.dataString

    @Test
    fun `while in-app update is off the button opens the store link`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        update(activity)

        assertEquals(listOf(false), results)
        assertEquals(STORE_LINK, activity.openedLink())
        assertEquals(emptyList<Exception?>(), reports)
    }

    @Test
    fun `when the store can't run an in-app update the failure is reported and the store link opens`() {
        AppVersioning.setInAppUpdateEnabled(true)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        update(activity)

        assertEquals(listOf(false), results)
        assertEquals(STORE_LINK, activity.openedLink())
        // Play's own answer here: the Play Store is not installed.
        assertTrue(reports.single() is InstallException)
    }

    private companion object {
        const val STORE_LINK = "market://details?id=com.renretix"
    }
}
