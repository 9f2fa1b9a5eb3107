package com.renretix.qc_category_detail.presentation.promosection.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.renretix.R
import com.renretix.alchemist_one.engine.ui.getLocalComponentComposeDictionary
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.interactions.compose.getLocalScreenState
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix_bdui.v2.stateholders.productcard.getLocalProductCardStateHolder
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.qc_category_detail.presentation.promosection.model.ContentUiState
import com.renretix.qc_category_detail.presentation.promosection.ui.activity.QcPromoSectionActivity
import com.renretix.qc_category_detail.presentation.promosection.ui.uimodels.PromoSectionInitializationData
import com.renretix.qc_category_detail.presentation.screen_interactions.ErrorPageInteractionHandler
import com.renretix.qc_category_detail.presentation.ui.compose.categorydetail.CategoryDetailErrorPageScreen
import com.renretix.qc_category_detail.presentation.ui.compose.categorydetail.skeletons.CategoryDetailSkeleton
import com.renretix.qc_vertical_home.domain.components.SearchComponent
import com.renretix.qc_vertical_home.presentation.ui.compose.components.SearchComponentView

/**
 * The promo section's destination ("PROMO_SECTION"): its page given the activity's interaction trigger, component
 * dictionary, product card state holder and screen state; the skeleton while it loads, the error page when it fails.
 */
internal fun NavGraphBuilder.promoSectionGraph(activity: QcPromoSectionActivity, uiData: PromoSectionInitializationData) {
    composable(route = PROMO_SECTION) {
        val viewModel = activity.viewModel
        CompositionLocalProvider(
            getLocalInteractionTrigger() provides activity.interactionTrigger,
            getLocalComponentComposeDictionary() provides activity.componentDictionary,
            getLocalProductCardStateHolder() provides viewModel.productCardScreenStateHolder,
            getLocalScreenState() provides viewModel.screenStateHolder,
        ) {
            val state by viewModel.globalContentState.collectAsState(initial = ContentUiState.Loading)
            val onBack = { activity.onBackPressedDispatcher.onBackPressed() }
            when (val content = state) {
                ContentUiState.Loading -> CategoryDetailSkeleton(onBack = onBack)
                ContentUiState.Error -> CategoryDetailErrorPageScreen(
                    interactionHandler = object : ErrorPageInteractionHandler {
                        override fun onRetry() = viewModel.initialize(uiData)
                    },
                    onBack = onBack,
                )
                is ContentUiState.Content -> PromoSectionScreen(viewModel, content.component, onBack)
            }
        }
    }
}

/** The promo section's top bar: back. */
@Composable
internal fun PromoSectionTopBar(onClickBack: () -> Unit, modifier: Modifier) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        FenixIconButton(
            icon = fenixIconTheme.icon_chevronleft_outline,
            style = IconButtonStyle.iconButtonSecondaryLarge(),
            hasBorder = false,
            onClick = onClickBack,
        )
    }
}

/** The promo's own components, then the chosen category's: a progress while they load, a word when they fail. */
internal fun LazyListScope.promoSectionContent(promoItems: List<SearchComponent>, state: ContentUiState) {
    items(promoItems, key = { it.id }) { item -> PromoItem(item) }
    when (state) {
        ContentUiState.Loading -> item { CircularProgressIndicator(modifier = Modifier.padding(fenixSizingTheme.spacingComponentLarge)) }
        ContentUiState.Error -> item { Text(text = stringResource(R.string.qc_promo_section_content_error)) }
        is ContentUiState.Content -> items(state.component.items(), key = { "content_${it.id}" }) { item -> PromoItem(item) }
    }
}

@Composable
private fun PromoItem(item: SearchComponent) {
    SearchComponentView(
        item,
        modifier = Modifier.fillMaxWidth().padding(horizontal = fenixSizingTheme.spacingComponentMedium),
    )
}

private const val PROMO_SECTION = "PROMO_SECTION"
