/*
 * Renders an order-details card from OrderDetailsContent: the bind lambda fills the title,
 * subtitle, chevron, payment text and icons, primary and secondary amounts, and a row of
 * overlapping product images with an optional remaining counter. Each block runs only when its
 * part of the content is non-null, so a null part leaves those views untouched. renderer wires a
 * click on the whole card to the onViewClicked callback and hands it the rendered component.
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
import com.renretix.orderstatus.databinding.OrderDetailsViewBinding
import com.renretix.orderstatus.extensions.Position
import com.renretix.orderstatus.extensions.addNextToImage
import com.renretix.orderstatus.extensions.addOverlappedImage
import com.renretix.orderstatus.extensions.addRoundedStyledItem
import com.renretix.orderstatus.utils.helper.OrderStatusImageHelper
import kotlin.reflect.KClass

/**
 * The view keeps no state between binds, so each bind clears the image containers before
 * adding its images again.
 */
open class OrderDetailsView(
    container: ViewGroup,
    attachToRoot: Boolean = false,
    private val onViewClicked: (Component) -> Unit = {}
) : ContentView<OrderDetailsContent, OrderDetailsViewBinding>(
    container = container,
    layoutId = R.layout.order_details_view,
    bind = { content ->
        val binding = this
        val primaryTextAmount = content.amounts.primary
        val secondaryTextAmount = content.amounts.secondary
        val context = ContextThemeWrapper(container.context, com.renretix.tips.R.style.AppTheme)
        binding.paymentMethodImage.removeAllViews()
        binding.productsContainer.removeAllViews()
        content.title?.run {
            binding.title.text = text
            binding.title.alchemistPhoenixStyle(typography_color, typography_token)
        }
        content.subTitle?.run {
            binding.subTitle.text = text
            binding.subTitle.alchemistPhoenixStyle(typography_color, typography_token)
        }
        content.chevron?.run {
            // The error image is looked up from fall_back_name through OrderStatusImageHelper,
            // while url is the image to show.
            binding.chevron.setImage(
                url = this.url,
                error = OrderStatusImageHelper.getFallbackImageRes(this.fall_back_name),
            )
        }
        content.amountsComplement?.run {
            binding.apply {
                // this@run picks the amountsComplement receiver explicitly, because inside
                // binding.apply the binding is the innermost receiver.
                paymentMethod.text = this@run.description.text
                paymentMethod.alchemistPhoenixStyle(
                    this@run.description.typography_color,
                    this@run.description.typography_token
                )
                // Each payment icon is appended beside the previous one in paymentMethodImage; a
                // null url is passed on as an empty string.
                images?.forEach { image ->
                    paymentMethodImage.addNextToImage(
                        context = context,
                        url = image.url.orEmpty(),
                        placeholder = R.drawable.ic_payment_placeholder
                    )
                }
            }
        }
        primaryTextAmount?.run {
            // The pieces are joined with no separator, so prefix "$ ", value "250" and suffix ""
            // show as "$ 250".
            val primaryText = prefix + value + suffix
            binding.primaryTextAmount.text = primaryText
            // content.amounts.primary is the same object as this run receiver, so the style
            // matches the text just set.
            binding.primaryTextAmount.alchemistPhoenixStyle(
                content.amounts.primary?.typography_color,
                content.amounts.primary?.typography_token
            )
        }
        secondaryTextAmount?.run {
            val secondaryText = prefix + value + suffix
            binding.secondaryTextAmount.text = secondaryText
            binding.secondaryTextAmount.alchemistPhoenixStyle(
                content.amounts.secondary?.typography_color,
                content.amounts.secondary?.typography_token
            )
        }
        content.imagesContainer?.apply {
            // The index from forEachIndexed tells addOverlappedImage where each image sits in the
            // stack, starting at 0.
            itemImages?.forEachIndexed { index, image ->
                binding.productsContainer.addOverlappedImage(
                    context = context,
                    url = image.url,
                    index = index,
                    placeholder = R.drawable.ic_item_placeholder,
                )
            }
            remainingCounter?.let {
                // The counter takes the slot after the last product image: with three images at 0
                // to 2 it gets index 3, and with none it gets 0.
                binding.productsContainer.addRoundedStyledItem(
                    context = context,
                    text = it.text,
                    index = itemImages?.size ?: 0,
                    style = R.style.extraItemsImage,
                    position = Position.CENTER,
                )
            }
        }
    },
    attachToRoot = attachToRoot
) {

    // Names OrderDetailsContent as the content class this view binds.
    override val dataSource: KClass<OrderDetailsContent> = OrderDetailsContent::class

    override fun renderer(component: Component) {
        super.renderer(component)
        layout {
            // setOnClickListener replaces any earlier listener, so after each render a click
            // reports the component from the latest render.
            orderDetailContainer.setOnClickListener {
                onViewClicked(component)
            }
        }
    }
}
