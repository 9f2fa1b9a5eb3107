package com.renretix.fenix.patterns

/**
 * Status of the service info-module.
 */
enum class FenixServiceInfoStatus { Default, Positive, Warning }
