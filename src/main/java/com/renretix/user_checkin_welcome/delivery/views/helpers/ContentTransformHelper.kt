/*
 * Defines durations, step destination strings and three prebuilt transition values; each joins a
 * chain timed with DURATION_EASE_IN to a second chain timed with a shorter out duration.
 */
package com.renretix.user_checkin_welcome.delivery.views.helpers

import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.b_2
import v0.e_2

const val DURATION_EASE_IN = 800
const val DURATION_IMAGE_EASE_OUT = 300
const val DURATION_TITLE_EASE_OUT = 400

const val DURATION_BUTTON_CONTINUE = 400
const val DESTINATION_STEP_PREVIOUS = "previous"
const val DESTINATION_STEP_NEXT = "next"

/**
 * Mirrors animateImageRight: the first chain passes 3 with no lambda and the second passes 1 with
 * a halving lambda (300 becomes 150); the right variant swaps them.
 */
val animateImageLeft: b_2 = b_2(
    EnterExitTransitionKt.d(e_2.e(DURATION_EASE_IN, 0, null, 6), 0.0f, 2)
        .b(EnterExitTransitionKt.f(null, 0.75f, 5))
        .b(EnterExitTransitionKt.m(3, null)),
    EnterExitTransitionKt.e(e_2.e(DURATION_IMAGE_EASE_OUT, 0, null, 6), 0.0f, 2)
        .b(EnterExitTransitionKt.g())
        .b(EnterExitTransitionKt.r(1, { offset: Int -> offset / 2 })),
    0.0f,
    12
)

val animateImageRight: b_2 = b_2(
    EnterExitTransitionKt.d(e_2.e(DURATION_EASE_IN, 0, null, 6), 0.0f, 2)
        .b(EnterExitTransitionKt.f(null, 0.75f, 5))
        .b(EnterExitTransitionKt.m(1, { offset: Int -> offset / 2 })),
    EnterExitTransitionKt.e(e_2.e(DURATION_IMAGE_EASE_OUT, 0, null, 6), 0.0f, 2)
        .b(EnterExitTransitionKt.g())
        .b(EnterExitTransitionKt.r(3, null)),
    0.0f,
    12
)

/**
 * Titles add one step to the first chain only; the second keeps just its 400 timing.
 */
val animateTitles: b_2 = b_2(
    EnterExitTransitionKt.d(e_2.e(DURATION_EASE_IN, 0, null, 6), 0.0f, 2)
        .b(EnterExitTransitionKt.o(1, { offset: Int -> offset / 2 })),
    EnterExitTransitionKt.e(e_2.e(DURATION_TITLE_EASE_OUT, 0, null, 6), 0.0f, 2),
    0.0f,
    12
)
