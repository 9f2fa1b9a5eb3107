package com.renretix.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.renretix.R
import com.renretix.activities.dialogs.ErrorDialog
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.models.models.Session
import com.renretix.testing.SignedInOnTheApp
import com.renretix.testing.tap
import com.renretix.useraccount.v2.domain.actions.login.LoginWithEmail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The account's e-mail change (UserChangeEmailActivity): it shows the session's e-mail; a new well-formed e-mail with
 * the user's password is sent (ChangeUserEmailTask), and once the server takes it the session holds it, the user signs
 * in with it, and the screen closes telling the account screen to reload; a wrong password gets the legacy error
 * dialog and changes nothing; a malformed one is refused before anything is sent. Runs on the app's own application
 * with the feature modules and the data set's user signed in, its calls answered by the backend stand-in, in app-tests.
 */
class UserChangeEmailActivityTest : SignedInOnTheApp() {

    private val password = user.get("password").asString

    @Before
    fun keepTheUsersEmail() {
        PeyaKoinJavaComponent.get(Session::class.java).userEmail = user.get("email").asString
    }

    /** The screen as the account screen opens it, with [email] and [password] typed and sent. */
    private fun send(email: String, password: String = this.password): UserChangeEmailActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val screen = Robolectric.buildActivity(UserChangeEmailActivity::class.java, Intent(caller, UserChangeEmailActivity::class.java))
            .setup().get()
        assertEquals(user.get("email").asString, screen.findViewById<TextView>(R.id.textViewUserChangeEmailEmail).text.toString())
        screen.findViewById<EditText>(R.id.editTextNewEmail).setText(email)
        screen.findViewById<EditText>(R.id.editTextEmailPass).setText(password)
        tap(screen.window.decorView, "Change email")
        return screen
    }

    @Test
    fun aNewEmailIsSavedAndTheAccountScreenReloads() {
        val screen = send("ana.new@example.com")
        runUntil { screen.isFinishing }

        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(shadowOf(screen).resultIntent.getBooleanExtra("somethingHasChanged", false))
        assertEquals("ana.new@example.com", PeyaKoinJavaComponent.get(Session::class.java).userEmail)
        // The server took it: the user signs in with the new e-mail.
        PeyaKoinJavaComponent.get(LoginWithEmail::class.java).invoke("ana.new@example.com", password).blockingGet()
    }

    @Test
    fun aMalformedEmailIsRefusedBeforeSending() {
        val screen = send("not-an-email")

        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.textViewIncorrectEmailNewEmail).visibility)
        assertFalse(screen.isFinishing)
        assertEquals(user.get("email").asString, PeyaKoinJavaComponent.get(Session::class.java).userEmail)
    }

    @Test
    fun aWrongPasswordShowsTheErrorAndKeepsTheEmail() {
        val screen = send("ana.new@example.com", password = "not-the-password")
        runUntil { screen.supportFragmentManager.findFragmentByTag("59") != null }

        assertTrue(screen.supportFragmentManager.findFragmentByTag("59") is ErrorDialog)
        assertFalse(screen.isFinishing)
        assertEquals(user.get("email").asString, PeyaKoinJavaComponent.get(Session::class.java).userEmail)
    }
}
