package login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.renretix.food_cart.view.activities.AuthResultReceiverActivity

/**
 * The cart screens' sign-in as [LaunchLogin] opens it: runs the cart's sign-in (AuthResultReceiverActivity, which
 * answers the sign-in's own result) and answers its caller [LaunchLogin.RESULT_LOGGED_IN] once the user is signed in,
 * the sign-in's result otherwise.
 */
class LoginResultActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            startActivityForResult(Intent(this, AuthResultReceiverActivity::class.java), LaunchLogin.REQUEST_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        setResult(if (resultCode == RESULT_OK) LaunchLogin.RESULT_LOGGED_IN else resultCode)
        finish()
    }
}
