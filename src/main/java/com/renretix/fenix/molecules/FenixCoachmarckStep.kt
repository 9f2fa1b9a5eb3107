/*
 * Pairs a title with a message text as one immutable value with structural equality.
 */
package com.renretix.fenix.molecules

public data class FenixCoachmarckStep(
    public val title: String,
    public val message: String,
)
