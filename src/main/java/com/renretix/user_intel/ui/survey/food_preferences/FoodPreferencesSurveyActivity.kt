/*
 * Hosts the food preferences survey. onCreate registers the back handler and then sets Compose
 * content inside FenixTheme. The content gets a view model scoped to this activity and an origin
 * taken from the launching intent.
 */
package com.renretix.user_intel.ui.survey.food_preferences

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.user_intel.ui.survey.food_preferences.components.FoodPreferencesScreen

class FoodPreferencesSurveyActivity : BaseFoodPreferencesActivity() {

    private val viewModel: FoodPreferencesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the activity as its lifecycle owner, so the callback follows the
        // activity's lifecycle and needs no manual removal.
        onBackPressedDispatcher.addCallback(this, FoodPreferencesBackCallback(this))
        setContent {
            FenixTheme {
                // If the intent has no KEY_ORIGIN extra, the origin falls back to "my_account".
                FoodPreferencesScreen(
                    viewModel = viewModel,
                    origin = intent.getStringExtra(KEY_ORIGIN) ?: ORIGIN_MY_ACCOUNT,
                )
            }
        }
    }

    companion object {
        private const val KEY_ORIGIN = "KEY_ORIGIN"
        private const val ORIGIN_MY_ACCOUNT = "my_account"
    }
}
