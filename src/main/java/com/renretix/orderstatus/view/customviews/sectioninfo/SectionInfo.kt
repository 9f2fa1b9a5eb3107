/*
 * A row view that inflates a section layout into itself and fills a title, description, image and
 * optional action area, either from a whole Section model or from single data-binding setters.
 * setData is the main path. It forwards each non-null field of the Section to its matching setter,
 * so any field left null keeps whatever the row already showed. setType picks the action icon and
 * label for the section kind. setAction shows the action area and sends its taps to the listener
 * stored by setOnSectionInfoClickListener. Views are found lazily, so they must only be used after
 * init has inflated the layout.
 */
package com.renretix.orderstatus.view.customviews.sectioninfo

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods

import com.renretix.baseui.extensions.load
import com.renretix.baseui.extensions.setVisible
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.utils.DateFormatter
import com.renretix.orderstatus.R
import com.renretix.orderstatus.utils.helper.OrderStatusFlagState
import com.renretix.orderstatus.view.uimodels.Section

@BindingMethods(
    BindingMethod(attribute = "app:setTittle", method = "setTittle", type = SectionInfo::class),
    BindingMethod(attribute = "app:setDescription", method = "setDescription", type = SectionInfo::class),
    BindingMethod(attribute = "app:setImage", method = "setImage", type = SectionInfo::class),
    BindingMethod(attribute = "app:showAction", method = "showAction", type = SectionInfo::class),
    BindingMethod(attribute = "app:setType", method = "setType", type = SectionInfo::class),
    BindingMethod(attribute = "app:setVerticalPadding", method = "setVerticalPadding", type = SectionInfo::class),
    BindingMethod(attribute = "app:setData", method = "setData", type = SectionInfo::class),
    BindingMethod(attribute = "app:onSectionInfoClickListener", method = "setOnSectionInfoClickListener", type = SectionInfo::class)
)
class SectionInfo : ConstraintLayout, PeyaKoinComponent {

    /**
     * Read at tap time, not when setAction runs, so a listener set after setAction still gets
     * later taps; while it is null, taps do nothing.
     */
    private var sectionInfoClickListener: SectionInfoClickListener? = null

    // The views of order_status_section_layout, looked up once it has been inflated into this row.
    private val content: View by lazy { findViewById(R.id.content) }
    private val contentAction: View by lazy { findViewById(R.id.contentAction) }
    private val imageAction: ImageView by lazy { findViewById(R.id.imageAction) }
    private val textAction: TextView by lazy { findViewById(R.id.textAction) }
    private val lineSeparator: View by lazy { findViewById(R.id.lineSeparator) }
    private val buttonActionEnable: View by lazy { findViewById(R.id.buttonActionEnable) }
    private val textDescription: TextView by lazy { findViewById(R.id.textDescription) }
    private val imageDescription: ImageView by lazy { findViewById(R.id.imageDescription) }
    private val textTittle: TextView by lazy { findViewById(R.id.textTittle) }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
        DateFormatter
    }

    /**
     * The layout must be inflated before any lazy view is read. The padding is applied only when
     * attributes are given, and a missing verticalPadding attribute yields 0, which clears the top
     * and bottom padding of content.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        inflate(context, R.layout.order_status_section_layout, this)
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.SectionInfo,
                0,
                0
            )

            setVerticalPadding(typedArray.getDimensionPixelOffset(R.styleable.SectionInfo_verticalPadding, 0))
            // The TypedArray must be recycled once reading is done, and it must not be read after
            // this call.
            typedArray.recycle()
        }
    }

    private fun initForAddress() {
        imageAction.setImageResource(R.drawable.ic_icon_button_x_add_note)
        textAction.setText(R.string.order_status_section_notes_title)
    }

    /**
     * The hideCallToVendor flag is read on each call; when it is true, the icon, label and
     * separator are hidden even though the icon and text were just set.
     */
    private fun initForPhone() {
        imageAction.setImageResource(R.drawable.ic_phone_os)
        textAction.setText(R.string.call)
        imageAction.setVisible(!OrderStatusFlagState.hideCallToVendor)
        textAction.setVisible(!OrderStatusFlagState.hideCallToVendor)
        lineSeparator.setVisible(!OrderStatusFlagState.hideCallToVendor)
    }

    private fun initForReceipt() {
        imageAction.setImageResource(R.drawable.ic_order_detail_module)
        textAction.setText(R.string.detail)
    }

    /**
     * Inverted: buttonActionEnable is shown when the action is not enabled, so actionEnable(false)
     * makes it visible and actionEnable(true) hides it.
     */
    fun actionEnable(actionEnable: Boolean) {
        buttonActionEnable.setVisible(!actionEnable)
    }

    /**
     * A null value leaves the current visibility unchanged; contentAction itself is never hidden
     * here, only the icon, label and separator.
     */
    fun actionVisibility(visible: Boolean?) {
        visible?.let {
            imageAction.setVisible(it)
            textAction.setVisible(it)
            lineSeparator.setVisible(it)
        }
    }

    /**
     * Each call replaces the click listener on contentAction, so only the action from the most
     * recent call is delivered.
     */
    fun setAction(action: Section.Action) {
        showAction()
        contentAction.setOnClickListener {
            sectionInfoClickListener?.onSectionInfoClickListener(action)
        }
    }

    /**
     * A null section does nothing. The order of steps matters: setType runs before
     * actionVisibility, so an explicit actionVisibility overrides what initForPhone chose. For
     * example, a PHONE section with the flag set first hides the action views, and
     * actionVisibility = true then shows them again.
     */
    fun setData(sectionUI: Section?) {
        sectionUI?.let { sectionUi ->
            sectionUi.type?.let { setType(it) }
            sectionUi.title?.let { setTitle(it) }
            sectionUi.description?.let { setDescription(it) }
            sectionUi.imageUrl?.let { setImage(it) }
            sectionUi.verticalPadding?.let { setVerticalPadding(it.toInt()) }
            sectionUi.action?.let { setAction(it) }
            sectionUi.actionEnable?.let { actionEnable(it) }
            actionVisibility(sectionUi.actionVisibility)
        }
    }

    fun setDescription(description: String) {
        textDescription.text = description
    }

    /**
     * The image is made visible here, and no code in this class hides it again, so a later setData
     * without imageUrl keeps the old image showing.
     */
    fun setImage(url: String) {
        imageDescription.setVisible()
        imageDescription.load(url)
    }

    fun setOnSectionInfoClickListener(sectionInfoClickListener: SectionInfoClickListener) {
        this.sectionInfoClickListener = sectionInfoClickListener
    }

    fun setTitle(tittle: String) {
        textTittle.text = tittle
    }

    /**
     * Any other type leaves the action icon and label as they already are.
     */
    fun setType(type: Section.Type) {
        when (type) {
            Section.Type.RECEIPT -> initForReceipt()
            Section.Type.PHONE -> initForPhone()
            Section.Type.ADDRESS -> initForAddress()
            else -> {}
        }
    }

    /**
     * The left and right padding of content are set to 0, which replaces any horizontal padding it
     * had.
     */
    fun setVerticalPadding(padding: Int) {
        content.setPadding(0, padding, 0, padding)
    }

    fun showAction() {
        contentAction.setVisible()
    }
}
