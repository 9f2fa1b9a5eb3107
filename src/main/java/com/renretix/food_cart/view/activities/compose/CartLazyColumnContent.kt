/*
 * Builds the rows of a cart's lazy list as an object that a LazyColumn can take as its content
 * lambda. On each call it adds rows in a fixed order: modality controls, pickup awareness, one row
 * per cart product, then optional cross selling, green component and notes, and finally the price
 * box. Cart-level events leave through the CartInteraction callback, while product and
 * cross-selling events leave as CrossSellingAction. Several MutableState fields are owned by the
 * caller and read or written here, so their values are kept outside any single row.
 */
package com.renretix.food_cart.view.activities.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.renretix.fenix.organisms.FenixProductItemCart
import com.renretix.fenix_foundation.foundations.styles.ProductItemCartStyle
import com.renretix.food_cart.R
import com.renretix.food_cart.view.customviews.compose.NotesView
import com.renretix.food_cart.view.customviews.compose.cross_selling.MovProgress
import com.renretix.food_cart.view.customviews.compose.modalityswitch.buildModalitySwitch
import com.renretix.food_cart.view.customviews.compose.pricebox.priceBoxView
import interaction.CartInteraction
import cart.CartInformation
import cart.CartProducts
import cart.ModalityState
import com.renretix.food_cross_selling.businesslogic.entities.CrossSellingAction
import crossselling.CrossSellingLoadingState
import crossselling.CrossSellingProducts

/**
 * Every input is fixed at construction, so a fresh instance is needed for new data; only the
 * MutableState fields can change between compositions.
 */
private class CartLazyColumnContent(
    private val cartInformation: CartInformation,
    private val interaction: (CartInteraction) -> Unit,
    private val disablePickupTooltip: Boolean,
    private val showPreOrderToolTip: MutableState<Boolean>,
    private val onPreOrderClick: () -> Unit,
    private val showCrossSelling: Boolean,
    private val showGreenComponent: Boolean,
    private val onAction: (CrossSellingAction) -> Unit,
    private val showPickupAwareness: Boolean,
    private val onBackPressed: () -> Unit,
    private val isProceedingToCheckout: Boolean,
    private val showSearchMoreProducts: Boolean,
    private val dividerColor: Color,
    private val isCrossSellingSwimLaneFirstShot: MutableState<Boolean>,
    private val crossSellingTitle: String,
    private val crossSellingProducts: CrossSellingProducts,
    private val crossSellingLoadingState: CrossSellingLoadingState,
    private val movProgressState: MutableState<MovProgress>,
    private val notesExpanded: MutableState<Boolean>,
    private val realStateWorkAround: MutableState<Dp>,
) : (LazyListScope) -> Unit {
    /**
     * The order of the calls below is the order of the rows on screen. The parameter is a
     * LazyListScope, not the LazyColumn composable.
     */
    override fun invoke(LazyColumn: LazyListScope) {
        // 1. Delivery Options
        when (val modality = cartInformation.modality) {
            is ModalityState.DeliveryOptions ->
                LazyColumn.buildSwitchDeliveryType(
                    modality,
                    disablePickupTooltip,
                    showPreOrderToolTip,
                    onPreOrderClick,
                    interaction
                )

            is ModalityState.ModalitySwitch ->
                buildModalitySwitch(
                    LazyColumn,
                    modality,
                    interaction,
                    onPreOrderClick,
                    { onAction(it) }
                )

            else -> Unit
        }
        // 2. Pickup Awareness
        LazyColumn.item {
            // This row is added even when showPickupAwareness is false; the flag is only handed on
            // to PickupAwarenessContent.
            PickupAwarenessContent(showPickupAwareness)
        }

        // 3. Cart Products
        val products: CartProducts = cartInformation.cartProducts
        if (products.items.isEmpty()) {
            // This runs while the list is being declared, and the product rows below are still
            // declared, with zero items.
            onBackPressed()
        }
        // Keys are the products' ids, so removing a product leaves the remembered state of the
        // others with their own rows.
        LazyColumn.itemsIndexed(
            items = products.items,
            key = { _, product -> product.id }
        ) { index, product ->
            // Both states start over whenever checkout begins
            val quantityState = remember(product.quantity, isProceedingToCheckout) {
                // The quantity is also a remember key, so a changed product quantity replaces this
                // state with one built from the new value.
                gr.a_2.y(product.quantity)
            }
            // This is keyed only on the checkout flag, so a quantity change keeps the row expanded
            // or collapsed as it was.
            var isExpanded by remember(isProceedingToCheckout) { mutableStateOf(false) }
            // The same placeholder drawable is shown while loading, when the image URL is null and
            // when loading fails.
            val painter = rememberAsyncImagePainter(
                model = product.imageUrl,
                placeholder = painterResource(R.drawable.no_photo_placeholder),
                fallback = painterResource(R.drawable.no_photo_placeholder),
                error = painterResource(R.drawable.no_photo_placeholder),
                contentScale = ContentScale.Crop
            )
            // Empty options or comment are passed as null. Quantity, delete and edit events go out
            // as CrossSellingAction, while a tap on the product goes through interaction with its
            // list index.
            FenixProductItemCart(
                style = ProductItemCartStyle.default(),
                title = product.name,
                description = product.description,
                image = painter,
                options = product.options.takeIf { it.isNotEmpty() },
                comment = product.comment?.takeIf { it.isNotEmpty() },
                price = product.price,
                priceDetail = product.priceDetail(),
                isAvailable = product.isAvailable,
                isExpanded = isExpanded,
                config = productItemCartConfig(),
                maxQuantity = product.maxQuantity,
                minQuantity = product.minQuantity,
                quantityState = quantityState,
                onQuantityClick = {
                    isExpanded = !isExpanded
                    onAction(CrossSellingAction.QuantityClick(product))
                },
                onDelete = { onAction(CrossSellingAction.DeleteProduct(product)) },
                onClick = { interaction(CartInteraction.ProductClick(product, index)) },
                onIncrease = { onAction(CrossSellingAction.IncreaseQuantity(product)) },
                onDecrease = { onAction(CrossSellingAction.DecreaseQuantity(product)) },
                onEdit = { onAction(CrossSellingAction.EditProduct(product)) }
            )
            // The last product gets a full-width divider unless more content follows
            if (index == products.items.lastIndex && !showSearchMoreProducts) {
                Divider(modifier = Modifier.fillMaxWidth(), color = dividerColor)
            } else {
                // With three products and showSearchMoreProducts false, rows 0 and 1 get this
                // inset divider and row 2 the full-width one; with the flag true, all three are
                // inset.
                Divider(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    color = dividerColor,
                    thickness = 1.dp
                )
            }
        }

        // 4. Cross Selling
        if (showCrossSelling) {
            // The swim-lane first-shot flag and the MOV progress are caller-owned states, so
            // values written inside this section outlast the row.
            LazyColumn.item {
                CrossSellingSection(
                    isCrossSellingSwimLaneFirstShot = isCrossSellingSwimLaneFirstShot,
                    crossSellingTitle = crossSellingTitle,
                    crossSellingProducts = crossSellingProducts,
                    crossSellingLoadingState = crossSellingLoadingState,
                    onAction = onAction,
                    movProgressState = movProgressState
                )
            }
        }

        // 5. Green Component
        if (showGreenComponent) {
            // The whole cart information is passed, not just one field.
            LazyColumn.item {
                GreenComponentSection(cartInformation, interaction)
            }
        }

        // 6. Notes

        if (cartInformation.notes.isEnabled) {
            LazyColumn.item {
                val note = cartInformation.notes.text
                // The value is read inside the row, so toggling it recomposes only this row. The
                // toggle writes to the caller's state rather than to a remembered local.
                val isExpanded = notesExpanded.value

                NotesView(
                    note = note,
                    isExpanded = isExpanded,
                    onToggleExpanded = {
                        notesExpanded.value = !notesExpanded.value
                    },
                    onAction = { action ->
                        interaction(CartInteraction.OnNotesAction(action))
                    }
                )
                // The divider sits in the same row as the notes, so it is shown only when notes
                // are enabled.
                ComponentDivider()
            }
        }

        // 7 price box

        LazyColumn.item(key = "lastItemKey") {
            // The row has the fixed key "lastItemKey" and is added even when priceBox is null, in
            // which case it is empty. Its bottom padding comes from realStateWorkAround, so
            // changing that state recomposes this row.
            cartInformation.priceBox?.let {
                priceBoxView(
                    modifier = Modifier.padding(bottom = realStateWorkAround.value),
                    data = it
                )
            }
        }
    }
}
