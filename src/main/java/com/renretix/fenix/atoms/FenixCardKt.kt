package com.renretix.fenix.atoms

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import com.renretix.fenix.utils.drawCustomRoundRectShadow
import com.renretix.fenix_foundation.foundations.styles.CardStyle

/**
 * A composable that provides a styled container for card-like UI elements.
 * It supports custom shadows, background colors, borders, and content alignment.
 *
 * @param modifier Modifier to be applied to the card container.
 * @param style Style configuration for the card, including background, border,
 *              and shadow properties. Defaults to the default style.
 * @param enableShadow Flag to enable/disable shadow rendering.
 * @param contentAlignment Alignment of child composables within the card.
 * @param propagateMinConstraints Whether the incoming min constraints are passed to the content.
 * @param content Composable content to be displayed inside the card.
 */
@Composable
fun FenixCardContainer(
    modifier: Modifier = Modifier,
    style: CardStyle = CardStyle.defaultStyle(),
    enableShadow: Boolean = true,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) {
    // This shape is used only for the final clip; background and border build their own shapes
    // from the same radius.
    val shape = RoundedCornerShape(style.cornerRadius)
    Box(
        modifier = modifier
            .run {
                // The shadow modifier is wrapped between an offset and its exact negation, so the
                // shadow is drawn displaced while later background, border and content return to
                // the original position.
                if (enableShadow) {
                    offset(
                        x = style.shadow.offsetX,
                        y = style.shadow.offsetY,
                    ).drawCustomRoundRectShadow(
                        style.shadow,
                        style.cornerRadius,
                    ).offset(
                        x = -style.shadow.offsetX,
                        y = -style.shadow.offsetY,
                    )
                } else {
                    // With the shadow disabled the incoming modifier passes through unchanged.
                    this
                }
            }
            .background(style.backgroundColor, RoundedCornerShape(style.cornerRadius))
            .border(style.borderWidth, style.borderColor, RoundedCornerShape(style.cornerRadius))
            .clip(shape),
        contentAlignment = contentAlignment,
        propagateMinConstraints = propagateMinConstraints,
        content = content,
    )
}

/**
 * A composable that renders content inside a ComposeView that uses a software layer.
 *
 * @param modifier Modifier to be applied to the AndroidView.
 * @param content Composable content to be rendered inside the custom view.
 */
@Composable
fun SoftwareLayerComposable(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The view is created once by the factory, and each recomposition resets its content through
    // update.
    AndroidView(
        factory = { context ->
            ComposeView(context).apply {
                // A software layer makes this view render without hardware acceleration, so
                // drawing that needs software rendering works inside it, at the cost of slower
                // rendering.
                setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            }
        },
        modifier = modifier,
        update = { composeView -> composeView.setContent(content) },
    )
}
