/*
 * Holds the backend summary render data and related values between checkout cell builds. It keeps
 * the older Render and the newer RenderV2 side by side. Each lookup returns the first component of
 * the requested class, or null when the render or its component list is missing. clearValues drops
 * the renders and the observer but keeps userTips and bffWasNotCalled.
 */
package com.renretix.presenters.checkout.cellbuilder

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseComponentDataV2
import com.renretix.fintech_checkout.summary.domain.model.screen.components.billing.BillingInfo
import com.renretix.fintech_checkout.summary.domain.model.screen.components.pricebox.PriceBoxComponent
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.PriceBox
import com.renretix.fintech_checkout.summary.domain.model.screen.components.render.Render
import com.renretix.fintech_checkout.summary.domain.model.screen.components.render.RenderV2
import com.renretix.fintech_checkout.summary.presentation.view.pricebox.PriceBoxTotalAmountObserver

class SummaryBffInitialValues {
    var checkoutRender: Render? = null
    var checkoutRenderv2: RenderV2? = null
    var userTips: Double? = null
    var totalAmountObserver: PriceBoxTotalAmountObserver? = null

    /**
     * Starts true, and no code in this class changes it.
     */
    var bffWasNotCalled = true

    /**
     * Returns Boolean?: null when there is no v2 render or no component list, so callers who check
     * for true treat that as false.
     */
    fun atLeastOneV2Component() = checkoutRenderv2?.components?.isNotEmpty()

    /**
     * Searches only the older render.
     */
    fun getPriceBoxComponent() = checkoutRender?.components?.filterIsInstance<PriceBoxComponent>()?.firstOrNull()

    fun getPriceBoxV2Component() = checkoutRenderv2?.components?.getComponentByClass<PriceBox>()

    fun getBillingComponent() = checkoutRenderv2?.components?.getComponentByClass<BillingInfo>()

    /**
     * Reified inline keeps T at runtime, so filterIsInstance can match the actual class.
     */
    inline fun <reified T : BaseComponentDataV2> List<BaseComponentDataV2>.getComponentByClass(): T? {
        return this.filterIsInstance<T>().firstOrNull()
    }

    /**
     * Works like getComponentByClass but starts from checkoutRenderv2 itself.
     */
    inline fun <reified T : BaseComponentDataV2> getBffComponentByClass(): T? {
        return checkoutRenderv2?.components?.filterIsInstance<T>()?.firstOrNull()
    }

    fun clearValues() {
        checkoutRender = null
        checkoutRenderv2 = null
        totalAmountObserver = null
    }
}
