/*
 * Renders a delivery-details block in Jetpack Compose from a ComponentDeliveryDetails model: an
 * optional title over a card whose sections are drawn one after another. DeliveryInfoViewV1 fires
 * the model's tracking actions, then hands each section to DeliverySection, which switches on the
 * section's type and casts it to the matching class. Address sections hold their own list of
 * sections, which go back through DeliverySection as sub-components, so nesting reuses the same
 * dispatch. Every row view takes an isLastItem flag that adds bottom padding only to the final
 * row, and text lines also take isSubComponent so rows nested in an address block drop their own
 * padding.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.delivery_info_v1

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.renretix.fenix.atoms.FenixCard
import com.renretix.fenix.atoms.FenixSwitch
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ComponentAction
import com.renretix.fintech_checkout.summary.presentation.summary.layouts.atoms.SummaryFenixIcon
import com.renretix.fintech_checkout.summary.presentation.summary.layouts.atoms.renderTextLine
import com.renretix.fintech_checkout.summary.presentation.summary.layouts.atoms.renderTextLineColumn
import deliverydetails.ComponentDeliveryDetails
import deliverysections.ComponentAddressSection
import deliverysections.ComponentInformativeBanner
import deliverysections.ComponentSwitchLineSection
import deliverysections.ComponentTextLineSection
import deliverysections.DeliveryInfoSection
import deliverytypes.DeliveryInfoType
import kotlinx.coroutines.launch
import com.renretix.R

private const val DELIVERY_DETAIL: String = "Detalle de entrega"

private const val ICON: String = "icon-motorcycle-fenix"

private const val TIME: String = "30-45 min"

private const val INSTRUCTIONS: String = "Dar instrucciones de entrega"

private const val SPACING: String = "spacing-component-medium"

private const val TEXT_COLOR: String = "#585065"

private const val COLOR: String = "#CD0C47"

@Composable
fun DeliveryInfoViewV1(details: ComponentDeliveryDetails) {
    FenixTheme {
        TrackingComponent(details.actions)
        Column(
            modifier = Modifier.testTag("delivery_info"),
            horizontalAlignment = Alignment.Start
        ) {
            // A null title renders no Title and no extra spacing, so the card starts at the top of
            // the column.
            details.title?.run {
                Title(this)
            }
            FenixCard(
                enabled = false,
            ) {
                // The last-item flag comes from the index, so with four sections only index 3 gets
                // the extra bottom padding. A null or empty list leaves the card with no rows.
                details.sections?.let { sections ->
                    sections.forEachIndexed { index, section ->
                        DeliverySection(section, index == sections.size - 1)
                    }
                }
            }
        }
    }
}

@Composable
fun DividerView(isLastItem: Boolean = false) {
    Divider(
        modifier = Modifier
            .padding(
                top = FenixSizingTheme.spacingComponent2xlarge,
                start = FenixSizingTheme.spacingComponent2xlarge,
                end = FenixSizingTheme.spacingComponent2xlarge,
                bottom = if (isLastItem) FenixSizingTheme.spacingComponent2xlarge else 0.dp
            )
            .semantics { }
    )
}

@Composable
fun TrackingComponent(actions: List<ComponentAction>?) {
    val coroutineScope = rememberCoroutineScope()
    actions?.run {
        // The launch runs once per distinct action list, not on every recomposition; a null list
        // launches nothing.
        LaunchedEffect(actions) {
            coroutineScope.launch {
                actions.forEach {
                    it.invoke()
                }
            }
        }
    }
}


@Composable
fun Title(title: String) {
    FenixText(
        text = title,
        style = FenixTypographyTheme.fontHeadlineHighcontrastSmall,
        color = FenixColorTheme.textColorPrimary,
        maxLines = 1,
        modifier = Modifier.padding(bottom = FenixSizingTheme.spacingComponent2xlarge),
    )
}

@Composable
fun DeliverySection(
    deliveryInfoSection: DeliveryInfoSection,
    isLastItem: Boolean = false,
    isSubComponent: Boolean = false // Indica si es un sub-componente de dirección
) {
    when (deliveryInfoSection.type) {
        // Each branch casts the section to the class that matches its type, so a section whose
        // type and runtime class disagree throws a ClassCastException. isSubComponent reaches only
        // the text-line view; the other views take just the last-item flag.
        DeliveryInfoType.TEXT_LINE -> TextLineSectionView(deliveryInfoSection as ComponentTextLineSection, isLastItem, isSubComponent)
        DeliveryInfoType.SWITCH_LINE -> SwitchLineSectionView(deliveryInfoSection as ComponentSwitchLineSection, isLastItem)
        DeliveryInfoType.ADDRESS -> DeliveryInfoAddress(deliveryInfoSection as ComponentAddressSection, isLastItem)
        DeliveryInfoType.DIVIDER -> DividerView(isLastItem)
        DeliveryInfoType.INFORMATIVE_BANNER -> InformativeBannerView(deliveryInfoSection as ComponentInformativeBanner, isLastItem)
        else -> { }
    }
}

@Composable
fun InformativeBannerView(informativeBannerSection: ComponentInformativeBanner, isLastItem: Boolean) {
    // When the banner is the last section, only its bottom corners are rounded with the default
    // radius; otherwise it is a plain rectangle.
    val shape = if (isLastItem) RoundedCornerShape(
        bottomStart = FenixSizingTheme.borderRadiusDefault,
        bottomEnd = FenixSizingTheme.borderRadiusDefault,
        topStart = 0.dp,
        topEnd = 0.dp
    ) else {
        RectangleShape
    }
    val backgroundColorKey = informativeBannerSection.data?.backgroundColor
    val colorThemes = colorThemes()
    // The background is the shape color of the first theme entry whose key equals the banner's
    // backgroundColor. When no entry matches, it falls back to the primary background shape color.
    val shapeColor = colorThemes.find {  it?.key == backgroundColorKey }?.shapeColor ?: FenixColorTheme.shapeColorBackgroundPrimary
    Box(modifier = Modifier
        .padding(bottom = 0.dp, top = FenixSizingTheme.spacingComponent2xlarge, start = 0.dp, end = 0.dp)
        .fillMaxWidth()
        .background(color = shapeColor, shape = shape)
    ) {
        Row(modifier = Modifier.padding(start = FenixSizingTheme.spacingComponentXlarge,
            top = FenixSizingTheme.spacingComponentMedium,
            end = FenixSizingTheme.spacingComponentXlarge,
            bottom = FenixSizingTheme.spacingComponentMedium),
            horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingComponentSmall)) {
            // The optional left icon and the text lines sit in one row, spaced by the small
            // component spacing. If data is null, the banner is an empty colored strip.
            informativeBannerSection.data?.iconLeft?.view()
            informativeBannerSection.data?.lines?.renderTextLine()
        }
    }
}

@Composable
fun TextLineSectionView(componentData: ComponentTextLineSection, isLastItem: Boolean = false, isSubComponent: Boolean = false) {
    // The context is captured during composition because the click lambda runs outside it and each
    // action takes a context.
    val context = LocalContext.current
    val interactionSource = remember { MutableInteractionSource() }
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth(fraction = 1f)
            .padding(
                top = if (isSubComponent) 0.dp else FenixSizingTheme.spacingComponent2xlarge,
                start = if (isSubComponent) 0.dp else FenixSizingTheme.spacingComponent2xlarge,
                end = if (isSubComponent) 0.dp else FenixSizingTheme.spacingComponent2xlarge,
                bottom = if (isLastItem && !isSubComponent) FenixSizingTheme.spacingComponent2xlarge else 0.dp
            )
            .clickable(interactionSource = interactionSource, indication = null) {
                componentData.actions.forEach { action ->
                    action?.invoke(context)
                }
            }) {
        val (iconRef, textsRef, trailingIconRef) = createRefs()
        // The texts start 2dp below the row's top, while both icons link to the top itself.
        val topGuideline = createGuidelineFromTop(2.dp)
        componentData.icon?.run {
            SummaryFenixIcon(
                this,
                Modifier
                    .constrainAs(iconRef) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
                    .padding(end = FenixSizingTheme.spacingComponentLarge)
                    .semantics { },
                FenixSizingTheme.iconSizeMedium
            )
        } ?: run {
            Box(modifier = Modifier
                .constrainAs(iconRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
                .size(width = 0.dp, height = 24.dp))
        }
        componentData.texts?.run {
            renderTextLineColumn(
                this@run,
                Modifier.constrainAs(textsRef) {
                    // The texts fill the width between the leading icon's end and the trailing
                    // icon's start.
                    top.linkTo(topGuideline)
                    start.linkTo(iconRef.end)
                    end.linkTo(trailingIconRef.start)
                    width = Dimension.fillToConstraints
                },
                Arrangement.spacedBy(FenixSizingTheme.spacingComponentLarge),
                Arrangement.spacedBy(FenixSizingTheme.spacingComponentSmall)
            )
        }
        componentData.trailingIcon?.run {
            SummaryFenixIcon(
                this,
                Modifier
                    .constrainAs(trailingIconRef) {
                        end.linkTo(parent.end)
                        // The trailing icon is aligned with the top of the leading icon or its
                        // placeholder, not with the texts.
                        top.linkTo(iconRef.top)
                    }
                    .semantics { },
                FenixSizingTheme.iconSizeSmall
            )
        }
    }
}

@Composable
fun SwitchLineSectionView(switchLineSection: ComponentSwitchLineSection, isLastItem: Boolean = false) {
    // The remembered state is overwritten on every composition with the model's checked value,
    // with null meaning off. Any recomposition therefore resets the switch to what the model says.
    val isCheckedState = remember { mutableStateOf(false) }
    isCheckedState.value = switchLineSection.checked ?: false
    var actions: List<ComponentAction>? by remember { mutableStateOf(null) }
    val context = LocalContext.current
    // SideEffect runs after each successful composition, so the switch callback reads the current
    // cta list rather than the one captured at first composition.
    SideEffect {
        actions = switchLineSection.cta
    }
    ConstraintLayout(
        modifier = Modifier
            .padding(
                top = FenixSizingTheme.spacingComponent2xlarge,
                start = FenixSizingTheme.spacingComponent2xlarge,
                end = FenixSizingTheme.spacingComponent2xlarge,
                bottom = if (isLastItem) FenixSizingTheme.spacingComponent2xlarge else 0.dp
            )
            .fillMaxWidth(fraction = 1f)) {
        val topGuideline = createGuidelineFromTop(2.dp)
        val (iconRef, textsRef, switchRef) = createRefs()
        switchLineSection.icon?.run {
            SummaryFenixIcon(
                this,
                Modifier
                    .constrainAs(iconRef) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
                    .semantics { },
                FenixSizingTheme.iconSizeMedium
            )
        } ?: run {
            // Unlike the text-line placeholder, this one adds medium end padding, so the texts
            // start after a small gap even without an icon.
            Box(modifier = Modifier
                .padding(end = FenixSizingTheme.spacingComponentMedium)
                .constrainAs(iconRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
                .size(width = 0.dp, height = 24.dp))
        }
        switchLineSection.texts?.run {
            renderTextLineColumn(
                this@run,
                Modifier.constrainAs(textsRef) {
                    top.linkTo(topGuideline)
                    start.linkTo(iconRef.end)
                    // The texts stretch from the icon's end up to the switch's start, so long text
                    // wraps instead of running under the switch.
                    end.linkTo(switchRef.start)
                    width = Dimension.fillToConstraints
                },
                Arrangement.spacedBy(FenixSizingTheme.spacingComponentLarge),
                Arrangement.spacedBy(FenixSizingTheme.spacingComponentSmall)
            )
        }
        // The switch is pinned to the top-right corner of the row. On each toggle, every action in
        // the latest cta list runs with the captured context.
        Box(modifier = Modifier
            .constrainAs(switchRef) {
                end.linkTo(parent.end)
                top.linkTo(parent.top)
            }
            .semantics { }) {
            FenixSwitch(isCheckedState, false, true) {
                actions?.forEach {  action ->
                    action.invoke(context)
                }
            }
        }
    }
}

@Composable
fun DeliveryInfoAddress(addressSection: ComponentAddressSection, isLastItem: Boolean = false) {
    // The icon key is uppercased before matching, so its case does not matter. A null icon, a null
    // key or an unknown key falls back to a plain list with no map image.
    when (addressSection.icon?.key?.uppercase()) {
        "DELIVERY_MAP_IMAGE" -> AddressSection(addressSection.items, R.drawable.ic_delivery_map_icon, isLastItem)
        "PICKUP_MAP_IMAGE" -> AddressSection(addressSection.items, R.drawable.ic_pickup_map_icon, isLastItem)
        else -> {
            AddressInformationList(addressSection.items, isLastItem)
        }
    }
}

@Composable
fun AddressInformationList(items: List<DeliveryInfoSection>?, isLastItem: Boolean = false) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth(fraction = 1f)
            .padding(
                top = FenixSizingTheme.spacingComponent2xlarge,
                start = FenixSizingTheme.spacingComponent2xlarge,
                end = FenixSizingTheme.spacingComponent2xlarge,
                bottom = if (isLastItem) FenixSizingTheme.spacingComponent2xlarge else 0.dp
            )
    ) {
        // Each item is drawn as a sub-component. With three items, only index 2 is passed as last;
        // for text lines that adds no padding, because sub-components skip bottom padding.
        items?.forEachIndexed { index, item ->
            val isLastSubItem = index == items.size - 1
            DeliverySection(item, isLastSubItem, isSubComponent = true)
        }
    }
}

@Composable
fun AddressSection(items: List<DeliveryInfoSection>?, drawableResId: Int, isLastItem: Boolean = false) {
    // The content column is linked to the image's top and start and is drawn after the image, so
    // the sections are laid over the image.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth(fraction = 1f)
    ) {
        val (contentRef, imageRef) = createRefs()
        // Imagen de fondo
        Image(
            painter = painterResource(id = drawableResId),
            contentDescription = stringResource(R.string.address_content_description),
            modifier = Modifier
                .constrainAs(imageRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    // The image's bottom is linked to the parent's bottom only when this is the
                    // last section. Otherwise, the layout's height comes from its children without
                    // that link.
                    if (isLastItem) {
                        bottom.linkTo(parent.bottom)
                    }
                }
                .padding(
                    top = 0.dp,
                    end = FenixSizingTheme.spacingComponent2xlarge,
                    start = 0.dp,
                    bottom = 0.dp
                )
                .semantics { },
        )

        // Contenido sobre la imagen
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .constrainAs(contentRef) {
                    top.linkTo(imageRef.top)
                    start.linkTo(imageRef.start)
                }
        ) {
            // Nested sections go back through DeliverySection as sub-components, so text lines
            // inside the image add no padding. A null items list leaves only the image.
            items?.forEachIndexed { index, item ->
                val isLastSubItem = index == items.size - 1
                DeliverySection(item, isLastSubItem, isSubComponent = true)
            }
        }
    }
}
