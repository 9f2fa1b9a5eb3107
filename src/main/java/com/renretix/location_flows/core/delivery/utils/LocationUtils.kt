/*
 * Opens system settings screens from an activity: this app's details page, for changing
 * permissions, and the location source settings. Both use request code 15, so the result returns
 * to that activity's onActivityResult.
 */
package com.renretix.location_flows.core.delivery.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

class LocationUtils {
    companion object {

        fun gotoAppPermissions(activity: Activity) {
            // Below API 23 this does nothing, and no screen or result follows.
            if (Build.VERSION.SDK_INT >= 23) {
                activity.startActivityForResult(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + activity.packageName)
                    ), 15
                )
            }
        }

        fun gotoSettingLocation(activity: Activity) {
            activity.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 15)
        }
    }
}
