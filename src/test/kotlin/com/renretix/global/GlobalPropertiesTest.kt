package com.renretix.global

import com.renretix.commons.properties.UserProperties
import com.renretix.global.properties.AppPropertiesImpl_Factory
import com.renretix.global.properties.ServicePropertiesImpl_Factory
import com.renretix.utils.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's and the service layer's settings kept in the app's preferences.
 */
@RunWith(RobolectricTestRunner::class)
class GlobalPropertiesTest {

    private val savedHashes = mutableListOf<String>()
    private val userProperties = object : UserProperties by unused() {
        override fun setUserHash(userHash: String) { savedHashes += userHash }
    }

    @Before
    fun setUp() = Preferences.init(RuntimeEnvironment.getApplication())

    @Test
    fun `the device id is made once and kept`() {
        val appProperties = AppPropertiesImpl_Factory.newInstance(RuntimeEnvironment.getApplication())
        val deviceId = appProperties.deviceId
        assertTrue(deviceId.isNotEmpty())
        assertEquals(deviceId, AppPropertiesImpl_Factory.newInstance(RuntimeEnvironment.getApplication()).deviceId)
    }

    @Test
    fun `the api token is stored trimmed and the user hash goes to the user properties`() {
        val serviceProperties = ServicePropertiesImpl_Factory.newInstance(userProperties)
        assertEquals("", serviceProperties.apiToken)
        serviceProperties.saveApiToken(" token ")
        assertEquals("token", serviceProperties.apiToken)
        serviceProperties.saveUserHash("hash")
        assertEquals(listOf("hash"), savedHashes)
    }

    private inline fun <reified T> unused(): T = java.lang.reflect.Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as T
}
