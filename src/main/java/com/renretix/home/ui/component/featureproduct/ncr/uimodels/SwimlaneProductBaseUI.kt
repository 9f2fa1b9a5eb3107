/*
 * Common contract letting a swimlane render any product list as untyped items with a count.
 */
package com.renretix.home.ui.component.featureproduct.ncr.uimodels

interface SwimlaneProductBaseUI {
    val items: List<Any>
    val quantityItems: Int
}
