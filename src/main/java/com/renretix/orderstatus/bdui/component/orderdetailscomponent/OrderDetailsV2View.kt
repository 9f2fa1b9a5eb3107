package com.renretix.orderstatus.bdui.component.orderdetailscomponent

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.activities.AlchemistActivity
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.orderstatus.bdui.component.orderdetailscomponent.model.OrderDetailsImagesV2Content
import com.renretix.orderstatus.businesslogic.viewmodels.alchemistevents.OrderStatusEventsViewModel
import com.renretix.orderstatus.utils.compose.toModifier
import com.renretix.orderstatus.utils.helper.OrderStatusImageHelper
import imageloader.ImageRequest
import textstyle.resolveTextStyle

/**
 * Server-driven component that renders an order's details: header, product and payment images,
 * product details, summary and order info.
 */
public class OrderDetailsV2View : BaseComponentView<ComponentDTO>() {

    lateinit var componentViewModel: OrderStatusEventsViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Keyed by the component id so each component gets its own view model within the shared
        // store owner; a null id uses the default key.
        componentViewModel = viewModel(
            viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            },
            key = component?.id
        )
        val context = LocalContext.current
        // The host must be an AlchemistActivity, otherwise this cast throws a ClassCastException.
        val eventBus = (context.getActivity() as AlchemistActivity)
            .getAlchemistDependencies().getEventBus()
        // Initialization is skipped when there is no component, so clicks and events have nothing
        // to report.
        component?.let { componentViewModel.initialize(it, eventBus) }
        // The component's content must be OrderDetailsImagesV2Content; any other type, or a null
        // component, makes this cast throw.
        val componentContent: OrderDetailsImagesV2Content =
            component?.content as OrderDetailsImagesV2Content
        // Reads below always see the latest content passed in on recomposition.
        val content by rememberUpdatedState(componentContent)

        // Image requests paired with the key of the image they load
        val listOfProductImageWithKeyRequests: MutableList<Pair<ImageRequest, String>> =
            mutableListOf()

        // A null image list leaves this list empty. Otherwise requests keep the server order, each
        // paired with its image key.
        content.products.images?.forEach { detailImage ->
            val context = LocalContext.current
            val imageRequest = OrderStatusImageHelper.buildImageRequest(
                context,
                detailImage.url
            )
            listOfProductImageWithKeyRequests.add(Pair(imageRequest, detailImage.key))
        }

        val listOfPaymentImageWithKeyRequests: MutableList<Pair<ImageRequest, String>> =
            mutableListOf()

        // Either a null paymentImages or a null images list yields no payment requests.
        content.paymentImages?.images?.forEach { detailImage ->
            val context = LocalContext.current
            val imageRequest = OrderStatusImageHelper.buildImageRequest(
                context,
                detailImage.url
            )
            listOfPaymentImageWithKeyRequests.add(Pair(imageRequest, detailImage.key))
        }

        FenixTheme {
            StyleableWrapping(
                modifier = content.style.toModifier().padding(vertical = fenixSizingTheme.spacingComponentXlarge),
                content = content
            ) {
                OrderDetailsV2(
                    title = content.header.title.text,
                    titleStyle = resolveTextStyle(content.header.title).style,
                    titleColor = resolveTextStyle(content.header.title).color,
                    date = content.header.date,
                    listOfProductImageWithKeyRequests = listOfProductImageWithKeyRequests,
                    listOfPaymentImageWithKeyRequests = listOfPaymentImageWithKeyRequests,
                    paymentImages = content.paymentImages,
                    productsDetails = content.products.details,
                    backgroundColor = content.summary.backgroundColor,
                    summaryText = content.summary.label.text,
                    summaryTextStyle = resolveTextStyle(content.summary.label).style,
                    summaryTextColor = resolveTextStyle(content.summary.label).color,
                    summaryTitle = content.orderInfo.labels.title,
                    summarySubtitle = content.orderInfo.labels.subtitle,
                    summaryPrice = content.orderInfo.price,
                    orderNumber = content.orderInfo.orderNumber,
                    onClick = { component?.let { componentViewModel.onComponentClick(it) } },
                )
            }
        }
    }
}
