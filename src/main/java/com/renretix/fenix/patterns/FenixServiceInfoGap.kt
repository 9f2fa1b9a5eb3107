/*
 * Internal two-value enum, visible only inside this Kotlin module.
 */
package com.renretix.fenix.patterns

internal enum class FenixServiceInfoGap { Default, ServiceConfiguration }
