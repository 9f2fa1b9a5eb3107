/*
 * Turns a favorite interaction, given as a map of params, into a call to the partner or item
 * toggle use case on a background task. The required type and partnerId are read first, then
 * isFavorite, and the uppercased type picks the branch. The item branch also requires itemId. A
 * missing required param throws FavoriteException, which is caught and reported as a partial error
 * under the "favorite" origin.
 */
package com.renretix.food_discovery.view.alchemistone

import maputils.MapUtils
import resolvers.InteractionResolver
import com.renretix.commons.util.functions.launchInBackground
import com.renretix.food_discovery.businesslogic.exceptions.FavoriteException
import com.renretix.food_discovery.businesslogic.usecases.favorite.ToggleFavoriteItem
import com.renretix.food_discovery.businesslogic.usecases.favorite.ToggleFavoritePartner
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.cart_client.utils.ErrorReportFactory

class FavoriteInteractionResolver(
    private val toggleFavoritePartner: ToggleFavoritePartner,
    private val toggleFavoriteItem: ToggleFavoriteItem,
    private val reportHandler: ReportHandler
): InteractionResolver {

    override fun invoke(params: Map<String, Any?>?) {
        launchInBackground {
            try {
                val type = params?.let { MapUtils.getString(TYPE, it) }
                // This check runs inside the try, so a null map or missing type is reported rather
                // than thrown out of the background task.
                if (params == null || type == null) throw FavoriteException(
                    message = "param \"${TYPE}\" is required"
                )
                // Uppercasing lets "item" or "Partner" match the uppercase type constants.
                val uppercaseType = type.uppercase()
                val partnerId = MapUtils.getString(PARTNER_ID, params) ?: throw FavoriteException(
                    message = "param \"${PARTNER_ID}\" is required"
                )
                val isFavorite = MapUtils.getBoolean(IS_FAVORITE, params)
                // A type other than PARTNER or ITEM matches no branch, so nothing is toggled and
                // nothing is reported.
                when(uppercaseType) {
                    PARTNER_TYPE -> {
                        toggleFavoritePartner.updateFavorite(partnerId, isFavorite)
                    }
                    ITEM_TYPE -> {
                        // itemId is required only here, so a partner toggle works without it.
                        val itemId = MapUtils.getString(ITEM_ID, params) ?: throw FavoriteException(
                            message = "param \"${ITEM_ID}\" is required"
                        )
                        toggleFavoriteItem.updateFavorite(itemId, partnerId, isFavorite)
                    }
                 }
            } catch (e: FavoriteException) {
                reportHandler.report(
                    ErrorReportFactory.create(
                        origin = "favorite",
                        caller = "FavoriteInteractionResolver.invoke",
                        errorType = ErrorType.PARTIAL,
                        exception = e
                    )
                )
            }
        }
    }
   companion object {
       private const val TYPE = "type"
       private const val PARTNER_ID = "partnerId"
       private const val IS_FAVORITE = "isFavorite"
       private const val ITEM_ID = "itemId"
       private const val ITEM_TYPE = "ITEM"
       private const val PARTNER_TYPE = "PARTNER"
   }
}
