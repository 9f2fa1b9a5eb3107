/*
 * A toolbar that inflates a data-bound header with a location title, an end arrow, a menu button
 * and a clickable container. Callers set the title through the setLocationText overloads or
 * setLocationDefault, and each of these ends by writing the binding's title. Callers also register
 * click, long-click and menu handlers, which the binding or its views invoke. Every constructor
 * runs setupView first, and every other method depends on it because they all read the lateinit
 * binding.
 */
package com.renretix.home.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.renretix.baseui.utils.ImageSvgUtils
import com.renretix.baseui.utils.ImageSvgUtils.ImageSvgUtilsPosition.END
import com.renretix.home.R
import com.renretix.home.databinding.LayoutHeaderLocationToolbarBinding
import com.renretix.models.extensions.capitalizeAllText
import com.renretix.models.extensions.empty
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Area
import com.renretix.models.models.location.Street

class HeaderLocationToolbar : Toolbar {

    private lateinit var _binding: LayoutHeaderLocationToolbarBinding
    /**
     * Only onClickNotificationBell reads this listener; until setHeaderLocationSearchListener is
     * called, that method does nothing.
     */
    private var headerListener: HeaderLocationToolbarListener? = null

    constructor(context: Context) : super(context) {
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupView()
    }

    private fun loadDrawable() {
        // This draws the arrow icon on the end side of the location text.
        ImageSvgUtils.loadDrawable(context, R.drawable.ic_arrow_location, _binding.locationTextView, END)
    }

    private fun setTitle(location: String) {
        // Titles from the setLocationText overloads go through capitalizeAllText here, while
        // setLocationDefault skips this step and shows its string resource unchanged.
        _binding.title = location.capitalizeAllText()
    }

    private fun setupView() {
        _binding = LayoutHeaderLocationToolbarBinding.inflate(LayoutInflater.from(context), this, true)
        loadDrawable()
    }

    fun onClickNotificationBell() {
        headerListener?.goToNewsFeed()
    }

    fun setBackground(@DrawableRes background: Int) {
        _binding.linearLayoutContainer.background = ContextCompat.getDrawable(context, background)
        _binding.linearLayoutContainer.requestLayout()
    }

    fun setHeaderClickListener(onClick: () -> Unit) {
        _binding.onClick = View.OnClickListener {
            onClick.invoke()
        }
    }

    fun setHeaderLocationSearchListener(listener: HeaderLocationToolbarListener) {
        headerListener = listener
    }

    fun setHeaderLongClickListener(onLongClick: () -> Unit) {
        _binding.locationTextView.apply {
            // Long-click is switched on explicitly, and the listener returns true so the event
            // counts as consumed and no normal click follows it.
            isLongClickable = true
            setOnLongClickListener {
                onLongClick.invoke()
                true
            }
        }
    }

    fun setLocationDefault() {
        _binding.title = context.getString(R.string.text_home_header_my_location)
    }

    fun setLocationText(address: Address?) {
        // A null address clears the title instead of showing a placeholder; otherwise the text is
        // whatever Address.toString returns.
        val addressString = address?.toString() ?: String.empty()
        setTitle(addressString)
    }

    fun setLocationText(street: Street?) {
        val streetString = street?.toString() ?: String.empty()
        setTitle(streetString)
    }

    fun setLocationText(area: Area?) {
        var areaString = String.empty()
        // The name is used only when the area exists and its name is neither null nor empty;
        // otherwise the title becomes empty.
        if (area != null && !TextUtils.isEmpty(area.name)) {
            areaString += area.name
        }
        setTitle(areaString)
    }

    fun setNavigationClickListener(listener: OnClickListener) {
        _binding.imageViewMenu.setOnClickListener(listener)
    }

    /**
     * This shows or hides only the location text; the toolbar itself keeps its own visibility.
     */
    override fun setVisibility(visibility: Int) {
        _binding.locationTextView.visibility = visibility
    }

    fun updateNotificationBell() {
    }

    interface HeaderLocationToolbarListener {
        fun goToNewsFeed()
    }
}
