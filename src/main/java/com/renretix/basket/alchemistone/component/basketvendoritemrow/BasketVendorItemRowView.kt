/*
 * Renders one basket vendor item row from a server-driven component. The view class wires two view
 * models to the shared broker and component manager, reads the component's VendorItemRow content,
 * and passes it, along with the child controllers, to ContainerBasketVendorItem. The container
 * shows an optional top section, then a main area and right-side labels split 8 to 2. When the row
 * is disabled it drops click handling and lays a dimming layer on top. Clicks go back through
 * eventHandler.sendEvent with the component id and CLICKED, and child controllers are drawn inside
 * the main column through their own SetComposeContent.
 */
package com.renretix.basket.alchemistone.component.basketvendoritemrow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.alchemist_one.view.getLocalAlchemistOne
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.basket.alchemistone.component.basketvendoritemrow.dto.VendorItemRow
import com.renretix.basket.alchemistone.viewmodel.BasketVendorItemViewModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.renretix.alchemist_one.view.BaseController
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.FenixThumbnail
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import com.renretix.R
import com.renretix.fenix_bdui.v2.utils.FenixTokenMapper
import com.renretix.fenix_foundation.foundations.styles.ThumbnailImageStyle
import coil.compose.rememberAsyncImagePainter

class BasketVendorItemRowView : BaseComponentView<ComponentDTO>() {

    /**
     * Both view models are assigned inside SetComposeContent on every composition, so reading
     * either before the first composition throws UninitializedPropertyAccessException.
     */
    lateinit var componentViewModel: ComponentViewModel
    lateinit var eventViewModel: BasketVendorItemViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // With no key, viewModel() returns one instance per ViewModelStoreOwner, so rows under the
        // same owner share it; its eventHandler is reassigned from the broker on each
        // recomposition.
        eventViewModel = viewModel()
        eventViewModel.eventHandler = getLocalAlchemistOne().current.getBroker().eventHandler

        // Keyed by component id, so each row with a distinct id gets its own ComponentViewModel; a
        // null id falls back to the default key.
        componentViewModel = viewModel<ComponentViewModel>(
            key = getComponent()?.id
        )

        val componentManager = getLocalAlchemistOne().current.getComponentManager()
        getComponent()?.let {
            // Runs on every recomposition with whatever component getComponent() currently
            // returns.
            componentViewModel.initialize(
                component = it,
                componentManager = componentManager,
            )
        }

        // The non-null cast throws if the component or its content is missing or is not a
        // VendorItemRow; derivedStateOf re-evaluates only when snapshot state read inside it
        // changes.
        val content by remember { derivedStateOf { getComponent()?.content as VendorItemRow } }
        StyleableWrapping(
            content = content
        ) {
            // The children flow is collected here, so a new children list from the view model
            // recomposes the row with the updated controllers.
            ContainerBasketVendorItem(
                modifier = modifier,
                content = content,
                componentList = componentViewModel.getChildrenFlow().collectAsState().value.children,
            ) {
                // Fires the component's events for a click on the row
                getComponent()?.let {
                    // Uses the handler assigned at the top of SetComposeContent, so the click is
                    // routed to the broker's current event handler.
                    eventViewModel.eventHandler.sendEvent(
                        it.id,
                        EventTrigger.CLICKED
                    )
                }
            }
        }
    }
}

@Suppress("LongMethod")
@Composable
internal fun ContainerBasketVendorItem(
    modifier: Modifier = Modifier,
    content: VendorItemRow,
    componentList: List<BaseController<ComponentDTO>> = emptyList(),
    onViewClick: () -> Unit = {}
) {
    // Remembered so the same interaction source survives recompositions and keeps driving the
    // ripple of the clickable below.
    val interactionSource = remember { MutableInteractionSource() }
    // Click handling and ripple are attached only when content.enabled is true; a disabled row
    // gets a plain Modifier and ignores taps.
    val containerModifier = Modifier
        .fillMaxWidth()
        .testTag("ContainerBasketVendorItem")
        .then(
            if (content.enabled) {
                Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = ripple(
                        color = getFenixColorTheme().shapeColorSurfaceActionDefaultFocused
                    ),
                    onClick = onViewClick
                )
            } else {
                Modifier
            }
        )

    // A Box is used so the disabled overlay can be stacked over the column.
    Box(
        modifier = containerModifier
    ) {
        Column(
            verticalArrangement =
            Arrangement.spacedBy(getFenixSizingTheme().spacing02),
            horizontalAlignment = Alignment.Start
        ) {
            content.topContent?.let {
                BasketItemInformation(it)
            }
            // IntrinsicSize.Max makes the row as tall as its tallest child, which lets the right
            // box's fillMaxHeight match the main content height.
            Row(modifier = Modifier.height(IntrinsicSize.Max)) {
                // Weights 8 and 2 split the row width, e.g. a 300dp row gives 240dp to this box
                // (spacing02 of it as end padding) and 60dp to the labels.
                Box(
                    modifier = Modifier.padding(end = getFenixSizingTheme().spacing02).weight(8f).fillMaxSize()
                ) {
                    // The caller's modifier is passed on here and reused for the title text and
                    // the subtitle row.
                    MainContentBasketVendorItem(content, modifier, componentList)
                }
                Box(modifier = Modifier.fillMaxHeight().weight(2f),
                    contentAlignment = Alignment.TopCenter) {
                    RightLabelsBasketVendorItem(content)
                }
            }
        }
        // Overlay that dims the whole row when the item is disabled
        if (!content.enabled) {
            // matchParentSize sizes the overlay to the Box after the column is measured, without
            // changing the Box's own size; the colour comes from the ColorBasketDisabled resource.
            Box(
                Modifier
                    .matchParentSize()
                    .testTag("DisabledLayerBasketVendorItem")
                    .background(Color(LocalContext.current.resources.getColor(R.color.ColorBasketDisabled, null)))
            )
        }
    }
}

@Composable
private fun MainContentBasketVendorItem(
    content: VendorItemRow,
    modifier: Modifier,
    componentList: List<BaseController<ComponentDTO>>
) {
    Column(Modifier.testTag("MainContentBasketVendorItem"),
        verticalArrangement = Arrangement.spacedBy(getFenixSizingTheme().spacing02),
        horizontalAlignment = Alignment.Start) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    space = getFenixSizingTheme().spacingLayoutXsmall
                ),
                verticalAlignment = Alignment.Top
            ) {
                // A missing main image or url becomes an empty string for the async painter.
                BasketItemImage(image = content.mainImage?.url ?: "")
        // weight(1f) gives the text column all width left after the image and the
        // spacingLayoutXsmall gap.
        Column(modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(getFenixSizingTheme().spacing02),
            horizontalAlignment = Alignment.Start) {
                // The title wraps to at most two lines and is ellipsized beyond that.
                content.centerContent?.title?.let {
                    FenixText(
                        modifier = modifier,
                        text = it.text,
                        color = FenixTokenMapper.mapColor(it.textType),
                        style = FenixTokenMapper.mapStyle(it.textStyle),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            // The outer row carries the caller's modifier, and the inner row groups subtitle, logo
            // and detail left to right in that order.
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(
                    getFenixSizingTheme().spacing01
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
            Row(horizontalArrangement = Arrangement.spacedBy(
                getFenixSizingTheme().spacing01
            ), verticalAlignment = Alignment.CenterVertically) {
                content.centerContent?.subtitle?.let {
                    FenixText(
                        text = it.text,
                        color = FenixTokenMapper.mapColor(it.textType),
                        style = FenixTokenMapper.mapStyle(it.textStyle),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                // Comparing with true treats a null plusLogo or a null centerContent as no logo.
                if (content.centerContent?.plusLogo == true) {
                    FenixThumbnail(
                        modifier = Modifier.padding(end = LocalSizingTheme.current.spacingComponentSmall),
                        style = ThumbnailImageStyle.default(),
                        size = ThumbnailImageSizes.xxxsmall,
                        painter = painterResource(id = R.drawable.logo_image_pedidosyaplus),
                    )
                }
                // Detail is limited to one line, and unlike the subtitle no overflow is passed.
                content.centerContent?.detail?.let {
                    FenixText(
                        text = it.text,
                        color = FenixTokenMapper.mapColor(it.textType),
                        style = FenixTokenMapper.mapStyle(it.textStyle),
                        maxLines = 1
                    )
                }
            }
            }
            // The status tag, when present, sits below the subtitle row.
            content.centerContent?.tag?.let {
                BasketItemStatusTag(tag = it)
            }
            // Children render in list order with a fresh Modifier; a controller whose view is not
            // a BaseComponentView throws ClassCastException.
            componentList.forEachIndexed { _, controller ->
                (controller.view as BaseComponentView<*>).SetComposeContent(modifier = Modifier)
            }
        }
            }
    }
}

@Composable
fun RightLabelsBasketVendorItem(
    content: VendorItemRow
) {
    // Labels stack vertically with spacing02 between them.
    Column(modifier =  Modifier.testTag("RightLabelsBasketVendorItem") ,
        verticalArrangement =
            Arrangement.spacedBy(getFenixSizingTheme().spacing02),
        horizontalAlignment = Alignment.Start
    ) {
        // A null rightLabels list leaves the column empty.
        content.rightLabels?.forEach {
            BasketItemStatusLabel(Modifier, it)
        }
    }
}

@Composable
fun BasketItemImage(image: String) {
    // Modifier order matters: the border is drawn on the outer size12 edge with radius03, the
    // padding of one border width keeps the image off the stroke, and the image is then clipped
    // with the smaller radius02.
    val modifierImage = Modifier.size(getFenixSizingTheme().size12).border(
        getFenixSizingTheme().borderWidth01,
        getFenixColorTheme().shapeColorStrokePrimary,
        shape = RoundedCornerShape(getFenixSizingTheme().borderRadius03)
    ).padding(getFenixSizingTheme().borderWidth01
    ).clip(RoundedCornerShape(getFenixSizingTheme().borderRadius02))
    // contentDescription is null, so accessibility services treat the image as decorative.
    Image(
        painter = rememberAsyncImagePainter(image),
        contentDescription = null,
        modifier = modifierImage
    )
}
