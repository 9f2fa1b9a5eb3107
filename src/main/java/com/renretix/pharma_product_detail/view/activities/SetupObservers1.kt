/*
 * Reacts to each product detail state. When a product id is present, it sends a bottom-sheet
 * tracking event for the cart item and configures the alchemist view model; when the id is
 * missing, it marks the view as failed. The action handlers share the activity and receive small
 * function objects. Those objects either read its scaffold state and focus manager or forward UI
 * effects to handleUiEffect. fetchServiceComponents receives the same viewStatus that this
 * observer writes.
 */
package com.renretix.pharma_product_detail.view.activities

import androidx.compose.runtime.MutableState
import com.renretix.fenix_bdui.view.FenixComponentTypes
import com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers.DialogActionHandler
import com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers.GenericSelectableItemActionHandler
import com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers.ImagePickerActionHandler
import com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers.ScaffoldActionHandler
import com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers.UiEffectActionHandler
import com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers.UpsertActionHandler
import com.renretix.pharma_product_detail.businesslogic.viewmodels.ProductDetailState
import com.renretix.pharma_product_detail.utils.AlchemistProductDetailTypes
import models.CartItem

/**
 * Sets up observer for ProductDetail state changes.
 * When a product id is present, hands the product data to the alchemist repository and sets up the
 * broker view model with the component types, action handlers and service component callback.
 * Otherwise the view status is set to Error.
 */
internal class SetupObservers(
    private val activity: BottomSheetProductDetailActivity,
    private val viewStatus: MutableState<ViewStatus>
) : Function1<ProductDetailState, Unit> {
    override fun invoke(state: ProductDetailState) {
        with(activity) {
            // A null productId skips both tracking and setup, and the elvis branch sets viewStatus
            // to ViewStatus.Error. With an id, the tracking call always runs before setup is
            // reached.
            state.productId?.let { productId ->
                alchemistRepository.sendTracking(
                    CartItem(uiParams.shopId, uiParams.storeId, productId, "BOTTOM_SHEET", uiParams.origin)
                )

                // customTypes joins both entries lists, so setup gets the product-detail and Fenix
                // component types together. The six handlers built here come before whatever
                // defaultActionHandlers() returns in the combined list. ImagePickerActionHandler
                // reads scaffold state through an inline lambda, while the other handlers use the
                // GetActionHandlers objects.
                alchemistActivityViewModel.setup(
                    customTypes = AlchemistProductDetailTypes.entries + FenixComponentTypes.entries,
                    actionHandlers =
                        listOf(
                            ImagePickerActionHandler(
                                activity = activity,
                                getScaffoldState = { scaffoldState },
                                onUiEffect = GetActionHandlers2(activity)
                            ),
                            ScaffoldActionHandler(
                                activity = activity,
                                getScaffoldState = GetActionHandlers3(activity),
                                onUiEffect = GetActionHandlers4(activity)
                            ),
                            UiEffectActionHandler(
                                onUiEffect = GetActionHandlers5(activity)
                            ),
                            GenericSelectableItemActionHandler(
                                getScaffoldState = GetActionHandlers6(activity),
                                getFocusManager = GetActionHandlers7(activity)
                            ),
                            DialogActionHandler(
                                onUiEffect = GetActionHandlers8(activity)
                            ),
                            UpsertActionHandler(
                                onUiEffect = GetActionHandlers9(activity),
                                upsertActionUIModelFactory = upsertActionUIModelFactory
                            )
                        ) + defaultActionHandlers(),
                    serviceComponentProviders = fetchServiceComponents(viewStatus)
                )
            } ?: run { viewStatus.value = ViewStatus.Error }
        }
    }
}
