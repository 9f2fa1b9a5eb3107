package com.renretix.user_checkin_addresses.core.delivery.components

import androidx.compose.runtime.Composable
import com.renretix.fenix.organisms.FenixTopAppBar
import com.renretix.fenix.organisms.FenixTopAppBarItem

/** The country selection's top bar: its title and the back button. */
@Composable
fun CountryScreenTopBar(title: String, onBackPressed: () -> Unit) {
    FenixTopAppBar(
        startItem = FenixTopAppBarItem.StartItem.IconButton(
            type = FenixTopAppBarItem.StartItem.IconButton.Type.BACK,
            onClick = onBackPressed,
        ),
        midItem = FenixTopAppBarItem.MidItem.Title(text = title),
    )
}
