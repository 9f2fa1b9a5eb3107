/*
 * Launches the make-donation screen for a result, passing along where the user started.
 */
package com.renretix.donation.commons

import android.app.Activity

import com.renretix.donation.view.activities.MakeDonationActivity

open class FlowImpl() {

    fun gotoMakeDonation(activity: Activity, origin: String){
        // The caller's onActivityResult receives this screen's result under request code 200.
        activity.startActivityForResult(MakeDonationActivity.getIntent(
                activity,
                origin
            ), 200
        )
    }
}
