/*
 * Bundles the constraint layout scope, the references for the left element, texts and button, the
 * right-element barrier anchor and the chosen left element, so they can be passed around as one
 * value.
 */
package com.renretix.fenix.system.rowinformative

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * Holds only read-only properties and has no behavior, so every reference is fixed when it is
 * constructed.
 */
class LeftTextsConstraintLayoutRefs(
    val constraintLayoutScope: ConstraintLayoutScope,
    val leftElementRef: ConstrainedLayoutReference,
    val leftPrimaryTextRef: ConstrainedLayoutReference,
    val leftTextLabelRef: ConstrainedLayoutReference,
    val leftSecondaryTextRef: ConstrainedLayoutReference,
    val buttonRef: ConstrainedLayoutReference,
    val rightElementBarrierRef: ConstraintLayoutBaseScope.VerticalAnchor,
    val leftElement: FenixRowInformativeLLeftElement
)
