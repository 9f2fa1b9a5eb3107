/*
 * Contract for starting the app rating flow from an activity.
 */
package com.renretix.app_rating.businesslogic

import android.app.Activity

interface AppRatingManagerV2 {
    fun startFlow(activity: Activity)
}
