package com.renretix.device_insight.presentation.facade

import javax.inject.Inject

/**
 * How capable this device is, for the device_level attribute of performance traces: rated from the
 * processor count and the heap the runtime may use.
 */
class DeviceInsight @Inject constructor() {

    fun level(): DeviceLevel {
        val runtime = Runtime.getRuntime()
        return DeviceLevel.of(runtime.availableProcessors(), runtime.maxMemory())
    }

    enum class DeviceLevel {
        LOW,
        MEDIUM,
        HIGH;

        companion object {
            private const val MB = 1024L * 1024L
            private const val LOW_MAX_CORES = 4
            private const val HIGH_MIN_CORES = 8
            private const val LOW_MAX_HEAP = 192 * MB
            private const val HIGH_MIN_HEAP = 512 * MB

            /** Four cores or fewer, or a small heap, is LOW; eight cores with a large heap is HIGH. */
            fun of(cores: Int, maxHeapBytes: Long): DeviceLevel = when {
                cores <= LOW_MAX_CORES || maxHeapBytes < LOW_MAX_HEAP -> LOW
                cores >= HIGH_MIN_CORES && maxHeapBytes >= HIGH_MIN_HEAP -> HIGH
                else -> MEDIUM
            }
        }
    }
}
