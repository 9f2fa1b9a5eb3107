/*
 * Shows the full-screen filter screen. After the same initialization check as the bottom sheet
 * activity, it reads FullFiltersParams from the intent and asks FullFilterViewModel to load the
 * filter. It then sets a Compose Surface that hosts FullFilterContent, passing the activity
 * itself.
 */
package com.renretix.food_discovery.view.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import com.renretix.fenix_foundation.foundations.themes.getFenixColorTheme
import com.renretix.food_discovery.businesslogic.entities.FullFiltersParams
import com.renretix.food_discovery.businesslogic.viewmodels.FullFilterViewModel
import com.renretix.access.initialization.SplashActivity
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer
import dagger.hilt.android.AndroidEntryPoint
import org.koin.androidx.viewmodel.ext.android.viewModel

@AndroidEntryPoint
class FullFilterActivity : Hilt_FullFilterActivity() {

    /**
     * Koin's viewModel() delegate is lazy, so the instance is created at its first use in
     * loadFullFilter. The same instance is kept across configuration changes.
     */
    val viewModel: FullFilterViewModel by viewModel()

    public override fun onCreate(savedInstanceState: Bundle?) {
        val appInitializer = AppInitializer
        // While the app is still initializing, restart from the splash screen instead
        if (appInitializer.isEnabled() && appInitializer.isInitializing().execute()) {
            // super.onCreate must be called before returning, even when redirecting.
            super.onCreate(savedInstanceState)

            // The flag is shared, so only one activity starts the splash while initialization
            // runs.
            if (!appInitializer.isRedirectingToSplash) {
                appInitializer.isRedirectingToSplash = true
                val intent = Intent(this, SplashActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finishAndRemoveTask()
            }
            return
        }
        super.onCreate(savedInstanceState)
        val params = intent?.getParcelableExtra<FullFiltersParams>("params")
        // Without params, the activity closes with the default RESULT_CANCELED.
        if (params == null) {
            finish()
            return
        }
        // SystemBarStyle.auto uses the light scrim, 0 (fully transparent), in light mode and black
        // in dark mode.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                0,
                Color.BLACK,
            ),
        )

        // This runs on every onCreate, including recreation, while the view model instance
        // survives.
        viewModel.loadFullFilter(params)

        setContent {
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(WindowInsets.safeDrawing),
                color = getFenixColorTheme().shapeColorBackgroundPrimary
            ) {
                FullFilterContent(this@FullFilterActivity)
            }
        }
    }
}
