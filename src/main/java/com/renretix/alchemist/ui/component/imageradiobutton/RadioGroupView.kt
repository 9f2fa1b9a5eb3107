/*
 * Renders a radio-group component in one of two layouts: a fixed row whose options share its width
 * equally, or a scroll view whose options keep their natural size. bind lets the base class render
 * first, which calls renderContent to show exactly one of scrollView and radioGroup from
 * content.scrollable, then reads that visibility to choose which companion helper fills the
 * children. The check callback stored through setOnRadioButtonChecked is read during bind and
 * passed to every rendered child, so a callback set later only reaches children from a later bind.
 */
package com.renretix.alchemist.ui.component.imageradiobutton

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.renretix.alchemist.R
import com.renretix.alchemist.databinding.AlchemistRadioGroupBinding
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.core.utils.DimenParams.FOUR
import com.renretix.alchemist.core.utils.DimenParams.ONE
import com.renretix.alchemist.core.utils.DimenParams.SEVEN
import com.renretix.alchemist.core.utils.DimenParams.SIXTEEN
import com.renretix.alchemist.core.utils.DimenParams.ZERO
import com.renretix.alchemist.ui.component.radiogroup.RadioGroupContent
import com.renretix.alchemist.ui.view.applyMargin
import com.renretix.alchemist.ui.view.renderChildren
import com.renretix.baseui.extensions.setVisible
import kotlin.reflect.KClass

internal class RadioGroupView(container: ViewGroup, attachToRoot: Boolean = false) : ContentView<RadioGroupContent, AlchemistRadioGroupBinding>(
    container,
    R.layout.alchemist_radio_group,
    attachToRoot = attachToRoot,
) {

    /**
     * Receives the checked item's data, its new checked state and a nullable image flag; null
     * means children are rendered with no listener.
     */
    private var onRadioButtonChecked: ((data: ComponentData, isChecked: Boolean, isImage: Boolean?) -> Unit)? =
        null

    override val dataSource: KClass<RadioGroupContent>
        get() = RadioGroupContent::class

    /**
     * Call before bind, because bind hands the current value to the children rather than a
     * reference to this field.
     */
    fun setOnRadioButtonChecked(
        onRadioButtonChecked: ((data: ComponentData, isChecked: Boolean, isImage: Boolean?) -> Unit)?,
    ) {
        this.onRadioButtonChecked = onRadioButtonChecked
    }

    override fun bind(component: ComponentData) {
        super.bind(component)
        layout {
            // Relies on renderContent having already set scrollView visibility from scrollable
            // during super.bind; moving this check before that call would pick the layout from
            // stale visibility.
            if (scrollView.isVisible) {
                initScrollableRadioGroup(
                    this@RadioGroupView,
                    this,
                    component,
                )
            } else {
                initRadioGroup(
                    this@RadioGroupView,
                    this,
                    component,
                )
            }
        }
    }

    /**
     * The two containers are toggled as a pair, so exactly one is visible: scrollable = true shows
     * scrollView and hides radioGroup, false does the reverse.
     */
    override fun renderContent(content: RadioGroupContent) {
        layout {
            scrollView.setVisible(content.scrollable)
            radioGroup.setVisible(!content.scrollable)
        }
    }

    /**
     * The helpers take the view explicitly so they can read its private callback.
     */
    private companion object {

        private fun initRadioGroup(
            view: RadioGroupView,
            binding: AlchemistRadioGroupBinding,
            component: ComponentData,
        ) = with(binding) {
            // The fixed layout gets FOUR spacing above and below and SIXTEEN on both sides, while
            // the scrollable layout sets only a bottom margin.
            root.applyMargin {
                top(FOUR.dimen)
                horizontal(SIXTEEN.dimen)
                bottom(FOUR.dimen)
            }

            radioGroup.renderChildren(
                component,
                view.onRadioButtonChecked,
                childrenModifier = {
                    it.root.apply {
                        // Weight 1 with zero width splits the row evenly, so three options each
                        // get a third. The cast requires each child root to sit in a LinearLayout,
                        // and any other parent throws ClassCastException.
                        layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                            weight = ONE.dimen
                            width = ZERO.dimen.toInt()
                        }
                    }
                },
            )
        }

        private fun initScrollableRadioGroup(
            view: RadioGroupView,
            binding: AlchemistRadioGroupBinding,
            component: ComponentData,
        ) = with(binding) {
            root.applyMargin { bottom(SEVEN.dimen) }

            scrollableRadioGroup.renderChildren(
                component = component,
                onItemChecked = view.onRadioButtonChecked,
                childrenModifier = {
                    it.root.layoutParams = (it.root.layoutParams as LinearLayout.LayoutParams).apply {
                        // Wrapping content lets the options be wider in total than the viewport,
                        // which is what makes scrolling possible.
                        width = LinearLayout.LayoutParams.WRAP_CONTENT
                        height = LinearLayout.LayoutParams.WRAP_CONTENT
                    }
                },
            )
            // Resets the offset so a rebind starts at the first option instead of keeping the
            // previous scroll position.
            scrollView.scrollTo(0, 0)
        }
    }
}
