/*
 * Draws a like or dislike thumb button from server-described content and reports each press
 * through a view model. On every composition the view model is fetched and bound to the host
 * activity's broker. Size and direction strings are mapped to a style and a thumb value, and any
 * unknown string throws. A click flips the local selected flag and sends the component to the view
 * model.
 */
package com.renretix.fenix_bdui.view.components.thumb

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.activities.AlchemistActivityBase
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix.atoms.FenixThumb
import com.renretix.fenix.atoms.ThumbValue
import com.renretix.fenix.atoms.findActivity
import com.renretix.fenix_bdui.view.components.thumb.model.FenixThumbButtonContent
import com.renretix.fenix_foundation.foundations.styles.ThumbButtonStyle

class FenixThumbButtonView : BaseComponentView<ComponentDTO>() {

    /**
     * Reassigned on every composition, so it is only usable after the first composition.
     */
    lateinit var thumbViewModel: FenixThumbButtonViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // ViewModel binding
        thumbViewModel = viewModel()
        // The host activity must be an AlchemistActivityBase, or this cast throws.
        val activity = LocalContext.current.findActivity() as AlchemistActivityBase
        // This runs on every recomposition, not once, so the broker is bound again each time the
        // view recomposes.
        thumbViewModel.bind(activity.getBroker())

        val fenixThumbButtonContent = remember {
            derivedStateOf {
                getComponent()?.content as FenixThumbButtonContent
            }
        }
        var value by remember {
            // The selected flag is taken from the content only once and is then driven by clicks
            // alone.
            mutableStateOf(fenixThumbButtonContent.value.selected, policy = structuralEqualityPolicy())
        }

        val content = fenixThumbButtonContent.value
        // Only "large" and "medium" are accepted, so a size such as "small" throws and the screen
        // fails to compose.
        val style = when (content.size) {
            "large" -> ThumbButtonStyle.thumbButtonLarge()
            "medium" -> ThumbButtonStyle.thumbButtonMedium()
            else -> throw IllegalArgumentException("Unsupported fenixThumb Style")
        }
        // Like size, direction must be exactly "up" or "down", and any other value throws.
        val thumb = when (content.direction) {
            "up" -> ThumbValue.Like
            "down" -> ThumbValue.Dislike
            else -> throw IllegalArgumentException("Unsupported fenixThumb Direction")
        }

        StyleableWrapping(
            modifier = Modifier.testTag(content.testTag ?: getComponent()?.id.toString()),
            content = content
        ) {
            FenixThumb(
                style = style,
                value = thumb,
                selected = value,
                onClick = {
                    // ViewModel hook to handle onCheckedChange
                    getComponent()?.let {
                        // The flag is toggled before sending, so a selected thumb becomes
                        // unselected on the next click.
                        value = !value
                        // Runs only when a component is present, so without one a click neither
                        // toggles the flag nor sends anything.
                        thumbViewModel.sendThumb(it, null)
                    }
                }
            )
        }
    }
}
