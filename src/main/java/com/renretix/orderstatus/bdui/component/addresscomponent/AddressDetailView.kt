/*
 * Renders an address layout from IGenericComponentContent. The bind block fills the image, title
 * and subtitle. Each is set only when present in the content. A missing fallback name is passed on
 * as an empty string. After the base rendering, renderer lays out child components through
 * AlchemistViewHelper.
 */
package com.renretix.orderstatus.bdui.component.addresscomponent

import android.view.ViewGroup
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.core.manager.ComponentProvider
import com.renretix.alchemist.core.manager.ComponentProviderImpl
import com.renretix.alchemist.ui.view.alchemistPhoenixStyle
import com.renretix.baseui.extensions.setImage
import com.renretix.orderstatus.R
import com.renretix.orderstatus.bdui.component.model.commons.IGenericComponentContent
import com.renretix.orderstatus.databinding.AddressDetailViewBinding
import com.renretix.orderstatus.utils.helper.AlchemistViewHelper
import com.renretix.orderstatus.utils.helper.OrderStatusImageHelper
import kotlin.reflect.KClass

/**
 * The content type and the layout resource are fixed by the ContentView type arguments and the
 * constructor call.
 */
class AddressDetailView(
    container: ViewGroup,
    attachToRoot: Boolean = false,
    private val onViewClicked: (Component) -> Unit = {}
) : ContentView<IGenericComponentContent, AddressDetailViewBinding>(
    container,
    R.layout.address_detail_view,
    bind = { content ->
        val binding = this
        content.image?.let { image ->
            binding.image.setImage(
                image.url, OrderStatusImageHelper.getFallbackImageRes(image.fall_back_name ?: "")
            )
        }

        content.title?.let { viewModel ->
            binding.titleText.apply {
                // When title is null this block is skipped and the title view keeps whatever it
                // already held.
                text = viewModel.text
                // The colour and typography token come from the same title data as the text.
                alchemistPhoenixStyle(viewModel.typography_color, viewModel.typography_token)
            }
        }

        content.subTitle?.let { viewModel ->
            binding.subtitleText.apply {
                // Subtitle handling mirrors the title: skipped when null, styled from its own
                // colour and token.
                text = viewModel.text
                alchemistPhoenixStyle(viewModel.typography_color, viewModel.typography_token)
            }
        }
    },
    attachToRoot = attachToRoot
) {

    // Runs the base rendering first, then adds the child views.
    override fun renderer(component: Component) {
        super.renderer(component)
        layout {
            // Hands the child-building step the provider accessor and this view's contentAction.
            AlchemistViewHelper.handleChildrenViews(component, componentProvider, this.contentAction)
        }
    }

    // A new provider is created on every access.
    val componentProvider: Lazy<ComponentProvider>
        get() = lazyOf(ComponentProviderImpl())

    // Returns the same type that bind receives as content.
    override val dataSource: KClass<IGenericComponentContent>
        get() = IGenericComponentContent::class
}
