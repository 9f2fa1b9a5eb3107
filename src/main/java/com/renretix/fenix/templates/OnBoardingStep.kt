/*
 * Data for one onboarding page: raw-resource illustration, title, and an optional message.
 */
package com.renretix.fenix.templates

import androidx.annotation.RawRes
import androidx.compose.runtime.Immutable

@Immutable
class OnBoardingStep(
    @RawRes val illustration: Int,
    val title: String,
    val message: String? = null,
)
