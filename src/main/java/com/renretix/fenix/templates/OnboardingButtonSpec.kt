/*
 * Pairs an onboarding button's label with the action it runs on click.
 */
package com.renretix.fenix.templates

import androidx.compose.runtime.Immutable

@Immutable
data class OnboardingButtonSpec(
    val text: String,
    val onClick: () -> Unit,
)
