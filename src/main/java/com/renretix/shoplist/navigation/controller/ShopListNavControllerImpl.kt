/*
 * Routes shop-list navigation requests. Each Uri handler parses the Uri into an argument object
 * and checks whether that link is supported. If not, or if the Uri is null, it returns false and
 * starts nothing. If it is, it starts the map or shop-detail flow and returns true. The
 * shop-detail handlers read the current coordinates from the location repository and save them
 * through SaveDeepLinkPoint before the screen starts. The business-type router either runs a
 * caller-supplied callback or resolves a shop_list deep link.
 */
package com.renretix.shoplist.navigation.controller

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.renretix.commons.flows.shopping.ShopDetailFlows
import com.renretix.commons.flows.shopping.navarg.ShopDetailNavArg
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Coordinates
import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.shoplist.businesslogic.entities.pickup.Coordinate
import com.renretix.shoplist.businesslogic.usecases.SaveDeepLinkPoint
import com.renretix.shoplist.commons.PickUpInternalFlow
import com.renretix.shoplist.navigation.argument.PickUpNavArg
import com.renretix.shoplist.navigation.argument.ShopDetailInternalNavArg
import com.renretix.shoplist.view.utils.isFoodOrCourier

class ShopListNavControllerImpl(
    private val shopDetailFlows: ShopDetailFlows,
    private val pickUpInternalFlow: PickUpInternalFlow,
    private val saveDeepLinkPoint: SaveDeepLinkPoint,
    private val locationDataRepository: LocationDataRepository,
    private val deepLinkRouter: DeeplinkRouter
): ShopListNavController {
    /**
     * When isFoodOrCourier accepts the business type, only the callback runs. Otherwise the type
     * is sent as the bt query parameter of a shop_list deep link, and the source activity is left
     * open because finishActivity is false.
     */
    override fun isNewShopListOn(sourceActivity: Activity, businessType: String, onFoodNavigation: () -> Unit) {
        if (isFoodOrCourier(businessType)) {
            onFoodNavigation()
        } else {
            deepLinkRouter.resolveDeeplink(
                activity = sourceActivity,
                url = DeeplinkBuilder()
                    .host("shop_list")
                    .queryParam("bt", businessType)
                    .build(true),
                finishActivity = false
            )
        }
    }
    
    override fun openMap(context: Context, uri: Uri?): Boolean {
        // A null Uri gives a null parser, which fails the check below, so the method returns
        // false.
        val pickUpLinkParser = uri?.let { PickUpNavArg(uri) }
        return if (pickUpLinkParser != null && pickUpLinkParser.supportMapDeepLink()) {
            // Coordinates are read only once the link is accepted, and reach the map flow as
            // separate latitude and longitude values.
            val coordinate: Coordinates = locationDataRepository.getCurrentCoordinates()
            pickUpInternalFlow.openMap(
                context,
                pickUpLinkParser.businessType,
                pickUpLinkParser.url,
                coordinate.latitude,
                coordinate.longitude
            )
            true
        } else {
            false
        }
    }

    override fun openShopDetail(context: Context, uri: Uri?): Boolean {
        val pickUpLinkParser = uri?.let { ShopDetailInternalNavArg(
            uri
        ) }
        // A link that fails supportShopDetailPickUpMode returns false before any location read or
        // save.
        return if (pickUpLinkParser != null && pickUpLinkParser.supportShopDetailPickUpMode()) {
            val coordinate: Coordinates = locationDataRepository.getCurrentCoordinates()
            // The current position is stored as the deep-link point before the shop detail starts,
            // converted from Coordinates into this module's Coordinate with lat and lng.
            saveDeepLinkPoint(Coordinate(lat = coordinate.latitude, lng = coordinate.longitude))
            shopDetailFlows.startShopDetail(
                context = context,
                shopId = pickUpLinkParser.shopId,
                businessType = pickUpLinkParser.businessType,
                arg = getArgument(pickUpLinkParser)
            )
            true
        } else {
            false
        }
    }

    override fun openNativeShopDetail(context: Context, uri: Uri?): Boolean {
        // Uses the same parsing, gating and coordinate saving as openShopDetail; only the flow
        // call differs.
        val pickUpLinkParser = uri?.let { ShopDetailInternalNavArg(
            uri
        ) }
        return if (pickUpLinkParser != null && pickUpLinkParser.supportShopDetailPickUpMode()) {
            val coordinate: Coordinates = locationDataRepository.getCurrentCoordinates()
            saveDeepLinkPoint(Coordinate(lat = coordinate.latitude, lng = coordinate.longitude))
            shopDetailFlows.startNativeShopDetail(
                context = context,
                shopId = pickUpLinkParser.shopId,
                businessType = pickUpLinkParser.businessType,
                arg = getArgument(pickUpLinkParser)
            )
            true
        } else {
            false
        }
    }

    /**
     * The returned lambda builds a fresh Builder instead of changing its receiver, filling it from
     * the parsed link's shop id, business type, pick-up, origin and banner id.
     */
    fun getArgument(arg: ShopDetailInternalNavArg): ShopDetailNavArg.Builder.() -> ShopDetailNavArg.Builder = {
        ShopDetailNavArg.Builder()
            .withShopId(arg.shopId)
            .withBusinessType(arg.businessType)
            .withPickUp(arg.pickUp)
            .withOrigin(arg.origin)
            .withBannerId(arg.bannerId)
    }
}
