/*
 * A composable footer container that stacks its content in a Column over the current theme's
 * background color. It can first wrap that background in the theme's shadow. The caller's modifier
 * comes first in the chain, so any sizing or padding passed in applies outside both the shadow and
 * the background.
 */
package com.renretix.pharma_product_detail.view.genericviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.renretix.fenix.utils.withShadow

import tokens.ThemeTokens

@Composable
fun InnerFooterContainer(
    modifier: Modifier = Modifier,
    showShadow: Boolean = true,
    content: @Composable ColumnScope.() -> Unit
) {
    val themeTokens = ThemeTokens.current()
    val backgroundColor = themeTokens.backgroundColor
    // The shadow is applied before the background so it is drawn outside of it
    val shadowModifier = if (showShadow) modifier.withShadow(themeTokens.shadow) else modifier
    Column(modifier = shadowModifier.background(backgroundColor)) {
        content()
    }
}
