/*
 * Holds eight composable lambdas in singleton fields, arranged in pairs. Each odd-numbered lambda
 * builds FenixVendorItem from fixed sample data: a header variant, a shipping option, categories,
 * a rating and texts, plus two no-op callbacks created only when the slot read yields
 * Composer.Empty. Each even-numbered lambda takes a ThemeScope it ignores and passes the preceding
 * odd lambda, fetched through its getter at call time, to SurfaceKt.a. The four pairs differ in
 * header variant, shipping type, opening-time texts, sponsorship text and a few boolean flags.
 */
package com.renretix.fenix.businesscomponents

import androidx.compose.material3.SurfaceKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.renretix.fenix_foundation.foundations.theme.ThemeScope

object `ComposableSingletons$FenixVendorItemV2Kt` {
    @JvmField
    var lambda_1: Function2<Composer, Int, Unit> =
        ComposableLambdaImpl(-943603597, { composer: Composer, changed: Int ->
            if (changed and 0x3 == 0x2 && composer.i()) {
                composer.D()
            } else {
                // This pair is the only one using VendorItemVariant.HeaderOn and Shipping.PickUp.
                // The PickUp receives a time range, a distance text, null and 4.
                val variant = VendorItemVariant.HeaderOn
                val shipping = Shipping.PickUp("25-40 min", "100 m", null, 4, null)
                val categories = listOf("Category 1", "Category 2")
                // Only lambda_1 passes a conditions list; the other three pass null in that
                // position.
                val conditions = listOf("Solo acepta efectivo", "Delivery del local")
                // rating is declared Float?. This pair uses 3f, and the others use 4f.
                val rating: Float? = 3f

                // The L call here and the F call after the two callbacks enclose both remembered
                // values. Keep any new remembered callback between them.
                composer.L(-1079743608)

                var remembered: Any? = composer.x()
                val empty = Composer.Empty

                // The wishlist callback ignores its Boolean and does nothing. It is made only on
                // an Empty read and then passed to q().
                if (remembered == empty) {
                    remembered = { _: Boolean -> }
                    composer.q(remembered)
                }

                val onWishlistClick = remembered as Function1<Boolean, Unit>

                // The second slot is read through b63.q_2.i(composer, key) instead of x(), then
                // tested against Empty in the same way before a no-op onClick is made.
                remembered = b63.q_2.i(composer, -1079742648)

                if (remembered == empty) {
                    remembered = {}
                    composer.q(remembered)
                }

                val onClick = remembered as Function0<Unit>

                composer.F()

                // The fifth argument is "" here and null in the other pairs, and the thirteenth is
                // null here. The eighteenth to twenty-first booleans are true, false, false,
                // false, whereas the other pairs pass true, true, true, false. The four trailing
                // ints differ from pair to pair along with the arguments.
                FenixVendorItem(
                    null,
                    null,
                    "Nombre del local",
                    "",
                    "",
                    variant,
                    shipping,
                    null,
                    null,
                    rating,
                    "10% OFF",
                    "Solo en Acme",
                    null,
                    null,
                    "\$\$\$",
                    categories,
                    conditions,
                    true,
                    false,
                    false,
                    false,
                    onWishlistClick,
                    false,
                    null,
                    onClick,
                    composer,
                    805531008,
                    920346678,
                    24624,
                    13644163,
                )
            }
        }, false)

    /**
     * The body is bypassed when i and 0x11 equals 16 and composer.i() is true. Otherwise the
     * lambda passes getLambda_1() to SurfaceKt.a, along with nulls, zeros and fixed ints.
     */
    @JvmField
    var lambda_2: Function3<ThemeScope, Composer, Int, Unit> =
        ComposableLambdaImpl(-1032145640, { _: ThemeScope, composer: Composer, i: Int ->
            if (i and 0x11 == 16 && composer.i()) {
                composer.D()
            } else {
                // getLambda_1() is read here on each pass, not when lambda_2 is built, so it
                // returns whatever lambda_1 holds at that moment.
                SurfaceKt.a(null, null, 0L, 0L, 0f, 0f, getLambda_1(), composer, 12582912, 127)
            }
        }, false)

    @JvmField
    var lambda_3: Function2<Composer, Int, Unit> =
        ComposableLambdaImpl(451271513, { composer: Composer, changed: Int ->
            if (changed and 0x3 == 0x2 && composer.i()) {
                composer.D()
            } else {
                val variant = VendorItemVariant.HeaderOff
                // This pair uses HeaderOff with Shipping.Delivery, built from
                // DeliveryService.Variable, null, true and 4. It is the only pair that sets the
                // thirteenth argument, to "Patrocinado".
                val shipping = Shipping.Delivery("25-40 min", DeliveryService.Variable, null, true, 4, null)
                val categories = listOf("Category 1", "Category 2")
                val rating: Float? = 4f

                composer.L(1935389130)

                var remembered: Any? = composer.x()
                val empty = Composer.Empty

                if (remembered == empty) {
                    remembered = { _: Boolean -> }
                    composer.q(remembered)
                }

                val onWishlistClick = remembered as Function1<Boolean, Unit>

                remembered = b63.q_2.i(composer, 1935390090)

                if (remembered == empty) {
                    remembered = {}
                    composer.q(remembered)
                }

                val onClick = remembered as Function0<Unit>

                composer.F()

                // Compared with lambda_1, the fifth argument is null, conditions are null, and the
                // first three of the four trailing booleans are all true.
                FenixVendorItem(
                    null,
                    null,
                    "Nombre del local",
                    "",
                    null,
                    variant,
                    shipping,
                    null,
                    null,
                    rating,
                    "10% OFF",
                    "Solo en Acme",
                    "Patrocinado",
                    null,
                    "\$\$\$",
                    categories,
                    null,
                    true,
                    true,
                    true,
                    false,
                    onWishlistClick,
                    false,
                    null,
                    onClick,
                    composer,
                    805506432,
                    918774198,
                    24624,
                    13705619,
                )
            }
        }, false)

    /**
     * This is the same wrapper as lambda_2, passing getLambda_3().
     */
    @JvmField
    var lambda_4: Function3<ThemeScope, Composer, Int, Unit> =
        ComposableLambdaImpl(-194811756, { _: ThemeScope, composer: Composer, i: Int ->
            if (i and 0x11 == 16 && composer.i()) {
                composer.D()
            } else {
                SurfaceKt.a(null, null, 0L, 0L, 0f, 0f, getLambda_3(), composer, 12582912, 127)
            }
        }, false)

    @JvmField
    var lambda_5: Function2<Composer, Int, Unit> =
        ComposableLambdaImpl(92609866, { composer: Composer, changed: Int ->
            if (changed and 0x3 == 0x2 && composer.i()) {
                composer.D()
            } else {
                val variant = VendorItemVariant.HeaderOff
                // FreeDeliveryBasketValue carries a time range and a free-shipping threshold text,
                // followed by null, true and 4.
                val shipping = Shipping.FreeDeliveryBasketValue(
                    "25-40 min",
                    "Env\u00edo gratis desde \$700",
                    null,
                    true,
                    4,
                    null,
                )
                val categories = listOf("Category 1", "Category 2")
                val rating: Float? = 4f

                composer.L(655557388)

                var remembered: Any? = composer.x()
                val empty = Composer.Empty

                if (remembered == empty) {
                    remembered = { _: Boolean -> }
                    composer.q(remembered)
                }

                val onWishlistClick = remembered as Function1<Boolean, Unit>

                remembered = b63.q_2.i(composer, 655558348)

                if (remembered == empty) {
                    remembered = {}
                    composer.q(remembered)
                }

                val onClick = remembered as Function0<Unit>

                composer.F()

                // The eighth and ninth arguments carry an opening-time text and a scheduling
                // prompt. Only lambda_5 and lambda_7 pass these instead of null.
                FenixVendorItem(
                    null,
                    null,
                    "Nombre del local",
                    "",
                    null,
                    variant,
                    shipping,
                    "Abre a las 19:00 hs",
                    "Program\u00e1 tu pedido",
                    rating,
                    "10% OFF",
                    "Solo en Acme",
                    null,
                    null,
                    "\$\$\$",
                    categories,
                    null,
                    true,
                    true,
                    true,
                    false,
                    onWishlistClick,
                    false,
                    null,
                    onClick,
                    composer,
                    918752640,
                    918773814,
                    24624,
                    13709331,
                )
            }
        }, false)

    /**
     * This is the same wrapper again, passing getLambda_5().
     */
    @JvmField
    var lambda_6: Function3<ThemeScope, Composer, Int, Unit> =
        ComposableLambdaImpl(-1237708113, { _: ThemeScope, composer: Composer, i: Int ->
            if (i and 0x11 == 16 && composer.i()) {
                composer.D()
            } else {
                SurfaceKt.a(null, null, 0L, 0L, 0f, 0f, getLambda_5(), composer, 12582912, 127)
            }
        }, false)

    @JvmField
    var lambda_7: Function2<Composer, Int, Unit> =
        ComposableLambdaImpl(-2029659520, { composer: Composer, changed: Int ->
            if (changed and 0x3 == 0x2 && composer.i()) {
                composer.D()
            } else {
                val variant = VendorItemVariant.HeaderOff
                // This uses the same data as lambda_5 but with no shipping: the seventh argument
                // of FenixVendorItem is null, so no Shipping value reaches it.
                val categories = listOf("Category 1", "Category 2")
                val rating: Float? = 4f

                composer.L(-624280562)

                var remembered: Any? = composer.x()
                val empty = Composer.Empty

                if (remembered == empty) {
                    remembered = { _: Boolean -> }
                    composer.q(remembered)
                }

                val onWishlistClick = remembered as Function1<Boolean, Unit>

                remembered = b63.q_2.i(composer, -624279602)

                if (remembered == empty) {
                    remembered = {}
                    composer.q(remembered)
                }

                val onClick = remembered as Function0<Unit>

                composer.F()

                // Of the four trailing ints, only the first differs from lambda_5, 920325504
                // instead of 918752640.
                FenixVendorItem(
                    null,
                    null,
                    "Nombre del local",
                    "",
                    null,
                    variant,
                    null,
                    "Abre a las 19:00 hs",
                    "Program\u00e1 tu pedido",
                    rating,
                    "10% OFF",
                    "Solo en Acme",
                    null,
                    null,
                    "\$\$\$",
                    categories,
                    null,
                    true,
                    true,
                    true,
                    false,
                    onWishlistClick,
                    false,
                    null,
                    onClick,
                    composer,
                    920325504,
                    918773814,
                    24624,
                    13709331,
                )
            }
        }, false)

    /**
     * This is the same wrapper, passing getLambda_7().
     */
    @JvmField
    var lambda_8: Function3<ThemeScope, Composer, Int, Unit> =
        ComposableLambdaImpl(-145423109, { _: ThemeScope, composer: Composer, i: Int ->
            if (i and 0x11 == 16 && composer.i()) {
                composer.D()
            } else {
                SurfaceKt.a(null, null, 0L, 0L, 0f, 0f, getLambda_7(), composer, 12582912, 127)
            }
        }, false)

    /**
     * Each getter returns its field at call time. The even lambdas call getLambda_1, getLambda_3,
     * getLambda_5 and getLambda_7 from inside their bodies.
     */
    internal fun getLambda_1(): Function2<Composer, Int, Unit> {
        return lambda_1
    }

    internal fun getLambda_2(): Function3<ThemeScope, Composer, Int, Unit> {
        return lambda_2
    }

    internal fun getLambda_3(): Function2<Composer, Int, Unit> {
        return lambda_3
    }

    internal fun getLambda_4(): Function3<ThemeScope, Composer, Int, Unit> {
        return lambda_4
    }

    internal fun getLambda_5(): Function2<Composer, Int, Unit> {
        return lambda_5
    }

    internal fun getLambda_6(): Function3<ThemeScope, Composer, Int, Unit> {
        return lambda_6
    }

    internal fun getLambda_7(): Function2<Composer, Int, Unit> {
        return lambda_7
    }

    internal fun getLambda_8(): Function3<ThemeScope, Composer, Int, Unit> {
        return lambda_8
    }
}
