package com.renretix.food_discovery.view.uimodels

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * A scroll connection that calls [onUpScroll] when the content under it is scrolled up (the finger
 * moving up), consuming nothing; one connection for the composition, calling the latest [onUpScroll].
 */
@Composable
fun getToggleKeyboardNestedScrollConnection(onUpScroll: () -> Unit): NestedScrollConnection {
    val currentOnUpScroll by rememberUpdatedState(onUpScroll)
    return remember {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                if (available.y < 0f) currentOnUpScroll()
                return Offset.Zero
            }
        }
    }
}
