/*
 * Mutable holder for one enabled flag, which defaults to false.
 */
package com.renretix.stamps.businesslogic.entities

data class StampsConfiguration(var enabled: Boolean = false)
