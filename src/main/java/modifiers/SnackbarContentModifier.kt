package modifiers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A snackbar's content: the screen's width, inside its margins. */
fun Modifier.snackbarContentModifier(): Modifier = fillMaxWidth().padding(horizontal = 16.dp)
