package com.renretix.fenix.patterns

/**
 * Pickup vs delivery layout for the service info-module.
 */
enum class FenixServiceInfoKind { Delivery, Pickup }
