/*
 * Names how many featured products a swimlane holds: none, one, two or more.
 */
package com.renretix.home.ui.component.featureproduct

enum class FeatureProductType {
    NONE,
    SINGLE,
    PAIR,
    MULTIPLE
}
