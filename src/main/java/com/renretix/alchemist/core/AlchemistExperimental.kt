/*
 * Opt-in marker: annotated API used without opting in only triggers a warning.
 */
package com.renretix.alchemist.core

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
annotation class AlchemistExperimental
