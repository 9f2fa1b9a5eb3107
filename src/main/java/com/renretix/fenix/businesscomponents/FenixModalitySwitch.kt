/*
 * Draws a two-option modality switch as a column with three parts: a rounded row holding two
 * equal-width selectable buttons, an optional tag strip attached under that row, and an action row
 * with a chip on the left and a primary button on the right. The first public overload lays
 * everything out from the UiModality* models. The second overload converts ModalityButton,
 * action-row and ModalityTag inputs into those models and delegates to the first. Every colour,
 * spacing, radius and text style comes from one ModalitySwitchStyle, which each private piece
 * reads as needed. Optional pieces go through AnimatedNullable, so they animate in and out as
 * their values appear or become null.
 */
package com.renretix.fenix.businesscomponents

import androidx.compose.ui.graphics.Color

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.renretix.fenix.R
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixButtonAnatomy
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.FenixThumbnail
import com.renretix.fenix.utils.animateFenixIconColorAsState
import com.renretix.fenix.utils.animateFenixShapeColorAsState
import com.renretix.fenix.utils.animateFenixTextColorAsState
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

import com.renretix.fenix_foundation.foundations.styles.ThumbnailImageStyle

/**
 * Shows content only while value is non-null and animates it in and out with the given
 * transitions. Because content is typed T rather than T?, callers can pass a safe cast such as "x
 * as? Sub" and receive a non-null Sub inside the lambda.
 */
@Composable
private inline fun <T> AnimatedNullable(
    modifier: Modifier = Modifier,
    value: T?,
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut(),
    crossinline content: @Composable (T) -> Unit,
) {
    // Keeps the last non-null value so it can still be drawn while the exit animation runs
    val recordedValue = remember { Ref<T>() }
    // Assigned during every composition. A null value leaves the ref unchanged, so when the value
    // goes from A to null the ref still holds A while visible turns false, and the exit transition
    // runs over A's content. Writing to the ref does not itself trigger recomposition.
    recordedValue.value = value ?: recordedValue.value
    AnimatedVisibility(
        visible = value != null,
        modifier = modifier,
        enter = enter,
        exit = exit,
    ) {
        // If the value has been null since the first composition, the ref is still empty and
        // nothing is drawn; visible is false in that case anyway.
        recordedValue.value?.let { content(it) }
    }
}

/**
 * Builds the full switch from UI models. The default style reads the typography, colour and sizing
 * composition locals, so it must be evaluated inside a theme that provides them. Style fields
 * whose names mention the left button are also used for the right button, the chip and the tags.
 */
@Composable
fun FenixModalitySwitch(
    modifier: Modifier = Modifier,
    style: ModalitySwitchStyle = ModalitySwitchStyle(
        fenixTextStyleLeftButtonTitle = LocalTypographyTheme.current.textHighlightMedium,
        fenixTextStyleLeftButtonSubtitle = LocalTypographyTheme.current.textBaseSmall,
        fenixColorTextLeftButtonEnabled = LocalColorTheme.current.textColorPrimary,
        fenixColorIconLeftButtonEnabled = LocalColorTheme.current.iconColorPrimary,
        fenixColorTextHighlightedLeftButton = LocalColorTheme.current.textColorInverted,
        fenixColorIconHighlightedLeftButton = LocalColorTheme.current.iconColorInverted,
        fenixColorTextDisabledLeftButton = LocalColorTheme.current.textColorTertiary,
        fenixColorIconDisabledLeftButton = LocalColorTheme.current.iconColorTertiary,
        fenixColorBackgroundLeftButtonHighlighted = LocalColorTheme.current.shapeColorSurfaceSecondary,
        fenixColorTagLeftButtonDefaultBackground = LocalColorTheme.current.shapeColorSurfaceFeedbackInformative,
        fenixColorTagLeftButtonDefaultText = LocalColorTheme.current.textColorInverted,
        fenixColorTagLeftButtonDefaultIcon = LocalColorTheme.current.iconColorInverted,
        fenixColorTagDefaultLeftButtonMinimumOrderValue = LocalColorTheme.current.shapeColorSurfaceQuaternary,
        fenixColorBackgroundLeftButton = LocalColorTheme.current.shapeColorBackgroundPrimary,
        fenixTextStyleLeftButtonTagText = LocalTypographyTheme.current.textBaseMedium,
        fenixSpacingLeftButtonTagTopPadding = LocalSizingTheme.current.spacingComponentXlarge,
        fenixSpacingLeftButtonTagLeadIconPadding = LocalSizingTheme.current.spacingComponentXsmall,
        fenixSpacingLeftButtonTagTextBottomPadding = LocalSizingTheme.current.spacingComponentSmall,
        fenixSpacingLeftButtonHorizontalPadding = LocalSizingTheme.current.spacingComponentMedium,
        fenixSpacingLeftButtonTopPadding = LocalSizingTheme.current.spacingComponentXsmall,
        fenixSpacingLeftButtonBottomPadding = LocalSizingTheme.current.spacingComponentXsmall,
        fenixSpacingLeftButtonIconPadding = LocalSizingTheme.current.spacingComponentSmall,
        fenixSpacingLeftButtonTextPadding = LocalSizingTheme.current.spacingComponentXsmall,
        fenixSpacingLeftButtonTextBottomPadding = LocalSizingTheme.current.spacingComponentMedium,
        fenixSpacingLeftButtonSubtitleBottomPadding = LocalSizingTheme.current.spacingComponentXlarge,
        fenixSpacingLeftButtonTextRadius = LocalSizingTheme.current.spacingComponentXsmall,
        fenixSpacingLeftButtonTextColumnPadding = LocalSizingTheme.current.spacingComponentMedium,
        fenixRoundBackgroundLeftButton = LocalSizingTheme.current.borderRadius03,
        fenixRoundTagLeftButtonMinimumOrderValue = LocalSizingTheme.current.borderRadius03,
        fenixRoundTagDefaultLeftButton = LocalSizingTheme.current.borderRadius03,
        fenixTextStyleTagMinimumOrderValue = LocalTypographyTheme.current.textBaseMedium,
        fenixRoundBackgroundRowButton = LocalSizingTheme.current.borderRadius03,
        fenixRoundLineRowButton = LocalSizingTheme.current.borderWidth01,
        spaceRowButtonVerticalPadding = LocalSizingTheme.current.spacingComponentSmall,
        spaceRowButtonHorizontalPadding = LocalSizingTheme.current.spacingComponentMedium,
        fenixColorActionRowButtonPrimaryStrokeDefault = LocalColorTheme.current.shapeColorStrokeActionEnabledDefault,
        fenixColorActionRowButtonPrimaryBackgroundDefaultSelected = LocalColorTheme.current.shapeColorSurfaceActionSelectedEnabled,
        fenixSizingIconClickArrow = LocalSizingTheme.current.shapeSizeAction07,
    ),
    leftButtonInfo: UiModalityButton,
    rightButtonInfo: UiModalityButton,
    actionRowLeftButtonInfo: UiModalityActionRowLeftButton,
    actionRowRightButtonInfo: UiModalityActionRowRightButton,
    tag: UiModalityTag = UiModalityTag.None,
    leftIcon: IconTheme.Icon? = null,
    rightIcon: IconTheme.Icon? = null,
) {
    val highlightedTextColor = style.fenixColorTextHighlightedLeftButton
    val highlightedIconColor = style.fenixColorIconHighlightedLeftButton
    // The Default tag uses the same background colour as a highlighted button (see
    // ModalitySwitchButton), paired with the highlighted text and icon colours.
    val highlightedBackgroundColor = style.fenixColorTagLeftButtonDefaultBackground
    // These three colours are used only by the Informative tag.
    val highDelayBackgroundColor = style.fenixColorTagDefaultLeftButtonMinimumOrderValue
    val highDelayIconColor = style.fenixColorTagLeftButtonDefaultIcon
    val highDelayTextColor = style.fenixColorTagLeftButtonDefaultText
    // This is also the unhighlighted button background in ModalitySwitchButton, so an
    // unhighlighted button blends into this row surface.
    val rowBackgroundColor = style.fenixColorBackgroundLeftButtonHighlighted
    val horizontalPadding = style.fenixSpacingLeftButtonHorizontalPadding
    // Height of the spacer between the tag area and the action row, which is always laid out even
    // when no tag is shown.
    val tagBottomSpacing = style.fenixSpacingLeftButtonTopPadding
    // Uniform inner padding of the button row, applied inside its rounded background so the
    // buttons sit inset from the row's edge.
    val rowPadding = style.fenixSpacingLeftButtonTextRadius
    val cornerRadius = style.fenixRoundBackgroundRowButton
    val backgroundColor = style.fenixColorBackgroundLeftButton

    // Background is applied before the horizontal padding, so it fills the full width while the
    // row, tag and action row are inset by horizontalPadding.
    Column(
        modifier = modifier
            .background(backgroundColor)
            .padding(horizontal = horizontalPadding)
    ) {
        // The bottom corners are only rounded when no tag is attached below the row
        val bottomCornerRadius = if (tag == UiModalityTag.None) cornerRadius else 0.dp
        // With a tag present the bottom corners are square, and ModalitySwitchTag rounds only its
        // own bottom corners. Together they read as one shape whose top is this row and whose
        // bottom is the tag.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    rowBackgroundColor,
                    RoundedCornerShape(cornerRadius, cornerRadius, bottomCornerRadius, bottomCornerRadius)
                )
                .padding(rowPadding)
                .height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both buttons fill the row height. The row uses height(IntrinsicSize.Min),
            // so fillMaxHeight stretches each background to the tallest child.
            ModalitySwitchButton(
                modifier = Modifier.weight(1f).fillMaxHeight(),
                style = style,
                icon = leftIcon ?: LocalIconTheme.current.icon_deliverymotorcycle_outline,
                button = leftButtonInfo
            )

            // When rightIcon is null, the theme's pickup outline icon is used; the left button
            // likewise falls back to the delivery motorcycle outline icon.
            ModalitySwitchButton(
                modifier = Modifier.weight(1f).fillMaxHeight(),
                style = style,
                icon = rightIcon ?: LocalIconTheme.current.icon_pickup_outline,
                button = rightButtonInfo
            )
        }

        // Both tag slots are stacked in this Box. Tag is a single value, so at most one cast
        // succeeds per composition. During a switch from Default to Informative, one slot exits
        // while the other enters, and both overlap here for the length of the animations.
        Box(modifier = Modifier) {
            // Any other tag subtype, including None, casts to null, which hides this slot or
            // starts its shrink-out.
            val defaultTag = tag as? UiModalityTag.Default
            AnimatedNullable(
                value = defaultTag,
                enter = expandVertically(expandFrom = Alignment.Top),
                exit = shrinkVertically(shrinkTowards = Alignment.Top),
            ) { tagInfo ->
                ModalitySwitchTag(
                    style = style,
                    text = tagInfo.text,
                    icon = tagInfo.icon(),
                    backgroundColor = highlightedBackgroundColor,
                    textColor = highlightedTextColor,
                    iconColor = highlightedIconColor,
                )
            }
            // Same pattern as the Default slot, but with the quieter colour set; it is non-null
            // only for UiModalityTag.Informative.
            val informativeTag = tag as? UiModalityTag.Informative
            AnimatedNullable(
                value = informativeTag,
                enter = expandVertically(expandFrom = Alignment.Top),
                exit = shrinkVertically(shrinkTowards = Alignment.Top),
            ) { tagInfo ->
                ModalitySwitchTag(
                    style = style,
                    text = tagInfo.text,
                    icon = tagInfo.icon(),
                    backgroundColor = highDelayBackgroundColor,
                    textColor = highDelayTextColor,
                    iconColor = highDelayIconColor,
                )
            }
        }

        // Always present, so the vertical gap remains even when the tag is None and both actions
        // are disabled.
        Spacer(modifier = Modifier.height(tagBottomSpacing))

        ModalitySwitchActionRow(
            modifier = Modifier.fillMaxWidth(),
            style = style,
            leftButton = actionRowLeftButtonInfo,
            rightButton = actionRowRightButtonInfo
        )
    }
}

/**
 * The switch in the form the server-driven renderer builds: a selected or highlighted button is drawn
 * highlighted, a filled tag takes the informative colours and an outlined one the quieter ones, and a
 * disabled left action is hidden like a missing one.
 */
@Composable
fun FenixModalitySwitch(
    modifier: Modifier = Modifier,
    leftButton: ModalityButton,
    rightButton: ModalityButton,
    leftActionRow: LeftActionRow = LeftActionRow.None,
    rightActionRow: RightActionRow = RightActionRow.None,
    tag: ModalityTag = ModalityTag.None,
) {
    // Pure mapping; all layout and animation happens in the overload above.
    FenixModalitySwitch(
        modifier = modifier,
        leftButtonInfo = leftButton.toUiModalityButton(),
        rightButtonInfo = rightButton.toUiModalityButton(),
        actionRowLeftButtonInfo = when (leftActionRow) {
            is LeftActionRow.Action ->
                if (leftActionRow.enabled) {
                    // The selected flag is always false here, so a chip built through this
                    // overload is never drawn in its selected colours.
                    UiModalityActionRowLeftButton.Enabled(leftActionRow.text, false, leftActionRow.onClick)
                } else {
                    UiModalityActionRowLeftButton.Disabled
                }
            LeftActionRow.None -> UiModalityActionRowLeftButton.Disabled
        },
        actionRowRightButtonInfo = when (rightActionRow) {
            is RightActionRow.Action ->
                UiModalityActionRowRightButton.Enabled(rightActionRow.text, rightActionRow.icon, rightActionRow.onClick)
            // RightActionRow has no enabled flag, so any Action maps to an enabled button.
            RightActionRow.None -> UiModalityActionRowRightButton.Disabled
        },
        tag = when (tag) {
            is ModalityTag.Filled -> UiModalityTag.Default(tag.leadingIcon, tag.text)
            is ModalityTag.Outlined -> UiModalityTag.Informative(tag.leadingIcon, tag.text)
            // Filled maps to Default (informative colours) and Outlined maps to Informative
            // (quieter colours); the UI names do not match the input names one to one.
            ModalityTag.None -> UiModalityTag.None
        },
        leftIcon = leftButton.icon,
        rightIcon = rightButton.icon,
    )
}

/**
 * secondarySubtitle is always null, so buttons built this way never show the dot separator or plus
 * logo, whatever showPlusLogo says. Either isSelected or highlighted being true is enough to
 * highlight the button.
 */
private fun ModalityButton.toUiModalityButton() = UiModalityButton(
    title = title,
    firstSubtitle = subtitle,
    secondarySubtitle = null,
    showPlusLogo = false,
    isHighlighted = isSelected || highlighted,
    isEnabled = enabled,
    onClick = onClick,
)

/**
 * Lays out the chip and the primary button on one row. Each side animates independently: only the
 * Enabled variant of each model is shown.
 */
@Composable
private fun ModalitySwitchActionRow(
    modifier: Modifier = Modifier,
    style: ModalitySwitchStyle,
    leftButton: UiModalityActionRowLeftButton,
    rightButton: UiModalityActionRowRightButton
) {
    // No vertical padding when neither action is enabled
    val rowVerticalPadding = if (
        leftButton.isEnabled || rightButton.isEnabled
    ) {
        // Example: a left Enabled and a right Disabled still count as at least one enabled action,
        // so the row gets this padding above and below.
        style.fenixSpacingLeftButtonBottomPadding
    } else {
        0.dp
    }

    // The weighted spacer in the middle pushes the right button to the far end even when the left
    // chip is absent, so SpaceBetween alone does not decide the placement.
    Row(
        modifier = modifier.padding(vertical = rowVerticalPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A Disabled left button casts to null, so the chip slides and fades out while
        // AnimatedNullable keeps drawing its last Enabled value.
        AnimatedNullable(
            value = leftButton as? UiModalityActionRowLeftButton.Enabled,
            enter = slideInVertically() + fadeIn(),
            exit = slideOutVertically() + fadeOut(),
        ) { button ->
            ModalitySwitchChip(
                style = style,
                text = button.text,
                selected = button.isSelected,
                onClick = button.onClick
            )
        }

        // Takes all leftover width, keeping the chip at the start and the button at the end.
        Spacer(Modifier.weight(1f))

        // The right action always uses the primary medium button style with the icon on the left;
        // icon is a function on the model and is called on each composition.
        AnimatedNullable(
            value = rightButton as? UiModalityActionRowRightButton.Enabled,
            enter = slideInVertically() + fadeIn(),
            exit = slideOutVertically() + fadeOut(),
        ) { button ->
            FenixButton(
                style = ButtonStyle.buttonPrimaryMediumDefault(),
                text = button.text,
                anatomy = FenixButtonAnatomy.LeftIcon,
                icon = button.icon(),
                onClick = button.onClick
            )
        }
    }
}

/**
 * One selectable half of the switch: an icon and title on the first line, then one or two
 * subtitles. Colours animate between states, and taps are ignored while the button is disabled.
 */
@Composable
private fun ModalitySwitchButton(
    modifier: Modifier = Modifier,
    style: ModalitySwitchStyle,
    icon: IconTheme.Icon,
    button: UiModalityButton,
) {
    val enabled = button.isEnabled
    val highlighted = button.isHighlighted

    val titleTextStyle = style.fenixTextStyleLeftButtonTitle
    val subtitleTextStyle = style.fenixTextStyleLeftButtonSubtitle
    val background = style.fenixColorBackgroundLeftButtonHighlighted
    // Enabled only picks the non-highlighted colours. Highlighting overrides it below, so a
    // disabled but highlighted button is drawn with the highlighted text and icon colours and
    // still ignores taps.
    val text = if (enabled) {
        style.fenixColorTextLeftButtonEnabled
    } else style.fenixColorTextDisabledLeftButton
    val iconColor = if (enabled) {
        style.fenixColorIconLeftButtonEnabled
    } else style.fenixColorIconDisabledLeftButton
    val highlightedTextColor = style.fenixColorTextHighlightedLeftButton
    val highlightedIconColor = style.fenixColorIconHighlightedLeftButton
    // The same colour the Default tag uses as its background.
    val highlightedBackgroundColor = style.fenixColorTagLeftButtonDefaultBackground
    val verticalPadding = style.fenixSpacingLeftButtonSubtitleBottomPadding
    val subtitleSpacing = style.fenixSpacingLeftButtonTextBottomPadding
    val dotSpacing = style.fenixSpacingLeftButtonTextPadding
    val cornerRadius = style.fenixRoundBackgroundLeftButton
    val plusLogoSpacing = style.fenixSpacingLeftButtonTextColumnPadding
    val iconSpacing = style.fenixSpacingLeftButtonIconPadding

    // Each colour animates whenever the target flips, for example when highlighted changes from
    // false to true.
    val animatedTextColor by animateFenixTextColorAsState(if (highlighted) highlightedTextColor else text)
    val animatedIconColor by animateFenixIconColorAsState(if (highlighted) highlightedIconColor else iconColor)
    val animatedBackgroundColor by animateFenixShapeColorAsState(
        if (highlighted) highlightedBackgroundColor else background
    )

    // Background, then padding, then clickable: the click bounds and ripple cover the area inside
    // the vertical padding, while the rounded highlight covers the whole weighted cell.
    Column(
        modifier = modifier
            .background(animatedBackgroundColor, RoundedCornerShape(cornerRadius))
            .padding(vertical = verticalPadding)
            .clickable(
                enabled = enabled,
                onClick = button.onClick)
        ,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row {
            FenixIcon(
                icon = icon,
                color = animatedIconColor,
            )
            Spacer(Modifier.width(iconSpacing))
            FenixText(text = button.title, style = titleTextStyle, color = animatedTextColor)
        }
        Spacer(Modifier.height(subtitleSpacing))
        Row(verticalAlignment = Alignment.CenterVertically) {
            FenixText(text = button.firstSubtitle, style = subtitleTextStyle, color = animatedTextColor)
            // With no secondary subtitle, only the first subtitle is drawn, with no separator and
            // no plus logo.
            if (button.secondarySubtitle != null) {
                Spacer(Modifier.width(dotSpacing))
                // A middle dot separates the two subtitles, with dotSpacing on each side.
                FenixText(text = "\u00b7", style = subtitleTextStyle, color = animatedTextColor)
                Spacer(Modifier.width(dotSpacing))
                // The plus logo appears only when there is a secondary subtitle, placed between
                // the dot and that subtitle.
                if (button.showPlusLogo) {
                    PlusLogo()
                    Spacer(Modifier.width(plusLogoSpacing))
                }
                // The null check above makes secondarySubtitle a non-null String here.
                FenixText(text = button.secondarySubtitle, style = subtitleTextStyle, color = animatedTextColor)
            }
        }
    }
}

/**
 * A bordered pill showing text and a small downward chevron. Its border, background, text and icon
 * colours all animate between the selected and unselected sets.
 */
@Composable
private fun ModalitySwitchChip(
    modifier: Modifier = Modifier,
    style: ModalitySwitchStyle,
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // When selected, the border takes the selected surface colour; otherwise it takes the enabled
    // stroke colour.
    val borderColor by animateFenixShapeColorAsState(
        if (selected) {
            style.fenixColorActionRowButtonPrimaryBackgroundDefaultSelected
        } else {
            style.fenixColorActionRowButtonPrimaryStrokeDefault
        }
    )
    // When selected, the fill matches a highlighted button; otherwise it matches the switch's
    // outer background, so only the border stands out.
    val backgroundColor by animateFenixShapeColorAsState(
        if (selected) {
            style.fenixColorTagLeftButtonDefaultBackground
        } else {
            style.fenixColorBackgroundLeftButton
        }
    )
    val textColor by animateFenixTextColorAsState(
        if (selected) style.fenixColorTextHighlightedLeftButton else style.fenixColorTextLeftButtonEnabled
    )
    val iconColor by animateFenixIconColorAsState(
        if (selected) style.fenixColorIconHighlightedLeftButton else style.fenixColorIconLeftButtonEnabled
    )
    // The border and the background share this shape, so the stroke and the fill have the same
    // rounded outline.
    val shape = RoundedCornerShape(style.fenixRoundTagDefaultLeftButton)

    // Height is fixed to the style's arrow sizing value rather than wrapping the text. Clickable
    // is applied last, so its bounds fall inside the horizontal padding.
    Row(
        modifier = modifier
            .border(style.fenixRoundLineRowButton, borderColor, shape)
            .background(backgroundColor, shape)
            .padding(horizontal = style.spaceRowButtonHorizontalPadding)
            .height(style.fenixSizingIconClickArrow)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        FenixText(
            text = text,
            style = style.fenixTextStyleTagMinimumOrderValue,
            color = textColor,
        )
        // A style field named for vertical padding is used here as the horizontal gap between the
        // text and the chevron.
        Spacer(Modifier.width(style.spaceRowButtonVerticalPadding))
        // The chevron is always the theme's chevron-down outline icon at the small icon size.
        FenixIcon(
            icon = LocalIconTheme.current.icon_chevrondown_outline,
            size = LocalSizingTheme.current.iconSizeSmall,
            color = iconColor,
        )
    }
}

/**
 * A full-width strip rounded only at the bottom corners. It sits flush under the button row, whose
 * bottom corners are square whenever a tag is set.
 */
@Composable
private fun ModalitySwitchTag(
    modifier: Modifier = Modifier,
    style: ModalitySwitchStyle,
    text: String,
    icon: IconTheme.Icon,
    backgroundColor: Color,
    textColor: Color,
    iconColor: Color
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                backgroundColor,
                RoundedCornerShape(
                    bottomEnd = style.fenixRoundBackgroundRowButton,
                    bottomStart = style.fenixRoundBackgroundRowButton
                )
            )
            .padding(
                horizontal = style.fenixSpacingLeftButtonTagTopPadding,
                vertical = style.fenixSpacingLeftButtonTagTextBottomPadding
            )
    ) {
        FenixIcon(
            icon = icon,
            color = iconColor,
        )
        // Gap between the leading icon and the tag text.
        Spacer(Modifier.width(style.fenixSpacingLeftButtonTagLeadIconPadding))
        FenixText(
            text = text,
            style = style.fenixTextStyleLeftButtonTagText,
            color = textColor
        )
    }
}

/**
 * Draws the plus logo drawable as a thumbnail at the xxxsmall size with the default thumbnail
 * style.
 */
@Composable
private fun PlusLogo(modifier: Modifier = Modifier) {
    FenixThumbnail(
        modifier = modifier,
        style = ThumbnailImageStyle.default(),
        size = ThumbnailImageSizes.xxxsmall,
        painter = painterResource(R.drawable.logo_plus_positive_large),
        false,
    )
}
