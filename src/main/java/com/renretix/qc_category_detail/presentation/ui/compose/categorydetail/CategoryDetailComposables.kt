/*
 * Renders the category detail screen by collecting the view model's content state and choosing one
 * layout for it. Content gets a full-height column of header, body and footer. Error gets an error
 * page wired to the view model's retry handler. Loading gets a skeleton.
 */
package com.renretix.qc_category_detail.presentation.ui.compose.categorydetail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

import com.renretix.qc_category_detail.presentation.ui.compose.categorydetail.skeletons.buildContent
import com.renretix.qc_category_detail.presentation.ui.compose.root.components.BodyContent
import com.renretix.qc_category_detail.presentation.ui.compose.root.components.FooterContent
import com.renretix.qc_category_detail.presentation.ui.compose.root.components.HeaderContent
import com.renretix.qc_category_detail.presentation.viewmodels.QCCategoryDetailViewModel

import domain.CategoryContent
import state.CategoryDetailState

@Composable
internal fun BuildSkeleton(onBack: () -> Unit) {
    buildContent(onBack)
}

@Composable
internal fun CategoryDetailContent(
    model: QCCategoryDetailViewModel,
    content: CategoryContent,
    onBack: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        HeaderContent(
            model = model,
            headerContent = content.header,
            onBack = onBack,
        )

        // A weight of 1f gives the body whatever height remains after the header and footer are
        // measured, which keeps the footer pinned to the bottom.
        BodyContent(
            modifier = Modifier
                .weight(1f),
            model = model,
            bodyContent = content.body,
        )

        FooterContent(model = model)
    }
}

@Composable
internal fun ShowContent(
    viewModel: QCCategoryDetailViewModel,
    onBack: () -> Unit,
) {
    // Loading is the initial value before the flow emits, so the skeleton shows first, and each
    // new emission recomposes and re-runs this when.
    when (
        val state =
            viewModel.getContentState()
                .collectAsState(CategoryDetailState.Loading).value
    ) {
        is CategoryDetailState.Content -> {
            CategoryDetailContent(
                model = viewModel,
                content = state.content,
                onBack = onBack,
            )
        }

        CategoryDetailState.Error -> {
            CategoryDetailErrorPageScreen(
                interactionHandler = viewModel.getErrorPageInteractionHandler(),
                onBack = onBack,
            )
        }

        is CategoryDetailState.Loading -> {
            BuildSkeleton(onBack = onBack)
        }

        // Null and any unmatched state render nothing, leaving the screen blank rather than
        // keeping the previous layout.
        null -> {
            /* no-op */
        }

        else -> {
            /* no-op */
        }
    }
}
