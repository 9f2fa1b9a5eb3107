/*
 * Holds one composable lambda, kept in a singleton field, that renders FenixOcta inside a padded
 * column node driven by three pieces of local state. The body first obtains a float counter and
 * two boolean flags. Each is created with mutableFloatStateOf or mutableStateOf only when its slot
 * read yields Composer.Empty. It then sets up the column node and packs the current state values
 * plus fixed literals into an OctaState. Two callbacks, also created only on an Empty read, write
 * back into the counter and the expanded flag, so calls from FenixOcta change what the next pass
 * reads.
 */
package com.renretix.fenix.businesscomponents

import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp

object `ComposableSingletons$FenixOctaKt` {
    @JvmField
    var lambda_1: Function2<Composer, Int, Unit> =
        ComposableLambdaImpl(-1686745294, { composer: Composer, changed: Int ->
            if (changed and 0x3 == 0x2 && composer.i()) {
                composer.D()
            } else {
                composer.L(2027949536)
                var previous: Any? = composer.x()
                val empty = Composer.Empty

                // A new MutableFloatState starting at 0f is made only when x() yields
                // Composer.Empty, and it is then handed to q(). Any other value from x() is cast
                // and used as is, so the 0f start applies only to that first Empty read.
                if (previous == empty) {
                    previous = mutableFloatStateOf(0f)
                    composer.q(previous)
                }

                val counter = previous as MutableFloatState

                // The next slot value comes from b63.q_2.i(composer, key) rather than x(), and it
                // is tested against Empty the same way. Both flags start at false.
                previous = b63.q_2.i(composer, 2027951550)

                if (previous == empty) {
                    previous = mutableStateOf(false)
                    composer.q(previous)
                }

                val expanded = previous as MutableState<Boolean>

                previous = b63.q_2.i(composer, 2027953406)

                if (previous == empty) {
                    previous = mutableStateOf(false)
                    composer.q(previous)
                }

                val isEnabled = previous as MutableState<Boolean>

                // Every L call in this lambda is followed by exactly one F call before the next L.
                // Keep that pairing when adding remembered values to this block.
                composer.F()

                // Column layout node, emitted inline
                val modifier = PaddingKt.i(Modifier, 0f, Dp(20f), 1)
                // The measure policy comes from g_2.a with two fixed arguments and the flag 48.
                // It, the composite key hash, n() and the materialized padded modifier are all
                // gathered before the node is created or reused below.
                val policy: ColumnMeasurePolicy = androidx.compose.foundation.layout.g_2.a(
                    androidx.compose.foundation.layout.d_2.c,
                    h2.c_2.a_2.n,
                    composer,
                    48,
                )
                val compositeKeyHash = composer.G()
                val localMap = composer.n()
                val materialized = ComposedModifierKt.c(composer, modifier)
                val factory: Function0<ComposeUiNode> = ComposeUiNode.Companion.b

                if (composer.k() == null) {
                    a1.o0_2.q()
                }

                composer.C()

                // composer.f() chooses between j(factory), which receives the ComposeUiNode
                // factory, and o(). The Updater.b calls that follow run in both cases.
                if (composer.f()) {
                    composer.j(factory)
                } else {
                    composer.o()
                }

                Updater.b(composer, ComposeUiNode.Companion.g, policy)
                Updater.b(composer, ComposeUiNode.Companion.f, localMap)

                val setCompositeKeyHash: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.Companion.j

                // The hash setter runs when f() is true or when x() returns a value different from
                // compositeKeyHash. With an equal value and f() false, it is skipped.
                if (composer.f() || composer.x() != compositeKeyHash) {
                    b63.p_2.f(setCompositeKeyHash, compositeKeyHash, composer, compositeKeyHash)
                }

                Updater.b(composer, ComposeUiNode.Companion.d, materialized)

                // The three states are read here, inside the column setup. These reads tie this
                // lambda's output to later writes made by the callbacks.
                val weightFloat = counter.floatValue
                val enabled = isEnabled.value
                val showContent = expanded.value

                // Only the third, fourth and fifth arguments come from state (expanded, isEnabled,
                // counter), and every other field is a fixed literal. Any difference between
                // passes can therefore come only from those three values.
                val state = OctaState(
                    false,
                    false,
                    showContent,
                    enabled,
                    weightFloat,
                    0f,
                    0f,
                    0f,
                    "kgs.",
                    "grs.",
                    100f,
                    1000f,
                    0L,
                    false,
                    12515,
                    null,
                )

                composer.L(-284671592)

                previous = composer.x()

                if (previous == empty) {
                    // onWeightChanged(2.5f) sets counter.floatValue to 2.5f, and the next pass
                    // puts 2.5f into the fifth OctaState argument. The lambda captures the counter
                    // that existed when it was created on an Empty read.
                    previous = { weight: Float ->
                        counter.floatValue = weight
                    }
                    composer.q(previous)
                }

                val onWeightChanged = previous as Function1<Float, Unit>

                previous = b63.q_2.i(composer, -284674919)

                if (previous == empty) {
                    // A call with true sets expanded, so the next pass builds OctaState with
                    // showContent true.
                    previous = { value: Boolean ->
                        expanded.value = value
                    }
                    composer.q(previous)
                }

                val onEnabledChanged = previous as Function1<Boolean, Unit>

                composer.F()

                // FenixOcta receives the state object and both callbacks. The nulls fill its other
                // parameters, and the two trailing ints are passed unchanged.
                FenixOcta(
                    null,
                    null,
                    state,
                    null,
                    null,
                    null,
                    onWeightChanged,
                    onEnabledChanged,
                    composer,
                    14155776,
                    59,
                )
                // composer.r() is the last call, coming after FenixOcta and after the node set up
                // through C() and j() or o() above.
                composer.r()
            }
        }, false)

    internal fun getLambda_1(): Function2<Composer, Int, Unit> {
        return lambda_1
    }
}
