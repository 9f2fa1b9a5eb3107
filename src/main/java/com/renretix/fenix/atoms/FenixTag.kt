package com.renretix.fenix.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.text
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renretix.fenix.R
import com.renretix.fenix.accessibility.getIconDescription
import com.renretix.fenix_foundation.foundations.componentproperties.TagSizes
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme

/**
 * A composable function that displays a Fenix tag with anchoring support and customizable content.
 *
 * This function creates a tag component with the following features:
 * - Customizable text content
 * - Configurable anchoring position
 * - Dynamic shape based on anchor position
 * - Applying colors, padding and size according to the provided style and state
 * - Optional icon
 * - Accessibility support through semantics
 *
 * @param text The text content to be displayed in the tag
 * @param state The visual state of the tag
 * @param sizes The size configuration for the tag (defaults to medium)
 * @param icon Optional icon to be displayed inside the tag
 * @param anchor The position where the tag should be anchored (defaults to None with full rounded corners)
 */
@Composable
fun FenixTag(
    text: String,
    state: TagStyle.State,
    sizes: TagSizes = TagSizes.medium,
    icon: IconTheme.Icon? = null,
    anchor: TagAnchor = TagAnchor.None
) {
    // The style is resolved on every recomposition from TagStyle.default(). Colors, radius,
    // padding and gap all come from this one resolved value.
    val tagData = TagStyle.default().resolveForState(state)
    
    // Determine shape based on anchor
    val shape = when (anchor) {
        // Corner order is topStart, topEnd, bottomEnd, bottomStart. The corners touching the
        // anchored side stay square. For example, Start squares topStart and bottomStart so the
        // tag sits flush against a leading edge.
        TagAnchor.Start -> RoundedCornerShape(0.dp, tagData.borderRadius, tagData.borderRadius, 0.dp)
        TagAnchor.Top -> RoundedCornerShape(0.dp, 0.dp, tagData.borderRadius, tagData.borderRadius)
        TagAnchor.End -> RoundedCornerShape(tagData.borderRadius, 0.dp, 0.dp, tagData.borderRadius)
        TagAnchor.Bottom -> RoundedCornerShape(tagData.borderRadius, tagData.borderRadius, 0.dp, 0.dp)
        // Corner anchors keep exactly one rounded corner, the one diagonally opposite the anchor.
        // TopStart rounds only bottomEnd.
        TagAnchor.TopStart -> RoundedCornerShape(0.dp, 0.dp, tagData.borderRadius, 0.dp)
        TagAnchor.BottomStart -> RoundedCornerShape(0.dp, tagData.borderRadius, 0.dp, 0.dp)
        TagAnchor.TopEnd -> RoundedCornerShape(0.dp, 0.dp, 0.dp, tagData.borderRadius)
        TagAnchor.BottomEnd -> RoundedCornerShape(tagData.borderRadius, 0.dp, 0.dp, 0.dp)
        // With no anchor, all four corners share the same radius.
        TagAnchor.None -> RoundedCornerShape(tagData.borderRadius)
    }
    
    val iconDescription = getIconDescription(icon?.drawableRes).orEmpty()
    val tagLabel = stringResource(R.string.fenix_accessibility_tag_label, iconDescription, text)
    val semantics: (SemanticsPropertyReceiver) -> Unit = { semantics: SemanticsPropertyReceiver ->
        setTagTextSemantics(
            tagLabel,
            semantics
        )
    }

    Row(
        modifier = Modifier.semantics(
                mergeDescendants = true,
                properties = semantics
            )
            .wrapContentWidth()
            .height(sizes.shapeSize)
            .background(
                shape = shape,
                color = tagData.shapeColor
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Lateral padding is added as explicit Spacers instead of Row padding. This lets the gap
        // after the icon vary independently of the edge padding.
        Spacer(modifier = Modifier.width(tagData.lateralPadding))
        icon?.also {
            // Unlike the BorderRadiusTag path, this overload hides every icon on small tags, with
            // no exception. Changing one rule without the other makes the two families of
            // overloads render differently.
            if (sizes != TagSizes.small) {
                FenixIcon(
                    icon = it,
                    color = tagData.iconColor,
                )
                Spacer(modifier = Modifier.width(tagData.gap))
            }
        }
        FenixText(
            modifier = Modifier.semantics(
                mergeDescendants = false,
                properties = {
                    setTagEmptySemantics(this)
                }
            ),
            text = text,
            typography = sizes.typography,
            color = tagData.textColor
        )
        Spacer(modifier = Modifier.width(tagData.lateralPadding))
    }
}

/**
 * A composable function that displays a Fenix tag with configurable rounded corners and customizable content.
 *
 * This function creates a tag component with the following features:
 * - Customizable text content
 * - Configurable rounded corner position
 * - Applying colors, padding and size according to the provided style and state
 * - Optional icon
 * - Accessibility support through semantics
 *
 * @param modifier The modifier to be applied to the tag
 * @param text The text content to be displayed in the tag
 * @param state The visual state of the tag
 * @param sizes The size configuration for the tag (defaults to medium)
 * @param icon Optional icon to be displayed inside the tag
 * @param borderRadiusTag The corners of the tag that should be rounded
 */
@Composable
fun FenixTag(
    modifier: Modifier,
    text: String,
    state: TagStyle.State,
    sizes: TagSizes = TagSizes.medium,
    icon: IconTheme.Icon? = null,
    borderRadiusTag: BorderRadiusTag
) {
    // This overload fixes maxLines at 1. Callers needing wrapping text must use the overload that
    // takes maxLines.
    FenixTag(
        modifier = modifier,
        text = text,
        state = state,
        sizes = sizes,
        icon = icon,
        borderRadiusTag = borderRadiusTag, 
        maxLines = 1
    )
}

/**
 * Renders a Fenix tag component with customizable appearance and behavior.
 *
 * @param modifier The modifier to be applied to the tag
 * @param text The text content to display within the tag
 * @param state The visual state of the tag
 * @param sizes The size configuration for the tag
 * @param icon Optional icon to display within the tag
 * @param borderRadiusTag Specifies which side of the tag should have rounded corners
 * @param maxLines The maximum number of lines for the tag text
 */
@Composable
fun FenixTag(
    modifier: Modifier = Modifier,
    text: String,
    state: TagStyle.State,
    sizes: TagSizes = TagSizes.medium,
    icon: IconTheme.Icon? = null,
    borderRadiusTag: BorderRadiusTag,
    maxLines: Int = 1
) {
    // All public BorderRadiusTag overloads end up here. The caller's modifier is applied first,
    // before the semantics and size modifiers.
    InternalFenixTag(
        modifier = modifier,
        text = text,
        state = state,
        sizes = sizes,
        icon = icon,
        borderRadiusTag = borderRadiusTag,
        maxLines = maxLines
    )
}

@Composable
private fun InternalFenixTag(
    modifier: Modifier,
    text: String,
    state: TagStyle.State,
    sizes: TagSizes,
    icon: IconTheme.Icon?,
    borderRadiusTag: BorderRadiusTag,
    maxLines: Int
) {

    // The style is resolved the same way as the anchor-based overload, so both produce matching
    // colors and dimensions for the same state.
    val tagData = TagStyle.default().resolveForState(state)
    
    // Determine shape based on rounded corner
    val shape = borderRadiusTag.getRoundedCornerShape(tagData.borderRadius)
    
    // When there is no icon, or no description for it, orEmpty() passes an empty description to
    // the format string, so the label is built from the text alone.
    val iconDescription = getIconDescription(icon?.drawableRes).orEmpty()
    // The accessibility label is built from the icon description first and the text second. This
    // order comes from the string resource's format arguments.
    val tagLabel = stringResource(R.string.fenix_accessibility_tag_label, iconDescription, text)
    val semantics: (SemanticsPropertyReceiver) -> Unit = { semantics: SemanticsPropertyReceiver ->
        setInternalTagTextSemantics(
            tagLabel,
            semantics
        )
    }

    // The Row merges its descendants and receives the combined label built above. The text child
    // then clears its own semantics, so the text is announced once, inside tagLabel, and not a
    // second time.
    Row(
        modifier = modifier.semantics(
                mergeDescendants = true,
                properties = semantics
            )
            .wrapContentWidth()
            .height(sizes.shapeSize)
            .background(
                shape = shape,
                color = tagData.shapeColor
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(tagData.lateralPadding))
        icon?.also {
            // Small tags only show the inverted brand icon
            val includeIcon = (sizes != TagSizes.small) || (icon == LocalIconTheme.current.icon_brandpeyaplusinverted_filled)
            if(includeIcon) {
                FenixIcon(
                    icon = it,
                    color = tagData.iconColor,
                )
                // When text is empty, the icon is followed by lateralPadding instead of gap. The
                // trailing spacer below is also skipped, so an icon-only tag keeps the same
                // padding on both sides.
                Spacer(modifier = Modifier.width(if (text.isNotEmpty()) tagData.gap else tagData.lateralPadding))
            }
        }
        // This text node gets mergeDescendants = false and its semantics are cleared. That keeps
        // its content out of the merged Row node, where it is already part of tagLabel.
        FenixText(
            modifier = Modifier.semantics(
                mergeDescendants = false,
                properties = {
                    setTagClearSemantics(this)
                }
            ),
            text = text,
            typography = sizes.typography,
            color = tagData.textColor,
            maxLines = maxLines
        )
        // This must stay in step with the spacer after the icon. Adding a trailing spacer for
        // empty text would double the right padding of an icon-only tag.
        if (text.isNotEmpty()) {
            Spacer(modifier = Modifier.width(tagData.lateralPadding))
        }
    }
}

/**
 * A composable function that displays a Fenix tag with configurable rounded corners and customizable content.
 *
 * This function creates a tag component with the following features:
 * - Customizable text content
 * - Configurable rounded corner position
 * - Applying colors, padding and size according to the provided style and state
 * - Optional icon
 * - Accessibility support through semantics
 *
 * @param text The text content to be displayed in the tag
 * @param state The visual state of the tag
 * @param sizes The size configuration for the tag (defaults to medium)
 * @param icon Optional icon to be displayed inside the tag
 * @param borderRadiusTag The corners of the tag that should be rounded
 */
@Composable
fun FenixTag(
    text: String,
    state: TagStyle.State,
    sizes: TagSizes = TagSizes.medium,
    icon: IconTheme.Icon? = null,
    borderRadiusTag: BorderRadiusTag
) = FenixTag(
    modifier = Modifier,
    text = text,
    state = state,
    sizes = sizes,
    icon = icon,
    borderRadiusTag = borderRadiusTag
)

/**
 * A composable function that displays a Fenix tag with customizable content.
 *
 * This function creates a tag component with the following features:
 * - Customizable text content
 * - Applying colors, padding and size according to the provided style and state
 * - Optional icon
 * - Accessibility support through semantics
 *
 * @param text The text content to be displayed in the tag
 * @param state The visual state of the tag
 * @param sizes The size configuration for the tag (defaults to medium)
 * @param icon Optional icon to be displayed inside the tag
 */
@Composable
fun FenixTag(
    text: String,
    state: TagStyle.State,
    sizes: TagSizes = TagSizes.medium,
    icon: IconTheme.Icon? = null,
) = FenixTag(
    text = text,
    state = state,
    sizes = sizes,
    icon = icon,
    borderRadiusTag = BorderRadiusTag.All
)

/**
 * This maps each BorderRadiusTag value to a shape that uses a single radius value. Named corners
 * or sides get borderRadius, and every other corner is 0.dp.
 */
private fun BorderRadiusTag.getRoundedCornerShape(
    borderRadius: Dp
): RoundedCornerShape = when (this) {
    BorderRadiusTag.TopLeft -> RoundedCornerShape(
        topStart = borderRadius,
        topEnd = 0.dp,
        bottomEnd = 0.dp,
        bottomStart = 0.dp
    )

    BorderRadiusTag.TopRight -> RoundedCornerShape(
        topStart = 0.dp,
        topEnd = borderRadius,
        bottomEnd = 0.dp,
        bottomStart = 0.dp
    )

    BorderRadiusTag.BottomRight -> RoundedCornerShape(
        topStart = 0.dp,
        topEnd = 0.dp,
        bottomEnd = borderRadius,
        bottomStart = 0.dp
    )

    BorderRadiusTag.BottomLeft -> RoundedCornerShape(
        topStart = 0.dp,
        topEnd = 0.dp,
        bottomEnd = 0.dp,
        bottomStart = borderRadius
    )

    // Side values round the two corners on that side. Left rounds topStart and bottomStart, so in
    // right-to-left layouts it follows the start edge.
    BorderRadiusTag.Left -> RoundedCornerShape(
        topStart = borderRadius,
        topEnd = 0.dp,
        bottomEnd = 0.dp,
        bottomStart = borderRadius
    )

    BorderRadiusTag.Right -> RoundedCornerShape(
        topStart = 0.dp,
        topEnd = borderRadius,
        bottomEnd = borderRadius,
        bottomStart = 0.dp
    )

    BorderRadiusTag.Top -> RoundedCornerShape(
        topStart = borderRadius,
        topEnd = borderRadius,
        bottomEnd = 0.dp,
        bottomStart = 0.dp
    )

    BorderRadiusTag.Bottom -> RoundedCornerShape(
        topStart = 0.dp,
        topEnd = 0.dp,
        bottomEnd = borderRadius,
        bottomStart = borderRadius
    )

    // All rounds every corner equally. None produces a fully rectangular tag.
    BorderRadiusTag.All -> RoundedCornerShape(borderRadius)
    BorderRadiusTag.None -> RoundedCornerShape(0.dp)
}

/**
 * Sets the semantics for a Fenix tag text element.
 *
 * This private function adds semantic information to a tag text element
 * for accessibility purposes.
 *
 * @param description The text description to be used for accessibility
 * @param semantics The semantics where the text description should be added
 */
private fun setTagTextSemantics(description: String, semantics: SemanticsPropertyReceiver) {
    semantics.contentDescription = description
}

/**
 * This mirrors setTagTextSemantics for the internal tag, so the two paths can change
 * independently.
 */
private fun setInternalTagTextSemantics(description: String, semantics: SemanticsPropertyReceiver) {
    semantics.contentDescription = description
}

/**
 * Sets empty semantics for tag clear elements.
 *
 * This private function is used to explicitly set empty semantics
 * when a tag clear element should not be exposed to accessibility services.
 *
 * @param semantics The semantics that should be set empty
 */
private fun setTagClearSemantics(semantics: SemanticsPropertyReceiver) {
    // This clears the text node's own semantics so that only the merged parent label is exposed.
    semantics.contentDescription = ""
    semantics.text = AnnotatedString("")
}

/**
 * This does the same as setTagClearSemantics and is used by the anchor-based overload.
 */
private fun setTagEmptySemantics(semantics: SemanticsPropertyReceiver) {
    semantics.contentDescription = ""
    semantics.text = AnnotatedString("")
}
