/*
 * Draws a server-driven text component as a row with an optional tinted icon before a themed text,
 * and forwards taps to a click view model. ChallengeTextView casts the component's content to
 * ChallengeTextItemContent and links ClickableComponentViewModel to the broker's event handler. It
 * then passes the raw string fields to ChallengeText. ChallengeText turns the color and style
 * strings into theme values, and ChallengeLeftIcon maps an icon key to a drawable.
 */
package com.renretix.ret_challenges.bduicomponents.text.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.getLocalAlchemistOne
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.ret_challenges.R
import com.renretix.ret_challenges.bduicomponents.clickablecomponent.ClickableComponentViewModel
import com.renretix.ret_challenges.bduicomponents.text.service.ChallengeTextItemContent
import com.renretix.ret_challenges.utils.extensions.isBlankValue
import com.renretix.ret_challenges.utils.extensions.toFenixColor
import com.renretix.ret_challenges.utils.extensions.toFenixTextStyle

class ChallengeTextView : BaseComponentView<ComponentDTO>() {

    /**
     * This is set on each composition of SetComposeContent, so reading it before the first
     * composition throws UninitializedPropertyAccessException.
     */
    lateinit var clickableViewModel: ClickableComponentViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // viewModel() returns the instance held by the nearest ViewModelStoreOwner for this class,
        // so every text view under the same owner shares it.
        clickableViewModel = viewModel()
        // The handler is reassigned on each composition, from the screen's broker.
        clickableViewModel.eventHandler = getLocalAlchemistOne().current.getBroker().eventHandler

        // The cast fails on the first read of value if there is no component or if its content is
        // another type.
        val textContent = remember { derivedStateOf { getComponent()?.content as ChallengeTextItemContent } }

        // Remembered so one interaction source lasts across recompositions; with indication = null
        // below, taps show no ripple.
        val interactionSource = remember { MutableInteractionSource() }

        ChallengeText(
            modifier = modifier
                .clickable(interactionSource = interactionSource, indication = null) {
                    // The component is read when the tap happens; if none is set, the tap is
                    // ignored.
                    getComponent()?.let { clickableViewModel.handleClick(it) }
                },
            text = textContent.value.text.orEmpty(),
            leftIcon = textContent.value.leftIcon,
            color = textContent.value.color,
            style = textContent.value.style,
            maxLines = textContent.value.maxLines
        )
    }
}

/**
 * Draws a centered box of size06 holding the drawable for the icon key, tinted with the given
 * color. If the key is null or matches no entry, the box stays empty but keeps its size.
 */
@Composable
fun ChallengeLeftIcon(
    leftIcon: String?,
    fenixColorToken: Color,
) {
    Box(
        modifier = Modifier.size(FenixSizingTheme.size06),
        contentAlignment = Alignment.Center
    ) {
        leftIcon?.let {
            // The icon key may be qualified; only its last segment selects the drawable
            val icon = when (it.substringAfterLast(".")) {
                "timeFast" -> R.drawable.time_fast
                "ellipse" -> R.drawable.ellipse
                "trophy" -> R.drawable.trophy
                "calendar" -> R.drawable.calendar
                "ray" -> R.drawable.ray
                "gift" -> R.drawable.gift
                "info" -> R.drawable.info
                "user" -> R.drawable.user
                "check" -> R.drawable.check
                "clock" -> R.drawable.clock
                "voucher" -> R.drawable.voucher
                "lightning" -> R.drawable.lightning
                else -> null
            }
            // For example, "icons.trophy" gives "trophy" and draws R.drawable.trophy, while
            // "icons.star" gives null and draws nothing.
            icon?.let { iconLeft ->
                Image(
                    painter = painterResource(id = iconLeft),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(fenixColorToken)
                )
            }
        }
    }
}

/**
 * Every styling input is a nullable string, so callers outside the server-driven view can pass raw
 * values and rely on the fallbacks below.
 */
@Composable
fun ChallengeText(
    modifier: Modifier = Modifier,
    text: String,
    leftIcon: String? = null,
    color: String? = null,
    style: String? = null,
    maxLines: Int? = null
) {
    // The color resolved here tints both the icon and the text, so the two always match.
    val textColor = if (color == null || color.isBlankValue()) {
        FenixColorTheme.textColorPrimary
    } else {
        color.toFenixColor()
    }

    Row(
        modifier = modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing04),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (leftIcon != null && !leftIcon.isBlankValue()) {
            ChallengeLeftIcon(
                leftIcon = leftIcon,
                fenixColorToken = textColor
            )
        }

        // A null or blank style falls back to textBaseLarge; any other value goes through
        // toFenixTextStyle.
        val textStyle = if (style == null || style.isBlankValue()) {
            FenixTypographyTheme.textBaseLarge
        } else {
            style.toFenixTextStyle()
        }

        FenixText(
            text = text,
            style = textStyle,
            color = textColor,
            maxLines = maxLines ?: Int.MAX_VALUE,
            overflow = TextOverflow.Ellipsis
        )
    }
}
