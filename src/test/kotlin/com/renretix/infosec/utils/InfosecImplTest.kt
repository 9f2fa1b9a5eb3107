@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.infosec.utils

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.infosec.injection.infosecModule
import com.renretix.tracking.TrackingManager
import com.renretix.tracking.core.ExternalProperty
import com.renretix.tracking.core.Global
import com.renretix.tracking.internal.GlobalsImpl
import com.renretix.tracking.internal.Sender
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/**
 * The root diagnosis: its encoded result is published as the ROOT_DIAGNOSTIC tracking global.
 */
@RunWith(RobolectricTestRunner::class)
@OptIn(Base2StringRepresentationToBase64Coder.RequiresOptInDiagnosticDecodingApi::class)
class InfosecImplTest {

    private val globals = GlobalsImpl()

    // Only the globals matter here; the diagnosis sends no event.
    private val sender = object : Sender {
        override fun send(type: String, data: Map<String, Any?>, externalProperties: List<ExternalProperty>, sendTracking: Boolean) = Unit
        override suspend fun setExternalProperty(externalProperty: ExternalProperty, value: Any?, owner: String) = Unit
        override suspend fun setExternalProperties(vararg externalProperties: Pair<ExternalProperty, Any?>, owner: String) = Unit
        override fun setGlobal(type: Global, value: Any?) = globals.setGlobal(type, value)
        override fun setGlobals(vararg data: Pair<Global, Any?>) = globals.setGlobals(*data)
        override fun logException(type: String, ex: Exception) = Unit
    }

    // initDiagnostics does not read the flag service.
    private val unusedFwfExecutor = Proxy.newProxyInstance(FwfExecutor::class.java.classLoader, arrayOf(FwfExecutor::class.java)) { _, _, _ ->
        throw UnsupportedOperationException()
    } as FwfExecutor

    @Before
    fun setUp() {
        TrackingManager.init(sender, com.renretix.tracking.googleanalytics.GoogleAnalyticsTrackingHelper(
            com.google.android.gms.analytics.GoogleAnalytics.getInstance(RuntimeEnvironment.getApplication()).also {
                it.newTracker(com.renretix.tracking.googleanalytics.GoogleAnalyticsTrackingHelper.GA_DEFAULT_TRACKING_ID).set("&cid", "client-1")
            },
            object : com.renretix.tracking.internal.TrackingProperties {
                override fun saveGoogleClientId(googleClientId: String) = Unit
                override fun getGoogleClientId() = ""
            }
        ))
    }

    @After
    fun tearDown() = stopKoin()

    private fun awaitDiagnostic(): String {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            val value = globals.get(Global.ROOT_DIAGNOSTIC)
            if (value != "Not completed" && value != "NOT_SET") return value
            Thread.sleep(20)
        }
        throw AssertionError("diagnosis did not finish")
    }

    /** Bit [index] of the version 1 dictionary; 34 entries are encoded as 33 bits padded to 40. */
    private fun bit(encoded: String, index: Int): Char =
        Base2StringRepresentationToBase64Coder().decodeBase64ToBinaryStringRepresentation(encoded)[7 + index]

    @Test
    fun `the diagnosis built by the Koin module publishes an encoded result as the root diagnostic global`() {
        startKoin {
            modules(infosecModule, module {
                single { RuntimeEnvironment.getApplication() as android.content.Context }
                single { unusedFwfExecutor }
            })
        }
        org.koin.core.context.GlobalContext.get().get<Infosec>().initDiagnostics()

        val encoded = awaitDiagnostic()
        assertEquals(40, Base2StringRepresentationToBase64Coder().decodeBase64ToBinaryStringRepresentation(encoded).length)
    }

    @Test
    fun `a su binary found on the device flags root and names the path`() {
        val fileUtils = object : FileUtils {
            override fun exists(pathname: String) = pathname == "/system/xbin/su"
            override fun canWrite(pathname: String) = false
        }
        InfosecImpl(RuntimeEnvironment.getApplication(), fileUtils, object : ZipUtils {}, unusedFwfExecutor).initDiagnostics()

        val encoded = awaitDiagnostic()
        assertEquals('1', bit(encoded, 0))  // overall_device_is_rooted
        assertEquals('1', bit(encoded, 2))  // su_executables_detected
        assertEquals('0', bit(encoded, 8))  // /system/bin/su
        assertEquals('1', bit(encoded, 9))  // /system/xbin/su
        assertEquals('0', bit(encoded, 3))  // file_system_permissions_modified
    }
}
