package com.renretix.fenix.businesscomponents.octa

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.styles.OctaStyle
import com.renretix.fenix_foundation.foundations.styles.StepperHorizontalStyle

/**
 * Size variants available for [Octa].
 * Determines the styles used by the Octa component and its stepper.
 */
public sealed class OctaSize {

    @Composable
    internal abstract fun getOctaStyle(): OctaStyle

    @Composable
    internal abstract fun getStepperHorizontalStyle(): StepperHorizontalStyle

    /**
     * Medium size variant.
     */
    public data object Medium : OctaSize() {
        /**
         * Medium pairs the medium Octa style with the medium stepper style; each size keeps the
         * two in step.
         */
        @Composable
        override fun getOctaStyle(): OctaStyle = OctaStyle.octaMedium()

        @Composable
        override fun getStepperHorizontalStyle(): StepperHorizontalStyle = StepperHorizontalStyle.stepperHorizontalMedium()
    }

    /**
     * Small size variant.
     */
    public data object Small : OctaSize() {
        /**
         * Small pairs the small Octa style with the small stepper style.
         */
        @Composable
        override fun getOctaStyle(): OctaStyle = OctaStyle.octaSmall()

        @Composable
        override fun getStepperHorizontalStyle(): StepperHorizontalStyle = StepperHorizontalStyle.stepperHorizontalSmall()
    }
}
