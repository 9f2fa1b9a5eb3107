/*
 * Makes every subclass wait for app initialization before it builds its screen. If initialization
 * is still running, the first activity to arrive starts the splash screen in a fresh task, and
 * later ones just finish, coordinated by a shared flag on AppInitializer. Otherwise onCreate,
 * which subclasses cannot override, sets the binding's root view as content and then calls
 * initViews.
 */
package com.renretix.my_account.presentation.common

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import bindings.ActivityBinding
import com.renretix.access.initialization.SplashActivity
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer
import va.a_2

abstract class BaseWebActivity<V : a_2> : AppCompatActivity() {

    lateinit var binding: V

    abstract fun createBinding(): ActivityBinding

    abstract fun initViews()

    final override fun onCreate(savedInstanceState: Bundle?) {
        val initializer = AppInitializer
        // While the app is still initializing, restart from the splash screen instead.
        if (initializer.isEnabled && initializer.isInitializing().execute()) {
            super.onCreate(savedInstanceState)
            if (!initializer.isRedirectingToSplash) {
                initializer.isRedirectingToSplash = true
                val intent = Intent(this, SplashActivity::class.java).apply {
                    // NEW_TASK with CLEAR_TASK clears the existing task, so the splash becomes its
                    // only activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                startActivity(intent)
                finishAndRemoveTask()
            } else {
                finish()
            }
            return
        }

        // binding is assigned only on this path, so it must not be read after a redirect.
        super.onCreate(savedInstanceState)
        val activityBinding = createBinding()
        binding = activityBinding as V
        setContentView(activityBinding.rootView)
        initViews()
    }
}
