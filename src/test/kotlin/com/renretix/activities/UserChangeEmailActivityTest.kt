package com.renretix.activities

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.renretix.R
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.models.models.Session
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The account's e-mail change: it shows the session's e-mail and refuses a malformed new one before sending
 * anything (the error shows, the screen stays, the session keeps its e-mail).
 * Pending: UserChangeEmailActivity joins the build with the legacy unit's next subset.
 */
@RunWith(RobolectricTestRunner::class)
class UserChangeEmailActivityTest {

    private val session = Session().apply { userEmail = "ana@example.com" }

    @Before
    fun startKoin() {
        BaseInitializedActivity.setInitializationFlag(true)
        PeyaGlobalContext.start(koinApplication { modules(module { single { session } }) })
    }

    @After
    fun stopKoin() = PeyaGlobalContext.stop()

    @Test
    fun showsTheCurrentEmailAndRefusesAMalformedOne() {
        val activity = Robolectric.buildActivity(UserChangeEmailActivity::class.java).setup().get()
        assertEquals("ana@example.com", activity.findViewById<TextView>(R.id.textViewUserChangeEmailEmail).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.textViewIncorrectEmailNewEmail).visibility)

        activity.findViewById<EditText>(R.id.editTextNewEmail).setText("not-an-email")
        activity.findViewById<EditText>(R.id.editTextEmailPass).setText("secret1")
        activity.findViewById<View>(R.id.buttonNewEmail).performClick()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.textViewIncorrectEmailNewEmail).visibility)
        assertFalse(activity.isFinishing)
        assertEquals("ana@example.com", session.userEmail)
    }
}
