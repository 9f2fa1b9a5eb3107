/*
 * Names the two border styles that BorderCardBackground matches by their string names.
 */
package com.renretix.checkout_summary.ui.components.actioncard

enum class BorderCardStyle {
    FILLED, DASHED
}
