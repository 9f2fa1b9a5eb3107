/*
 * Stores a modifier and image URL so FenixThumbnailAsync can be passed around as a composable
 * lambda and drawn later by invoking it.
 */
package com.renretix.food_fenix.view.organisms

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix.businesscomponents.FenixThumbnailAsync

internal class FenixThumbnailAsyncContent(
    private val modifier: Modifier,
    private val imageUrl: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = FenixThumbnailAsync(modifier = modifier, imageUrl = imageUrl)
}
