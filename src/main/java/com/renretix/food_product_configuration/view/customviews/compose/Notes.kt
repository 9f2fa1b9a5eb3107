/*
 * Wraps FenixNotes as an expandable notes field limited to 100 characters, with title, description
 * and hint from string resources. The text is held in remembered state and sent to the caller only
 * when done is clicked, not on each keystroke.
 */
package com.renretix.food_product_configuration.view.customviews.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renretix.food_fenix.view.molecules.FenixNotes
import com.renretix.food_product_configuration.R

private const val MAX_TEXT_LENGTH = 100

@Composable
fun Notes(
    modifier: Modifier = Modifier,
    text: String = "",
    onTextChanged: (String) -> Unit = {}
) {
    // remember has no keys, so a later change to the text parameter does not reset the shown notes
    // after the first composition.
    var notes by remember { mutableStateOf(text) }

    FenixNotes(
        modifier = modifier,
        title = stringResource(id = R.string.food_product_config_notes_title),
        description = stringResource(id = R.string.food_product_config_restaurants_notes_description),
        hint = stringResource(id = R.string.food_product_config_notes),
        isExpandable = true,
        initialText = notes,
        maxLength = MAX_TEXT_LENGTH,
        onDoneClicked = { text ->
            notes = text
            onTextChanged(text)
        }
    )
}
