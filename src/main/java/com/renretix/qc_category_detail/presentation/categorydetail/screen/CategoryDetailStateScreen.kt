/*
 * Picks which category-detail page to draw from the view model's content-state flow. Content shows
 * the detail screen, Error shows an error page and Loading shows a skeleton. Collection starts at
 * Loading, so the skeleton shows until the flow first emits. The error page and the skeleton both
 * use navigateBack as their back action.
 */
package com.renretix.qc_category_detail.presentation.categorydetail.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import com.renretix.qc_category_detail.presentation.root.QcCategoryDetailViewModel
import com.renretix.qc_category_detail.presentation.ui.compose.categorydetail.skeletons.CategoryDetailSkeleton
import com.renretix.qc_category_detail.presentation.categorydetail.model.ContentState
import com.renretix.qc_category_detail.presentation.ui.compose.categorydetail.CategoryDetailErrorPageScreen

@Composable
fun CategoryDetailStateScreen(viewModel: QcCategoryDetailViewModel) {
    val contentState by viewModel.getContentStateFlow().collectAsState(ContentState.Loading)

    when (contentState) {
        is ContentState.Content -> {
            // contentState is a delegated property, so smart casting does not apply and the
            // explicit cast is needed.
            val categoryDetailState = (contentState as ContentState.Content).content
            CategoryDetailScreen(viewModel, categoryDetailState)
        }

        ContentState.Error -> {
            CategoryDetailErrorPageScreen(
                interactionHandler = viewModel.getErrorPageInteractionHandler(),
                onBack = viewModel::navigateBack
            )
        }

        is ContentState.Loading -> {
            CategoryDetailSkeleton(
                onBack = viewModel::navigateBack
            )
        }

        // A null state draws nothing.
        null -> {}
    }
}
