package com.renretix.managers.usersession

import android.os.Looper
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
import com.renretix.ManifestProviders
import com.renretix.activities.RenreTix
import com.renretix.di.ext.stopKoin
import com.renretix.di.koin.PeyaDI
import com.renretix.my_account.deleteaccount.domain.actions.UserLogout
import com.renretix.useraccount.v2.domain.model.LoggedUser
import com.renretix.useraccount.v2.domain.model.User
import com.renretix.useraccount.v2.domain.service.UserSessionUpdater
import com.renretix.utils.Preferences
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.renretix.useraccount.v2.domain.model.AccessToken as SessionToken

/**
 * Signing out through the app's own wiring: the session the e-mail sign-in starts (the app's UserSessionUpdater)
 * is ended by the account's sign-out (UserLogout, on the Hilt graph's UserSessionManager), which also signs the user
 * out of Facebook. The Facebook SDK is initialized only as the app's manifest has it, by its init provider, with
 * the manifest's switches (no automatic init, no event logging): its requests never leave the machine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class SignOutTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ManifestProviders.install()
        PeyaDI.initFeature(app)
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun `signing out ends the session and the Facebook sign-in`() {
        assertTrue(FacebookSdk.isInitialized())
        assertFalse(FacebookSdk.isFullyInitialized())
        val koin = GlobalContext.get()
        koin.get<UserSessionUpdater>().update(
            LoggedUser(User("Ana", "Silva", 7L, "ana@x.com", hash = "h7", orderNotificationSMS = "NONE"), SessionToken("tok-7"))
        )
        AccessToken.setCurrentAccessToken(
            AccessToken("fb-tok", FacebookSdk.getApplicationId(), "fb-7", null, null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, Date(Long.MAX_VALUE), null, null)
        )
        idle()
        assertEquals("h7", Preferences.userHash)
        assertEquals(7L, Preferences.userId)
        assertEquals("h7", koin.get<UserSessionManager>().sessionUser.value?.hash)
        assertTrue(koin.get<UserSessionManager>().isUserLogged())

        runBlocking { koin.get<UserLogout>()() }
        idle()

        assertEquals("", Preferences.userHash)
        assertEquals(0L, Preferences.userId)
        assertTrue(Preferences.apiToken != "tok-7")
        assertNull(koin.get<UserSessionManager>().sessionUser.value)
        assertFalse(koin.get<UserSessionManager>().isUserLogged())
        assertNull(AccessToken.getCurrentAccessToken())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
