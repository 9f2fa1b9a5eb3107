package com.renretix.auth

import org.junit.Assert.assertEquals
import org.junit.Before
import com.renretix.utils.Preferences
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The e-mail sign-in's request body (LoginAction through ClassicCredentials): the typed e-mail, password and country
 * travel in UserLoginDT, whose own e-mail, password and country the builder must not read in their place.
 */
@RunWith(RobolectricTestRunner::class)
class ClassicCredentialsTest {

    // The body's referrer data reads the app's preferences.
    @Before
    fun setUp() = Preferences.init(RuntimeEnvironment.getApplication())

    @Test
    fun theLoginBodyCarriesTheTypedEmailPasswordAndCountry() {
        val body = ClassicCredentials("luis@example.org", "limaLima2027", 7L).getUserLoginDT()

        assertEquals("luis@example.org", body.email)
        assertEquals("limaLima2027", body.password)
        assertEquals(7L, body.countryId)
    }
}
