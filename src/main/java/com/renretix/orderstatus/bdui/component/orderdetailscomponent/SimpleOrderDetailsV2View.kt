/*
 * Renders one clickable order-details row for a server-driven component. The left side shows
 * payment method images and a description, and the right side shows an optional secondary amount,
 * the main amount and an icon. On each composition it gets a view model keyed by the component id,
 * gives it the component and the activity's dependencies, and reads the content as
 * OrderDetailsV2Content. Image requests are built before the layout, so the image row appears only
 * when at least one image exists. A click anywhere on the row passes the component to the view
 * model.
 */
package com.renretix.orderstatus.bdui.component.orderdetailscomponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.managers.ComponentDependencies
import com.renretix.alchemist_one.view.ComposeComponentView
import com.renretix.alchemist_one.view.activities.AlchemistActivity
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.orderstatus.bdui.component.orderdetailscomponent.model.OrderDetailsV2Content
import com.renretix.orderstatus.bdui.component.orderdetailscomponent.model.RemoteImage
import com.renretix.orderstatus.businesslogic.viewmodels.alchemistevents.OrderStatusEventsViewModel
import com.renretix.orderstatus.utils.compose.commonClickable
import com.renretix.orderstatus.utils.compose.commonOuterPaddingOrderInfo
import com.renretix.orderstatus.utils.compose.getSizeTokens
import com.renretix.orderstatus.utils.helper.OrderStatusImageHelper
import kotlin.jvm.internal.m_2
import textelement.get
import tokens.getColorTokens
import tokens.getIconRes

/**
 * Expects the component's content to be an OrderDetailsV2Content, since SetComposeContent casts it
 * to that type.
 */
class SimpleOrderDetailsV2View : ComposeComponentView<ComponentDTO>() {
    /**
     * Assigned at the start of every SetComposeContent call. Reading it before the first
     * composition throws UninitializedPropertyAccessException.
     */
    lateinit var componentViewModel: OrderStatusEventsViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val id = component?.id

        // Keying by component id gives each component its own view model instance in the same
        // owner. With a null id, the library's default key is used instead.
        componentViewModel = viewModel(key = id)
        // The cast on the next line needs this value to be an AlchemistActivity. Any other host
        // throws ClassCastException.
        val activity = m_2.w(LocalContext.current)
        val dependencies: ComponentDependencies =
            (activity as AlchemistActivity).componentsContainer().dependencies()

        // Runs only when a component is present. It runs again on every recomposition, not just
        // once.
        component?.let { componentViewModel.setUp(it, dependencies) }

        // rememberUpdatedState makes content refer to the latest component content across
        // recompositions.
        val content by rememberUpdatedState(component?.content as OrderDetailsV2Content)

        // Each pair holds an image request and that image's fallback key, in the order of the
        // images list. The list is rebuilt on every composition.
        val paymentImageRequests = mutableListOf<Pair<ImageRequest, String?>>()

        // A null images list leaves paymentImageRequests empty, which hides the whole image row.
        content.paymentMethod.images?.forEach { image: RemoteImage ->
            val imageRequest = OrderStatusImageHelper.buildImageRequest(
                    LocalContext.current,
                    image.url
                )
                // The fallback key may be null. It becomes an empty string only when the error
                // painter is resolved below.
                paymentImageRequests.add(Pair(imageRequest, image.fallbackKey))
            }


        FenixTheme {
            StyleableWrapping(
                modifier = commonOuterPaddingOrderInfo(content.style)
                    .padding(vertical = FenixSizingTheme.spacingComponentXlarge),
                content,
                innerContent = {
                    Row(
                        Modifier
                            .wrapContentHeight()
                            .fillMaxWidth()
                            .commonClickable(
                                onClick = {
                                    component?.let {
                                        // The click does nothing when component is null.
                                        componentViewModel.onComponentClick(it)
                                    }
                                }
                            ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // weight(1f) gives the left group all the width left over after the
                        // right-hand group is measured. SpaceBetween then pushes the right group
                        // to the end.
                        Row(
                            Modifier.weight(1f),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // For example, two images give two 16dp-tall images 4dp apart,
                            // followed by the spacer before the description.
                            if (paymentImageRequests.isNotEmpty()) {
                                Row(
                                    Modifier,
                                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    paymentImageRequests.forEach { imageRequest ->
                                        AsyncImage(
                                            model = imageRequest.first,
                                            contentDescription = null,
                                            modifier = Modifier.height(16.dp).wrapContentWidth(),
                                            error = painterResource(
                                                id = OrderStatusImageHelper.getFallbackImageRes(
                                                    imageRequest.second ?: ""
                                                )
                                            ),
                                        )
                                    }

                                    // This spacer sits inside the spacedBy(4.dp) row, so it gets a
                                    // 4dp gap too. The space after the last image is therefore 4dp
                                    // plus spacingComponentMedium.
                                    Spacer(
                                        modifier = Modifier.width(
                                            FenixSizingTheme.spacingComponentMedium
                                        )
                                    )
                                }
                            }
                            // The description is drawn only when it is non-null. Its style and
                            // color both come from get(textElement).
                            content.paymentMethod.description?.let { textElement ->
                                FenixText(
                                    text = textElement.text,
                                    fenixTextStyleTokens = get(textElement).styleTokens,
                                    colorTokens = get(textElement).colorTokens,
                                )
                            }
                        }
                        Row(
                            Modifier,
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // When amounts is null, both amounts and the 12dp spacer are skipped,
                            // leaving the icon alone at the end.
                            content.amounts?.let { amounts ->
                                amounts.secondaryAmount?.let { textElement ->
                                    FenixText(
                                        text = textElement.text,
                                        fenixTextStyleTokens = get(textElement).styleTokens,
                                        colorTokens = get(textElement).colorTokens,
                                    )
                                    // This 4dp gap exists only when a secondary amount is shown.
                                    Spacer(modifier = Modifier.width(4.dp))
                                }
                                FenixText(
                                    text = amounts.amount.text,
                                    fenixTextStyleTokens = get(amounts.amount).styleTokens,
                                    colorTokens = get(amounts.amount).colorTokens,
                                )
                                // Keeps 12dp between the main amount and the icon.
                                Spacer(modifier = Modifier.width(12.dp))
                            }
                            // The icon is always drawn. Its resource comes from the asset name and
                            // type, and its tint and size are mapped from the content's color and
                            // size tokens.
                            FenixIcon(
                                icon = getIconRes(
                                    content.icon.asset.name,
                                    content.icon.asset.type,
                                ),
                                tint = getColorTokens(content.icon.color),
                                size = getSizeTokens(content.icon.size)
                            )
                        }
                    }
                }
            )
        }
    }
}
