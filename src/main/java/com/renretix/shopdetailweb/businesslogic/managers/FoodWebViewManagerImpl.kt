/*
 * Decides whether a shop opens in the web view and builds the deeplink that opens it.
 * checkFlagEnabled runs on the given dispatcher and hands back false when joker is available on
 * the old joker version. Otherwise it stores the shop's business type, sets that type as a flag
 * user attribute, and resolves with the mix-mode flag. resolveUrl reads the stored business type,
 * so it works only after checkFlagEnabled has taken the flag path.
 */
package com.renretix.shopdetailweb.businesslogic.managers

import androidx.annotation.VisibleForTesting
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTask
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.shopdetailweb.businesslogic.entities.FoodDeeplinkNavArg
import com.renretix.shopdetailweb.businesslogic.managers.FoodWebViewManager.Companion.AND_SHOPDETAIL_MIX_MODE
import com.renretix.shopdetailweb.businesslogic.managers.FoodWebViewManager.Companion.AND_SHOP_INFO_BFF_INTEGRATION
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.GetBusinessTypeUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.IsJokerAvailableUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.IsNewJokerVersionUseCase

import fwfd.com.fwfsdk.FunWithFlags

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class FoodWebViewManagerImpl(
        private val fwf: FwfExecutor,
        private val getBusinessType: GetBusinessTypeUseCase,
        private val isJokerAvailableUseCase: IsJokerAvailableUseCase,
        private val isNewJokerVersionUseCase: IsNewJokerVersionUseCase,
        private val dispatcher: DispatcherType = DispatcherType.IO
): FoodWebViewManager {

    /**
     * Set only on the non-joker path of checkFlagEnabled; reading it in resolveUrl before that
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var businessType: String

    /**
     * Last mix-mode flag value seen, kept across calls; it stays false until that flag's callback
     * sets it.
     */
    @VisibleForTesting
    var isWebViewEnabled = false

    /**
     * Turns the callback-based flag fetch into a suspend call: the caller resumes with false on
     * the joker path, or with isWebViewEnabled once the after block runs.
     */
    override suspend fun checkFlagEnabled(shopId: Long): Boolean =
        suspendCoroutine { cont ->
            launchTask(dispatcherType = dispatcher) {
                // Shops with joker on the old joker version never use the web view
                if(isJokerAvailableUseCase.invoke(shopId) && !isNewJokerVersionUseCase.invoke()){
                    cont.resume(false)
                } else {
                    businessType = getBusinessType.invoke(shopId)
                    // Set before the flag request, so flags are evaluated with this shop's
                    // business type as a user attribute.
                    FunWithFlags.getInstance().user.setAttribute(BUSINESS_TYPE_ATTR, businessType)
                    fwf.getFeatures(forceRequest = true) { builder -> with(builder) {
                        get(AND_SHOPDETAIL_MIX_MODE, isEnabledDefault = false, addToGTM = true) {
                            isWebViewEnabled = isEnabled
                        }
                        get(AND_SHOP_INFO_BFF_INTEGRATION, isEnabledDefault = false, addToGTM = true) {}
                        // Runs after the flag reads above, so the resumed value is the one the
                        // mix-mode callback just wrote.
                        after {
                            cont.resume(isWebViewEnabled)
                        }
                    } }
                }
            }
        }

    /**
     * Example: shopId 42, isPickUp true, isReorder false gives host shopDetailWeb with
     * restaurantId=42, is_pickup=true, isReorder=false and business_type set to the stored value.
     */
    override fun resolveUrl(arguments: FoodDeeplinkNavArg): String {
        val deeplink = DeeplinkBuilder()
            .host(HOST)
            .queryParam("restaurantId", arguments.shopId.toString())
            .queryParam("is_pickup", arguments.isPickUp.toString())
            .queryParam("isReorder", arguments.isReorder.toString())
            .queryParam("business_type", businessType)

        return deeplink.build(false)
    }

    companion object {
        private const val HOST = "shopDetailWeb"
        private const val BUSINESS_TYPE_ATTR = "businessType"
    }
}
