/*
 * Decides whether the shop detail shows a persuasion banner and which one. The message comes from
 * the feature-flag result. A banner needs a restaurant that is open, a session without joker, a
 * score of at least the message's minScore, and a load counter in CurrentState that equals one.
 * After the check, the counter is incremented under the same conditions except the counter test,
 * so the counter value before this call decides whether the banner appears.
 */
package com.renretix.shopdetail.persuasion

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.fwf.FwfResult
import com.renretix.models.models.Session
import com.renretix.models.models.pesuasion.PersuasionMessage
import com.renretix.models.models.shopping.CurrentState
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.utils.BusinessType
import com.renretix.shopdetail.ShopDetailContextWrapper
import com.renretix.shopdetail.cells.persuasion.PersuasionSectionViewModel

import javax.inject.Inject

import org.koin.core.component.get

class PersuasionHandler @Inject constructor(private val shopDetailContextWrapper: ShopDetailContextWrapper) : PeyaKoinComponent {

    private val SHOP_NAME = "[SHOP_NAME]"
    private val MIN_QUANTITY_SHOP_DETIAL_LOADED = 1
    /**
     * The session comes from Koin when the handler is built.
     */
    private val session: Session = get()

    fun getPersuasionSectionViewModel(shop: Shop, currentState: CurrentState): PersuasionSectionViewModel? {
        val persuasionMessage = getPersuasionMessage(currentState.fwfPersuasionMessage)

        var persuasionSectionViewModel: PersuasionSectionViewModel? = null
        if (getPrecondition(shop, currentState, persuasionMessage)) {
            // The A/B flag is tracked whenever the preconditions hold, even if the flags below
            // turn out to be disabled.
            trackingFlag(currentState.fwfPersuasionMessageAbTest)
            if (conditionFlags(currentState)) {
                persuasionSectionViewModel = getModel(shop, persuasionMessage)
            }
        }
        // This runs whether or not a model was built, so a visit that shows the banner also moves
        // the counter past one.
        incrementShopDetailLoadedQuantity(shop.businessType, currentState, shop, persuasionMessage)

        return persuasionSectionViewModel
    }

    private fun conditionFlags(currentState: CurrentState): Boolean =
        currentState.fwfPersuasionMessageAbTest?.isEnabled ?: false && currentState.fwfPersuasionMessage?.isEnabled ?: false

    private fun getModel(shop: Shop, persuasionMessage: PersuasionMessage?): PersuasionSectionViewModel? {
        return if (persuasionMessage == null) {
            null
        } else {
            // Picks the highest of food, speed and service, and ties go to the earlier branch.
            // Example: food 4.5, speed 4.5 and service 4.0 give FOOD. The else branch is reached
            // only when no comparison holds, such as with a NaN score.
            when {
                shop.food.toDouble() >= shop.speed.toDouble() && shop.food.toDouble() >= shop.service.toDouble() ->
                    PersuasionSectionViewModel(
                        PersuasionType.FOOD,
                        getMessage(persuasionMessage.foodMessage, shop.name)
                    )
                shop.speed.toDouble() >= shop.food.toDouble() && shop.speed.toDouble() >= shop.service.toDouble() ->
                    PersuasionSectionViewModel(
                        PersuasionType.SPEED,
                        getMessage(persuasionMessage.speedMessage, shop.name)
                    )
                shop.service.toDouble() >= shop.food.toDouble() && shop.service.toDouble() >= shop.speed.toDouble() ->
                    PersuasionSectionViewModel(
                        PersuasionType.SERVICE,
                        getMessage(persuasionMessage.serviceMessage, shop.name)
                    )
                else ->
                    PersuasionSectionViewModel(
                        PersuasionType.FOOD,
                        getMessage(persuasionMessage.foodMessage, shop.name)
                    )
            }
        }
    }

    private fun getMessage(message: String?, shopName: String?): String {
        // A null message becomes an empty string and a null name removes the placeholder. Example:
        // "Try [SHOP_NAME]" with name "Luna" gives "Try Luna".
        return message.orEmpty().replace(SHOP_NAME, shopName.orEmpty())
    }

    private fun getPersuasionMessage(flag: FwfResult?): PersuasionMessage? {
        return if (flag == null) {
            null
        } else {
            PersuasionMessage.getPersuasionMessage(flag)
        }
    }

    private fun getPrecondition(shop: Shop, currentState: CurrentState, persuasionMessage: PersuasionMessage?): Boolean =
        persuasionMessage != null &&
            isRestaurant(shop.businessType) &&
            !shop.isClosed &&
            !session.isJokerAvailable &&
            getQuantityShopDetailLoadedPrecondition(currentState) &&
            isRatingScore(shop.generalScore.toDouble(), persuasionMessage.minScore)

    private fun getQuantityShopDetailLoadedPrecondition(currentState: CurrentState) =
        currentState.quantityShopDetailLoaded == MIN_QUANTITY_SHOP_DETIAL_LOADED

    private fun isRestaurant(businessType: BusinessType) = BusinessType.RESTAURANT == businessType

    private fun incrementShopDetailLoadedQuantity(businessType: BusinessType, currentState: CurrentState, shop: Shop, persuasionMessage: PersuasionMessage?) {
        if (isRestaurant(businessType) &&
            !shop.isClosed &&
            !session.isJokerAvailable &&
            persuasionMessage != null &&
            isRatingScore(shop.generalScore.toDouble(), persuasionMessage.minScore)
        ) {
            currentState.addQuantityShopDetailLoaded()
        }
    }

    private fun trackingFlag(flag: FwfResult?) {
        flag?.let {
            shopDetailContextWrapper.trackFwfResult(it)
        }
    }

    private fun isRatingScore(shopScore: Double, minRatingScore: Double): Boolean {
        // The check is inclusive, so a score equal to the minimum passes.
        return shopScore >= minRatingScore
    }
}
