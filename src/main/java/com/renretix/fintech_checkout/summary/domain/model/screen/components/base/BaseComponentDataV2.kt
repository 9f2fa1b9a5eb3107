/*
 * Like BaseComponentData, but the type is a TypeDto from ComponentTypeDto; subclasses that
 * override nothing draw an empty View typed UNKNOWN.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.base

import android.content.Context
import android.view.View
import com.renretix.fintech_checkout.summary.data.model.TypeDto

abstract class BaseComponentDataV2 {
    open fun draw(context: Context): View {
        return View(context)
    }

    open fun getType(): TypeDto =
        ComponentTypeDto.UNKNOWN

}
