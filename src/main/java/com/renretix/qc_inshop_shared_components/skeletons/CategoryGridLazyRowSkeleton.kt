/*
 * Hands BannersSkeleton to SkeletonLoader with isLoading fixed at true on every composition.
 */
package com.renretix.qc_inshop_shared_components.skeletons

import androidx.compose.runtime.Composable

import com.renretix.fenix.utils.SkeletonLoader

@Composable
fun CategoryGridLazyRowSkeleton() {
    SkeletonLoader(
        isLoading = true,
        content = {
            BannersSkeleton()
        },
    )
}
