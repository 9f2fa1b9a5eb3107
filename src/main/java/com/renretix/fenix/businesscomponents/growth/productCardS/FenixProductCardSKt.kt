/*
 * Renders a compact product card of fixed height, with a text column (title, optional discount
 * tag, prices) beside a fixed-size image that can carry a quantity stepper badge. The overload
 * taking the server-driven model converts it with toUiModel and delegates to the UI-model
 * overload. That overload picks a visual state from enablement and press, resolves the style once
 * and passes it to every private child. Sizes, paddings and typography are read from the default
 * style, while colors come from the resolved style. One interaction source drives both click
 * handling and the pressed state that selects the style.
 */
package com.renretix.fenix.businesscomponents.growth.productCardS

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.renretix.fenix.R
import com.renretix.fenix.atoms.BorderRadiusTag
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.businesscomponents.octa.FenixOcta
import com.renretix.fenix.businesscomponents.octa.StepperConfigs
import com.renretix.fenix.businesscomponents.octa.UnitConfigs
import com.renretix.fenix.businesscomponents.octa.ValueRange
import com.renretix.fenix.utils.revamp.image.CustomAsyncImage
import com.renretix.fenix.utils.revamp.image.customBuild
import com.renretix.fenix_foundation.foundations.componentproperties.TagSizes
import com.renretix.fenix_foundation.foundations.styles.ProductCardSStyle
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.theme.LocalIllustrationTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import coil.request.ImageRequest

/**
 * Shared by the card, the information column and the image box, so all three keep the same height.
 */
private val CARD_HEIGHT = 98.dp
/**
 * Fixed width of the image area; the text column takes whatever width remains.
 */
private val IMAGE_WIDTH = 119.dp

/** The card in the form the server-driven renderer builds (see [ProductCardSModel.toUiModel]). */
@Composable
fun FenixProductCardS(
    model: ProductCardSModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The click callback is forwarded unchanged as onProductClick, and the interaction source
    // falls back to a fresh remembered one.
    FenixProductCardS(model = model.toUiModel(), modifier = modifier, onProductClick = onClick)
}

/**
 * Builds the card from the UI model. A caller-supplied interactionSource can be used to observe
 * presses; the same source feeds clickable and hoverable, and with indication null a press shows
 * only through the pressed style, not a ripple.
 */
@Composable
fun FenixProductCardS(
    model: FenixProductCardSUIModel,
    modifier: Modifier = Modifier,
    onProductClick: () -> Unit,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    val initialStyle = ProductCardSStyle.default()
    val isPressed by interactionSource.collectIsPressedAsState()

    // Disabled is checked first, so a disabled card keeps its disabled colors even while pressed.
    val state = when {
        !model.isEnabled -> ProductCardSStyle.State.disabled
        isPressed -> ProductCardSStyle.State.pressed
        else -> ProductCardSStyle.State.enabled
    }

    val style = initialStyle.resolveForState(state)
    // Radius and width come from the default style rather than the resolved one, so only the
    // border color varies with state.
    val borderRadius = ProductCardSStyle.default().borderRadius
    val borderWidth = ProductCardSStyle.default().borderWidth
    val borderColor = style.borderColor
    val shape = RoundedCornerShape(borderRadius)
    // The clip comes before background and border, and all three use the same shape, so the image
    // and other children are cut to the card's rounded corners.
    ProductCardSContent(
        style = style,
        modifier = modifier
            .height(CARD_HEIGHT)
            .clip(shape)
            .background(color = style.backgroundColor, shape = shape)
            .border(width = borderWidth, color = borderColor, shape = shape)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onProductClick
            )
            .hoverable(interactionSource = interactionSource, enabled = true),
        model = model
    )
}

@Composable
private fun ProductCardSContent(
    style: ProductCardSStyle,
    modifier: Modifier,
    model: FenixProductCardSUIModel,
) {
    // The information column is weighted and the image has a fixed size, so SpaceBetween leaves no
    // gap: the text fills everything left of the image.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        ProductInformation(
            style = style,
            model = model,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .height(CARD_HEIGHT)
                .weight(1f, true)
        )
        // The requiredSize keeps the image at 119 by 98 even when parent constraints are smaller,
        // so on a narrow card the text column shrinks instead.
        ProductImageContainer(
            style = style,
            imageUrl = model.imageURL,
            octa = model.octa,
            modifier = Modifier
                .size(width = IMAGE_WIDTH, height = CARD_HEIGHT)
                .requiredSize(width = IMAGE_WIDTH, height = CARD_HEIGHT)
        )
    }
}

@Composable
private fun ProductInformation(
    style: ProductCardSStyle,
    model: FenixProductCardSUIModel,
    modifier: Modifier,
) {
    // The end padding uses the inter-column value, which is the spacing between the text and the
    // image.
    Column(
        modifier = modifier
            .padding(
                start = ProductCardSStyle.default().horizontalPadding,
                top = ProductCardSStyle.default().verticalPadding,
                end = ProductCardSStyle.default().interColumnPadding,
                bottom = ProductCardSStyle.default().verticalPadding
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        ProductTitle(
            title = model.title,
            style = style,
        )
        // Both spacers are always laid out, so when no tag shows, title and price end up separated
        // by twice the inter-item padding.
        Spacer(modifier = Modifier.height(height = ProductCardSStyle.default().leftColumnInterItemPadding))
        // The tag appears only when a discount exists and its text is not blank; null or "  "
        // hides it.
        model.discount?.takeIf { it.text.isBlank().not() }?.let {
            ProductTag(text = it.text, isPlus = it.isPlus, isEnabled = model.isEnabled)
        }
        Spacer(modifier = Modifier.height(height = ProductCardSStyle.default().leftColumnInterItemPadding))
        ProductPrice(
            prices = model.prices,
            style = style
        )
    }
}

@Composable
private fun ProductImageContainer(
    style: ProductCardSStyle,
    imageUrl: String,
    octa: FenixProductCardSUIModel.Octa?,
    modifier: Modifier,
) {
    // The box uses the card's background color, so the area left around a placeholder drawn with
    // Inside scaling matches the card.
    Box(
        modifier = modifier
            .background(color = style.backgroundColor)
    ) {
        ProductImage(imageUrl = imageUrl)
        // The badge is drawn only when octa is present and showOcta is true. It builds on the
        // model's own modifier, then is padded and pinned to the top-end corner over the image.
        octa?.takeIf { it.showOcta }?.let {
            ProductBasket(
                octa = it,
                modifier = it.modifier
                    .padding(
                        top = ProductCardSStyle.default().interColumnPadding,
                        end = ProductCardSStyle.default().interColumnPadding
                    )
                    .align(Alignment.TopEnd)
            )
        }
    }
}

@Composable
private fun ProductImage(
    imageUrl: String,
) {
    val borderRadius = ProductCardSStyle.default().imageBorderRadius
    // Only the end corners are rounded, so the image follows the card's right-hand edge while its
    // left edge stays straight against the text.
    val shape = RoundedCornerShape(topEnd = borderRadius, bottomEnd = borderRadius)
    val imageBorderWidth = ProductCardSStyle.default().imageBorderWidth
    val imageBorderColor = ProductCardSStyle.default().imageBorderColor
    val placeholderPainter = painterResource(id = LocalIllustrationTheme.current.illustration_placeholder_default.drawableRes)
    // This starts false, so the first frame uses Crop until onLoading flips it. An error leaves it
    // true, so anything drawn after a failure keeps the Inside scale.
    var isLoading by remember { mutableStateOf(false) }
    CustomAsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .crossfade(100)
            .customBuild(),
        contentDescription = "",
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .border(width = imageBorderWidth, color = imageBorderColor, shape = shape),
        placeholder = placeholderPainter,
        // The placeholder keeps its proportions; a loaded image fills the frame
        contentScale = if (isLoading) ContentScale.Inside else ContentScale.Crop,
        onLoading = { isLoading = true },
        onSuccess = { isLoading = false },
        onError = { isLoading = true }
    )
}

@Composable
private fun ProductTag(
    text: String,
    isPlus: Boolean,
    isEnabled: Boolean,
) {
    Row {
        // For Plus discounts, an icon-only tag with only its left corners rounded is placed
        // directly before the discount tag in the same row.
        if (isPlus) {
            FenixTag(
                text = "",
                state = TagStyle.State.peyaPlus,
                sizes = TagSizes.small,
                icon = getFenixIconTheme().icon_brandpeyaplusinverted_filled,
                borderRadiusTag = BorderRadiusTag.Left
            )
        }
        // The discount text is substituted into a formatted string resource rather than shown raw.
        FenixTag(
            text = stringResource(R.string.card_de_incentivos_labels_n_dto, text),
            state = getTagState(isEnabled),
            sizes = TagSizes.small
        )
    }
}

/**
 * Enabled cards use the deals-and-discounts tag style; disabled cards fall back to the quiet
 * style.
 */
@Composable
private fun getTagState(
    isEnabled: Boolean,
) = if (isEnabled) TagStyle.State.dealsAndDiscounts else TagStyle.State.quiet

/**
 * The title wraps up to maxLines, which is 2 by default, then ellipsizes; minLines 1 reserves at
 * least one line even for an empty title.
 */
@Composable
private fun ProductTitle(
    title: String,
    maxLines: Int = 2,
    style: ProductCardSStyle,
) {
    FenixText(
        text = title,
        typography = ProductCardSStyle.default().titleTypography,
        color = style.titleColor,
        maxLines = maxLines,
        minLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
private fun ProductPrice(
    prices: FenixProductCardSUIModel.Prices,
    style: ProductCardSStyle
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The current price is kept to one line and ellipsized, so a long value cannot change the
        // card's height.
        FenixText(
            text = prices.price,
            typography = ProductCardSStyle.default().priceTypography,
            color = style.priceColor,
            maxLines = 1,
            minLines = 1,
            overflow = TextOverflow.Ellipsis
        )

        // The original price and the spacer before it are added only when originalPrice is
        // non-null and not blank.
        prices.originalPrice?.takeIf { it.isBlank().not() }?.let {
            Spacer(modifier = Modifier.width(width = ProductCardSStyle.default().pricesPadding))
            FenixText(
                text = it,
                typography = ProductCardSStyle.default().originalPriceTypography,
                color = style.originalPriceColor,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Maps the octa state onto FenixOcta's configuration. isEditable becomes the enabled flag,
 * minValue and maxValue become the allowed range, and the four unit fields are passed to
 * UnitConfigs by position, so their order must match its parameters. The callbacks are forwarded
 * unchanged.
 */
@Composable
private fun ProductBasket(octa: FenixProductCardSUIModel.Octa, modifier: Modifier) {
    FenixOcta(
        isEnabled = octa.isEditable,
        value = octa.state.currentValue,
        modifier = modifier,
        onStepperShow = octa.onStepperShow,
        onValueChange = octa.onStepperValueChanged,
        configs = StepperConfigs(
            step = octa.state.step,
            useDeleteButton = octa.state.useDeleteButton,
            range = ValueRange(octa.state.minValue, octa.state.maxValue),
            unitConfigs = UnitConfigs(
                octa.state.unit,
                octa.state.subUnit,
                octa.state.subUnitMax,
                octa.state.subUnitFactor
            )
        ),
        onClick = octa.onOctaBadgeClick
    )
}
