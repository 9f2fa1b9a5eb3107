/*
 * Shows the checkout screen as one vertical list whose rows are drawn by view renderers fetched
 * from Koin. During construction the view sets a linear layout manager, pulls the shared renderer
 * adapter and fourteen renderers, registers the renderers with the adapter in a single call, then
 * attaches the adapter. After that, callers hand the full list of row models to refreshFields,
 * which forwards them to the adapter; it is the only public way to supply data.
 */
package com.renretix.checkout.view.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.checkout.view.adapter.CheckoutActionableViewRenderer
import com.renretix.checkout.view.adapter.CheckoutContactLessViewRenderer
import com.renretix.checkout.view.adapter.CheckoutDonationsViewRenderer
import com.renretix.checkout.view.adapter.CheckoutInputViewRenderer
import com.renretix.checkout.view.adapter.CheckoutTermsAndConditionsViewRenderer
import com.renretix.checkout.view.adapter.CheckoutTipsTotalAmountViewRenderer
import com.renretix.checkout.view.adapter.CheckoutTipsViewRenderer
import com.renretix.checkout.view.adapter.CheckoutTitleViewRenderer
import com.renretix.checkout.view.adapter.PaymentMethodViewRenderer
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.orderui.view.adapter.TicketAddVoucherViewRender
import com.renretix.orderui.view.adapter.TicketBottomShadowViewRender
import com.renretix.orderui.view.adapter.TicketBottomViewRender
import com.renretix.orderui.view.adapter.TicketIconAmountViewRender
import com.renretix.orderui.view.adapter.TicketItemViewRender
import kotlin.LazyThreadSafetyMode

class CheckoutRecycler @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : RecyclerView(context, attrs, defStyle), PeyaKoinComponent{

    // Renderers are resolved from the root Koin scope on first use
    private val rendererAdapter: RendererAdapter by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    /**
     * Every delegate uses LazyThreadSafetyMode.NONE, which takes no lock; each value is first read
     * inside setUpAdapter on the constructing thread, so the lazy wrappers only hold the lookup
     * back until init runs.
     */
    private val ticketItemViewRender: TicketItemViewRender by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    private val addVoucherViewRender: TicketAddVoucherViewRender by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    private val bottomViewRender: TicketBottomViewRender by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    private val iconViewRenderer: TicketIconAmountViewRender by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    private val shadowBottomViewRender: TicketBottomShadowViewRender by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    private val paymentMethodViewRender: PaymentMethodViewRenderer by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    private val checkoutTipsViewRenderer: CheckoutTipsViewRenderer by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    private val checkoutDonationsViewRenderer: CheckoutDonationsViewRenderer by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    private val checkoutTitleViewRenderer: CheckoutTitleViewRenderer by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    private val contactLessViewRenderer: CheckoutContactLessViewRenderer by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    private val actionableViewRenderer: CheckoutActionableViewRenderer by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    private val checkoutInputViewRenderer: CheckoutInputViewRenderer by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    private val termsAndConditionsViewRenderer: CheckoutTermsAndConditionsViewRenderer by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    private val checkoutTipsTotalAmountViewRender: CheckoutTipsTotalAmountViewRenderer by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }

    /**
     * Runs after every lazy delegate above is created, so setUpAdapter triggers all fifteen Koin
     * lookups during construction; a missing Koin definition makes the constructor throw.
     */
    init {
        setUpAdapter()
    }

    private fun setUpAdapter() {
        // LinearLayoutManager defaults to vertical orientation, so rows stack top to bottom.
        layoutManager = LinearLayoutManager(context)
        rendererAdapter.addRenderers(
            listOf(
                ticketItemViewRender,
                addVoucherViewRender,
                checkoutTipsTotalAmountViewRender,
                bottomViewRender,
                iconViewRenderer,
                shadowBottomViewRender,
                paymentMethodViewRender,
                checkoutTipsViewRenderer,
                checkoutDonationsViewRenderer,
                checkoutTitleViewRenderer,
                contactLessViewRenderer,
                actionableViewRenderer,
                checkoutInputViewRenderer,
                termsAndConditionsViewRenderer,
            )
        )
        // Set only after addRenderers, so the RecyclerView never holds the adapter before its
        // renderers are registered.
        adapter = rendererAdapter
    }

    /**
     * Passes the list straight to the adapter; this method does no copying, filtering or diffing,
     * and because items are typed Any, matching each one to a renderer is left to RendererAdapter.
     */
    fun refreshFields(items: List<Any>) {
        rendererAdapter.setItems(items)
    }
}
