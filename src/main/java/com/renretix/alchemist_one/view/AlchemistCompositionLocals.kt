package com.renretix.alchemist_one.view

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import com.renretix.alchemist_one.view.activities.AlchemistActivityBase

/**
 * Represents a CompositionLocal containing an instance of AlchemistActivityBase.
 */
@get:JvmName("localAlchemistOneLocal")
val LocalAlchemistOne: ProvidableCompositionLocal<AlchemistActivityBase> =
    compositionLocalOf<AlchemistActivityBase> { error("CompositionLocal LocalAlchemistOne not present") }

/**
 * The local that carries the screen's host activity.
 */
fun getLocalAlchemistOne(): ProvidableCompositionLocal<AlchemistActivityBase> = LocalAlchemistOne

/**
 * The local through which the views reach the screen's broker ([AlchemistActivityBase.getBroker]):
 * the host activity's local under the name those views read, so every host that provides
 * [LocalAlchemistOne] provides it too.
 */
val LocalAlchemistOneBroker: ProvidableCompositionLocal<AlchemistActivityBase>
    get() = LocalAlchemistOne
