/*
 * Derives display values and flags from an order response, such as names, delivery window, order
 * date, current step and which actions are on. Lists of steps and actions are searched for the
 * first entry with a matching code or state.
 */
package com.renretix.chat.extensions

import com.renretix.chat.services.dtos.OrderResponse
import com.renretix.chat.utils.enums.ActionCode
import com.renretix.chat.utils.enums.OrderState
import com.renretix.chat.utils.enums.OrderStepCode
import com.renretix.commons.util.extensions.getDiffInMinutes
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.extensions.toTime
import com.renretix.utils.toDate
import java.util.Date

const val DEFAULT_USER_NAME = "RenreTix"

val OrderResponse.userName: String
    get() {
        return this.user?.firstName ?: DEFAULT_USER_NAME
    }

val OrderResponse.vendorName: String?
    get() {
        return this.vendor?.name
    }

val OrderResponse.vendorId: Long?
    get() {
        return this.vendor?.id
    }

val OrderResponse.timeDiffOrderTimeMax: String
    get() {
        // Minutes between the parsed window end and now; a null end or parse result turns into the
        // text "null".
        return this.deliveryAt?.to?.toDate("yyyy-MM-dd'T'HH:mm:ssZ")?.getDiffInMinutes(Date()).toString()
    }

val OrderResponse.promisedDeliveryTime: String
    get() {
        val pickupFrom = this.deliveryAt?.from.toNotNullable().toDate("yyyy-MM-dd'T'HH:mm:ssZ")?.toTime()
        val pickupTo = this.deliveryAt?.to.toNotNullable().toDate("yyyy-MM-dd'T'HH:mm:ssZ")?.toTime()
        return "$pickupFrom - $pickupTo"
    }

val OrderResponse.orderDate
    get() =
        (this.steps.filter { it.code.equals(OrderStepCode.QUEUED.value) }.firstOrNull()
            ?: this.steps.filter { it.code.equals(OrderStepCode.PENDING.value) }.firstOrNull())?.date
            ?: ""

val OrderResponse.orderInProgress
    get() = this.steps.filter { it.state.equals(OrderState.IN_PROGRESS.value) }.firstOrNull().run {
        "${this@orderInProgress.state},${this?.code},${this@orderInProgress.type}"
    }

val OrderResponse.riderName: String
    get() = this.riderName

/**
 * False when no action carries this code or its flag is null.
 */
val OrderResponse.isChatEnable get() = this.actions.filter { it.code == ActionCode.RIDER_CHAT.value }.firstOrNull()?.activated
        ?: false

val OrderResponse.isQrPayEnable get() = this.actions.filter { it.code == ActionCode.QR_PAY.value }.firstOrNull()?.activated
        ?: false
