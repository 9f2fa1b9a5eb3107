/*
 * Lays out caller content in a Column whose background comes from the current ContainerStyle. The
 * shadow defined by that style is added unless showShadow is false. The caller's modifier comes
 * first in the chain, then the optional shadow, then the background.
 */
package com.renretix.groceries_product_detail.view.customviews.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import com.renretix.fenix.utils.customShadow

import styles.ContainerStyle

@Composable
internal fun InnerFooterContainer(
    modifier: Modifier = Modifier,
    showShadow: Boolean = true,
    content: @Composable ColumnScope.() -> Unit,
) {
    val theme = ContainerStyle.current()
    val backgroundColor = theme.backgroundColor()

    // When showShadow is false, the let block returns the caller's modifier unchanged, so the
    // chain goes straight to the background. When it is true, customShadow is placed before the
    // background.
    val containerModifier = modifier
        .let { baseModifier ->
            if (showShadow) {
                baseModifier.customShadow(theme.shadow())
            } else {
                baseModifier
            }
        }
        .background(
            color = backgroundColor,
            shape = RectangleShape,
        )

    Column(
        modifier = containerModifier,
        content = content,
    )
}
