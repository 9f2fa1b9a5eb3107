package com.renretix.cart_client.businesslogic.usecases

import com.renretix.models.models.location.Coordinates

/**
 * The user's current point for the cart calls, or null when none is known.
 */
internal interface GetCoordinates {
    suspend operator fun invoke(): Coordinates?
}
