/*
 * Holds one compile-time string constant, the availability flag name.
 */
package com.renretix.raf.infrastructure

object RafFeatures {
    const val AVAILABILITY_FLAG = "android-raf"
}
