/*
 * Renders a server-described two-option modality switch through the Fenix business component,
 * keeping the selected side in local Compose state and forwarding taps to interactions looked up
 * by event name and id. The two ModalityButton models share one boolean, so selecting either side
 * deselects the other. The optional action rows and tag become None variants when their data is
 * missing. The result is drawn inside StyleableContentWrapping with a modifier mapped from the
 * content id, and a "loaded" interaction is dispatched on first composition and again for each new
 * content value.
 */
package com.renretix.fenix_bdui.v2.components.modality_switch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.interactions.InteractionFactory
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.businesscomponents.FenixModalitySwitch
import com.renretix.fenix.businesscomponents.LeftActionRow
import com.renretix.fenix.businesscomponents.ModalityButton
import com.renretix.fenix.businesscomponents.ModalityTag
import com.renretix.fenix.businesscomponents.RightActionRow
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.fenix.getIconOrNull
import com.renretix.fenix_bdui.v2.utils.CoordinatesMapper

public class FenixModalitySwitchView : ComponentRenderer<ModalitySwitchContent> {
    @Composable
    override fun render(
        modifier: Modifier,
        content: ModalitySwitchContent,
        children: List<ComposableChild>?,
        interactions: Interactions?,
    ) {
        // Read here during composition because composition locals cannot be read inside click
        // lambdas or the effect; those callbacks capture this value instead.
        val interactionTrigger = getLocalInteractionTrigger().current
        // The remember call has no key, so isSelected is read only on first composition; later
        // content with a different isSelected keeps the user's current choice.
        val isLeftActionSelected = remember { mutableStateOf(content.leftButton().isSelected) }

        // The left button is selected when the shared flag is true and the right one when it is
        // false. If the flag is true, a right tap sets it to false, giving left=false and
        // right=true.
        val leftButtonInfo =
            ModalityButton(
                title = content.leftButton().title,
                subtitle = content.leftButton().subtitle.orEmpty(),
                icon = content.leftButton().icon,
                onClick = {
                    isLeftActionSelected.value = true
                    interactions?.let {
                        // If interactions is null or no "clicked" interaction matches the id,
                        // nothing is dispatched, but the selection flag has already changed above.
                        InteractionFactory.findInteraction(it, "clicked", LEFT_BUTTON_ACTION_ID)?.let {
                            InteractionDispatcher.dispatch(it, interactionTrigger, null)
                        }
                    }
                },
                enabled = content.leftButton().enabled,
                isSelected = isLeftActionSelected.value,
                highlighted = content.leftButton().highlighted,
            )

        val rightButtonInfo =
            ModalityButton(
                title = content.rightButton().title,
                subtitle = content.rightButton().subtitle.orEmpty(),
                icon = content.rightButton().icon,
                onClick = {
                    isLeftActionSelected.value = false
                    interactions?.let {
                        InteractionFactory.findInteraction(it, "clicked", RIGHT_BUTTON_ACTION_ID)?.let {
                            InteractionDispatcher.dispatch(it, interactionTrigger, null)
                        }
                    }
                },
                enabled = content.rightButton().enabled,
                isSelected = !isLeftActionSelected.value,
                highlighted = content.rightButton().highlighted,
            )

        // A row from content becomes an Action with its text, enabled flag and a click handler;
        // with no row the component receives LeftActionRow.None.
        val actionRowLeftButton =
            content.leftActionRow()
                ?.let {
                    LeftActionRow.Action(
                        text = it.text(),
                        enabled = it.enabled(),
                    ) {
                        // This inner it is the renderer's interactions and shadows the row data
                        // used for text and enabled just above.
                        interactions?.let {
                            InteractionFactory.findInteraction(it, "clicked", LEFT_ROW_ACTION_ID)
                                ?.let { interaction ->
                                    InteractionDispatcher.dispatch(interaction, interactionTrigger, null)
                                }
                        }
                    }
                } ?: LeftActionRow.None

        val actionRowRightButton =
            content.rightActionRow()
                ?.let {
                    // The icon is always the theme's map-outline icon rather than a value from the
                    // row data, and no enabled value is passed for this side.
                    RightActionRow.Action(
                        text = it.text(),
                        icon = {
                            getFenixIconTheme().icon_map_outline
                        },
                    ) {
                        interactions?.let {
                            InteractionFactory.findInteraction(it, "clicked", RIGHT_ROW_ACTION_ID)
                                ?.let { interaction ->
                                    InteractionDispatcher.dispatch(interaction, interactionTrigger, null)
                                }
                        }
                    }
                } ?: RightActionRow.None

        val tagInfo =
            content.tag()
                ?.let { tagData ->
                    val iconToken = tagData.iconToken()
                    // A tag is shown only if the icon token resolves; an unresolved icon yields
                    // ModalityTag.None even when tag text exists.
                    getIconOrNull(iconToken.name(), iconToken.style())
                        ?.let { safeIcon ->
                            if (tagData.filled) {
                                // The filled flag chooses between the Filled and Outlined
                                // variants; both get the same text and resolved icon.
                                ModalityTag.Filled(
                                    text = tagData.text(),
                                    leadingIcon = { safeIcon },
                                )
                            } else {
                                ModalityTag.Outlined(
                                    text = tagData.text(),
                                    leadingIcon = { safeIcon },
                                )
                            }
                        }
                } ?: ModalityTag.None

        // CoordinatesMapper derives the modifier from the content id so the wrapper applies the
        // content's styling around the switch.
        StyleableContentWrapping(
            modifier = CoordinatesMapper.map(modifier, content.id()),
            content = content,
        ) {
            FenixModalitySwitch(
                leftButton = leftButtonInfo,
                rightButton = rightButtonInfo,
                leftActionRow = actionRowLeftButton,
                rightActionRow = actionRowRightButton,
                tag = tagInfo,
            )
        }
        // Reports the loaded interaction whenever the content changes
        LaunchedEffect(content) {
            interactions?.let {
                InteractionFactory.findInteraction(it, "loaded", LOADED_ACTION_ID)?.let {
                    InteractionDispatcher.dispatch(it, interactionTrigger, null)
                }
            }
        }
    }

    /**
     * These ids select which interaction each event dispatches: "loaded" matches LOADED_ACTION_ID,
     * and each tap source matches its own "clicked" id.
     */
    companion object {
        private const val LOADED_ACTION_ID = "modality_switch"
        private const val LEFT_BUTTON_ACTION_ID = "left_button"
        private const val RIGHT_BUTTON_ACTION_ID = "right_button"
        private const val LEFT_ROW_ACTION_ID = "preorder_configuration"
        private const val RIGHT_ROW_ACTION_ID = "map_button"
    }
}
