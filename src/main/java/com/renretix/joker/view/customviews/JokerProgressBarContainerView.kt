/*
 * Draws a tiered-discount progress bar with a row of amount labels underneath. Each update
 * replaces the bar with a new one built from the tiers and current amount. It then refreshes the
 * label row, rebuilding only the labels whose tooltip flag differs from the previous update.
 * Layout is deferred through one-shot global layout listeners because the label positions depend
 * on measured widths.
 */
package com.renretix.joker.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.renretix.baseui.extensions.setVisible
import com.renretix.joker.R
import com.renretix.joker.databinding.ViewJokerDiscountTooltipBinding
import com.renretix.joker.view.extensions.getFormattedAmount
import com.renretix.models.models.joker.Tier

class JokerProgressBarContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Created once and reused across updates, so labels that have not changed keep their existing
     * views.
     */
    private val labelsContainer: RelativeLayout = RelativeLayout(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }
    private val progressBarTag = "progressBar"
    private val prefixTierLabelTag = "tierLabel-"
    /**
     * Labels from the last update that changed something, kept so the next update can be compared
     * with them.
     */
    private var discountLabels = mutableListOf<Label>()

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
    }

    fun update(
        tiers: List<Tier>,
        currentAmount: Double,
        currency: String
    ) {
        // Only the bar is removed here; the labels container stays attached and is diffed later.
        if (childCount > 0) {
            findViewWithTag<JokerProgressBarView>(progressBarTag)?.let { progressBarView ->
                removeView(progressBarView)
            }
        }

        // Before the first layout the width is 0 and the labels would all stack at x = 0, so the
        // work waits for one layout pass. The listener removes itself so it runs only once.
        if (isLaidOut) {
            addProgressBarView(tiers, currentAmount)
            addLabelsContainer(tiers, currentAmount, currency)
        } else {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    addProgressBarView(tiers, currentAmount)
                    addLabelsContainer(tiers, currentAmount, currency)
                }
            })
        }
    }

    private fun addProgressBarView(
        tiers: List<Tier>,
        currentAmount: Double
    ) {
        val progressBar = JokerProgressBarView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.dimen_8dp))
            tag = progressBarTag
        }
        // Index 0 keeps the bar above the labels container, which is appended after it.
        addView(progressBar, 0)
        progressBar.setModel(buildProgressBarModel(tiers, currentAmount))
    }

    private fun addLabelsContainer(
        tiers: List<Tier>,
        currentAmount: Double,
        currencySymbol: String
    ) {
        if (indexOfChild(labelsContainer) == -1) {
            addView(labelsContainer)
        }
        val updatedDiscountLabels = getLabels(tiers, currentAmount, currencySymbol)
        // The first time, every label is drawn. After that, a label is kept only if the label at
        // the same index had a different tooltip flag. Labels past the old list's length are
        // skipped, and so are changes to text alone.
        val diffLabels = if (discountLabels.isEmpty()) {
            updatedDiscountLabels
        } else {
            updatedDiscountLabels.filterIndexed { index, label ->
                discountLabels.getOrNull(index)?.let { discountLabel ->
                    discountLabel.isToolTip != label.isToolTip
                } ?: false
            }
        }
        if (diffLabels.isNotEmpty()) {
            discountLabels.clear()
            discountLabels.addAll(updatedDiscountLabels)
            labelsContainer.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    labelsContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    diffLabels.forEach { discountLabel ->
                        val position = discountLabel.position
                        // Tags are built from positions, so a rebuilt label replaces the old view
                        // at the same position.
                        val labelTag = prefixTierLabelTag + position
                        findViewWithTag<View>(labelTag)?.let { childView ->
                            labelsContainer.removeView(childView)
                        }
                        val labelView = buildLabelView(discountLabel).apply {
                            tag = labelTag
                        }
                        labelsContainer.addView(labelView)

                        // Integer division before conversion: a width of 300 with 3 tiers gives a
                        // gap of 100, so position 2 lands at x = 200. Positions run from 0 (the
                        // zero label) to tiers.size, so the last label sits at the right edge.
                        val gap = (width / tiers.size).toFloat()
                        val xOffset = position * gap

                        // measuredWidth is only known after this label's own layout pass, so the
                        // label is positioned inside that pass.
                        labelView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                labelView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                // The last label ends at its offset, the position-0 label starts
                                // at its offset, and all others are centred on it. For example, a
                                // non-last label 60 wide at offset 200 gets x = 170.
                                val labelTranslation = when {
                                    discountLabel.isLastItem -> xOffset - labelView.measuredWidth
                                    discountLabel.isToolTip && !discountLabel.isLastItem -> xOffset - labelView.measuredWidth / 2
                                    position == 0 -> xOffset
                                    else -> xOffset - labelView.measuredWidth / 2
                                }

                                labelView.x = labelTranslation
                            }
                        })
                    }
                }
            })
        }
    }

    /**
     * Inflates the shared tooltip layout and shows one of its three text views: the end tooltip
     * for a last-item tooltip, the medium tooltip for any other tooltip, and the plain label
     * otherwise.
     */
    private fun buildLabelView(discountLabel: Label): View =
        ViewJokerDiscountTooltipBinding.inflate(LayoutInflater.from(context)).apply {
            when {
                discountLabel.isLastItem && discountLabel.isToolTip -> {
                    endToolTip.apply {
                        text = discountLabel.text
                        setVisible()
                    }
                }
                !discountLabel.isLastItem && discountLabel.isToolTip -> {
                    mediumToolTip.apply {
                        text = discountLabel.text
                        setVisible()
                    }
                }
                else -> {
                    label.apply {
                        text = discountLabel.text
                        setVisible()
                    }
                }
            }
        }.root

    private fun buildProgressBarModel(tiers: List<Tier>, currentAmount: Double): JokerProgressBarView.ProgressBarUiModel {
        // A zero amount builds the model from the tier count alone.
        return if (currentAmount == 0.0) {
            JokerProgressBarView.ProgressBarUiModel(tiers.size)
        } else {
            // Finds the first tier whose amount is at least the current amount. With tiers 100,
            // 200 and 300, an amount of 150 stops at index 1 with a partial value of 0.5. An
            // amount of exactly 200 gives (3, 2, false, 0, true, 0f), and 400 falls through to the
            // last-index branch, which gives (3, 3, …).
            tiers.forEachIndexed { index, tier ->
                if (currentAmount <= tier.amount) {
                    return if (currentAmount < tier.amount) {
                        val partialLinesPercent = computePartialLinesPercent(tiers, index, currentAmount)
                        JokerProgressBarView.ProgressBarUiModel(
                            tiers.size,
                            index,
                            false,
                            index + 1,
                            true,
                            partialLinesPercent.toFloat()
                        )
                    } else {
                        JokerProgressBarView.ProgressBarUiModel(tiers.size, index + 1, false, 0, true, 0f)
                    }
                } else if (index == tiers.lastIndex && currentAmount >= tier.amount) {
                    return JokerProgressBarView.ProgressBarUiModel(tiers.size, index + 1, false, 0, true, 0f)
                }
            }
            // Reached only when the loop returns nothing, for example when tiers is empty.
            return JokerProgressBarView.ProgressBarUiModel(tiers.size, 0, false, 0, true, 0f)
        }
    }

    private fun computePartialLinesPercent(
        tiers: List<Tier>,
        currentTierIndex: Int,
        currentAmount: Double
    ): Double {
        val tier = tiers[currentTierIndex]
        // The first tier is measured from zero, so an amount of 50 against 100 gives 0.5. Later
        // tiers are measured from the previous tier's amount.
        return if (currentTierIndex == 0) {
            currentAmount / tier.amount
        } else {
            val previousTier = tiers[currentTierIndex - 1]
            val currentWidth = currentAmount - previousTier.amount
            val totalPartialLineWidth = tier.amount - previousTier.amount
            currentWidth / totalPartialLineWidth
        }
    }

    private fun getLabels(tiers: List<Tier>, currentAmount: Double, currencySymbol: String): MutableList<Label> {
        // Ends as the last index, in list order, whose amount is at or below the current amount.
        // It stays -1 when none is reached, so no label becomes a tooltip.
        var currentTierIndex = -1
        tiers.forEachIndexed { index, tier ->
            if (currentAmount >= tier.amount) {
                currentTierIndex = index
            }
        }
        return tiers.mapIndexed { index, tier ->
            val isTooltip = currentTierIndex == index
            val text = if (isTooltip) {
                context.getString(R.string.joker_banner_tooltip_prefix, "$currencySymbol${tier.discount.getFormattedAmount()}")
            } else {
                "$currencySymbol${tier.discount.getFormattedAmount()}"
            }
            Label(text = text, isToolTip = isTooltip, isLastItem = index == tiers.lastIndex, position = index + 1)
        }.toMutableList().apply {
            // The leading zero label uses the defaults: position 0, no tooltip, not last. This
            // shifts the tier labels so that list index equals position.
            add(0, Label(text = "${currencySymbol}0"))
        }
    }

    /**
     * position is the label's slot along the bar (0 to the tier count) and also forms part of its
     * view tag.
     */
    internal data class Label(val text: String, val isToolTip: Boolean = false, val isLastItem: Boolean = false, val position: Int = 0)
}
