/*
 * Supplies a ConstrainScope block that sets e and g from c_2.a_2.a(), links d, e and g to the
 * bottom, start and end of the image reference passed in, and links f to the bottom of c using the
 * theme's 2xlarge spacing.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.delivery_info_v1

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.c_2
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import kotlin.jvm.internal.Lambda
import w3.AnchorRef

internal class AddressSectionImageConstraintsLambda(private val image: AnchorRef) : Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            e(c_2.a_2.a())
            g(c_2.a_2.a())

            // All three links to the image use 0.dp margin.
            d.linkTo(image.bottom, 0.dp)
            f.linkTo(
                c.bottom,
                fenixSizingTheme.spacingComponent2xlarge,
            )
            e.linkTo(image.start, 0.dp)
            g.linkTo(image.end, 0.dp)
        }
    }
}
