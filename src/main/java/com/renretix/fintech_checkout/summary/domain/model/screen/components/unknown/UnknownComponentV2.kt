/*
 * V2 counterpart of UnknownComponent: draws an empty View and reports ComponentTypeDto.UNKNOWN as
 * its type.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.unknown

import android.content.Context
import android.view.View

import com.renretix.fintech_checkout.summary.data.model.TypeDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseComponentDataV2
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ComponentTypeDto

class UnknownComponentV2 : BaseComponentDataV2() {

    override fun draw(context: Context): View {
        return View(context)
    }

    /**
     * Returns ComponentTypeDto.UNKNOWN as a TypeDto, whereas UnknownComponent returns a
     * ComponentType.
     */
    override fun getType(): TypeDto = ComponentTypeDto.UNKNOWN
}
