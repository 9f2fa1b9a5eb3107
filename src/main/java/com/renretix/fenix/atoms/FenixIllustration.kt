package com.renretix.fenix.atoms

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * Displays the illustration [imageResId] with the default modifier and alignment and no content description.
 */
@Composable
fun FenixIllustration(
    @DrawableRes imageResId: Int,
) {
    // Named arguments are needed because both overloads take imageResId first. A positional call
    // with one Int would resolve to this overload again and recurse forever.
    FenixIllustration(
        imageResId = imageResId,
        contentDescription = null,
    )
}

/**
 * A stateless composable that displays a raster illustration with configurable content alignment.
 * The image is sized to its intrinsic dimensions and is positioned using [contentAlignment].
 *
 * @param modifier The modifier to be applied to the layout.
 * @param contentAlignment The alignment of the content within the box.
 * @param imageResId The resource id of the image.
 * @param contentDescription The content description for the accessibility services (Optional).
 */
@Composable
fun FenixIllustration(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    @DrawableRes imageResId: Int,
    contentDescription: String? = null,
) {
    // A null contentDescription leaves the image without an accessibility label.
    Box(
        modifier = modifier,
        contentAlignment = contentAlignment,
    ) {
        // The Image gets no size modifier, so it keeps the painter's intrinsic size.
        // contentAlignment only matters when the Box is larger than the image.
        Image(
            painter = painterResource(imageResId),
            contentDescription = contentDescription,
        )
    }
}
