/*
 * Binds a LottieContent to the animation view from order_status_lottie_view: it applies an
 * optional dp height, sets looping and an optional frame range, loads the animation, then starts
 * playback. A non-empty local animation name loads a bundled asset under lottie/; otherwise
 * getRemoteAnimation tries inline JSON and then a URL. Any load failure hides the view.
 */
package com.renretix.orderstatus.bdui.component.lottiecomponent

import android.view.ViewGroup
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.models.extensions.notNull
import com.renretix.orderstatus.R
import com.renretix.orderstatus.bdui.component.lottiecomponent.model.LottieContent
import com.renretix.orderstatus.databinding.OrderStatusLottieViewBinding
import com.renretix.orderstatus.utils.helper.AlchemistViewHelper
import com.renretix.tracking.extensions.toJsonString
import kotlin.reflect.KClass

internal class LottieView(container: ViewGroup, attachToRoot: Boolean = false) :
    ContentView<LottieContent, OrderStatusLottieViewBinding>(
        container = container,
        layoutId = R.layout.order_status_lottie_view,
        bind = { content ->
            val binding = this
            content.height?.let {
                // Height is given in dp and converted to pixels with the view's context;
                // requestLayout makes the changed layout params take effect.
                binding.lottieView.layoutParams.height =
                    AlchemistViewHelper.dpToPx(
                        content.height ?: 0,
                        binding.lottieView.context
                    )
                binding.lottieView.requestLayout()
            }

            val playOptions = content.playOptions
            when (playOptions.loops) {
                // Only an explicit true loops forever; false or a missing value sets repeatCount
                // to 0, so the animation plays once.
                true -> binding.lottieView.repeatCount = LottieDrawable.INFINITE
                else -> binding.lottieView.repeatCount = 0
            }

            playOptions.playFrames?.let { playFrames ->
                binding.lottieView.setMinAndMaxFrame(
                    playFrames.from,
                    playFrames.to
                )
            }

            when {
                (!content.source.localAnimationName.isNullOrEmpty()) -> binding.lottieView.setAnimation(
                    "lottie/${content.source.localAnimationName}.json"
                )

                else -> getRemoteAnimation(content, binding.lottieView)
            }

            binding.lottieView.setFailureListener {
                // On a failed load the view is hidden instead of leaving an empty area.
                binding.lottieView.isVisible = false
            }
            binding.lottieView.playAnimation()
        },
        attachToRoot = attachToRoot
    ) {

    override val dataSource: KClass<LottieContent>
        get() = LottieContent::class
}

private fun getRemoteAnimation(
    content: LottieContent,
    lottieView: LottieAnimationView
) {
    when {
        // Inline JSON takes priority over a URL and is loaded with no cache key; when neither is
        // present nothing is loaded.
        content.source.animation.notNull() && content.source.animation?.content.notNull() -> {
            lottieView.setAnimationFromJson(
                content.source.animation?.content?.toJsonString(),
                null
            )
        }

        !content.source.url.isNullOrEmpty() -> {
            lottieView.setAnimationFromUrl(content.source.url)
        }
    }
}
