/*
 * Opens a filter picker as a bottom sheet. It reads FilterBottomSheetParams from the launching
 * intent, works out the option list and the options selected at the start, and hands both to
 * FilterSheetContent, which builds the Compose UI. If the app initializer reports that it is still
 * initializing, the activity sends the user to SplashActivity instead and never reads its params.
 */
package com.renretix.food_discovery.view.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowCompat
import com.renretix.food_discovery.businesslogic.entities.FilterBottomSheetParams
import com.renretix.access.initialization.SplashActivity
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FilterBottomSheetActivity : Hilt_FilterBottomSheetActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        val appInitializer = AppInitializer
        // While the app is still initializing, restart from the splash screen instead
        if (appInitializer.isEnabled() && appInitializer.isInitializing().execute()) {
            // super.onCreate must run on this early-return path too, because an Activity that
            // returns from onCreate without calling it throws.
            super.onCreate(savedInstanceState)

            // The flag lives on the shared AppInitializer object. When several activities open
            // during initialization, only the first one launches the splash, and later ones skip
            // the launch.
            if (!appInitializer.isRedirectingToSplash) {
                appInitializer.isRedirectingToSplash = true
                val intent = Intent(this, SplashActivity::class.java)
                // NEW_TASK together with CLEAR_TASK clears the current task, so SplashActivity
                // becomes its root.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finishAndRemoveTask()
            }
            return
        }

        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val params = intent?.getParcelableExtra<FilterBottomSheetParams>("params")
        // Finishing without setResult gives the caller the default RESULT_CANCELED.
        if (params == null) {
            finish()
            return
        }

        val filterOptions = params.applyDefaultOption()
        // This list is the baseline that FilterSheetContent compares the live selection against.
        val defaultSelection = filterOptions.filter { option -> option.isSelected }

        // Both flags must be true. For example, allowVerticalOptions true with single selection
        // gives false.
        val shouldShowVerticalOptions = params.allowVerticalOptions && params.allowMultipleSelection

        enableEdgeToEdge()
        // compose() returns the composable lambda, and setContent runs that lambda.
        setContent(content = FilterSheetContent(filterOptions, defaultSelection, params, shouldShowVerticalOptions, this).compose())
    }
}
