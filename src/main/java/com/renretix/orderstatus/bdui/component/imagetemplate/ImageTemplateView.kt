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

class ImageTemplateView : BaseComponentView<ComponentDTO>() {

    lateinit var componentViewModel: OrderStatusEventsViewModel

    @Suppress("LongMethod")
    @Composable
    override fun SetComposeContent(modifier: Modifier) {

        val screenUUID = getComponent()?.id
        // Keying by the component id gives each component its own view model instance; a null id
        // uses the default key.
        componentViewModel = viewModel<OrderStatusEventsViewModel>(key = screenUUID)
        val context = LocalContext.current
        // The cast throws if the context does not resolve to an AlchemistActivity.
        val status = (context.toActivity() as AlchemistActivity).getManagerHolder().getManager()

        getComponent()?.let {
            componentViewModel.bindComponent(it, status)
        }

        // The cast throws if the component is null or its content is not ImageTemplateContent.
        val content = rememberUpdatedState(getComponent()?.content as ImageTemplateContent)

        ImageTemplateView(
            modifier = modifier,
            painter = rememberAsyncImagePainter(
                model = OrderStatusImageHelper.buildImageRequest(
                    context,
                    content.value.image?.source
                )
            ),
            title = content.value.image?.title.orEmpty(),
            onLoad = {
                getComponent()?.let {
                    // Runs on each load callback of the image, not only on the first composition.
                    componentViewModel.onImageLoaded(it)
                }
            }
        )

        // While the flag is enabled the rendered event is not sent from here; otherwise it is sent
        // on every recomposition.
        if (!OrderStatusFlagHelper.isEnabled) getComponent()?.let {
            componentViewModel.onComponentRendered(it)
        }
    }
}
