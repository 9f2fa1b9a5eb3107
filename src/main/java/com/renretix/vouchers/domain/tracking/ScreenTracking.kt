/*
 * Sends a screen-opened event with the screen name, the screen type and the login state taken from
 * the session. An Exception thrown while building or sending is caught and logged under the event
 * name.
 */
package com.renretix.vouchers.domain.tracking

import com.renretix.models.models.Session
import com.renretix.tracking.TrackingManager

class ScreenTracking(
   private val session: Session
) {

    fun sendViewOpenedTracking(screenName: String, screenType: String) {
        try {
            TrackingManager.createEvent(SCREEN_OPENED)
                .addProperties(getScreenOpenedInfo(screenName, screenType))
                .send()
        } catch (exception: Exception) {
            TrackingManager.logException(exception, SCREEN_OPENED)
        }
    }

    private fun getScreenOpenedInfo(screenName: String, screenType: String): Map<String, Any> {
        val map = HashMap<String, Any>()
        map[TAG_SCREEN_NAME] = screenName
        map[TAG_SCREEN_TYPE] = screenType
        map[TAG_SCREEN_BREADCRUMB] = ""
        // A user id of 0 counts as logged out, so the flag is the string "false" in that case; the
        // raw id is sent as well.
        map[TAG_USER_LOGGED_ID] = (session.userId != 0L).toString()
        map[TAG_USER_ID] = session.userId

        return map
    }

    companion object {
        private const val SCREEN_OPENED = "screen_opened"

        private const val TAG_SCREEN_NAME = "screenName"
        private const val TAG_SCREEN_TYPE = "screenType"
        private const val TAG_SCREEN_BREADCRUMB = "screenBreadCrumb"
        private const val TAG_USER_LOGGED_ID = "userLoggedIn"
        private const val TAG_USER_ID = "userId"
    }
}
