package com.renretix.fenix.utils.revamp.image

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImagePainter
import coil.imageLoader
import coil.request.ImageRequest
import com.renretix.fenix_foundation.foundations.theme.IllustrationTheme

/**
 * Settings of the Fenix remote images: the oversize overlay and the error reporter that
 * [logIfThresholdExceeded] writes to. Both are off until the host sets them.
 */
object ImageConfiguration {
    var highlightIfTooLarge: Boolean = false
    var errorLogger: ((Throwable, String, Map<String, Any>) -> Unit)? = null

    fun isErrorLoggingEnabled(): Boolean = errorLogger != null

    fun logError(error: Throwable, type: String, attributes: Map<String, Any>) {
        errorLogger?.invoke(error, type, attributes)
    }
}

/** Builds the request the Fenix images load with. */
fun ImageRequest.Builder.customBuild(): ImageRequest = build()

/** A request for [url] that shows [placeholder] while loading and when loading fails. */
@Composable
fun rememberFenixImageRequest(url: String?, placeholder: IllustrationTheme.Illustration): ImageRequest {
    val context = LocalContext.current
    return remember(url, placeholder) {
        ImageRequest.Builder(context)
            .data(url)
            .placeholder(placeholder.drawableRes)
            .error(placeholder.drawableRes)
            .crossfade(true)
            .customBuild()
    }
}

/** Coil's painter loaded through the app's image loader, with one listener for each state. */
@Composable
fun rememberAsyncImagePainter(
    model: Any?,
    placeholder: Painter? = null,
    error: Painter? = null,
    onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
    onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
    onState: ((AsyncImagePainter.State) -> Unit)? = null,
    contentScale: ContentScale = ContentScale.Fit,
): AsyncImagePainter = coil.compose.rememberAsyncImagePainter(
    model = model,
    imageLoader = LocalContext.current.imageLoader,
    placeholder = placeholder,
    error = error,
    onLoading = { state -> onLoading?.invoke(state); onState?.invoke(state) },
    onSuccess = { state -> onSuccess?.invoke(state); onState?.invoke(state) },
    onError = { state -> onError?.invoke(state); onState?.invoke(state) },
    contentScale = contentScale,
)

/**
 * Remote image of the Fenix components: [placeholder] (or [placeholderRes]) shows while loading,
 * [error] (or [errorRes], else the placeholder) when loading fails; the debug overlay is drawn on
 * top when [ImageConfiguration] asks for it.
 */
@Composable
fun CustomAsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    placeholder: Painter? = null,
    error: Painter? = null,
    placeholderRes: Painter? = null,
    errorRes: Painter? = null,
    onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
    onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
) {
    val loading = placeholder ?: placeholderRes
    val painter = rememberAsyncImagePainter(
        model = model,
        placeholder = loading,
        error = error ?: errorRes ?: loading,
        onLoading = onLoading,
        onSuccess = onSuccess,
        onError = onError,
        contentScale = contentScale,
    )
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier.drawOverlayForImageResolution(painter.state),
        alignment = alignment,
        contentScale = contentScale,
    )
}

/**
 * Remote image by [url]; [painter] replaces the loader when the caller already holds one, and
 * [placeHolderPainter] or [backgroundPainter] shows while loading and on failure.
 */
@Composable
fun CustomAsyncImage(
    url: String?,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    imageDescription: String? = null,
    painter: Painter? = null,
    placeHolderPainter: Painter? = null,
    backgroundPainter: Painter? = null,
    contentScale: ContentScale = ContentScale.Fit,
) {
    val description = contentDescription ?: imageDescription
    if (painter != null) {
        Image(painter = painter, contentDescription = description, modifier = modifier, contentScale = contentScale)
    } else {
        CustomAsyncImage(
            model = url,
            contentDescription = description,
            modifier = modifier,
            placeholder = placeHolderPainter ?: backgroundPainter,
            contentScale = contentScale,
        )
    }
}
