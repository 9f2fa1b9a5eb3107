/*
 * Holds a composable lambda, used inside animated content, that loads an image from the given
 * string at a fixed 124 by 80 dp size. It carries a test tag so UI tests can find it.
 */
package com.renretix.checkout_summary.ui.components.tips

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

val lambda1: @Composable AnimatedContentScope.(String) -> Unit = { img ->
    AsyncImage(
        model = img,
        contentDescription = "imagen rider",
        modifier = Modifier.testTag("riderImage").height(80.dp).width(124.dp)
    )
}
