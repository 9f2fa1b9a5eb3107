/*
 * Renders a server-driven icon. The component's content is read as FenixIconContent, its size name
 * is mapped to a sizing-theme dimension, and the icon is drawn inside StyleableWrapping and a
 * named theme scope. FenixAlchemistIcon looks up the glyph by name and family and the colour by
 * name.
 */
package com.renretix.fenix_bdui.view.components.icon

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix_bdui.utils.SetComposableTheme
import com.renretix.fenix_bdui.view.components.icon.model.FenixIconContent
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix.getIcon
import com.renretix.fenix.getIconColor
import com.renretix.fenix_bdui.view.components.icon.model.IconModel
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme

class FenixIconView : BaseComponentView<ComponentDTO>() {

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // remember plus derivedStateOf keeps the cast result across recompositions, recomputing it
        // only when snapshot state read inside the lambda changes.
        val fenixIconContent by remember { derivedStateOf { getComponent()?.content as FenixIconContent } }

        // Any name other than the two listed falls to medium, e.g. "iconSizeLarge" gives
        // iconSizeMedium.
        val sizeValue = when (fenixIconContent.sizeName) {
            "iconSizeSmall" -> FenixSizingTheme.iconSizeSmall
            "iconSizeXLarge" -> FenixSizingTheme.iconSizeXlarge
            else /* iconSizeMedium */ -> FenixSizingTheme.iconSizeMedium
        }

        // An explicit testTag wins; otherwise the component id is used as text, which becomes
        // "null" when there is no component.
        val testTag = fenixIconContent.testTag ?: getComponent()?.id.toString()
        StyleableWrapping(modifier = Modifier.testTag(testTag), content = fenixIconContent) {
            // Content without a theme name is drawn under the "default" theme.
            SetComposableTheme(fenixIconContent.theme ?: "default") {
                FenixAlchemistIcon(fenixIconContent.icon, fenixIconContent.color, sizeValue)
            }
        }
    }

    @Composable
    fun FenixAlchemistIcon(icon: IconModel, color: String, size: Dp) {
        // A null family is passed as an empty string, and a colour name that getIconColor cannot
        // resolve (null) falls back to iconColorPrimary.
        FenixIcon(
            icon = getIcon(icon.name, icon.family.orEmpty()),
            size = size,
            color = getIconColor(color) ?: FenixColorTheme.iconColorPrimary
        )
    }
}
