/*
 * Reads an OrderStatusResponse to decide what the order-status screen shows and to build the texts
 * and models it needs. Component checks look up server-driven components by id or type, sometimes
 * a child inside a parent, while action checks look up an action by code and read its activated
 * flag. Step getters use the first step whose state is IN_PROGRESS and fall back to empty strings
 * when there is none. Time helpers parse the deliveryAt bounds with one pattern, and the last
 * functions reshape responses for the home cards and the orders carousel. The functions keep no
 * state between calls.
 */
package com.renretix.orderstatus.extensions

import com.renretix.commons.util.extensions.getDiffInMinutes
import com.renretix.utils.toDate
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.extensions.toTime
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.isNull
import com.renretix.models.extensions.notNull
import com.renretix.models.models.filter.shops.VerticalType
import com.renretix.models.models.orderstatus.OrderInProgress
import com.renretix.orderstatus.bdui.component.OrderStatusLiteComponentTypes
import com.renretix.orderstatus.services.dtos.Order
import com.renretix.orderstatus.services.dtos.OrderStatusResponse
import com.renretix.orderstatus.utils.enums.ActionCode
import com.renretix.orderstatus.utils.enums.DeliveryType
import com.renretix.orderstatus.utils.enums.OrderState
import com.renretix.orderstatus.utils.enums.OrderStepCode
import com.renretix.orderstatus.view.uimodels.Section
import com.renretix.orderstatus.view.uimodels.SectionDelivery

import java.util.Date

const val CLOSE_ACTION: String = "close_action"

private const val PAYMENT_ONLINE = "Online"

/**
 * Together with PAYMENT_ONLINE, this is the prefix used by getPaymentMethodSelected.
 */
private const val PAYMENT_DELIVERY = "Delivery"

fun OrderStatusResponse.isOnlineHelpComponentEnabled(): Boolean {
    // The first component with this id, or null when components is null or holds none, is handed
    // to notNull.
    return components?.firstOrNull { it.id == "onlineHelpComponent" }.notNull()
}

fun OrderStatusResponse.isDismissableMessageEnabled(): Boolean {
    return components?.firstOrNull { it.id == "messageComponent" }.notNull()
}

fun OrderStatusResponse.isChatComponentEnabled(): Boolean {
    val chatComponent = components?.firstOrNull { it.id == "chatComponent" }
    return if (chatComponent.notNull()) {
        // Both the parent and its child must be present: a missing chatComponent gives false, and
        // so does one that has no riderChatComponent child.
        chatComponent
            ?.children
            ?.firstOrNull { it.id == "riderChatComponent" }.notNull()
    } else {
        false
    }
}

fun OrderStatusResponse.isRestaurantComponentEnabled(): Boolean {
    val chatComponent = components?.firstOrNull { it.id == "chatComponent" }
    return if (chatComponent.notNull()) {
        chatComponent
            ?.children
            ?.firstOrNull { it.id == "restaurantComponent" }.notNull()
    } else {
        false
    }
}

fun OrderStatusResponse.isProgressBarComponentEnabled(): Boolean {
    val progressComponent = components?.firstOrNull { it.id == "progressBarComponent" }
    return if (progressComponent.notNull()) {
        // Only the estimatedTimeMessage child counts here, so a progressBarComponent without it
        // gives false.
        progressComponent
            ?.children
            ?.firstOrNull { it.id == "estimatedTimeMessage" }.notNull()
    } else {
        false
    }
}

fun OrderStatusResponse.isAddressActionComponentEnabled(): Boolean {
    return components?.firstOrNull { it.id == "addressComponent" }.notNull()
}

fun OrderStatusResponse.isOrderDetailComponentEnabled(): Boolean {
    // Matches by type rather than id, so either the full or the simple detail-amount component
    // enables order details.
    return components?.firstOrNull { it.type == OrderStatusLiteComponentTypes.FULL_DETAIL_AMOUNT.nameType || it.type == OrderStatusLiteComponentTypes.SIMPLE_DETAIL_AMOUNT.nameType }.notNull()
}

fun OrderStatusResponse.isCancelOrderComponentEnabled(): Boolean {
    return components?.firstOrNull { it.id == "cancelOrderComponent" }.notNull()
}

// Null when the response carries no address instructions action
fun OrderStatusResponse.isAddressInstructionsEnabled(): Boolean? = this
    .actions
    .firstOrNull { it.code == ActionCode.ADDRESS_INSTRUCTIONS.value }
    ?.activated
    ?.takeIf { !it.isNull() }?.let { isOwnDelivery() && it.toNotNullable() }

/**
 * Takes the date of the QUEUED step and falls back to the PENDING step when that step is missing
 * or has no date; with neither, the result is "".
 */
fun OrderStatusResponse.getOrderDate(): String = this.steps.firstOrNull { it.code == OrderStepCode.QUEUED.value }?.date
    ?: this.steps.firstOrNull { it.code == OrderStepCode.PENDING.value }?.date ?: ""

fun OrderStatusResponse.getOrderInProgress(): String = this
    .steps
    .firstOrNull {
        it.state == OrderState.IN_PROGRESS.value
    }
    .let {
        "${this.state},${it?.code},${this.type}"
    }

fun OrderStatusResponse.getOrderStatusTime(): String = this.steps.firstOrNull { it.state == OrderState.IN_PROGRESS.value }?.date ?: ""

fun OrderStatusResponse.getOrderIcon(): String = this.steps.firstOrNull { it.state == OrderState.IN_PROGRESS.value }?.icon ?: ""

fun OrderStatusResponse.isOwnDelivery(): Boolean = this.type == DeliveryType.OWN_DELIVERY.value

/**
 * The activated value of the RIDER_CHAT action, or null when that action is missing, is passed to
 * toNotNullable.
 */
fun OrderStatusResponse.isChatEnabled(): Boolean = this
    .actions
    .firstOrNull { it.code == ActionCode.RIDER_CHAT.value }
    ?.activated
    .toNotNullable()

fun OrderStatusResponse.isOrderDetailEnabled(): Boolean = this
    .actions
    .firstOrNull { it.code == ActionCode.ORDER_DETAILS.value }
    ?.activated
    .toNotNullable()

fun OrderStatusResponse.getCanceledOrderDescription(): String = this.steps.firstOrNull { it.state == OrderState.IN_PROGRESS.value }?.incidents?.firstOrNull()?.description ?: ""

fun OrderStatusResponse.isPhoneEnabled(): Boolean {
    val step = this.steps.firstOrNull { it.state == OrderState.IN_PROGRESS.value }
    // All four conditions must hold. Phones ["0"] gives false. When there is no in-progress step,
    // step?.code is null, so it matches neither QUEUED nor PENDING and does not block the phone.
    return this.vendor?.phones
        ?.isNotEmpty() == true
            && this.vendor?.phones?.firstOrNull() != "0"
            && step?.code != OrderStepCode.QUEUED.value
            && step?.code != OrderStepCode.PENDING.value
}

/**
 * The receiver itself may be null: a null response or a missing action turns the whole chain into
 * null before notNull checks it.
 */
fun OrderStatusResponse?.cancelHasReorder(): Boolean  = this?.actions?.firstOrNull { it.code == ActionCode.CANCELLATION_BUTTON.value }.notNull()

fun OrderStatusResponse.shouldShowQrPay(): Boolean = this.actions.firstOrNull { it.code == ActionCode.QR_PAY.value }.notNull()

fun OrderStatusResponse.isRestaurantVertical(): Boolean = this.business == VerticalType.RESTAURANT.name

fun OrderStatusResponse.isCourierVertical(): Boolean = this.business == VerticalType.COURIER.name

fun OrderStatusResponse.isMapEnabled(): Boolean {
    val action = this.actions.firstOrNull {
        it.code == ActionCode.TRACKING_MAP.value
    }
    // A missing TRACKING_MAP action and a null activated flag both give false.
    return action?.activated ?: false
}

/**
 * For example, an online payment with id 7 gives "Online-7". A response with no payment gives
 * "(not set)".
 */
fun OrderStatusResponse.getPaymentMethodSelected(): String =
    this.payment?.let {
        "${if (it.online) {
            PAYMENT_ONLINE
        } else {
            PAYMENT_DELIVERY
        }}-${it.id}"
    } ?: "(not set)"

/**
 * trim removes the space the template adds between titlePrefix and id when that prefix is blank.
 */
fun OrderStatusResponse.asPickUpUiModel(
    titlePrefix: String = String.empty(),
    descriptionPrefix: String = String.empty()
): Section = SectionDelivery(
    type = Section.Type.PHONE,
    title = "$titlePrefix $id".trim(),
    description = descriptionPrefix,
    imageUrl = this.vendor?.logo,
    action = Section.Action.PHONE,
    actionEnable = isPhoneEnabled()
)

fun OrderStatusResponse.getVendorPhone(): String = this.vendor?.phones?.firstOrNull() ?: ""

/**
 * toDate can give null, and so can a missing deliveryAt or to. In that case the result is the
 * string "null", not a number.
 */
fun OrderStatusResponse.getTimeDiffOrderTimeMax(): String {
    val orderTo =
        deliveryAt
            ?.to
            ?.toDate("yyyy-MM-dd'T'HH:mm:ssZ")
            ?.getDiffInMinutes(Date())

    return orderTo.toString()
}

/**
 * Each bound is parsed with the same pattern and formatted by toTime. A bound that fails to parse
 * shows as "null" in the "from - to" text.
 */
fun OrderStatusResponse.getDeliveryTimeRange(): String {
    val from =
        deliveryAt
            ?.from
            .toNotNullable()
            .toDate("yyyy-MM-dd'T'HH:mm:ssZ")
            ?.toTime()
    val to =
        deliveryAt
            ?.to
            .toNotNullable()
            .toDate("yyyy-MM-dd'T'HH:mm:ssZ")
            ?.toTime()
    return "$from - $to"
}

/**
 * Builds the same "min - max" text from the deliveryAt bounds, through the same steps as
 * getDeliveryTimeRange.
 */
fun OrderStatusResponse.getRangeTime(): String {
    val minTime =
        deliveryAt
            ?.from
            .toNotNullable()
            .toDate("yyyy-MM-dd'T'HH:mm:ssZ")
            ?.toTime()
    val maxTime =
        deliveryAt
            ?.to
            .toNotNullable()
            .toDate("yyyy-MM-dd'T'HH:mm:ssZ")
            ?.toTime()

    return "$minTime - $maxTime"
}

/** The orders still on their way: completed and aborted orders are left out. */
fun List<OrderStatusResponse>.filterCompletedOrders(): List<OrderStatusResponse> =
    filter { it.state != OrderState.COMPLETED.value && it.state != OrderState.ABORTED.value }

/** The order in progress that the home's order cards show. */
fun OrderStatusResponse.convertToOrderInProgress(): OrderInProgress = OrderInProgress().also {
    it.id = id
    it.state = state
    // Null when no step is in progress.
    it.stateDescription = steps.firstOrNull { step -> step.state == OrderState.IN_PROGRESS.value }?.description
    it.restaurantName = vendor?.name
    it.type = type
    it.from = origin
    it.to = destination
}

/** The order as the orders carousel's cards show it: its current step, its time and its shop. */
fun OrderStatusResponse.toOrder(): Order {
    // This is the same in-progress step that getOrderStatusTime reads for the time field. When no
    // step matches, orEmpty leaves the step code, description and incidents empty.
    val currentStep = steps.firstOrNull { step -> step.state == OrderState.IN_PROGRESS.value }
    return Order(
        id = id,
        code = code,
        state = state,
        type = type,
        business = business,
        currentStep = currentStep?.code.orEmpty(),
        description = currentStep?.description.orEmpty(),
        time = getOrderStatusTime(),
        vendor = vendor?.name.orEmpty(),
        actions = actions,
        incidents = currentStep?.incidents.orEmpty(),
    )
}
