package login

import android.app.Activity
import android.content.Intent
import javax.inject.Inject

/**
 * Opens the sign-in from a cart screen: the sign-in runs behind LoginResultActivity, which answers [activity] under
 * [REQUEST_CODE] with [RESULT_LOGGED_IN] once the user is signed in.
 */
class LaunchLogin @Inject constructor(private val activity: Activity) {

    fun launch() {
        activity.startActivityForResult(Intent(activity, LoginResultActivity::class.java), REQUEST_CODE)
    }

    companion object {
        const val REQUEST_CODE = 170
        const val RESULT_LOGGED_IN = 171
    }
}
