/*
 * Registers the five ticket view renderers as Koin factories, so each request builds a new
 * instance through its no-argument constructor rather than sharing one singleton.
 */
package com.renretix.orderui.di

import com.renretix.orderui.view.adapter.TicketAddVoucherViewRender
import com.renretix.orderui.view.adapter.TicketBottomShadowViewRender
import com.renretix.orderui.view.adapter.TicketBottomViewRender
import com.renretix.orderui.view.adapter.TicketIconAmountViewRender
import com.renretix.orderui.view.adapter.TicketItemViewRender
import org.koin.dsl.module

internal val uiComponentModule = module {
    factory { TicketItemViewRender() }
    factory { TicketAddVoucherViewRender() }
    factory { TicketBottomViewRender() }
    factory { TicketBottomShadowViewRender() }
    factory { TicketIconAmountViewRender() }
}
