/*
 * Holds a composable lambda, stored in an internal val, that renders four FenixTopAppBar
 * configurations one under another. They differ in type, start, middle and end items. Every click
 * handler only shows a short toast. The Android context is read once from LocalContext before the
 * Column and shared by all handlers. The searchText state is created with remember, so it survives
 * recomposition and is used only by the INVERTED bar's search field.
 */
package com.renretix.fenix.organisms

import android.widget.Toast

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext

import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme

// Shows the top app bar variants stacked in a column.
internal val fenixTopAppBarSamples: @Composable () -> Unit = {
    val context = LocalContext.current
    var searchText by remember { mutableStateOf("") }

    Column {
        // The DEFAULT sample has no start item. Its middle slot is a plain Title, and it has two
        // end items: a TextButton, whose trailing lambda is its click handler, and an IconButton
        // showing the favorite outline icon from the current icon theme.
        FenixTopAppBar(
            modifier = Modifier.background(
                shape = RectangleShape,
                color = Color.White
            ),
            type = FenixTopAppBarType.DEFAULT,
            midItem = FenixTopAppBarItem.MidItem.Title(text = "Title"),
            endItems = listOf(
                FenixTopAppBarItem.EndItem.TextButton(text = "Button ") {
                    // Toast.makeText only builds the toast, so show() is needed to display it. The
                    // context comes from the value captured at the top, because
                    // LocalContext.current can only be read inside composable code, and these
                    // click lambdas are plain callbacks rather than composable ones.
                    Toast.makeText(
                        context,
                        "Text",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                },
                FenixTopAppBarItem.EndItem.IconButton(
                    icon = LocalIconTheme.current.icon_favorite_outline,
                    onClick = {
                        Toast.makeText(
                            context,
                            "Icon",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                ),
            )
        )

        // This ON_CONTENT sample pairs a CLOSE start button with a single search end item and
        // passes midItem as null, so only the start and end slots get content from this call.
        FenixTopAppBar(
            modifier = Modifier.background(
                shape = RectangleShape,
                color = Color.White
            ),
            type = FenixTopAppBarType.ON_CONTENT,
            startItem = FenixTopAppBarItem.StartItem.IconButton(
                type = FenixTopAppBarItem.StartItem.IconButton.Type.CLOSE,
                onClick = {
                    Toast.makeText(
                        context,
                        "Close",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                },
            ),
            midItem = null,
            endItems = listOf(
                FenixTopAppBarItem.EndItem.SearchButton {
                    // The SearchButton's trailing lambda is its click handler. Here it only toasts
                    // "Icon" and never touches searchText, so it is not wired to the INVERTED
                    // bar's search field.
                    Toast.makeText(
                        context,
                        "Icon",
                        Toast.LENGTH_SHORT
                    ).show()
                },
            )
        )

        // The INVERTED sample pairs a back button with a search bar fed from searchText; onTextChange
        // writes the submitted text back into that state, which recomposes the bar with the new
        // value and then shows it in a toast.
        FenixTopAppBar(
            modifier = Modifier.background(
                shape = RectangleShape,
                color = Color.White
            ),
            type = FenixTopAppBarType.INVERTED,
            startItem = FenixTopAppBarItem.StartItem.IconButton(
                type = FenixTopAppBarItem.StartItem.IconButton.Type.BACK,
                onClick = {
                    Toast.makeText(
                        context,
                        "Close",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                },
            ),
            midItem = FenixTopAppBarItem.MidItem.SearchBar(
                text = searchText,
                placeholder = "Placeholder",
                onTextChange = {
                    searchText = it
                    Toast.makeText(
                        context,
                        searchText,
                        Toast.LENGTH_SHORT
                    ).show()
                }),
            endItems = listOf(
                FenixTopAppBarItem.EndItem.IconButton(
                    icon = LocalIconTheme.current.icon_favorite_outline,
                    onClick = {
                        Toast.makeText(
                            context,
                            "Icon",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                )
            )
        )

        // This second ON_CONTENT sample uses a BACK start button and two end icons, notification
        // and cart. LocalIconTheme.current is read during composition, so providing a different
        // icon theme above this lambda changes every icon shown in these bars.
        FenixTopAppBar(
            modifier = Modifier.background(
                shape = RectangleShape,
                color = Color.White
            ),
            type = FenixTopAppBarType.ON_CONTENT,
            startItem = FenixTopAppBarItem.StartItem.IconButton(
                type = FenixTopAppBarItem.StartItem.IconButton.Type.BACK,
                onClick = {
                    Toast.makeText(
                        context,
                        "Close",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                },
            ),
            midItem = null,
            endItems = listOf(
                FenixTopAppBarItem.EndItem.IconButton(
                    icon = LocalIconTheme.current.icon_notification_outline,
                    onClick = {
                        Toast.makeText(
                            context,
                            "Icon",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                ),
                FenixTopAppBarItem.EndItem.IconButton(
                    icon = LocalIconTheme.current.icon_cart_outline,
                    onClick = {
                        Toast.makeText(
                            context,
                            "Icon",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                )
            )
        )
    }
}
