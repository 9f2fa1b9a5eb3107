package com.renretix.useraccount

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.facebook.internal.CallbackManagerImpl
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.Status
import com.renretix.ManifestProviders
import com.renretix.di.koin.modules.GoogleLoginHelperDefinition
import com.renretix.testing.texts
import com.renretix.useraccount.v1.infrastructure.di.othersModule
import com.renretix.useraccount.v1.infrastructure.services.GoogleLoginHelper
import com.renretix.useraccount.v2.delivery.login.landing.v1.LoginBottomSheetFragment
import com.renretix.useraccount.v2.infrastructure.model.WelcomeEventV2
import com.renretix.useraccount.v2.infrastructure.services.ApiLoginService
import okhttp3.mockwebserver.MockResponse
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.module.Module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Social sign-in from the v1 sign-in sheet (the landing-variation experiment's v1 side): the sheet hands every
 * activity result to the providers the account's v2 Koin module gives it (GoogleLoginProvider, and
 * FacebookLoginProvider on the v1 module's LoginManager and CallbackManager). A provider's answer, a Google account
 * with its id token as Google's sign-in screen returns it, signs the user in with that token (ApiLoginService against a
 * local server), starts the session, posts the greeting and closes the flow with RESULT_OK; a provider's refusal
 * shows that provider's error on the sheet and signs no one in. The Facebook SDK is initialized by its init provider
 * from the manifest, whose switches (no automatic init, no event logging) keep its requests from leaving the machine.
 */
class SocialSignInTest : SignInOnMockServer() {

    override fun Module.definitions() {
        // As the app module gives it.
        single<GoogleLoginHelper>(definition = GoogleLoginHelperDefinition)
    }

    @Before
    fun setUp() {
        // The manifest's providers, as the app's process starts them: the Facebook SDK's init provider among them.
        ManifestProviders.install()
        EventBus.getDefault().removeAllStickyEvents()
        start(othersModule)
    }

    @Test
    fun `Google's answer signs the user in with its token and closes the flow`() {
        server.enqueue(
            MockResponse().setBody(
                """{"access_token":"tok-9","LoginUserResult":{"name":"Ana","lastName":"Paz","hash":"h9","id":9,"isNew":false,""" +
                    """"email":"ana@x.com","avatar":null,"mobile":"099123","phoneVerified":true,"orderNotificationSMS":"NONE"}}"""
            )
        )
        val (home, sheet) = showSheet()
        // What Google's sign-in screen returns: the chosen account, with the id token asked for the app's server.
        val account = GoogleSignInAccount.zaa(
            "g-9", "google-id-token", "ana@x.com", "Ana Paz", "Ana", "Paz", null, Long.MAX_VALUE, "g-9", emptySet<com.google.android.gms.common.api.Scope>()
        )

        @Suppress("DEPRECATION")
        sheet.onActivityResult(GOOGLE_REQUEST_CODE, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        idle()

        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("\"googletoken\":\"google-id-token\""))
        assertEquals("tok-9", sessions.single().accessToken.token)
        assertTrue(EventBus.getDefault().getStickyEvent(WelcomeEventV2::class.java) != null)
        assertTrue(home.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(home).resultCode)
    }

    @Test
    fun `a provider's refusal shows its error on the sheet and signs no one in`() {
        val (home, sheet) = showSheet()

        @Suppress("DEPRECATION")
        sheet.onActivityResult(
            GOOGLE_REQUEST_CODE, Activity.RESULT_CANCELED,
            Intent().putExtra("googleSignInStatus", Status(GoogleSignInStatusCodes.SIGN_IN_FAILED))
        )
        idle()
        assertTrue(shownTexts(sheet).contains(app.getString(R.string.login_error_google)))

        // Facebook's login screen answering with no login result: the SDK reports an error.
        @Suppress("DEPRECATION")
        sheet.onActivityResult(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), Activity.RESULT_OK, Intent())
        idle()
        assertTrue(shownTexts(sheet).contains(app.getString(R.string.login_error_facebook)))

        assertEquals(0, server.requestCount)
        assertTrue(sessions.isEmpty())
        assertFalse(home.isFinishing)
    }

    private fun showSheet(): Pair<AppCompatActivity, LoginBottomSheetFragment> {
        val home = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }
            .setup().get()
        // As UserActivationFlowsImpl shows it.
        val sheet = LoginBottomSheetFragment.newInstance("cart", true) as LoginBottomSheetFragment
        sheet.show(home.supportFragmentManager, "login_bottom_sheet")
        idle()
        return home to sheet
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun shownTexts(sheet: LoginBottomSheetFragment): List<String> =
        texts(sheet.requireDialog().window!!.decorView)

    private companion object {
        // GoogleLoginProvider's request code for Google's sign-in screen.
        const val GOOGLE_REQUEST_CODE = 7777
    }
}
