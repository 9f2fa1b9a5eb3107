package com.renretix.global

import android.os.Looper
import com.renretix.R
import com.renretix.di.context.PeyaGlobalContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The service errors are told to the user in a toast. */
@RunWith(RobolectricTestRunner::class)
class ErrorUIHandlerTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = PeyaGlobalContext.start(koinApplication { androidContext(app) })

    @After
    fun tearDown() = PeyaGlobalContext.stop()

    @Test
    fun aServerErrorAndAnUnavailableServiceAreToldInAToast() {
        val handler = ErrorUIHandlerImpl_Factory.newInstance()

        handler.show500Error()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.service_error_server), ShadowToast.getTextOfLatestToast())

        handler.unavailableErrorNavigation()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.service_error_unavailable), ShadowToast.getTextOfLatestToast())
    }
}
