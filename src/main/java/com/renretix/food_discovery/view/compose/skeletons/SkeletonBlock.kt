/*
 * Draws an empty Box styled by the skeleton modifier, with the default style and Filled type; it
 * has no content, so callers set its size through the modifier.
 */
package com.renretix.food_discovery.view.compose.skeletons

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.SkeletonType
import com.renretix.fenix.atoms.skeleton
import com.renretix.fenix_foundation.foundations.styles.SkeletonStyle

@Composable
fun SkeletonBlock(
    modifier: Modifier,
) {
    Box(
        modifier = modifier.skeleton(SkeletonStyle.defaultStyle(), SkeletonType.Filled)
    )
}
