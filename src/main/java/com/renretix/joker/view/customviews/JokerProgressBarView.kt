/*
 * Draws a progress bar shaped as a slanted parallelogram and split into equal sections, based on a
 * ProgressBarUiModel passed to setModel. onDraw paints a solid fill, then stripes over one
 * section, then the outline and dividers, and each layer covers the earlier ones. All the geometry
 * comes from the view's current size and two fixed offsets. The top edge starts diffWidth (10px)
 * in and the bottom edge starts paddingHorizontal (5px) in, which gives every edge its slant.
 */
package com.renretix.joker.view.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.renretix.joker.R

class JokerProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        strokeWidth = 4f
    }
    private val fillPath = Path()
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.fenix_limon)
    }
    /**
     * Stays null until setModel is called, and onDraw draws nothing while it is null.
     */
    private var model: ProgressBarUiModel? = null
    private val linesPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.joker_progress_bar_lines)
    }
    private val diffWidth = 10f
    private val paddingHorizontal = 5f

    /**
     * Only stores the model and does not request a redraw, so the change shows on the next onDraw.
     */
    fun setModel(model: ProgressBarUiModel) {
        this.model = model
    }

    /**
     * This is the width left for the sections after both offsets, so a 215px view gives 200px.
     */
    private val borderWidth: Float
        get() = width - diffWidth - paddingHorizontal

    /**
     * Read once, on first access, from the model set at that moment, or 0 if there is none; later
     * setModel calls keep this count.
     */
    private val sectionsCount by lazy { model?.sectionsCount ?: 0 }

    private val sectionWidth: Float
        get() = borderWidth / sectionsCount

    /**
     * Draws slanted stripes over the single 1-based section at position, or only over its leading
     * partialLinesPercent share; a position of 0 or less draws nothing.
     */
    private fun drawDividedLinesSections(
        canvas: Canvas,
        position: Int,
        fillPartially: Boolean,
        partialLinesPercent: Float
    ) {
        if (position > 0) {
            // This is the section's left edge on the top line: with sectionWidth 100 and position
            // 2 it is 100 + 5 + 10 = 115.
            val startPosition = (position - 1) * sectionWidth + paddingHorizontal + diffWidth
            val finalSectionWidth =
                if (fillPartially) (sectionWidth * partialLinesPercent) else sectionWidth
            // One slanted line every 10px
            val amountOfLines = (finalSectionWidth / 10).toInt()
            // The inclusive range draws amountOfLines + 1 stripes, so a 50px share gives six
            // stripes whose tops sit at 115 to 165, each leaning 10px left at the bottom.
            for (i in 0..amountOfLines) {
                val endPoint = startPosition + i * 10f
                val startPoint = endPoint - diffWidth
                linesPaint.strokeWidth = 5f
                canvas.drawLine(endPoint, 0f, startPoint, height.toFloat(), linesPaint)
            }
        }
    }

    /**
     * Fills from the bar's left edge up to untilPosition sections as one parallelogram, and does
     * nothing if either position is 0 or less.
     */
    private fun drawFillSection(
        canvas: Canvas,
        fromPosition: Int = 1,
        untilPosition: Int,
        fillPartiallyLastPosition: Boolean
    ) {
        val startPoint = 0f + diffWidth
        val initWidth = 0f + paddingHorizontal
        val finalHeight = height.toFloat()
        if (fromPosition > 0 && untilPosition > 0) {
            // With sectionWidth 100 and fromPosition 1, untilPosition 3 gives 250 when partial and
            // 300 otherwise; the partial part is half a section regardless of partialLinesPercent.
            val targetWidth = if (fromPosition == untilPosition && fillPartiallyLastPosition) {
                sectionWidth * .5f
            } else if (fromPosition == untilPosition && !fillPartiallyLastPosition) {
                sectionWidth
            } else if (fillPartiallyLastPosition) {
                val amount = untilPosition - fromPosition
                var result = 0f
                for (i in 1..amount) {
                    result += sectionWidth
                }
                sectionWidth * .5f + result
            } else {
                untilPosition * sectionWidth
            }
            val endPoint = targetWidth + diffWidth
            // The top runs from 10 to targetWidth + 10 and the bottom from 5 to targetWidth, so
            // the right edge leans like the dividers.
            fillPath.apply {
                reset()
                moveTo(startPoint, 0f)
                lineTo(endPoint, 0f)
                lineTo(targetWidth, finalHeight)
                lineTo(initWidth, finalHeight)
                lineTo(startPoint, 0f)
                close()
            }
            canvas.drawPath(fillPath, fillPaint)
        }
    }

    private fun drawLineBorderSectionsDivider(canvas: Canvas) {
        // One section needs no divider; otherwise sectionsCount - 1 lines are drawn.
        if (sectionsCount > 1) {
            var position: Float
            val finalHeight = height
            val listToMeasure = mutableListOf<Float>()
            val start = 0f + diffWidth
            listToMeasure.add(start)
            for (i in 1 until sectionsCount) {
                // Each divider's top sits at diffWidth + i * sectionWidth and its bottom 10px
                // further left at i * sectionWidth.
                val start = 0f + diffWidth + (i * sectionWidth)
                position = sectionWidth * i
                canvas.drawLine(start, 0f, position, finalHeight.toFloat(), borderPaint)
                listToMeasure.add(position)
            }
            listToMeasure.add((width - diffWidth))
        }
    }

    /**
     * For width 215 the top edge spans 10 to 210 and the bottom edge spans 5 to 205.
     */
    private fun drawLineBorders(canvas: Canvas) {
        val point1 = 0f + diffWidth
        val point2 = (width - diffWidth) - paddingHorizontal + diffWidth
        val point3 = 0f + paddingHorizontal
        val point4 = ((width - diffWidth) - paddingHorizontal) + paddingHorizontal
        val finalHeight = height.toFloat()

        // Top line
        canvas.drawLine(point1, 0f, point2, 0f, borderPaint)

        // Left Line
        canvas.drawLine(point3, finalHeight, point1, 0f, borderPaint)

        // Bottom line
        canvas.drawLine(point3, finalHeight, point4, finalHeight, borderPaint)

        // Right line
        canvas.drawLine(point4, finalHeight, point2, 0f, borderPaint)
    }

    /**
     * Painting in this order keeps the fill under the stripes, while the outline and dividers stay
     * visible on top.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let { cvs ->
            model?.let {
                // Order matters ¯\_(ツ)_/¯
                drawFillSection(
                    cvs,
                    untilPosition = it.fillUntilPosition,
                    fillPartiallyLastPosition = it.lastFillPartially
                )
                drawDividedLinesSections(
                    cvs, it.fillLinesPosition, it.fillLinesPartially, it.partialLinesPercent
                )
                drawLineBorders(cvs)
                drawLineBorderSectionsDivider(cvs)
            }
        }
    }

    /**
     * Positions are 1-based section numbers and 0 means none; partialLinesPercent is the fraction
     * of the striped section to cover.
     */
    class ProgressBarUiModel(
        val sectionsCount: Int,
        val fillUntilPosition: Int = 0,
        val lastFillPartially: Boolean = false,
        val fillLinesPosition: Int = 0,
        val fillLinesPartially: Boolean = false,
        var partialLinesPercent: Float = 0f
    )
}
