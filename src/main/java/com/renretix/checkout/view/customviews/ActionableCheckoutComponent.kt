/*
 * Shows one checkout row inside a card, with a title, an optional subtitle and logo, and an action
 * label that runs the model's action when tapped. The two-argument bind first shapes the card,
 * sets the divider and sets the bottom margin for the row's place in a list, then calls the
 * one-argument bind to fill in the content. FIRST, INTERMEDIATE and LAST rows join into one block,
 * while any other position stands alone as a fully rounded card.
 */
package com.renretix.checkout.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.renretix.baseui.components.views.BaseDataBindingComponent
import com.renretix.baseui.extensions.load
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.checkout.R
import com.renretix.checkout.databinding.CheckoutActionableRowBinding
import com.renretix.checkout.utils.ListItemLocationType
import com.renretix.checkout.view.uimodels.ActionableItemConfiguration

class ActionableCheckoutComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseDataBindingComponent<ActionableItemConfiguration, ActionableItemConfiguration, CheckoutActionableRowBinding>(
    context,
    attrs,
    defStyle
) {

    /**
     * Makes the row fill the width and wrap its height before the base class setup in
     * defaultConfiguration runs.
     */
    init {
        layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        defaultConfiguration()
    }

    override fun bind(model: ActionableItemConfiguration) {
        super.bind(model)
        setTitle(model.title)
        setSubtitle(model.subtitle)
        setActionText(model.actionText, model.subtitle)
        setRowEnabled(model.isEnabled)
        // This runs after setSubtitle, so a row with a logo shows the subtitle container even when
        // setSubtitle hid it for an empty subtitle.
        setLogo(model.logo)
        setClickListener(model)
    }

    /**
     * Example: three rows bound as FIRST, INTERMEDIATE and LAST keep rounded outer corners, have
     * rowRadius cuts where they meet, show dividers under the first two rows, and get a 16dp
     * bottom margin only after the last.
     */
    fun bind(model: ActionableItemConfiguration, positionType: ListItemLocationType) {
        val radius = context.resources.getDimension(R.dimen.card_corner_radius)
        val rowRadius = context.resources.getDimension(R.dimen.dimen_0dp)
        // Every corner starts rounded, and each branch below changes only the corners that face a
        // neighbouring row.
        val shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
            .setAllCorners(CornerFamily.ROUNDED, radius)
        // Sets a zero bottom margin, which FIRST and INTERMEDIATE rows keep; LAST and the other
        // cases replace it.
        setContainerMargin(0)
        when (positionType) {
            ListItemLocationType.FIRST -> {
                binding.checkoutActionableDivider.setVisible()
                shapeAppearanceModel
                    .setBottomLeftCorner(CornerFamily.CUT, rowRadius)
                    .setBottomRightCorner(CornerFamily.CUT, rowRadius)
            }

            ListItemLocationType.LAST -> {
                binding.checkoutActionableDivider.setGone()
                shapeAppearanceModel
                    .setTopLeftCorner(CornerFamily.CUT, rowRadius)
                    .setTopRightCorner(CornerFamily.CUT, rowRadius)
                setContainerMargin(context.resources.getDimensionPixelSize(R.dimen.dimen_16dp))
            }

            ListItemLocationType.INTERMEDIATE -> {
                binding.checkoutActionableDivider.setVisible()
                shapeAppearanceModel
                    .setAllCorners(CornerFamily.CUT, rowRadius)
            }

            else -> {
                binding.checkoutActionableDivider.setGone()
                setContainerMargin(context.resources.getDimensionPixelSize(R.dimen.dimen_8dp))
            }
        }

        binding.checkoutActionableCard.shapeAppearanceModel = shapeAppearanceModel.build()
        bind(model)
    }

    override fun inflateLayout(from: LayoutInflater): CheckoutActionableRowBinding {
        // Passing true attaches the inflated row to this view, so no separate addView call is
        // needed.
        return CheckoutActionableRowBinding.inflate(from, this, true)
    }

    /**
     * Replaces the card's layout params with new ones that have 16dp side margins, no top margin
     * and the given bottom margin.
     */
    private fun setContainerMargin(bottomMargin: Int) {
        val margin = context.resources.getDimensionPixelSize(R.dimen.dimen_16dp)
        val params = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        params.setMargins(margin, 0, margin, bottomMargin)
        binding.checkoutActionableCard.layoutParams = params
    }


    private fun setLogo(logo: String?) {
        if (logo.isNullOrEmpty()) {
            binding.checkoutActionableLogo.setGone()
        } else {
            binding.checkoutActionableLogo.setVisible()
            binding.checkoutActionableLogo.load(logo)
            binding.checkoutActionableSubtitleContainer.setVisible()
        }
    }

    /**
     * An empty or null subtitle shows the model's actionText string, and a non-empty subtitle
     * shows the edit string instead.
     */
    private fun setActionText(actionText: Int, subtitle: String?) {
        binding.checkoutActionableOption.text = if (subtitle.isNullOrEmpty()) {
            context.getString(actionText)
        } else {
            context.getString(R.string.edit)
        }

    }

    /**
     * A disabled row shows both texts in the tertiary hint color and passes false to setVisible
     * for the action label.
     */
    private fun setRowEnabled(isEnabled: Boolean) {
        binding.checkoutActionableTitle.setTextColor(
            ContextCompat.getColor(context, if (isEnabled) R.color.primary else R.color.tertiary_hint)
        )
        binding.checkoutActionableSubtitle.setTextColor(
            ContextCompat.getColor(context, if (isEnabled) R.color.secondary else R.color.tertiary_hint)
        )
        binding.checkoutActionableOption.setVisible(isEnabled)
    }

    private fun setTitle(title: Int) {
        binding.checkoutActionableTitle.text = context.getString(title)
    }

    private fun setSubtitle(subtitle: String?) {
        if (subtitle.isNullOrEmpty()) {
            binding.checkoutActionableSubtitleContainer.setGone()
        } else {
            binding.checkoutActionableSubtitle.text = subtitle
            binding.checkoutActionableSubtitleContainer.setVisible()
        }
    }

    private fun setClickListener(
        model: ActionableItemConfiguration
    ) {
        // The listener is cleared when the row is disabled, so rebinding an enabled row as
        // disabled drops the action from the earlier model.
        if (model.isEnabled) {
            binding.checkoutActionableOption.setOnClickListener {
                model.action.invoke()
            }
        } else {
            binding.checkoutActionableOption.setOnClickListener(null)
        }
    }
}
