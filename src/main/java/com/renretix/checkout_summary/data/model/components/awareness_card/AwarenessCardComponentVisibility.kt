/*
 * Two visibility states for the awareness card component: shown or hidden.
 */
package com.renretix.checkout_summary.data.model.components.awareness_card

enum class AwarenessCardComponentVisibility {
    SHOW,
    HIDE
}
