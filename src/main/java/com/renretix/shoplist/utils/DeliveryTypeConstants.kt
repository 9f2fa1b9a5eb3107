/*
 * These are the delivery type names that shouldShowPickUpChannel accepts.
 */
package com.renretix.shoplist.utils

const val ALL = "ALL"
const val PICK_UP = "PICK_UP"
