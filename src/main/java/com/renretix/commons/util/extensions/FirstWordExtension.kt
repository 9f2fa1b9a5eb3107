package com.renretix.commons.util.extensions

/**
 * The first word of a name, as a push shows the sender ("Juan Pérez" gives "Juan"); a missing or
 * blank text gives an empty one.
 */
fun String?.firstWord(): String = this.orEmpty().trim().substringBefore(' ')
