package com.renretix.fenix.patterns

/**
 * Layout mode of the service info-module.
 *
 * - [List]: the list/card block.
 * - [Inline]: the inline segment row.
 */
enum class FenixServiceInfoViewMode { List, Inline }
