package com.renretix.fenix.patterns

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.renretix.fenix.organisms.FenixTopAppBar
import com.renretix.fenix.organisms.FenixTopAppBarItem
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

/**
 * A product's image gallery, large: a top bar with a back button and the product's title, then every image of the
 * product one below the other, full width, scrolling.
 */
@Composable
fun FenixProductGalleryL(
    modifier: Modifier = Modifier,
    imageUrls: List<String>,
    title: String?,
    onBackClick: () -> Unit,
) {
    Column(modifier = modifier.fillMaxSize().background(fenixColorTheme.shapeColorBackgroundPrimary)) {
        FenixTopAppBar(
            startItem = FenixTopAppBarItem.StartItem.IconButton(FenixTopAppBarItem.StartItem.IconButton.Type.BACK, onBackClick),
            midItem = title?.let { FenixTopAppBarItem.MidItem.Title(it) },
        )
        Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            imageUrls.forEachIndexed { index, url ->
                AsyncImage(
                    model = url,
                    contentDescription = title?.let { "$it ${index + 1}" },
                    contentScale = ContentScale.FillWidth,
                    modifier = Modifier.fillMaxWidth().padding(bottom = fenixSizingTheme.spacingComponentMedium),
                )
            }
        }
    }
}
