package com.renretix.ret_challenges.utils.extensions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.businesslogic.entities.ComponentGroup
import com.renretix.alchemist_one.utils.HandleViews
import com.renretix.fenix_foundation.foundations.theme.CurrentTheme

/**
 * Extend this composable for any Alchemist One Broker Component which needs to compose all of it's children
 * @param modifier Modifier object to apply on the Composable and it's children
 * @param response Broker response whose children are composed
 * */
@Composable
fun ComponentsVerticalList(modifier: Modifier = Modifier, response: ComponentGroup) {
    // wrapContentHeight with verticalScroll lets the column grow with its children while scrolling
    // when they exceed the space.
    Column(
        modifier = modifier
            .wrapContentHeight()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start)
    {
        // Children are composed in the order of the controllers map's keys.
        response.ComposeEveryChildren()
    }
}

@Composable
fun ComponentGroup.ComposeEveryChildren() {
    // One HandleViews call per controller key, in the order of the controllers map.
    this.controllers.keys.forEach { key: String ->
        HandleViews(key, this) { composableView, component ->
            CurrentTheme {
                // A null component is skipped, yet CurrentTheme still wraps the empty slot.
                if (component != null) {
                    composableView?.SetupComposable(component)
                }
            }
        }
    }
}
