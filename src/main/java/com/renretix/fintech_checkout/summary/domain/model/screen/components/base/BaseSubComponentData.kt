/*
 * Open, instantiable base for subcomponents; unless overridden it draws an empty View and reports
 * the UNKNOWN subcomponent type string.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.base

import android.content.Context
import android.view.View

open class BaseSubComponentData {
    open fun draw(context: Context): View {
        return View(context)
    }

    open fun getType(): String =
        SubComponentTypeDto.UNKNOWN

}
