/*
 * Guards every order status screen against launching while the app is still initializing. In that
 * case it sends the user to the splash screen instead. Otherwise it inflates the data binding
 * layout and passes the result to the subclass's setUpView.
 */
package com.renretix.orderstatus.view.activities

import android.content.Intent
import android.os.Bundle
import com.renretix.baseui.views.BaseMVVMActivity
import com.renretix.access.initialization.SplashActivity
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding

abstract class OrderStatusBaseActivity<B : ViewBinding> : BaseMVVMActivity() {

    /**
     * Assigned in onCreate before setUpView runs, so subclasses can read it from setUpView onward.
     */
    lateinit var binding: B

    abstract fun getLayoutId(): Int
    abstract fun setUpView(binding: ViewBinding)

    override fun onCreate(savedInstanceState: Bundle?) {
        // While the app is still initializing, restart from the splash screen instead of building this page
        if (AppInitializer.isEnabled() && AppInitializer.isInitializing().execute()) {
            // super.onCreate is still required here because an Android activity must call it even
            // when it finishes immediately.
            super.onCreate(savedInstanceState)

            // The shared flag lets only the first screen opened during initialization launch the
            // splash screen; any later ones just close.
            if (!AppInitializer.isRedirectingToSplash) {
                AppInitializer.isRedirectingToSplash = true
                val intent = Intent(this, SplashActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finishAndRemoveTask()
            } else {
                finish()
            }
            return
        }

        super.onCreate(savedInstanceState)
        // The cast is unchecked, so getLayoutId must return a layout whose generated binding class
        // is B.
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId()) as B
        (binding as ViewDataBinding).lifecycleOwner = this
        setUpView(binding)
    }
}
