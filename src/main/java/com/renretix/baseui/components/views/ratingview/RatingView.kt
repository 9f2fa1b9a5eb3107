package com.renretix.baseui.components.views.ratingview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.renretix.baseui.databinding.RatingViewBinding

/**
 * A shop's rating (the score, styled by [RatingUtils] for its bucket) over an optional
 * description, from the rating_view layout. The unified rating of the shop detail shows the score
 * with no description at the [RatingSize.BIG] label size.
 */
class RatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** The label sizes the score is drawn at, in sp. */
    enum class RatingSize(val textSizeSp: Float) {
        SMALL(12f),
        MEDIUM(14f),
        BIG(16f),
    }

    private val binding = RatingViewBinding.inflate(LayoutInflater.from(context), this, true)

    /** The score shown; each change restyles the label for the score's bucket. */
    var rating: Double = 0.0
        set(value) {
            field = value
            binding.tvRatingViewRating.setRating(value)
        }

    /** The text under the score; an empty or null one hides it. */
    var description: String? = null
        set(value) {
            field = value
            binding.tvRatingViewDescription.text = value
            binding.tvRatingViewDescription.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    var ratingLabelSize: RatingSize = RatingSize.MEDIUM
        set(value) {
            field = value
            binding.tvRatingViewRating.setTextSize(TypedValue.COMPLEX_UNIT_SP, value.textSizeSp)
        }

    init {
        orientation = VERTICAL
        description = null
    }
}
