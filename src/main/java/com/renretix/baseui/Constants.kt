/*
 * Top-level integer constants, of which only DEFAULT_SAMPLING is a compile-time const.
 */
package com.renretix.baseui

const val DEFAULT_SAMPLING = 3

val DIALOG_ERROR: Int = 59

val GO_TO_ERROR503: Int = 101
