/*
 * Shows the current location as a tappable text in a toolbar and lets the host screen customise
 * the rest. Creating the view inflates its layout, puts an arrow drawable at the end of the
 * location text and starts observing HeaderLocationViewModel. That view model is fetched through
 * Koin from the lifecycle owner that the ViewModelInjector finds for the context. Each emitted
 * header model then hides the text or sets it to a location name. The public setters reach views
 * of the inflated layout by id, and setVisibility is narrowed to the location text.
 */
package com.renretix.location_flows.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.renretix.baseui.components.mvvm.ViewModelAccessor
import com.renretix.baseui.components.mvvm.ViewModelInjector
import com.renretix.baseui.extensions.setInvisible
import com.renretix.baseui.utils.ImageSvgUtils
import com.renretix.location_flows.R
import com.renretix.location_flows.businesslogic.viewmodels.header.HeaderLocationViewModel
import com.renretix.location_flows.view.uimodels.HeaderLocationUiModel
import kotlin.jvm.JvmOverloads
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Suppress("TooManyFunctions")
internal class HeaderLocationToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr), ViewModelAccessor {

    override val lifecycleOwner: LifecycleOwner
        get() = viewModelInjector.lifecycleOwner

    /**
     * Must stay declared above the init block: initialisers run in source order, and
     * setObservables in init reads lifecycleOwner through this injector.
     */
    private val viewModelInjector = ViewModelInjector(context)

    private val viewModel: HeaderLocationViewModel by lazy {
        // Resolved on first use, which is setObservables during construction, so a context whose
        // owner is not a ViewModelStoreOwner makes the constructor throw IllegalArgumentException.
        require(lifecycleOwner is ViewModelStoreOwner) { "This LifeCycleOwner is not a ViewModelStoreOwner" }
        (lifecycleOwner as ViewModelStoreOwner).getViewModel()
    }

    override fun <T> LiveData<T>.observe(onChange: T.() -> Unit) {
        // this@observe names the LiveData receiver; a plain this inside with would point at the
        // injector.
        with(viewModelInjector) { this@observe.observe(onChange) }
    }

    override fun <T : ViewModel> viewModel(clazz: KClass<T>) = viewModelInjector.viewModel(clazz)

    init {
        // Passing this as root attaches the layout's children to the toolbar, so findViewById
        // below can reach them.
        inflate(context, R.layout.view_header_location_toolbar, this)
        loadDrawable()
        setObservables()
    }

    private fun loadDrawable() {
        val pullyDrawable = findViewById<TextView>(R.id.location_text_view)
        ImageSvgUtils.loadDrawable(
            context,
            R.drawable.ic_arrow_location,
            pullyDrawable,
            ImageSvgUtils.ImageSvgUtilsPosition.END
        )
    }

    private fun setObservables() {
        // NoLocationData hides the text (INVISIBLE); a later location makes it visible again, while
        // a text hidden through setVisibility (GONE, the host hiding the toolbar) stays hidden.
        viewModel.locationDataHeaderData.observe(lifecycleOwner, { locationData ->
            if (locationData == HeaderLocationUiModel.NoLocationData) {
                findViewById<TextView>(R.id.location_text_view).setInvisible()
            } else if (locationData is HeaderLocationUiModel.CurrentLocation) {
                findViewById<TextView>(R.id.location_text_view).run { if (visibility == View.INVISIBLE) visibility = View.VISIBLE }
                findViewById<TextView>(R.id.location_text_view).setText(locationData.currentLocationText)
            } else if (locationData is HeaderLocationUiModel.LocationName) {
                findViewById<TextView>(R.id.location_text_view).run { if (visibility == View.INVISIBLE) visibility = View.VISIBLE }
                // Searched names are set as plain text; a value of any other type, or null,
                // matches no branch and leaves the text as it was.
                findViewById<TextView>(R.id.location_text_view).text = locationData.searchedName
            }
        })
    }

    fun addItem(externalView: View) {
        // Cleared first so the slot holds one external view at a time.
        findViewById<RelativeLayout>(R.id.content_external_view).removeAllViews()
        findViewById<RelativeLayout>(R.id.content_external_view).addView(externalView)
    }

    fun setBackground(background: Int) {
        findViewById<LinearLayout>(R.id.linear_layout_container).setBackgroundDrawable(context.resources.getDrawable(background))
        findViewById<LinearLayout>(R.id.linear_layout_container).requestLayout()
    }

    fun setHeaderClickListener(listener: OnClickListener) {
        findViewById<TextView>(R.id.location_text_view).setOnClickListener(listener)
    }

    fun setHeaderLongClickListener(listener: View.OnLongClickListener) {
        findViewById<TextView>(R.id.location_text_view).isLongClickable = true
        findViewById<TextView>(R.id.location_text_view).setOnLongClickListener(listener)
    }

    fun setNavigationClickListener(listener: OnClickListener) {
        findViewById<ImageView>(R.id.image_view_menu).setOnClickListener(listener)
    }

    /**
     * Only the location text changes; the toolbar itself keeps its own visibility.
     */
    override fun setVisibility(visibility: Int) {
        findViewById<TextView>(R.id.location_text_view).visibility = visibility
    }
}
