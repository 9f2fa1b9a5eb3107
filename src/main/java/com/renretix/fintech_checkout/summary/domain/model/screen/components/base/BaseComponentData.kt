/*
 * Base summary component whose defaults draw an empty View and report UNKNOWN, so subclasses
 * override both to render and identify themselves.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.base

import android.content.Context
import android.view.View
import com.renretix.fintech_checkout.summary.data.mapper.render.ComponentType

abstract class BaseComponentData {
    open fun draw(context: Context): View {
        return View(context)
    }

    open fun getType(): ComponentType =
        ComponentType.UNKNOWN

}
