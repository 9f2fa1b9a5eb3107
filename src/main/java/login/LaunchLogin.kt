package login

import android.app.Activity
import android.content.Intent
import com.renretix.food_cart.view.activities.AuthResultReceiverActivity
import javax.inject.Inject

/**
 * Opens the sign-in from a cart screen: the sign-in runs behind AuthResultReceiverActivity, which
 * hands its result back to [activity] under [REQUEST_CODE].
 */
class LaunchLogin @Inject constructor(private val activity: Activity) {

    fun launch() {
        activity.startActivityForResult(Intent(activity, AuthResultReceiverActivity::class.java), REQUEST_CODE)
    }

    companion object {
        const val REQUEST_CODE = 170
    }
}
