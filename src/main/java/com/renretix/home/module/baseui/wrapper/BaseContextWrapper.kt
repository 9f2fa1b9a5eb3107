/*
 * Default ContextWrapperI implementation: onStart ignores the class name it is given, and
 * isAppboyEnabled always returns false whatever context and session were passed in.
 */
package com.renretix.home.module.baseui.wrapper

import android.content.Context
import com.renretix.baseui.deprecated.interfaces.ContextWrapperI
import com.renretix.models.models.Session

class BaseContextWrapper(
    private val context: Context,
    private val session: Session
) : ContextWrapperI {

    override fun onStart(className: String) {
        // Default behavior does nothing...
    }

    override fun isAppboyEnabled() = false

    companion object {
        private const val PROFILE_CLASS_NAME = "RestaurantDetailActivity"
    }
}
