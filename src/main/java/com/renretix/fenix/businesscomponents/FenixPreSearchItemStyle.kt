/*
 * Two styles for a pre-search item's sub-text: regular or highlighted.
 */
package com.renretix.fenix.businesscomponents

public enum class FenixPreSearchItemStyle {
    SUB_TEXT_REGULAR,
    SUB_TEXT_HIGHLIGHTED
}
