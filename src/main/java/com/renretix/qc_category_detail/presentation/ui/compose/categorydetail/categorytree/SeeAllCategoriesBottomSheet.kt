/*
 * Shows a two-level category picker inside a bottom sheet. The top level lists the categories
 * collected from the category tree state holder, which comes from a composition local. Picking a
 * category that has subcategories switches the list to those subcategories instead of finishing.
 * SeeAllCategoriesBottomSheet creates one MutableState for the selected category and passes it to
 * both Header and ContentBody. Header reads it for the title and back-button visibility, and
 * ContentBody reads and sets it to choose the list. Each final pick reports CategorySelected
 * through onEvent, sends a picked signal from a coroutine, and then calls onBack.
 */
package com.renretix.qc_category_detail.presentation.ui.compose.categorydetail.categorytree

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.molecules.FenixNavigableRowList
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.themes.getFenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixTypographyTheme
import com.renretix.qc_category_detail.presentation.ui.LocalCategoryTreeComposition
import com.renretix.qc_category_detail.presentation.ui.compose.root.components.BackButton
import kotlinx.coroutines.launch
import res.Strings
import resources.StringResources
import treestate.CategorySelected
import treestate.CategoryTreeEvent

@Composable
private fun AllCategoriesContent(
    categories: List<Category>,
    onCategorySelected: (Category) -> Unit
) {
    LazyColumn {
        items(categories.size) { index ->
            val category = categories[index]
            FenixNavigableRowList(
                title = category.title,
                onClick = remember(onCategorySelected, category) { { onCategorySelected(category) } }
            )
        }
    }
}

@Composable
private fun AllSubCategoriesContent(
    subCategories: List<Category>,
    onSelected: (Category) -> Unit
) {
    LazyColumn {
        items(subCategories.size) { index ->
            val subCategory = subCategories[index]
            FenixNavigableRowList(
                title = subCategory.title,
                subtitle = "${subCategory.productCount} ${StringResources.get(Strings.products)}",
                onClick = remember(onSelected, subCategory) { { onSelected(subCategory) } }
            )
        }
    }
}

/**
 * Title row with back and close buttons, followed by a divider line.
 * The back button is only visible while a category is selected and clears that selection.
 */
@Composable
private fun Header(
    selectedCategory: MutableState<Category?>,
    onBack: () -> Unit
) {
    Column(Modifier, Arrangement.Top, Alignment.Start) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = getFenixSizingTheme().spacing04),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // When nothing is selected, alpha 0 hides the button but keeps its space, so the
            // title's place in the SpaceBetween row stays the same. Setting the state to null
            // sends the body back to the top-level list.
            BackButton(
                modifier = Modifier.wrapContentWidth().alpha(if (selectedCategory.value != null) 1f else 0f),
                onBack = {
                    selectedCategory.value = null
                },
            )
            FenixText(
                text = selectedCategory.value?.title ?: StringResources.get(Strings.all_categories),
                style = getFenixTypographyTheme().textTitleMedium,
                color = getFenixColorTheme().textColorPrimary,
            )

            // Close calls onBack directly and does not clear the selected category.
            FenixIconButton(
                icon = getFenixIconTheme().icon_close_outline,
                onClick = onBack,
                style = IconButtonStyle.default(),
            )
        }

        // This is the divider line. Its thickness comes from the borderRadius01 sizing value.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(getFenixSizingTheme().borderRadius01)
                .background(getFenixColorTheme().colorNavy30, RectangleShape),
        )
    }
}

@Composable
private fun ContentBody(
    selectedCategory: MutableState<Category?>,
    onBack: () -> Unit
) {
    val categoryTreeStateHolder = LocalCategoryTreeComposition.current
    // collectAsState recomposes this body whenever the holder emits a new category list. The list
    // is used only while no category is selected.
    val categories by categoryTreeStateHolder.categories().collectAsState()

    val coroutineScope = rememberCoroutineScope()

    // A selected category with non-null subCategories shows its subcategory list. If subCategories
    // is null, both lets yield null, and the elvis falls back to the top-level list.
    selectedCategory.value?.let { category ->
        category.subCategories?.let { subCategories ->
            AllSubCategoriesContent(
                subCategories = subCategories,
                onSelected = { subCategory ->
                    categoryTreeStateHolder.onEvent(
                        event = CategorySelected(
                            parentCategoryCode = category.code,
                            subcategoryCode = subCategory.code,
                            isSelected = true,
                        )
                    )
                    coroutineScope.launch {
                        // This is sent after CategorySelected has carried both the parent code and
                        // the subcategory code.
                        categoryTreeStateHolder.send(CategoryTreeEvent.SubCategoryPicked)
                    }
                    onBack()
                }
            )
        }
    } ?: AllCategoriesContent(
        categories = categories,
        onCategorySelected = { category ->
            if (category.subCategories.isNullOrEmpty()) {
                categoryTreeStateHolder.onEvent(
                    event = CategorySelected(
                        parentCategoryCode = category.code,
                        subcategoryCode = null,
                        isSelected = true,
                    )
                )
                onBack()
            } else {
                selectedCategory.value = category
            }
            coroutineScope.launch {
                categoryTreeStateHolder.send(CategoryTreeEvent.CategoryPicked)
            }
        }
    )
}

@Composable
fun SeeAllCategoriesBottomSheet(
    onBack: () -> Unit
) {
    // remember keeps the selection across recompositions. It starts as null, so the sheet always
    // opens on the top-level list.
    val selectedCategory = remember { mutableStateOf<Category?>(null) }

    // Width is capped at 600dp, and animateContentSize animates the size change when the body
    // switches between the two lists.
    Column(
        Modifier.widthIn(max = 600.dp).animateContentSize(),
        Arrangement.Top,
        Alignment.Start
    ) {
        Header(selectedCategory, onBack)
        ContentBody(selectedCategory, onBack)
    }
}
