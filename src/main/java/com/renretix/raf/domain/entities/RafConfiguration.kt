/*
 * Holds one mutable flag, enabled, which stays false until a caller sets it.
 */
package com.renretix.raf.domain.entities

data class RafConfiguration(var enabled: Boolean = false)
