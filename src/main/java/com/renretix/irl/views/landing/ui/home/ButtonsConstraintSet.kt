/*
 * Builds the home screen's constraint set by registering each element id and giving each one a
 * constraint object.
 */
package com.renretix.irl.views.landing.ui.home

import constraints.ConstraintSetBuilder

object ButtonsConstraintSet : (ConstraintSetBuilder) -> Unit {
    override fun invoke(scope: ConstraintSetBuilder) {
        val snackbar = scope.createRefFor("fenix_snackbar_host")
        val header = scope.createRefFor("header")
        val title = scope.createRefFor("title")
        val helpSupportButton = scope.createRefFor("help_support")
        val featureButtons = scope.createRefFor("feature_buttos")
        scope.constrain(snackbar, SnackbarHostConstraint)
        scope.constrain(header, HeaderConstraint)
        // The title and feature-button constraints take earlier references, so those references
        // must be created before these calls.
        scope.constrain(title, TitleConstraint(header))
        scope.constrain(helpSupportButton, HelpSupportConstraint)
        scope.constrain(featureButtons, FeatureButtonsConstraint(title, helpSupportButton))
    }
}
