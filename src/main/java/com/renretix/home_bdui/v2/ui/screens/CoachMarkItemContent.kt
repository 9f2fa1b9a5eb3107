/*
 * Renders one lazy-list row by index. It reads the component's second child as a JSON tree to
 * decide whether coach marks apply. A qualifying row with id entry_points_primary shows the view
 * model's overlay and is laid out by PrimaryEntryPoints, which passes the target bounds and
 * deeplink back through the callbacks. Every other row goes to the generic renderer.
 */
package com.renretix.home_bdui.v2.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import com.renretix.home_bdui.v2.ui.viewmodels.HomeViewModel
import com.renretix.alchemist.core.component.data.ComponentModel
import renderer.RenderComponent
import serialization.ComponentJson

class CoachMarkItemContent(
    private val items: List<ComponentModel>,
    private val homeViewModel: HomeViewModel,
    private val saveDeeplinkForLater: (String?) -> Unit,
    private val onTargetBounds: (rect: Rect) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index comes from the lazy list and must be within items, or the lookup throws.
        val component = items[index]
        val coachMarksWhitelist = listOf("mercados", "súper", "renretix market")

        // Coach marks apply only when the second child is an enabled medium entry point with a whitelisted title
        val shouldUseCoachMarks = component.children?.getOrNull(1)?.let { child ->
            if (child.type != "fenixHomeEntryPointMedium") return@let false

            try {
                val content = child.content
                // Turning the content into a JSON tree lets title and isEnabled be read without
                // knowing its concrete type; any exception while reading the tree is caught and
                // means false.
                val jsonObject = ComponentJson.instance().toJsonTree(content).asJsonObject

                val title = jsonObject.get("title")?.asString
                val isEnabled = jsonObject.get("isEnabled")?.asBoolean ?: false

                // Matching is case-insensitive through lowercase, so "Mercados" qualifies. A
                // missing title gives null, which is never in the list.
                return@let title?.lowercase() in coachMarksWhitelist && isEnabled
            } catch (e: Exception) {
                return@let false
            }
        } ?: false

        val itemModifier = Modifier

        if (shouldUseCoachMarks) {
            // Only this id gets the overlay and split layout; other qualifying rows render as
            // ordinary rows.
            if (component.id == "entry_points_primary") {
                homeViewModel.showCoachMarkOverlay()
                PrimaryEntryPoints(
                    component = component,
                    saveDeeplinkForLater = saveDeeplinkForLater,
                    onTargetBounds = onTargetBounds
                )
            } else {
                RenderComponent(
                    component = component,
                    modifier = itemModifier
                )
            }
        } else {
            RenderComponent(
                component = component,
                modifier = itemModifier
            )
        }
    }
}
