/*
 * Extension checks on Long for zero, where isNotZero negates isZero.
 */
package com.renretix.home.model

fun Long.isNotZero() = isZero().not()
fun Long.isZero() = this == 0L
