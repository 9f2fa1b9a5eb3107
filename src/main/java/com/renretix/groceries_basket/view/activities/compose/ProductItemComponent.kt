/*
 * Renders one basket product row and turns its taps into interactions passed to the caller's
 * viewInteraction callback. Stepper changes are written into a local float state that the row
 * shows, then passed through a debouncer that sends a quantity update only when the value differs
 * from the item's current one. A skeleton flag keeps the row's progress bar on from that update
 * until an item arrives carrying the matching quantity; a separate deletion flag does the same
 * after a remove tap. Image loading failures are reported as partial errors while a placeholder
 * stays on screen.
 */
package com.renretix.groceries_basket.view.activities.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import coil.compose.rememberAsyncImagePainter
import com.renretix.fenix.organisms.DeliveryInfoModel
import com.renretix.fenix.organisms.FenixProductItemCart
import com.renretix.fenix.organisms.ItemInfo
import com.renretix.fenix_foundation.foundations.styles.ProductItemCartStyle
import com.renretix.groceries_basket.businesslogic.entities.ContextConstants
import com.renretix.groceries_basket.businesslogic.entities.LogEvents
import com.renretix.groceries_basket.businesslogic.entities.LogUseCases
import com.renretix.groceries_basket.businesslogic.entities.UserFallBack
import com.renretix.groceries_basket.businesslogic.entities.UserPriority
import com.renretix.groceries_basket.models.BasketAction
import com.renretix.groceries_basket.models.ErrorData
import com.renretix.groceries_basket.models.InitCartUseCase
import com.renretix.groceries_basket.utils.DebounceUntilLast
import com.renretix.groceries_basket.view.activities.GroceriesBasketActivity
import com.renretix.groceries_cart_client.businesslogic.models.GroceriesMeasurementUnits
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.R.drawable as Drawables

private const val DEBOUNCE_TIME_MILLS = 300L

@Composable
fun ProductItemComponent(item: InitCartUseCase, isProceedingToCheckout: Boolean = false, viewInteraction: (GroceriesBasketActivity.GroceriesBasketInteraction) -> Unit) {

    val modifier = Modifier
    // Recreated as false whenever isProceedingToCheckout changes; that is the only reset of the
    // deletion progress state in this code.
    val showDeletion = remember(isProceedingToCheckout) { mutableStateOf(false) }
    // Coroutine scope bound to this composable and handed to the debouncer; Compose cancels it
    // when the row leaves composition.
    val context = rememberCoroutineScope()
    // Not keyed, so it survives item changes and is cleared only by the quantity match check
    // further down.
    val skeleton = remember { mutableStateOf(false) }

    // Holds the quantity the stepper shows. Keying on the item's value discards local steps once a
    // new value arrives: with the item at 2f and the user stepping to 3f, this holds 3f until an
    // item with 3f comes back, then a fresh state starts at 3f. A null value starts at 1f.
    val debounceClick = remember(item.h()?.f(), isProceedingToCheckout) {
        mutableFloatStateOf(item.h()?.f() ?: 1f)
    }
    // Reports the quantity only when it differs from the item's current one
    val debounce = remember(item) {
        // Rebuilt for each new item so the comparison inside reads the current item rather than an
        // earlier captured one.
        DebounceUntilLast<Float>(context) { quantity ->
            if (quantity != item.h()?.f()) {
                // Shows the row's progress bar until the new price for this quantity comes back.
                skeleton.value = true
                viewInteraction(GroceriesBasketActivity.GroceriesBasketInteraction.ItemAction(BasketAction.UpdateQuantity(item, quantity)))
            }
        }
    }

    Column(
        modifier = modifier
    ) {
        // An empty model skips the async loader entirely and paints the static placeholder
        // directly.
        val painter = if (item.e().isEmpty()) {
            painterResource(id = Drawables.no_photo_placeholder)
        } else {
            // Loading, error and fallback states all show the same placeholder; on error the
            // failure is also logged as partial, tagged with secondary priority and a placeholder
            // fallback.
            rememberAsyncImagePainter(
                model = item.e(),
                placeholder = painterResource(id = Drawables.no_photo_placeholder),
                error = painterResource(id = Drawables.no_photo_placeholder),
                fallback = painterResource(id = Drawables.no_photo_placeholder),
                onError = { state ->
                    viewInteraction(GroceriesBasketActivity.GroceriesBasketInteraction.LogError(
                        ErrorData(
                            e = state.result.throwable,
                            useCase = LogUseCases.BASKET_LOAD_IMAGE.toString(),
                            event = LogEvents.VIEW_IMAGE_ITEM_LIST.description,
                            type = ErrorType.PARTIAL,
                            extraData = mapOf(
                                ContextConstants.USER_PRIORITY.value to UserPriority.SECONDARY.value,
                                ContextConstants.USER_FALLBACK.value to UserFallBack.PLACEHOLDER.value
                            )
                        )
                    ))
                },
                contentScale = ContentScale.Crop
            )
        }

        // Hides the progress bar once the item's quantity matches the shown one, i.e. after the
        // basket update for the debounced change has arrived. If the server returns a different
        // quantity, the key change on debounceClick resets it to that value and this also holds.
        if (debounceClick.floatValue == item.h()?.f()) {
            skeleton.value = false
        }


        // A delete tap sends ShowLoading, then Remove, then turns on the row's progress bar. Each
        // stepper change sends ShowLoading at once but leaves the UpdateQuantity itself to the
        // debouncer rather than sending one per step.
        FenixProductItemCart(
            style = ProductItemCartStyle.default(),
            title = item.j(),
            breadcrumbs = item.g()?.b() ?: "",
            modifier = modifier.testTag("GroceriesBasketProductItem").clickable {
                // Tapping anywhere on the row sends a navigation action built from the item's
                // payload.
                viewInteraction(GroceriesBasketActivity.GroceriesBasketInteraction.ItemAction(
                        BasketAction.Navigate(
                            item.payload
                        )
                    ))
            },
            quantity = item.c(),
            eligibleProductText = item.i()?.a(),
            itemInfo = item.f()?.let {
                // Chooses the deals variant with its detail line only when the type string matches
                // exactly; any other value gives plain text, and a null item.f() gives no info at
                // all.
                if (item.f()?.a() == "dealsAndDiscounts") ItemInfo.DealsAndDiscounts(text = it.b(), detail = it.c())
                else ItemInfo.Simple(text = it.b())
            },
            subtitle = item.h()?.b(),
            strikeThroughText = item.h()?.c(),
            deliveryInfoModel = item.info.quantity.let {
                // The mutable state itself is passed, so the stepper writes straight into
                // debounceClick. Missing limits fall back to min 1, step 1, no upper bound
                // (Float.MAX_VALUE), factor 1 and threshold 0, and the UNIT measurement is shown
                // with a blank label.
                DeliveryInfoModel(
                    stepValue = debounceClick,
                    minValue = it?.minQuantity ?: 1f,
                    maxValue = item.quantityLimit?.maxQuantity ?: Float.MAX_VALUE,
                    step = it?.step ?: 1f,
                    measurementUnit = if (item.h()?.e() == GroceriesMeasurementUnits.UNIT.value) "" else item.h()?.e().orEmpty(),
                    unitFactor = item.quantityLimit?.conversion?.unit.orEmpty(),
                    maxFactor = item.quantityLimit?.conversion?.threshold ?: 0f,
                    valueFactor = item.quantityLimit?.conversion?.factor ?: 1f,
                )
            },
            showProgressBar = showDeletion.value || skeleton.value,
            isEnabled = true,
            onDeleteClick = {
                viewInteraction(GroceriesBasketActivity.GroceriesBasketInteraction.ShowLoading)
                viewInteraction(GroceriesBasketActivity.GroceriesBasketInteraction.ItemAction(
                        BasketAction.Remove(
                            item.payload
                        )
                    ))
                showDeletion.value = true
            },
            onQuantityChange = {
                viewInteraction(GroceriesBasketActivity.GroceriesBasketInteraction.ShowLoading)
                debounce.change(it)
            },
            painter = painter
        )
    }
}
