package com.renretix.cart_x.view.viewmodels

import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.fenix_bdui.v2.stateholders.octa.DefaultOctaStateHolder
import com.renretix.fenix_bdui.v2.stateholders.octa.OctaRepository
import com.renretix.fenix_bdui.v2.stateholders.octa.OctaState
import com.renretix.fenix_bdui.v2.stateholders.octa.OctaStateKey
import com.renretix.cart_x.domain.entities.UseCaseResult
import kotlinx.coroutines.withContext
import cartevents.CartOptionResultEvent

internal class OctaActionHandler(private val model: CartXViewModel) : OctaRepository {

    /**
     * Adds a product to the basket with the selected quantity while the
     * screen shows loading, and maps the result:
     *
     * - [UseCaseResult.Completed] → updates the [DefaultOctaStateHolder]
     *   with the new value.
     * - [UseCaseResult.Failed] → reports [CartOptionResultEvent.Error.Generic].
     *
     * @param productId product id
     * @param newValue updated quantity
     * @param vendorId vendor id, or null to use the cart's vendor
     */
    override suspend fun onValueChanged(productId: String, newValue: Float, vendorId: String?): Boolean =
        withContext(CoroutineLauncher.dispatcher(model.dispatcherType)) {
            // Null when the holder is another type; the state update below is then skipped.
            val octaStateHolder = model.octaStateHolder as? DefaultOctaStateHolder

            // Loading is switched off at the end of both branches, but an exception from the call
            // below would leave it on.
            model.setScreenLoading(true)
            // A vendorId that is not a number makes toLong throw here, before any result is
            // mapped.
            val result = model.addXSellingItem(
                esignoId = productId,
                finalQuantity = newValue,
                esignoVendorId = vendorId?.toLong(),
            )

            when (result) {
                is UseCaseResult.Completed -> {
                    // The key must match the holder's entries: a null vendorId falls back to the
                    // cart vendor, as the holder's bundleId does.
                    val key = OctaStateKey(
                        esignoId = productId,
                        vendorId = vendorId ?: model.vendorId.toString(),
                    )
                    octaStateHolder?.updateStates(
                        mapOf(
                            key to OctaState(
                                billingCode = productId,
                                value = newValue,
                            ),
                        ),
                    )
                }
                is UseCaseResult.Failed -> {
                    model.updateScreenStateWithError(CartOptionResultEvent.Error.Generic)
                }
            }
            // Runs after both branches, so loading ends on success and on failure.
            model.setScreenLoading(false)

            // True only on success, so callers can tell whether the new value was stored.
            result is UseCaseResult.Completed
        }

    /**
     * Always false, whatever the id or vendor.
     */
    override suspend fun canChange(id: String, vendorId: String): Boolean = false
}
