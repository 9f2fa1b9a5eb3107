/*
 * Shows a scrollable bottom-sheet list of personalized product items from a loaded personalization
 * state, each with quantity controls. After the items come an optional limit error and a button
 * for adding another configuration. Any state other than LoadedPersonalization gives no items, no
 * remaining quantity and no limit. Quantity changes, deletions (sent as quantity 0) and edits go
 * to the callbacks and are not applied here, so the caller must supply a new uiModel. When the
 * item list is empty, including the non-loaded case, onEmptyBottomSheet is called.
 */
package com.renretix.food_x.presentation.shopdetail.composables

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import coil.compose.rememberAsyncImagePainter
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.organisms.FenixProductItemCart
import com.renretix.fenix.organisms.ProductQuantity
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.styles.ProductItemCartStyle
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.food_x.R
import modifiers.asBottomSheetContent
import personalization.PersonalizationUiState
import personalization.ProductPersonalization.PersonalizationItem

@SuppressLint("UseCustomRememberAsyncImagePainter")
@Composable
fun ProductPersonalizationBottomSheet(
    modifier: Modifier = Modifier,
    uiModel: PersonalizationUiState,
    onItemQuantityUpdate: (item: PersonalizationItem, quantity: Int) -> Unit = { _, _ -> },
    onEditItem: (item: PersonalizationItem) -> Unit = {},
    onAddConfigurationClicked: (configurationId: Long) -> Unit = { _ -> },
    onEmptyBottomSheet: () -> Unit = {},
) {
    val model = (uiModel as? PersonalizationUiState.LoadedPersonalization)?.model
    val items = model?.items ?: emptyList()
    val remainingQuantity: Int? = model?.remainingQuantity
    val hasReachedLimit: Boolean = model?.hasReachedLimit ?: false

    LazyColumn(
        modifier = modifier.asBottomSheetContent()
    ) {
        // Keying each entry by item.id keeps its remembered quantity state with the same item when
        // the list reorders or shrinks.
        items.forEach { item ->
            item(key = item.id) {
                val initialQuantity = item.quantity
                // This is remembered without keys, so it is seeded once from item.quantity; a
                // later uiModel with the same id and a different quantity does not reset it.
                val quantity = remember { mutableFloatStateOf(initialQuantity) }
                // Without a known remaining quantity the item may grow by up to 99 units
                val maxQuantity = remember(remainingQuantity) {
                    // Example: a local quantity of 2 with remainingQuantity 3 gives a maximum of
                    // 5. The value is recomputed only when remainingQuantity changes, using the
                    // local quantity at that moment.
                    mutableFloatStateOf(
                        value = quantity.floatValue + (remainingQuantity?.toFloat() ?: 99f)
                    )
                }

                FenixProductItemCart(
                    style = ProductItemCartStyle.style(),
                    title = item.title,
                    price = stringResource(
                        id = R.string.food_personalization_bottom_sheet_price,
                        item.currency,
                        item.price
                    ),
                    imagePainter = item.imageUrl?.let { rememberAsyncImagePainter(it) },
                    observations = item.comment,
                    accompaniment = item.description?.let { if (!it.isBlank()) it else null },
                    additionalPrice = item.extraPrice?.let {
                        // The extra price uses the same currency-and-amount format string as the
                        // main price.
                        stringResource(
                            id = R.string.food_personalization_bottom_sheet_price,
                            item.currency,
                            it
                        )
                    },
                    productQuantity = ProductQuantity(
                        quantity = quantity,
                        maxUnits = maxQuantity.floatValue,
                        productId = 250
                    ),
                    discount = item.discount?.let {
                        // The discount is formatted as an Int through toInt().
                        stringResource(
                            id = R.string.food_personalization_bottom_sheet_discount,
                            it.toInt()
                        )
                    },
                    onDelete = { onItemQuantityUpdate(item, 0) },
                    onEdit = { onEditItem(item) },
                    onTapImage = { onEditItem(item) },
                    onValueChange = { onItemQuantityUpdate(item, it.toInt()) },
                )
            }
        }
        // Once the limit is reached, an error row follows the items and the add button below is
        // disabled.
        if (hasReachedLimit) {
            item { ErrorMessage() }
        }
        item {
            val medium = LocalSizingTheme.current.spacingComponentMedium
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = medium),
                contentAlignment = Alignment.Center,
            ) {
                FenixButton(
                    buttonStyle = ButtonStyle.style(),
                    text = stringResource(id = R.string.food_personalization_add_new_personalization),
                    isEnabled = !hasReachedLimit,
                    onClick = { items.lastOrNull()?.let { onAddConfigurationClicked.invoke(it.id) } }
                )
            }
        }
    }
    // The effect is keyed on items, so the empty check runs again only when the list changes by
    // equality. A list that stays empty does not call onEmptyBottomSheet a second time.
    LaunchedEffect(items) {
        if (items.isEmpty()) {
            onEmptyBottomSheet()
        }
    }
}
