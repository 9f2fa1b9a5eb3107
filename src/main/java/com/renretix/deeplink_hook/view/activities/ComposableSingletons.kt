/*
 * Stores composable lambdas once, as properties of nested singleton objects, so every reader gets
 * the same lambda instance. The back-arrow icon carries a fixed accessibility description.
 */
package com.renretix.deeplink_hook.view.activities

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

/**
 * Composable lambdas used by the deeplink hook activity.
 */
object ComposableSingletons {
    object DeeplinkHookActivityKt {
        /**
         * Empty content.
         */
        @Suppress("ktlint:standard:property-naming")
        val `lambda-1`: @Composable () -> Unit = {}

        /**
         * Back arrow icon.
         */
        @Suppress("ktlint:standard:property-naming")
        val `lambda-2`: @Composable () -> Unit = {
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = "ArrowBack",
            )
        }
    }
}
