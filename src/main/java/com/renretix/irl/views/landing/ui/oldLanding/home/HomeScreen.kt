/*
 * Defines a lazy-list item content lambda that draws LoginButtonSkeleton.
 */
package com.renretix.irl.views.landing.ui.oldLanding.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.renretix.irl.views.components.button.login.LoginButtonSkeleton

/**
 * The Int item index is ignored, so each item renders an identical skeleton.
 */
private val loginButtonSkeletonItem: @Composable LazyItemScope.(Int) -> Unit = {
    LoginButtonSkeleton()
}
