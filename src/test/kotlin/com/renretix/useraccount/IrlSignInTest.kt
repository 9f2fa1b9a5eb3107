package com.renretix.useraccount

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.renretix.my_account_commons.view.customviews.password.PasswordInput
import com.renretix.testing.tap
import com.renretix.useraccount.v2.delivery.IrlActivity
import com.renretix.useraccount.v2.delivery.legal.baseurl.BaseUrlProvider
import com.renretix.useraccount.v2.delivery.login.landing.v2.LoginBottomSheetFragmentV2
import com.renretix.useraccount.v2.delivery.login.mail.LoginWithEmailFragment
import com.renretix.useraccount.v2.infrastructure.services.ApiLoginService
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.module.Module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Signing in by e-mail from the sign-in sheet: the sheet's e-mail choice, shown over another screen, opens
 * IrlActivity on the legals of that method; accepting them opens the e-mail form in the same container, and the
 * form signs the user in (ApiLoginService against a local server), starts the session and closes IrlActivity with
 * RESULT_OK. The account's v2 Koin module builds the screens' view models as the app does; the app-wide pieces it
 * expects from other modules (login service on the local server, country, session, onboarding, site URL) are given
 * here.
 */
class IrlSignInTest : SignInOnMockServer() {

    override fun Module.definitions() {
        factory<BaseUrlProvider> {
            object : BaseUrlProvider {
                override fun find() = "https://m.example.com"
            }
        }
    }

    @Before
    fun setUp() = start()

    @Test
    fun `the sheet's e-mail choice leads through IrlActivity's legals and form to a signed-in session`() {
        server.enqueue(
            MockResponse().setBody(
                """{"access_token":"tok-7","LoginUserResult":{"name":"Ana","lastName":null,"hash":"h7","id":7,"isNew":false,""" +
                    """"email":"ana@x.com","avatar":null,"mobile":"099123","phoneVerified":true,"orderNotificationSMS":"NONE"}}"""
            )
        )
        val home = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }
            .setup().get()
        val sheet = LoginBottomSheetFragmentV2.newInstance("cart", true)
        sheet.show(home.supportFragmentManager, "login_bottom_sheet")
        idle()

        tap(sheet.requireView(), "Continue with email")
        idle()

        val irlIntent = shadowOf(home).nextStartedActivity
        assertEquals(IrlActivity::class.java.name, irlIntent.component!!.className)
        val irl = Robolectric.buildActivity(IrlActivity::class.java, irlIntent).setup().get()
        idle()
        assertEquals("ProactiveLegalsFragment", shownScreen(irl).javaClass.simpleName)

        tap(irl.window.decorView, "Accept")
        idle()
        val form = shownScreen(irl)
        assertTrue(form is LoginWithEmailFragment)

        val formView = form.requireView()
        formView.findViewById<EditText>(R.id.loginEmailInput).setText("ana@x.com")
        firstEditText(formView.findViewById<PasswordInput>(R.id.loginPasswordInput)).setText("secret1")
        tap(formView, "Log in")
        idle()

        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("ana@x.com") && body.contains("secret1"))
        assertEquals("tok-7", sessions.single().accessToken.token)
        assertTrue(irl.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(irl).resultCode)
    }

    @Test
    fun `opened for the e-mail form, IrlActivity shows it at once and stays open when the sign-in is refused`() {
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"code":"USR_INVALID_CREDENTIALS"}"""))
        val intent = IrlActivity.getIntent(app, IrlActivity.IrlScreen.LOGIN_WITH_EMAIL, "cart", false)
        val irl = Robolectric.buildActivity(IrlActivity::class.java, intent).setup().get()
        idle()
        val form = shownScreen(irl)
        assertTrue(form is LoginWithEmailFragment)

        val formView = form.requireView()
        formView.findViewById<EditText>(R.id.loginEmailInput).setText("ana@x.com")
        firstEditText(formView.findViewById<PasswordInput>(R.id.loginPasswordInput)).setText("wrong1")
        tap(formView, "Log in")
        idle()

        server.takeRequest()
        assertTrue(sessions.isEmpty())
        assertEquals(false, irl.isFinishing)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun shownScreen(activity: IrlActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!

    private fun firstEditText(view: View): EditText = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull {
            runCatching { firstEditText(view.getChildAt(it)) }.getOrNull()
        }.first()
        else -> throw NoSuchElementException("no EditText in $view")
    }
}
