/*
 * Shows a loading indicator over its parent: the host calls animateLoader to start it and
 * cancelLoader to stop it. Every constructor inflates the layout binding. applyLottieBehavior
 * returns false, so animateLoader takes the frame-animation path. That path builds a looping
 * AnimationDrawable from five loader drawables and starts it in a posted Runnable. Each posted
 * Runnable is stored with its view, so cancelLoader can remove pending starts and stop the running
 * animation. setAddress and hideText show or hide the address and loading text, apart from the
 * animation.
 */
package com.renretix.home.module.baseui

import android.annotation.TargetApi
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.airbnb.lottie.LottieDrawable
import com.renretix.baseui.utils.ImageSvgUtils
import com.renretix.home.R
import com.renretix.home.databinding.LayoutGenericLoaderBinding

/**
 * Generic loader with animation that will be used in any screen that needs to show progress.
 */
open class GenericLoaderView : RelativeLayout {

    /**
     * Assigned in initialize, which every constructor calls, so binding is ready before any other
     * method uses it.
     */
    private lateinit var _binding: LayoutGenericLoaderBinding
    private val binding get() = _binding

    private var frameAnimation: AnimationDrawable? = null

    /**
     * Start runnables paired with the view they were posted to. Each animateLoader call on the
     * frame path adds one entry, and cancelLoader empties the list after removing each callback.
     */
    private val runnables: MutableList<Pair<Runnable, View>> = arrayListOf()

    /**
     * Maps each frame drawable to its duration in milliseconds. mapOf keeps insertion order, so
     * frames play from loader_1 to loader_5, and five 500 ms frames make one 2500 ms cycle.
     */
    private val gif = mapOf(
        R.drawable.ic_loader_1 to ANIMATION_DURATION,
        R.drawable.ic_loader_2 to ANIMATION_DURATION,
        R.drawable.ic_loader_3 to ANIMATION_DURATION,
        R.drawable.ic_loader_4 to ANIMATION_DURATION,
        R.drawable.ic_loader_5 to ANIMATION_DURATION
    )

    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize()
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initialize()
    }

    private fun initialize() {
        val inflater = LayoutInflater.from(context)
        _binding = LayoutGenericLoaderBinding.inflate(inflater, this, true)
        if (applyLottieBehavior()) setupAnimation()
    }

    private fun applyLottieBehavior(): Boolean = false

    private fun setGifAnimation() {
        // Builds a looping frame animation from the loader drawables and starts it once the view is ready.
        val frameAnimation = AnimationDrawable()
        gif.forEach { (frame, time) ->
            frameAnimation.addFrame(
                ImageSvgUtils.getDrawable(context, frame),
                time
            )
        }
        frameAnimation.isOneShot = false
        binding.imageViewLoaderLoading.setImageDrawable(frameAnimation)

        // The start runs later from the view's message queue. The field is set only inside the
        // runnable, so frameAnimation?.stop() in cancelLoader reaches only an animation that has
        // actually started.
        Runnable {
            this.frameAnimation = frameAnimation

            frameAnimation.start()
        }.also {
            runnables.add(Pair<Runnable, View>(it, binding.imageViewLoaderLoading))
            binding.imageViewLoaderLoading.post(it)
        }
    }

    private fun setupAnimation() = with(binding.loadingAnimation) {
        setAnimation(LOADING_ANIMATION)
        setFrame(ZERO)
        alpha = FULL_OPAQUE
        repeatCount = LottieDrawable.INFINITE
        repeatMode = LottieDrawable.REVERSE
    }

    private fun startAnimation(isLottieAnimation: Boolean) = binding.run {
        linearLayoutLoaderLoading.visibility = View.VISIBLE
        if (isLottieAnimation) {
            binding.loadingAnimation.run {
                visibility = View.VISIBLE
                // Restarts from frame 0 only when not already playing, so repeated animateLoader
                // calls do not reset a running animation. Playback is capped at frame 55.
                if (!isAnimating) {
                    setFrame(ZERO)
                    playAnimation()
                    setMaxFrame(MAX_FRAME)
                }
            }
        } else {
            imageViewLoaderLoading.visibility = View.VISIBLE
            setGifAnimation()
        }
    }

    open fun animateLoader() {
        visibility = View.VISIBLE
        binding.textViewLoaderLoading.visibility = View.INVISIBLE
        // Raises the loader above its sibling views in the parent.
        bringToFront()
        startAnimation(applyLottieBehavior())
    }

    open fun cancelLoader() {
        with(binding) {
            // Inside with(binding), visibility still resolves to this view's own property, so the
            // whole loader is hidden.
            visibility = View.GONE
            if (applyLottieBehavior()) {
                loadingAnimation.run {
                    visibility = View.GONE
                    cancelAnimation()
                }
            } else {
                imageViewLoaderLoading.visibility = View.GONE
                frameAnimation?.stop()
                // Removing the callbacks drops starts that have not run yet, so a loader cancelled
                // right after animateLoader never begins animating.
                runnables.forEach { (runnable, view) -> view.removeCallbacks(runnable) }
                runnables.clear()
            }
        }
    }

    fun hideText() {
        binding.textViewLoaderLoading.visibility = View.INVISIBLE
        binding.textViewLoaderAddress.visibility = View.GONE
    }

    val isVisible: Boolean get() = visibility == View.VISIBLE

    /**
     * Shows both the address and the loading text. hideText reverses this, and animateLoader hides
     * the loading text again.
     */
    fun setAddress(address: String) = with(binding) {
        textViewLoaderAddress.text = address
        textViewLoaderAddress.visibility = View.VISIBLE
        textViewLoaderLoading.visibility = View.VISIBLE
    }

    // Constants
    companion object {
        private const val LOADING_ANIMATION = "lottie/general_loader.json"
        private const val MAX_FRAME = 55
        private const val ANIMATION_DURATION = 500
        private const val FULL_OPAQUE = 1f
        private const val ZERO = 0
    }
}
