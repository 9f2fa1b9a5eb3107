/*
 * Shared span constants: a maximum span of two and a single span of one.
 */
package com.renretix.shoplist.businesslogic.entities.shoplist

const val MAX_SPAN = 2

const val SINGLE_SPAN = 1
