/*
 * A full-screen loading view that puts a Lottie or frame animation above a spacer view. The
 * constructor inflates the layout, builds the binding by hand, sizes the animation using a scale
 * factor shared by every instance, and starts the animation. After the first layout pass, a
 * one-shot listener sets the spacer's height from the display's real and usable sizes, but only
 * when the enable_nav_bar_size attribute is true. Callers then show or hide the view with
 * animateLoader and cancelLoader.
 */
package com.renretix.activities.helpers.helpers

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Point
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView

import com.renretix.R
import com.renretix.databinding.PeyaLoaderSplashBinding
import com.renretix.di.java.PeyaKoinJavaComponent

import com.renretix.logger.businesslogic.report.ReportHandlerInterface


open class PeyaLoaderSplash : FrameLayout {

    /**
     * Resolved from the Koin component on first use, and only the exception path below uses it.
     */
    private val reportHandlerInterface: ReportHandlerInterface by lazy {
        PeyaKoinJavaComponent.get(ReportHandlerInterface::class.java)
    }

    val binding: PeyaLoaderSplashBinding

    /**
     * If true, the navBar view is sized to the navigation bar height, if present.
     */
    private var enableNavBarSize: Boolean = false // Disabled by default

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : this(context, attrs, R.style.PeyaLoaderSplash)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        // Inflated with attachToRoot false and then added, so the layout root becomes this frame's
        // only child.
        val root = LayoutInflater.from(context).inflate(
            R.layout.custom_progress_dialog,
            this,
            false
        )
        addView(root)
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        val container = root as LinearLayout

        // A missing child throws NullPointerException naming the resource ID, rather than failing
        // later on a null view.
        val loaderAnimationView = ViewBindings.findChildViewById<LottieAnimationView>(root, R.id.loaderAnimation)
            ?: root.missingView(R.id.loaderAnimation)
        val navBarView = ViewBindings.findChildViewById<View>(root, R.id.navBar)
            ?: root.missingView(R.id.navBar)

        // The LinearLayout fills both the root and container slots of the binding.
        binding = PeyaLoaderSplashBinding(
            container,
            container,
            loaderAnimationView,
            navBarView
        )

        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PeyaLoaderSplash,
            0,
            0
        )

        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PeyaLoaderSplash,
            0,
            0
        )
        // This flag is read during construction, before the layout listener can run, so
        // getNavBarHeight sees the final value.
        enableNavBarSize =
            attributes.getBoolean(R.styleable.PeyaLoaderSplash_enable_nav_bar_size, false)
        attributes.recycle()

        try {
            // Captured once here, and the listener uses this value rather than reading it again.
            val statusBarHeight = statusBarHeight
            // The dimension is multiplied by the shared factor, so a 100px width with a factor of
            // 1.5 becomes 150px.
            loaderAnimationView.layoutParams = run {
                LinearLayout.LayoutParams(
                    (context.resources.getDimensionPixelSize(R.dimen.loader_image_width) * scaleFactor()).toInt(),
                    (context.resources.getDimensionPixelSize(R.dimen.loader_image_height) * scaleFactor()).toInt()
                )
            }

            val viewTreeObserver = root.viewTreeObserver
            // The display sizes are compared only after the first layout, when the view is
            // attached.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val navBarHeight = getNavBarHeight(statusBarHeight, context)
                    binding.navBar.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        navBarHeight
                    )
                    // The listener removes itself, so the height is set once and does not force a
                    // new layout on every pass.
                    binding.container.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        } catch (e: Exception) {
            // Sizing errors are logged and not rethrown, so construction still finishes and the
            // animation still starts.
            reportHandlerInterface.logExceptionHandler(EXCEPTION_TAG, e)
        } finally {
            typedArray.recycle()
        }

        // A frame-based drawable is started directly; in every other case the Lottie animation is
        // played.
        when (val drawable = binding.loader.drawable) {
            is AnimationDrawable -> drawable.start()
            else -> {
                binding.loader.playAnimation()
            }
        }
    }

    private fun View.missingView(id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")

    /**
     * The result is the real height minus the usable height minus the status bar height. For
     * example, 2400 - 2232 - 63 gives 105. It returns 0 when the heights match or the flag is off.
     */
    fun getNavBarHeight(statusBarHeight: Int, context: Context): Int {
        // Get screen size without navbar
        val defaultDisplay = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val screenWithoutNavigation = Point()
        defaultDisplay.getSize(screenWithoutNavigation)
        // Get screen size with navbar
        val realDisplay = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val screenWithNavigation = Point()
        realDisplay.getRealSize(screenWithNavigation)

        return if (screenWithoutNavigation.y < screenWithNavigation.y && enableNavBarSize) {
            (screenWithNavigation.y) - screenWithoutNavigation.y - statusBarHeight
        } else 0
    }

    open val statusBarHeight: Int
        /**
         * Gets the status bar height (top status bar).
         * @return the size in pixels.
         */
        get() {
            var result = 0
            // Looks up the platform's status_bar_height dimension; an ID of 0 means it was not
            // found, and the height stays 0.
            val resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = getResources().getDimensionPixelSize(resourceId)
            }
            return result
        }

    /** Shows the loader and plays its animation. */
    fun animateLoader() {
        visibility = View.VISIBLE
        binding.loader.playAnimation()
    }

    /** Stops the animation and hides the loader. */
    fun cancelLoader() {
        binding.loader.cancelAnimation()
        visibility = View.GONE
    }

    companion object {

        private const val EXCEPTION_TAG = "PeyaLoaderSplash"

        /** How much bigger than its dimension the loader animation is drawn (the splash sets it). */
        private var animationScaleFactor = 1f

        /**
         * The factor lives in the companion object, so it applies to all instances. Each instance
         * reads it only in its constructor, so it must be set before the view is created.
         */
        @JvmStatic
        fun setAnimationScaleFactor(scaleFactor: Float) {
            animationScaleFactor = scaleFactor
        }

        fun scaleFactor(): Float = animationScaleFactor
    }
}
