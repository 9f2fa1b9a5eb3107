/*
 * Radio button that shows a loaded image above its text and recolours it by checked state. Every
 * checked change goes through one composite listener set in init, so the button's own
 * ButtonCheckedChangeListener and any listeners added later, such as by a group, all receive it.
 * Setting a new image or calling refreshImage reloads through load. Resize, tint and circle
 * background are applied only when both size fields are set.
 */
package com.renretix.alchemist.ui.view.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import com.renretix.R
import com.renretix.baseui.extensions.load
import com.renretix.baseui.imageloader.TargetPosition
import com.renretix.baseui.imageloader.transformations.CompositeTransformation
import com.renretix.baseui.imageloader.transformations.CircleBackgroundTransformation
import com.renretix.baseui.imageloader.transformations.ResizeTransformation
import com.renretix.baseui.imageloader.transformations.TintTransformation

public class AlchemistRadioButton(context: Context, attrs: AttributeSet?) : AppCompatRadioButton(context, attrs) {
    private val onCheckedChangedWidgetListener = CompositeOnCheckedChangeListener()

    public var image: String? = null
        set(value) {
            // Setting the same value again skips the reload, so binding one image repeatedly does
            // not reload it.
            if (value != field) {
                field = value
                refreshImage()
            }
        }
    /**
     * Changing the sizes does not reload; they take effect at the next refreshImage call, and if
     * either is null the image loads untransformed.
     */
    public var imageWidth: Int? = null
    public var imageHeight: Int? = null

    init {
        background = null
        // A CompoundButton holds a single OnCheckedChangeListener, so calling
        // setOnCheckedChangeListener later would replace this composite and drop every listener
        // added through addCheckedChangeListener.
        setOnCheckedChangeListener(onCheckedChangedWidgetListener)
        addCheckedChangeListener(ButtonCheckedChangeListener(this))
    }

    public fun addCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        onCheckedChangedWidgetListener.addListener(listener)
    }

    // Reloads the image, tinted and sized for the current checked state
    public fun refreshImage() {
        // Checked gives a white icon on a deep_purple circle; unchecked gives a deep_purple icon
        // on a platinum circle.
        val iconTintResource = if (isChecked) R.color.white else R.color.deep_purple
        val backgroundTintResource = if (isChecked.not()) R.color.platinum else R.color.deep_purple
        load(image = image, position = TargetPosition.TOP) {
            val width = imageWidth
            val height = imageHeight
            if (width != null && height != null) {
                transform(
                    CompositeTransformation(
                        ResizeTransformation(width, height),
                        TintTransformation(ContextCompat.getColor(context, iconTintResource)),
                        CircleBackgroundTransformation(
                            ContextCompat.getColor(context, backgroundTintResource),
                            resources.getDimension(R.dimen.dimen_40dp)
                        )
                    )
                )
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
