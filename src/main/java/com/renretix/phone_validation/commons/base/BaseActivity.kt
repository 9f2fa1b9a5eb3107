/*
 * Base for activities that build their screen from a binding, unless app initialization is still
 * running. In that case onCreate sends the user to SplashActivity once and finishes every other
 * activity that starts meanwhile. Otherwise it calls inflateBinding, sets the binding's root as
 * content, then calls setupViews.
 */
package com.renretix.phone_validation.commons.base

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import binding.ActivityBinding
import com.renretix.access.initialization.SplashActivity
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer

abstract class BaseActivity<V : va.a_2> : AppCompatActivity() {

    protected lateinit var binding: V

    final override fun onCreate(savedInstanceState: Bundle?) {
        if (AppInitializer.isEnabled && AppInitializer.isInitializing.execute()) {
            super.onCreate(savedInstanceState)
            // The flag makes only the first activity created during initialization launch the
            // splash.
            if (!AppInitializer.isRedirectingToSplash) {
                AppInitializer.isRedirectingToSplash = true
                val intent = Intent(this, SplashActivity::class.java)
                // Using CLEAR_TASK together with NEW_TASK starts the splash in a fresh, empty
                // task.
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or
                            Intent.FLAG_ACTIVITY_NEW_TASK
                )
                startActivity(intent)
                finishAndRemoveTask()
            } else {
                finish()
            }
            return
        }
        super.onCreate(savedInstanceState)
        val inflated = inflateBinding()
        // The cast is unchecked, so inflateBinding must return an instance of V.
        binding = inflated as V
        setContentView(inflated.root)
        setupViews()
    }

    abstract fun inflateBinding(): ActivityBinding

    abstract fun setupViews()
}
