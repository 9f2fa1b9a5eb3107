package login

import android.app.Activity
import android.content.Intent
import com.renretix.food_cart.view.activities.AuthResultReceiverActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The cart screens' sign-in (LaunchLogin's LoginResultActivity): it runs the cart's sign-in and answers its caller the
 * sign-in result the carts read (171) only when the user signed in (the carts' job tests); a sign-in left unfinished
 * answers as it ended.
 */
@RunWith(RobolectricTestRunner::class)
class LoginResultActivityTest {

    @Test
    fun `a sign-in left unfinished is no signed-in result for the cart`() {
        val screen = Robolectric.buildActivity(LoginResultActivity::class.java).setup().get()
        val signIn = shadowOf(screen).nextStartedActivityForResult
        assertEquals(AuthResultReceiverActivity::class.java.name, signIn.intent.component!!.className)
        shadowOf(screen).receiveResult(signIn.intent, Activity.RESULT_CANCELED, Intent())
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }
}
