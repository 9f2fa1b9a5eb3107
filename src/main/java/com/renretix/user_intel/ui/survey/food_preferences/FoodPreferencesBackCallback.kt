package com.renretix.user_intel.ui.survey.food_preferences

import android.app.Activity
import androidx.activity.OnBackPressedCallback

/**
 * The system back on the survey: it is left unsaved, as its back arrow leaves it (cancelled).
 */
class FoodPreferencesBackCallback(private val activity: Activity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }
}
