package com.renretix.fenix.foundations.composition

import androidx.compose.ui.Modifier

/**
 * A modifier element that draws nothing and only carries [data] down to the building block it is
 * handed to, which reads it back from the chain (the row passes its layout refs and flags this way).
 */
public class DataModifier(public val data: Any?) : Modifier.Element

/** Appends one [DataModifier] per extra to this modifier. */
public fun Modifier.attachExtras(vararg extras: Any): Modifier =
    extras.fold(this) { modifier, extra -> modifier.then(DataModifier(extra)) }

/** True when some [DataModifier] of this chain carries a [T]. */
public inline fun <reified T> Modifier.hasExtra(): Boolean =
    foldIn(false) { found, element -> found || (element as? DataModifier)?.data is T }
