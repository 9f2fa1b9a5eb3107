/*
 * Defines package-level span counts: a two-span maximum and a single span.
 */
package com.renretix.alchemist.core.component

const val MAX_SPAN = 2

const val SINGLE_SPAN = 1
