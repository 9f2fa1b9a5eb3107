/*
 * Enum, declared without constants, pairing a feature string with a default Boolean.
 */
package com.renretix.dx.businesslogic.entities

enum class DXFwfFeatures(val feature: String, val default: Boolean)
