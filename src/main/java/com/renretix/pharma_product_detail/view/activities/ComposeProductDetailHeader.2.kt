/*
 * Draws a flat 44 dp full-width top bar in the theme's primary surface colour, with the header
 * group's controllers in one row across it. Each controller key is passed to HandleViews along
 * with the whole group. The row spreads the resulting views with space between them, centres them
 * vertically and insets them by the small layout spacing.
 */
package com.renretix.pharma_product_detail.view.activities

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.alchemist_one.businesslogic.entities.ComponentGroup
import com.renretix.alchemist_one.utils.HandleViews
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

@Composable
fun composeProductDetailHeader(header: ComponentGroup) {
    TopAppBar(
        modifier = Modifier.height(44.dp).fillMaxWidth(),
        backgroundColor = LocalColorTheme.current.shapeColorSurfacePrimary,
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = LocalSizingTheme.current.spacingLayoutSmall)
                .fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Items appear left to right in the controllers map's iteration order, and an empty
            // map leaves the bar blank.
            header.controllers.forEach {
                HandleViews(it = it.key, controllers = header) { }
            }
        }
    }
}
