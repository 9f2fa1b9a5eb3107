package com.renretix.orderstatus.businesslogic.handlers.orderprogress

/**
 * The view that OrderProgressController drives: the timeline's Lottie file and frame range, the
 * estimated time with its label, the vendor-delivery mark and the delay pill.
 */
interface OrderProgressCallBack {
    fun playLottieAnimation()
    fun setEstimatedTimeAndLabel(estimatedTime: String, label: String)
    fun setOrderProgressAnimation(filePath: String)
    fun setPillText(pillText: String?)
    fun setUpAnimation(infinite: Boolean, state: IntArray)
    fun setVendorDelivery(isVendorDelivery: Boolean)
}
