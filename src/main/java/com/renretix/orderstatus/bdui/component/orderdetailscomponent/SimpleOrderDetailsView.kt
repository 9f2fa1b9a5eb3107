/*
 * Renders an order details card from OrderDetailsContent: the bind lambda fills a chevron image, a
 * styled payment method text with its images, and primary and secondary amount texts, each only
 * when present. renderer then attaches a click listener that hands the rendered Component to
 * onViewClicked.
 */
package com.renretix.orderstatus.bdui.component.orderdetailscomponent

import android.view.ContextThemeWrapper
import android.view.ViewGroup

import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.ui.view.alchemistPhoenixStyle
import com.renretix.baseui.extensions.setImage
import com.renretix.orderstatus.R
import com.renretix.orderstatus.bdui.component.orderdetailscomponent.model.OrderDetailsContent
import com.renretix.orderstatus.databinding.OrderDetailsSimpleViewBinding
import com.renretix.orderstatus.extensions.addNextToImage

import kotlin.reflect.KClass

/**
 * By default the view is not attached to root and clicks do nothing.
 */
open class SimpleOrderDetailsView(
    container: ViewGroup,
    attachToRoot: Boolean = false,
    private val onViewClicked: (Component) -> Unit = {},
) : ContentView<OrderDetailsContent, OrderDetailsSimpleViewBinding>(
    container,
    R.layout.order_details_simple_view,
    bind = { content ->
        val binding = this
        val primary = content.amounts.primary
        val secondary = content.amounts.secondary
        val contextWrapper = ContextThemeWrapper(container.context, com.renretix.tips.R.style.AppTheme)
        binding.paymentMethodImage.removeAllViews()

        content.chevron?.let { chevron ->
            binding.chevron.setImage(chevron.url)
        }

        content.amountsComplement?.let { amountsComplement ->
            binding.paymentMethod.text = amountsComplement.description.text
            binding.paymentMethod.alchemistPhoenixStyle(
                colorToken = amountsComplement.description.typography_color,
                typographyToken = amountsComplement.description.typography_token
            )
            // The image container is emptied at the start of bind, so each bind appends this list
            // afresh rather than stacking images from earlier binds; a null url is passed as an
            // empty string.
            amountsComplement.images?.forEach { image ->
                binding.paymentMethodImage.addNextToImage(contextWrapper, image.url ?: "")
            }
        }

        if (primary != null) {
            // Prefix, value and suffix are joined without separators, e.g. prefix "$", value
            // "12.50", suffix "" gives "$12.50".
            binding.primaryTextAmount.text = "${primary.prefix}${primary.value}${primary.suffix}"
            binding.primaryTextAmount.alchemistPhoenixStyle(
                colorToken = content.amounts.primary?.typography_color,
                typographyToken = content.amounts.primary?.typography_token
            )
        }

        if (secondary != null) {
            binding.secondaryTextAmount.text = "${secondary.prefix}${secondary.value}${secondary.suffix}"
            binding.secondaryTextAmount.alchemistPhoenixStyle(
                colorToken = content.amounts.secondary?.typography_color,
                typographyToken = content.amounts.secondary?.typography_token
            )
        }

    },
    attachToRoot = attachToRoot
) {

    // super.renderer runs first, then the listener is set; setOnClickListener replaces the
    // previous listener, so after a rerender a click reports the latest component.
    override fun renderer(component: Component) {
        super.renderer(component)
        layout {
            simpleOrderDetailContainer.setOnClickListener {
                onViewClicked(component)
            }
        }
    }

    // Names OrderDetailsContent as the content type this view binds.
    override val dataSource: KClass<OrderDetailsContent>
        get() = OrderDetailsContent::class
}
