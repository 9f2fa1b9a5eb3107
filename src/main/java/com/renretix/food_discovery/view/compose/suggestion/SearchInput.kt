package com.renretix.food_discovery.view.compose.suggestion

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renretix.food_discovery.R

/** The row under the suggestions that searches what the user typed ([searchInput]) as it is. */
@Composable
internal fun SearchInput(searchInput: String, onClick: () -> Unit) {
    Text(
        text = stringResource(R.string.food_search_current_input, searchInput),
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
    )
}
