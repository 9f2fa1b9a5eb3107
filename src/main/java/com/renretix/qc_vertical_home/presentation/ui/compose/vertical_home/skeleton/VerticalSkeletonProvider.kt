/*
 * Picks a skeleton for the given business type and renders it; every type name, PETS or any other,
 * maps to PetsSkeleton.
 */
package com.renretix.qc_vertical_home.presentation.ui.compose.vertical_home.skeleton

import androidx.compose.runtime.Composable

object VerticalSkeletonProvider {

    @Composable
    fun RenderSkeleton(businessType: VerticalBusinessType) {
        val skeleton =             when(businessType.name) {
            "PETS" -> PetsSkeleton()
            else ->             PetsSkeleton()

        }
        skeleton.renderSkeleton()
    }
}
