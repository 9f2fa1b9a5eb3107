/*
 * Shows one shop on the map as a marker view, using an inflated layout that holds a logo image, a
 * star, a rating text and a markerRatingNew label. The logo, score and size are set by separate
 * calls, in any order. setLogo suspends the caller until the image loader reports success or
 * failure, so it must run inside a coroutine. setScore shows either the rating and star or the
 * markerRatingNew label. setState switches the image, star and text sizes between two preset sets
 * of dimension resources.
 */
package com.renretix.shop_map.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.VisibleForTesting
import com.renretix.baseui.components.views.ratingview.RatingUtils
import com.renretix.baseui.extensions.load
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.shop_map.R
import com.renretix.shop_map.databinding.ItemShopMapMarkerBinding
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine

@ExperimentalCoroutinesApi
class ShopMarkerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated with this view as the parent but not attached, so its root gets
     * FrameLayout layout params from the XML; the init block attaches it.
     */
    @get:VisibleForTesting
    val binding: ItemShopMapMarkerBinding = ItemShopMapMarkerBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
    )

    init {
        addView(binding.root)
        // Wraps content so the marker is only as large as its logo and score views.
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Resumes the continuation only while it is still active.
     */
    private fun <T> CancellableContinuation<T>.resumeIfActive(value: T) {
        // Both loader callbacks end here; the guard skips resuming a continuation that was already
        // cancelled or resumed, which would otherwise throw IllegalStateException.
        if (this.isActive) {
            this.resume(value, null)
        }
    }

    /**
     * Changes the existing params in place and reassigns them, because setLayoutParams is what
     * triggers a new layout pass; this relies on the image already having params from inflation.
     */
    private fun updateSize(imageView: ImageView, size: Int) {
        val layoutParams = imageView.layoutParams
        layoutParams.width = size
        layoutParams.height = size
        imageView.layoutParams = layoutParams
    }

    /**
     * Hides all three score views; a later setScore call makes the right ones visible again.
     */
    fun hideScore() = with(binding) {
        markerStar.setGone()
        markerRating.setGone()
        markerRatingNew.setGone()
    }

    /**
     * Loads the logo into the marker and suspends until loading has finished,
     * either successfully or with an error (in which case the image is hidden).
     */
    suspend fun setLogo(logoUrl: String, alpha: Float) {
        // The coroutine resumes only from the onError or onSuccess callbacks; if the caller is
        // cancelled first, it ends with CancellationException without waiting for the load.
        suspendCancellableCoroutine<Unit> { continuation ->
            binding.apply {
                // Made visible first because an earlier failed load may have hidden it.
                markerImage.setVisible()
                markerImage.load(logoUrl) {
                    onError {
                        markerImage.setGone()
                        continuation.resumeIfActive(Unit)
                    }
                    onSuccess {
                        continuation.resumeIfActive(Unit)
                    }
                }
                // Alpha is applied right after the load starts, before either callback fires.
                markerImage.alpha = alpha
            }
        }
    }

    fun setScore(score: Double) {
        // Example: a score of 0.0 makes showScore true, so markerRatingNew is shown and the rating
        // and star are hidden; a score of 4.5 gives the reverse. The rating text is set in both
        // cases.
        val showScore = score == 0.toDouble()
        binding.markerRating.text = RatingUtils.getText(context, score)
        binding.markerRating.setVisible(!showScore)
        binding.markerStar.setVisible(!showScore)
        binding.markerRatingNew.setVisible(showScore)
    }

    /**
     * Image and star sizes use getDimensionPixelSize, which gives whole pixels for layout params.
     * Text sizes use getDimension in raw pixels, which is why COMPLEX_UNIT_PX is passed.
     */
    fun setState(state: State) {
        when (state) {
            State.REGULAR -> {
                updateSize(binding.markerImage, resources.getDimensionPixelSize(R.dimen.dimen_20dp))
                updateSize(binding.markerStar, resources.getDimensionPixelSize(R.dimen.dimen_9dp))
                binding.markerRating.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.dimen_10dp)
                )
                binding.markerRatingNew.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.dimen_10dp)
                )
            }
            State.SELECTED -> {
                updateSize(binding.markerImage, resources.getDimensionPixelSize(R.dimen.dimen_28dp))
                updateSize(binding.markerStar, resources.getDimensionPixelSize(R.dimen.dimen_12dp))
                binding.markerRating.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.dimen_14dp)
                )
                // In the selected state markerRatingNew grows to the 12dp resource, less than
                // markerRating's 14dp.
                binding.markerRatingNew.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.dimen_12dp)
                )
            }
        }
    }

    enum class State {
        REGULAR, SELECTED
    }
}
