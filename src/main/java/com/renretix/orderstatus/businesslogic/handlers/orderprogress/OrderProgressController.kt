/*
 * Drives the order progress timeline animation from an OrderTimeLine. setData stores the timeline
 * and passes its estimated time, label, vendor-delivery flag and delay pill text to the registered
 * callback. It then chooses a Lottie file and a [start, end] animation range for the current step
 * and starts playback. The callback has to be registered through setOrderProgressCallBack before
 * setData, because every call goes through a nullable reference and is skipped while that
 * reference is null. lastProgressState holds the most recently chosen range, and outside code can
 * read it.
 */
package com.renretix.orderstatus.businesslogic.handlers.orderprogress

import com.renretix.orderstatus.utils.enums.DeliveryType
import com.renretix.orderstatus.utils.enums.OrderStepCode
import com.renretix.orderstatus.view.uimodels.OrderTimeLine

internal class OrderProgressController {

    private var orderProgressCallBack: OrderProgressCallBack? = null
    /**
     * Stays an empty array until a known step code is matched. An unknown code leaves the previous
     * value in place.
     */
    var lastProgressState: IntArray = intArrayOf()
    private var orderTimeLine: OrderTimeLine? = null

    companion object {
        private const val TIME_LINE_THREE_STEPS_FILE_PATH = "lottie/time_line_three_steps.json"
        private const val TIME_LINE_FIVE_STEPS_FILE_PATH = "lottie/time_line_five_steps.json"
        private const val TIME_LINE_SIX_STEPS_FILE_PATH = "lottie/time_line_six_steps.json"
        /**
         * Each pair is a [start, end] range given to setUpAnimation for one step. Only the
         * zero-step range is visible outside the class.
         */
        val ZERO_STEP_ANIMATION_TIME = intArrayOf(0, 0)
        private val FIRST_STEP_ANIMATION_TIME = intArrayOf(0, 60)
        private val SECOND_STEP_ANIMATION_TIME = intArrayOf(90, 149)
        private val THIRD_STEP_ANIMATION_TIME = intArrayOf(180, 239)
        private val FOURTH_STEP_ANIMATION_TIME = intArrayOf(240, 299)
        private val FIFTH_STEP_ANIMATION_TIME = intArrayOf(320, 380)
        private val SIXTH_STEP_ANIMATION_TIME = intArrayOf(400, 456)
    }

    /**
     * Own delivery gets the six-step or the five-step file depending on isCourierVertical. Every
     * other delivery type, vendor delivery included, gets the three-step file.
     */
    private fun getAnimationFilePath(deliveryType: String, isCourierVertical: Boolean): String{

        return if(deliveryType == com.renretix.orderstatus.utils.enums.DeliveryType.OWN_DELIVERY.value){
            if(isCourierVertical)
                TIME_LINE_SIX_STEPS_FILE_PATH
            else
                TIME_LINE_FIVE_STEPS_FILE_PATH
        }else{
            TIME_LINE_THREE_STEPS_FILE_PATH
        }
    }

    private fun setTimeLine(deliveryType: String, orderStepCode: String, isCourierVertical: Boolean) {
        orderProgressCallBack?.setOrderProgressAnimation(getAnimationFilePath(deliveryType, isCourierVertical))

        // QUEUED uses the zero-length [0, 0] range and passes false to setUpAnimation, while every
        // other matched step passes true.
        if (orderStepCode == OrderStepCode.QUEUED.value) {
            lastProgressState = ZERO_STEP_ANIMATION_TIME
            orderProgressCallBack?.setUpAnimation(false, lastProgressState)
        } else if (orderStepCode == OrderStepCode.PENDING.value) {
            lastProgressState = FIRST_STEP_ANIMATION_TIME
            orderProgressCallBack?.setUpAnimation(true, lastProgressState)
        } else if (orderStepCode == OrderStepCode.CONFIRMED.value) {
            lastProgressState = SECOND_STEP_ANIMATION_TIME
            orderProgressCallBack?.setUpAnimation(true, lastProgressState)
        } else if (orderStepCode == OrderStepCode.ORIGIN_ARRIVED.value) {
            lastProgressState = THIRD_STEP_ANIMATION_TIME
            orderProgressCallBack?.setUpAnimation(true, lastProgressState)
        } else if (orderStepCode == OrderStepCode.PICKED_UP.value) {
            // PICKED_UP maps to [240, 299] only for own delivery. Other types reuse [180, 239],
            // the same range as ORIGIN_ARRIVED and READY_FOR_PICKUP.
            val fourthStepAnimationTime =
                if(deliveryType == com.renretix.orderstatus.utils.enums.DeliveryType.OWN_DELIVERY.value)
                    FOURTH_STEP_ANIMATION_TIME
                else
                    THIRD_STEP_ANIMATION_TIME
            lastProgressState = fourthStepAnimationTime
            orderProgressCallBack?.setUpAnimation(true, fourthStepAnimationTime)
        } else if (orderStepCode == OrderStepCode.DESTINATION_ARRIVED.value) {
            lastProgressState = FIFTH_STEP_ANIMATION_TIME
            orderProgressCallBack?.setUpAnimation(true, lastProgressState)
        } else if (orderStepCode == OrderStepCode.DELIVERED.value) {
            lastProgressState = SIXTH_STEP_ANIMATION_TIME
            orderProgressCallBack?.setUpAnimation(true, lastProgressState)
        } else if (orderStepCode == OrderStepCode.READY_FOR_PICKUP.value) {
            lastProgressState = THIRD_STEP_ANIMATION_TIME
            orderProgressCallBack?.setUpAnimation(true, lastProgressState)
        }
        // This runs even when no branch matched, and in that case setUpAnimation was not called
        // for this update.
        orderProgressCallBack?.playLottieAnimation()
    }

    fun setData(orderTimeLine: OrderTimeLine?) {
        this.orderTimeLine = orderTimeLine
        // A null timeline is still stored, but it triggers no callback calls.
        orderTimeLine?.let {
            orderProgressCallBack?.setEstimatedTimeAndLabel(it.deliveryTimeRange, it.label)
            orderProgressCallBack?.setVendorDelivery(it.deliveryType == com.renretix.orderstatus.utils.enums.DeliveryType.VENDOR_DELIVERY.value)
            orderProgressCallBack?.setPillText(it.orderDelayPillText)
            setTimeLine(it.deliveryType, it.orderStepCode, it.isCourierVertical)
        }
    }

    fun setOrderProgressCallBack(orderProgressCallBack: OrderProgressCallBack) {
        this.orderProgressCallBack = orderProgressCallBack
    }
}
