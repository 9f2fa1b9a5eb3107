/*
 * Reports ComponentType.UNKNOWN and draws a bare View, so a layout still gets a non-null child
 * with no content.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.unknown

import android.content.Context
import android.view.View

import com.renretix.fintech_checkout.summary.data.mapper.render.ComponentType
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseComponentData

class UnknownComponent : BaseComponentData() {

    /**
     * Builds a fresh View on each call, with no layout params set.
     */
    override fun draw(context: Context): View {
        return View(context)
    }

    override fun getType(): ComponentType = ComponentType.UNKNOWN
}
