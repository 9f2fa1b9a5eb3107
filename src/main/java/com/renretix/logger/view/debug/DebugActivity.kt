package com.renretix.logger.view.debug

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renretix.logger.R

/**
 * The logger's debug screen. ActivityShakeLifeCycleObserver tells from it whether the debug screen
 * is open; it shows the deep link viewer, whose links open on the host picked in the viewer.
 */
class DebugActivity : AppCompatActivity(), FragmentCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.logger_activity_debug)
        setTitle(R.string.logger_debug_title)
        if (savedInstanceState == null) {
            val fragment = DeeplinkFragment.newInstance()
            fragment.onBackListener = this
            supportFragmentManager.beginTransaction()
                .replace(R.id.logger_debug_container, fragment)
                .commit()
        }
    }
}
