/*
 * Lists the pick-up texts the shop list needs: coachmark, map, checkout, card and delivery-payment
 * message strings.
 */
package com.renretix.shoplist.view.utils.resource

import com.renretix.shoplist.view.uimodels.DeliveryPaymentMessageUiModel

interface PickUpTextProvider {
    fun getCoachmarkSubtitle(): String
    fun getCoachmarkTitle(): String
    fun getDeliveryPaymentMessage(): DeliveryPaymentMessageUiModel
    fun getMessageOnlinePaymentMap(): String
    fun getMessageSelectedOnlinePayment(): String
    fun getTextPickUpCard(): String
    fun getTitleMap(): String
}
