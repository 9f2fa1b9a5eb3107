/*
 * Sends the cart's current note and cutlery choice to the cart client and stores the cart
 * information it returns. The note text is sent only when notes are enabled. A cutlery text is
 * sent only when the cart information has a status, and isGreenComponentChecked picks the primary
 * or the secondary text.
 */
package com.renretix.food_cart.businesslogic.viewmodels

import com.renretix.cart_client.businesslogic.exceptions.ApiErrorException
import wa0.CartInformationUpdateDto

@Suppress("TooGenericExceptionCaught")
internal class UpdateCartNotesCoroutine(
    private val model: FoodCartViewModel
) {
    suspend fun run() {
        val cartInformation = model.cartInformation.value
        val noteDetail = cartInformation?.notes
        val fullCutleryType = cartInformation?.status
        // Returns null when the cart information or its status is null, so no cutlery type is
        // sent.
        fun getCutleryType(): String? {
            return if (fullCutleryType != null) {
                if (model.isGreenComponentChecked) {
                    model.greenComponentStringProvider.primaryText()
                } else {
                    model.greenComponentStringProvider.secondaryText()
                }
            } else {
                null
            }
        }

        val notesUpdate = CartInformationUpdateDto.NotesUpdate(
            value = if (noteDetail?.enabled == true) {
                noteDetail.text
            } else {
                null
            },
            cutleryType = getCutleryType()
        )

        // Only the notes part of the update is filled in, and the other two parts are passed as
        // null.
        val updateDto = CartInformationUpdateDto(null, notesUpdate, null)

        try {
            // The assignment happens only after updateCart returns, so a swallowed error leaves
            // the previous cart information in place.
            model.cartInformationMutable.value = model.cartClient.updateCart(
                shopId = model.shopId,
                cartId = model.cartGuid,
                occasion = model.occasion,
                cartInformationUpdateDto = updateDto
            )
        } catch (error: Throwable) {
            // Only API errors of exactly this type are swallowed and not shown to the user
            if (error.javaClass != ApiErrorException::class.java) {
                throw error
            }
        }
    }
}
