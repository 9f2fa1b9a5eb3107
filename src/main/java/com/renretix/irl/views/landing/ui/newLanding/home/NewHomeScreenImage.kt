/*
 * Draws the home-screen image slot inside a Coil subcompose image. Once the painter reports
 * success it shows the loaded picture. Otherwise it shows a full-width placeholder with rounded
 * bottom corners and a shimmer.
 */
package com.renretix.irl.views.landing.ui.newLanding.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

import com.renretix.irl.views.components.shimmer.shimmer

import f2.l0_2

@Composable
fun SubcomposeAsyncImageScope.NewHomeScreenImage() {
    // Loading, error and empty states all fall to the else branch, so a failed load keeps showing
    // the shimmer.
    when (painter.state) {
        is AsyncImagePainter.State.Success -> {
            SubcomposeAsyncImageContent()
        }

        else -> {
            Box(
                modifier = Modifier.fillMaxWidth()
                    .clip(
                        shape = RoundedCornerShape(
                            bottomEnd = 8.dp, bottomStart = 8.dp
                        )
                    )
                    .shimmer(l0_2.a)
            )
        }
    }
}
