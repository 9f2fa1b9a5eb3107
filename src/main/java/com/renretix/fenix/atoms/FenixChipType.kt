/*
 * Lists the chip kinds that decide icon choice and accessibility text.
 */
package com.renretix.fenix.atoms

enum class FenixChipType { ACTION, FILTER, CHOICE }
