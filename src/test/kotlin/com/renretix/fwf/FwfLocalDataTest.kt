package com.renretix.fwf

import com.renretix.fwf.businesslogic.config.FwfProjectToken
import com.renretix.fwf.businesslogic.entities.FwfFallback
import com.renretix.fwf.extensions.toFWFFallback
import com.renretix.fwf.services.repositories.FwfRepositoryImpl
import fwfd.com.fwfsdk.FunWithFlags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FwfLocalDataTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun readStored(feature: String, default: Boolean): Any? {
        var value: Any? = null
        val fallback = FwfFallback(null, default, FwfFallback.FallbackTypes.FROM_DB).toFWFFallback()
        FunWithFlags.getInstance().getVariation(feature, fallback, false) { value = it.variation }
        return value
    }

    @Test
    fun debugOfflineModeIsKeptAcrossInstancesAndSwitchesTheFlagSdk() {
        FwfConfigurationDebugImpl(context).isOfflineMode = true

        assertTrue(FwfConfigurationDebugImpl(context).isOfflineMode)
        assertTrue(FunWithFlags.getInstance().isOffline)

        FwfConfigurationDebugImpl(context).isOfflineMode = false
        assertFalse(FunWithFlags.getInstance().isOffline)
    }

    @Test
    fun outsideDebugOfflineModeCannotBeTurnedOn() {
        val configuration = FwfConfigurationImpl()
        configuration.isOfflineMode = true

        assertFalse(configuration.isOfflineMode)
    }

    @Test
    fun clearingFlagDataForgetsStoredAnswers() {
        FwfRepositoryImpl().clearData()
        assertEquals(true, readStored("and_checkout_donations", true))
        assertEquals(true, readStored("and_checkout_donations", false))

        FwfRepositoryImpl().clearData()

        assertEquals(false, readStored("and_checkout_donations", false))
    }

    @Test
    fun eachFallbackTypeMapsToTheSdkTypeOfTheSameNameWithItsDefault() {
        for (type in FwfFallback.FallbackTypes.values()) {
            val mapped = FwfFallback(FwfProjectToken("p"), true, type).toFWFFallback()

            assertEquals(type.name, mapped.type.name)
            assertEquals(true, mapped.value)
        }
    }
}
