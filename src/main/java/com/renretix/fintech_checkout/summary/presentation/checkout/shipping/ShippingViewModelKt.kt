/*
 * Holds private index constants: the first list position, and -1 for no selection.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.shipping

private const val FIRST_POSITION = 0

private const val UNSELECTED_POSITION = -1
