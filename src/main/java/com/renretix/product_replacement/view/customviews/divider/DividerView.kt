/*
 * Draws a full-width horizontal divider whose height and outer spacing come from the component's
 * DividerDTO content, coloured with the theme's quaternary surface shape colour.
 */
package com.renretix.product_replacement.view.customviews.divider

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme


public class DividerView : BaseComponentView<ComponentDTO>() {

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // remember keeps this derived value across recompositions, and the component content must
        // be a DividerDTO for the cast to succeed.
        val dividerContent by remember { derivedStateOf { getComponent()?.content as DividerDTO } }
        Divider(
            modifier = Modifier
                .padding(
                    start = (dividerContent.margin?.left ?: 0).dp,
                    end = (dividerContent.margin?.right ?: 0).dp,
                    top = (dividerContent.margin?.top ?: 0).dp,
                    bottom = (dividerContent.margin?.bottom ?: 0).dp
                )
                .fillMaxWidth(1f)
                .height(dividerContent.height.dp),
            color = fenixColorTheme.shapeColorSurfaceQuaternary
        )
    }
}
