/*
 * Pairs a feature key with a Boolean default; getListFeatures takes lists of these.
 */
package com.renretix.fwf.businesslogic.entities

data class FwfFeature(val feature : String,val defaultValue: Boolean)
