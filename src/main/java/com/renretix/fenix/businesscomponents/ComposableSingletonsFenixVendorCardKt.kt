/*
 * Holds three composable lambdas in singleton fields. Each takes one String and forwards it to
 * VendorCardDeliveryTime, VendorCardPickupTime or VendorCardDistance. All three use the same
 * change-mask steps, shown in lambda_1.
 */
package com.renretix.fenix.businesscomponents

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

object `ComposableSingletons$FenixVendorCardKt` {
    @JvmField
    var lambda_1: Function3<String, Composer, Int, Unit> =
        ComposableLambdaImpl(836375969, { deliveryTime: String, composer: Composer, changed: Int ->
            var changed2 = changed

            // If bits 0x06 are clear, composer.K(deliveryTime) decides them: 4 on true, 2 on
            // false. For example, changed = 0x10 with K returning false becomes 0x12.
            if (changed2 and 0x06 == 0) {
                changed2 = changed2 or (if (composer.K(deliveryTime)) 4 else 2)
            }

            // With 0x12 as above and composer.i() true, the body is bypassed. With 4 in those
            // bits, as in 0x14, it always runs.
            if (changed2 and 0x13 == 0x12 && composer.i()) {
                composer.D()
            } else {
                // Only bits 0x0E are forwarded, so 0x12 passes 0x02 and the 0x10 bit is dropped.
                VendorCardDeliveryTime(deliveryTime, composer, changed2 and 0x0E)
            }
        }, false)

    /**
     * This repeats the lambda_1 steps, with pickupTime passed to VendorCardPickupTime.
     */
    @JvmField
    var lambda_2: Function3<String, Composer, Int, Unit> =
        ComposableLambdaImpl(907338580, { pickupTime: String, composer: Composer, changed: Int ->
            var changed2 = changed

            if (changed2 and 0x06 == 0) {
                changed2 = changed2 or (if (composer.K(pickupTime)) 4 else 2)
            }

            if (changed2 and 0x13 == 0x12 && composer.i()) {
                composer.D()
            } else {
                VendorCardPickupTime(pickupTime, composer, changed2 and 0x0E)
            }
        }, false)

    /**
     * This repeats the same steps again, for distance and VendorCardDistance.
     */
    @JvmField
    var lambda_3: Function3<String, Composer, Int, Unit> =
        ComposableLambdaImpl(-902565005, { distance: String, composer: Composer, changed: Int ->
            var changed2 = changed

            if (changed2 and 0x06 == 0) {
                changed2 = changed2 or (if (composer.K(distance)) 4 else 2)
            }

            if (changed2 and 0x13 == 0x12 && composer.i()) {
                composer.D()
            } else {
                VendorCardDistance(distance, composer, changed2 and 0x0E)
            }
        }, false)

    internal fun getLambda_1(): Function3<String, Composer, Int, Unit> {
        return lambda_1
    }

    internal fun getLambda_2(): Function3<String, Composer, Int, Unit> {
        return lambda_2
    }

    internal fun getLambda_3(): Function3<String, Composer, Int, Unit> {
        return lambda_3
    }
}
