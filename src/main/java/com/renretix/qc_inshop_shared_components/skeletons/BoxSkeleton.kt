/*
 * Fills an empty Box with the filled skeleton style from SkeletonStyle.defaultStyle(). The Box has
 * no content, so its size comes entirely from the caller's modifier.
 */
package com.renretix.qc_inshop_shared_components.skeletons

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.renretix.fenix.atoms.SkeletonType
import com.renretix.fenix.atoms.skeleton

import com.renretix.fenix_foundation.foundations.styles.SkeletonStyle

@Composable
fun BoxSkeleton(modifier: Modifier) {
    Box(
        modifier.skeleton(
            SkeletonStyle.defaultStyle(),
            SkeletonType.Filled,
        ),
    )
}
