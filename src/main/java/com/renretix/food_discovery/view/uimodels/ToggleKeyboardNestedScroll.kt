package com.renretix.food_discovery.view.uimodels

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * A scroll connection that calls [onUpScroll] when the content under it is scrolled up (the finger
 * moving up), consuming nothing.
 */
fun getToggleKeyboardNestedScrollConnection(onUpScroll: () -> Unit): NestedScrollConnection =
    object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            if (available.y < 0f) onUpScroll()
            return Offset.Zero
        }
    }
