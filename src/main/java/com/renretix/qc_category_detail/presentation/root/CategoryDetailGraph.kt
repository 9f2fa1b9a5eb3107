package com.renretix.qc_category_detail.presentation.root

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavGraphBuilder
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.composable
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import com.renretix.alchemist_one.engine.ui.getLocalComponentComposeDictionary
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.fenix_bdui.v2.stateholders.productcard.getLocalProductCardStateHolder
import com.renretix.qc_category_detail.presentation.categorieslist.CategoriesListViewModel
import com.renretix.qc_category_detail.presentation.categorieslist.screen.CategoriesListScreen
import com.renretix.qc_category_detail.presentation.categorydetail.screen.CategoryDetailStateScreen

/**
 * The category screen's destinations: the category page ("CATEGORY_DETAIL") and the sheet of its categories list
 * ("CATEGORIES_LIST", which the page's "openCategoryList" interaction opens), their components given the screen's
 * interaction trigger, component dictionary and product card state holder (the shop's cart behind the cards).
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
fun NavGraphBuilder.categoryDetailGraph(
    composeActivity: QCCategoryDetailActivity,
    bottomSheetNavigator: BottomSheetNavigator,
) {
    composable(route = CATEGORY_DETAIL) {
        CategoryDetailLocals(composeActivity) {
            CategoryDetailStateScreen(composeActivity.viewModel)
        }
    }
    bottomSheet(route = CATEGORIES_LIST) { backStackEntry ->
        CategoryDetailLocals(composeActivity) {
            CategoriesListScreen(
                navigatorSheetState = bottomSheetNavigator.navigatorSheetState,
                backStackEntry = backStackEntry,
                viewModel = viewModel<CategoriesListViewModel>(factory = composeActivity.viewModelFactory),
            )
        }
    }
}

@Composable
private fun CategoryDetailLocals(activity: QCCategoryDetailActivity, content: @Composable () -> Unit) {
    CompositionLocalProvider(
        getLocalInteractionTrigger() provides activity.interactionTrigger,
        getLocalComponentComposeDictionary() provides activity.componentDictionary,
        getLocalProductCardStateHolder() provides activity.viewModel.productCardScreenStateHolder,
        content = content,
    )
}

private const val CATEGORY_DETAIL = "CATEGORY_DETAIL"
private const val CATEGORIES_LIST = "CATEGORIES_LIST"
