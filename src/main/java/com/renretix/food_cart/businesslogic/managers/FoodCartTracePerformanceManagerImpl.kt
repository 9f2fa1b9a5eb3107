/*
 * Records a single performance trace per instance. The trace is created lazily on first access,
 * then tagged with the business type, the implementation and the device's performance class, and
 * stopped. A flag turns later calls into no-ops, so only the first call's arguments are kept.
 */
package com.renretix.food_cart.businesslogic.managers

import performancetrace.PerformanceTrace
import com.renretix.device_insight.presentation.facade.DeviceInsight
import com.renretix.performance.PerformanceTracer
import foodcarttrace.FoodCartTracePerformanceManager

class FoodCartTracePerformanceManagerImpl(private val deviceInsight: DeviceInsight) :
    FoodCartTracePerformanceManager {
    /**
     * Set after the first recording and never reset, so each instance stops its trace at most
     * once.
     */
    private var traced = false

    val trace: PerformanceTrace by lazy { PerformanceTracer.createTrace(FOOD_CART_TRACE_NAME) }

    override fun recordTrace(businessType: String, impl: String) {
        if (!traced) {
            val performanceClass = deviceInsight.performanceClass()
            trace.putAttribute(BUSINESS_TYPE_KEY, businessType)
            trace.putAttribute(IMPLEMENTATION_KEY, impl)
            // The performance class is passed in its toString form, alongside the other string
            // attributes.
            trace.putAttribute(DEVICE_LEVEL_KEY, performanceClass.toString())
            trace.stop()
            traced = true
        }
    }

    companion object {
        private const val FOOD_CART_TRACE_NAME = "FoodCartTrace"
        private const val BUSINESS_TYPE_KEY = "businessType"
        private const val IMPLEMENTATION_KEY = "impl"
        private const val DEVICE_LEVEL_KEY = "device_level"
    }
}
