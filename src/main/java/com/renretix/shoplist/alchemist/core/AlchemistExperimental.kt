/*
 * Declares an opt-in marker. Using annotated API without opting in gives a compiler warning, not
 * an error, and the marker is kept in binaries.
 */
package com.renretix.shoplist.alchemist.core

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@RequiresOptIn(
    level = RequiresOptIn.Level.WARNING,
)
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
public annotation class AlchemistExperimental
