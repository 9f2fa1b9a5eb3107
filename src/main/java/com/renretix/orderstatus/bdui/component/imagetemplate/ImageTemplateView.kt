/*
 * Renders a server-driven image component as a rounded, clickable card that loads its picture
 * remotely and shows a local drawable if loading fails. SetComposeContent gets a view model keyed
 * by the component id and binds the component to it, together with the manager taken from the
 * hosting activity. It then builds the image request from the content's source and sends clicks to
 * the view model. Unless the flag helper is enabled, it also reports the component as rendered.
 * ImageTemplate picks the painter from the load state, and DrawImageFromPainter draws it at the
 * size returned by ImageSizes.
 */
package com.renretix.orderstatus.bdui.component.imagetemplate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.rememberAsyncImagePainter
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.activities.AlchemistActivity
import com.renretix.orderstatus.bdui.component.imagetemplate.model.ImageTemplateContent
import com.renretix.orderstatus.businesslogic.viewmodels.alchemistevents.OrderStatusEventsViewModel
import com.renretix.orderstatus.utils.helper.OrderStatusFlagHelper
import com.renretix.orderstatus.utils.helper.OrderStatusImageHelper
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import com.renretix.orderstatus.utils.helper.ImageSizes

class ImageTemplateView : BaseComponentView<ComponentDTO>() {

    /**
     * This is assigned on every composition of SetComposeContent, so reading it before the first
     * composition throws UninitializedPropertyAccessException.
     */
    lateinit var componentViewModel: OrderStatusEventsViewModel

    @Suppress("LongMethod")
    @Composable
    override fun SetComposeContent(modifier: Modifier) {

        val screenUUID = getComponent()?.id
        // Views whose components share an id get the same view model instance from the owning
        // store; a null id falls back to the default class-based key.
        componentViewModel = viewModel<OrderStatusEventsViewModel>(key = screenUUID)
        val context = LocalContext.current
        // The view must be hosted in an AlchemistActivity, because the cast throws
        // ClassCastException for any other host.
        val status = (context.toActivity() as AlchemistActivity).getManagerHolder().getManager()

        getComponent()?.let {
            // This runs during composition, so it repeats on every recomposition of this function.
            componentViewModel.bindComponent(it, status)
        }

        // The content must be an ImageTemplateContent, and a null content also fails this non-null
        // cast. rememberUpdatedState lets the lambdas below read the latest content.
        val content = rememberUpdatedState(getComponent()?.content as ImageTemplateContent)

        ImageTemplate(
            modifier = modifier,
            imageRequest = rememberAsyncImagePainter(
                model = OrderStatusImageHelper.buildImageRequest(
                    context,
                    content.value.image?.source
                )
            ),
            imageFallbackName = content.value.image?.title.orEmpty(),
            onClick = {
                getComponent()?.let {
                    componentViewModel.onClicked(it)
                }
            }
        )

        // The render event is sent only while the flag is disabled, and it runs again on each
        // recomposition.
        if (!OrderStatusFlagHelper.isEnabled) getComponent()?.let {
            componentViewModel.onComponentRendered(it)
        }
    }
}

@Composable
internal fun ImageTemplate(
    modifier: Modifier,
    imageRequest: AsyncImagePainter,
    imageFallbackName: String,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(10.dp)

    Card(
        modifier =
            modifier
                .testTag("image_template")
                .clip(RoundedCornerShape(10.dp))
                .wrapContentSize()
                .clickable { onClick() },
        shape = shape
    ) {
        // Reading the painter state here makes the card recompose as loading progresses. Loading,
        // Empty and Success all draw the async painter with Crop, and only Error switches to the
        // local fallback drawn with Fit.
        val imageState = imageRequest.state
        when {
            // Falls back to a local drawable when the remote image failed to load
            imageState is AsyncImagePainter.State.Error -> {
                DrawImageFromPainter(
                    painter = painterResource(id = OrderStatusImageHelper.getFallbackImageRes(imageFallbackName)),
                    contentScale = ContentScale.Fit
                )
            }

            else -> DrawImageFromPainter(
                painter = imageRequest,
                contentScale = ContentScale.Crop
            )
        }
    }
}

@Composable
fun DrawImageFromPainter(
    painter: Painter,
    contentScale: ContentScale
) {
    // Width and height come from ImageSizes on each composition. A null contentDescription means
    // accessibility services skip the image.
    Image(
        painter = painter,
        contentDescription = null,
        modifier =
            Modifier
                .width(ImageSizes.width().dp)
                .height(ImageSizes.height().dp),
        contentScale = contentScale,
    )
}
