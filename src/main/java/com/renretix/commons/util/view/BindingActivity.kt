package com.renretix.commons.util.view

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer

abstract class BindingActivity<B : ViewDataBinding> : AppCompatActivity() {

    abstract val layoutResId: Int

    protected lateinit var binding: B

    /**
     * Final so subclasses cannot skip the initialization check; they supply layoutResId instead of
     * overriding onCreate.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        // While the app is still initializing, restart from the splash screen instead of inflating the layout.
        val isInitializing = AppInitializer.isEnabled() && AppInitializer.isInitializing().execute()
        if (isInitializing) {
            super.onCreate(savedInstanceState)
            // The flag makes only the first activity created during initialization launch the
            // splash; later ones just finish.
            if (!AppInitializer.isRedirectingToSplash) {
                AppInitializer.isRedirectingToSplash = true
                startActivity(
                    // By name: the splash screen stands in the app shell, which builds on commons.
                    Intent().setClassName(this, SPLASH_ACTIVITY).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                )
                // When initializing, binding is never assigned, so subclasses must not touch it
                // after this activity finishes.
                finishAndRemoveTask()
            } else {
                finish()
            }
            return
        }

        super.onCreate(savedInstanceState)
        // Assigns binding; until this runs, reading the lateinit binding throws.
        binding = DataBindingUtil.setContentView(this, layoutResId)
    }

    private companion object {
        const val SPLASH_ACTIVITY = "com.renretix.access.initialization.SplashActivity"
    }
}
