package com.renretix.shopdetail.performance

/**
 * An API to send performance metrics on the Food Shop Detail experience.
 */
interface FoodShopDetailTraceHandler {

    /**
     * Starts the [FoodShopDetailTraceHandler].
     * And after the handled experience is completed, [stopTrace] should be called to send the metric.
     */
    fun startTrace()

    /**
     * Stops the [FoodShopDetailTraceHandler].
     * This should be called when the handled experience is completed or cancelled, in order to
     * report the metrics.
     */
    fun stopTrace()
}
