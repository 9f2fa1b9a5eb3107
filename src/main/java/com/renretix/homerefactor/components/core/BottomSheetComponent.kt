package com.renretix.homerefactor.components.core

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.renretix.R
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.baseui.components.layoutmanager.NpaLinearLayoutManager
import com.renretix.baseui.components.recyclerview.decorators.ItemMarginVerticalDecorator
import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.utils.view.BottomSheetUserActions
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.extensions.notNull

@Suppress("UnnecessaryAbstractClass")
abstract class BottomSheetComponent<T: RendererAdapter, M>(
    protected val context: Context,
    protected val bottomSheetContainer: View,
    protected val transparentView: View?,
    protected val interaction: BottomSheetInteraction? = null
) : PeyaKoinComponent {

    protected var model: M? = null

    /**
     * Any instance of this class must define it's callback customizing the listeners that are expecting
     * the events that the bottom sheet triggers.
     */
    abstract fun createBehaviorCallback(): BottomSheetBehavior.BottomSheetCallback

    protected var recycler: RecyclerView? = null
    protected var rendererAdapter: T? = null
    protected var viewRenderer: ViewRenderer<Any, View>? = null
    protected var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    /**
     * Tells whether or not the bottom sheets was closed by the user or if
     * it was closed by the host of the fragment. This gives us information of
     * what has happened
     */
    protected var bottomSheetOpenAction = BottomSheetUserActions.NOT_SET
    protected var bottomSheetCloseAction = BottomSheetUserActions.NOT_SET

    companion object {
        val BOTTOM_SHEET: String? = "bottom_sheet"
        /**
         * 0.5 means the sheet is half dragged. BOTTOM_SHEET_OPEN and BOTTOM_SHEET_CLOSED are the 1
         * and 0 flags.
         */
        val HALF_DRAG = 0.5
        val BOTTOM_SHEET_OPEN = 1
        val BOTTOM_SHEET_CLOSED = 0
    }

    /**
     * They are set to defaults, and they can later been changed and re
     * configured using the exposed fields
     */
    var drag: Double = HALF_DRAG
    var open: Int = BOTTOM_SHEET_OPEN
    var closed: Int = BOTTOM_SHEET_CLOSED

    /**
     * Adds an item margin decorator if the recycler has none yet, and
     * attaches the layout manager and the adapter.
     */
    protected open fun applyRecyclerDecoration(marginRes: Int = R.dimen.one_standard_size) {
        recycler?.let {
            // The check stops repeated shows from stacking margins. A recycler that already has
            // any decoration gets no margin at all.
            if (it.itemDecorationCount == 0) {
                val dimen = it.resources.getDimension(marginRes).toInt()
                it.addItemDecoration(ItemMarginVerticalDecorator(dimen, dimen, dimen, dimen))
            }
            // A new layout manager is attached on every call, which drops any scroll position the
            // previous one held.
            it.layoutManager = NpaLinearLayoutManager(it.context)
            it.adapter = rendererAdapter // It can be null and that is ok because
            // we can change a renderer (adapter) at runtime
        }
    }

    /**
     * Shows or hides the transparent view
     */
    protected fun handleTransparentView(show: Boolean) {
        if (show) {
            transparentView?.apply {
                isClickable = true
                // Focus is requested so the overlay takes input while it blocks clicks on the
                // content behind it.
                requestFocus()
                setVisible()
            }
        } else {
            transparentView?.apply {
                // The overlay is made gone before it stops taking clicks, so touches never fall
                // through a visible overlay.
                setGone()
                isClickable = false
            }
        }
    }

    /**
     * Hides the view and collapses the bottom sheet
     */
    fun hide(@DimenRes marginRes: Int = R.dimen.dimen_0dp) {
        // The container is hidden before the behavior collapses, so a sheet that is shown again
        // starts from the collapsed state. Before the first show the behavior is null and only the
        // view is hidden.
        bottomSheetContainer.setGone()
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED

        // There will be cases where the bottomsheet wont have this interaction
        // in that case it is normal this to be null.
        // That is why we add the listener as not required property
        interaction?.setRecyclerBottomMarginEnd(context.resources.getDimensionPixelSize(marginRes))
    }

    /**
     * When a item is clicked we want to close the bottom sheet
     */
    protected open fun itemClickSetup() {
        // This records the close reason only. Subclasses that override it without calling super
        // lose that record.
        bottomSheetCloseAction = BottomSheetUserActions.ITEM_CLICKED
    }

    /**
     * This sets the color to the transparent view.
     * If we pass null it will have a default transparent color
     */
    protected fun setBackgroundColorOrTransparent(@ColorRes color: Int? = null) {
        transparentView?.setBackgroundColor(
            ContextCompat.getColor(
                context,
                color ?: R.color.transparent
            )
        )
    }

    /**
     * This function let us configure all of the bottomsheet properties
     * without flooding the fragment. We can just configure it here and change it
     * any times we want.
     */
    fun setup(drag: Double = HALF_DRAG,
              open: Int = BOTTOM_SHEET_OPEN,
              closed: Int = BOTTOM_SHEET_CLOSED): BottomSheetComponent<T,M> {
        // The values are only stored here. The setup methods of subclasses decide whether to use
        // them.
        this.drag = drag
        this.open = open
        this.closed = closed
        // This returns the same instance so that calls can be chained, for example setup(drag =
        // 0.3).show().
        return this
    }

    /**
     * Stores the model that the bottom sheet displays.
     */
    protected open fun setItems(model: M) {
        this.model = model
    }

    /**
     * First applies the bottom margin in case we want the content to not overlap the bottomsheet.
     * This method can be overridden.
     *
     * Then we implement all the setup methods
     */
    @CallSuper
    protected open fun setupBeforeShowing(@DimenRes
                                          marginRes: Int?) {
        // A null marginRes leaves the host's current margin unchanged. The default from show is
        // the 60dp resource.
        marginRes?.let { res ->
            // Any component with this will know how to do this. The component set this into the
            // relative layout. This is just a convenience, In case we prefer to handle how the content is placed.
            // We should not add a instance of the interaction in the constructor. That is why this is null by default
            interaction?.setRecyclerBottomMarginEnd(context.resources.getDimensionPixelSize(res))
        }
        // The recycler is set up before the behavior is fetched, so itemClickSetup can mark the
        // close action first. The container's BottomSheetBehavior is then looked up again on every
        // show, replacing the stored one and its callback.
        setupRecycler()
        setupBottomSheetBehavior()
        // Our base color is transparent
        setBackgroundColorOrTransparent()
        // set the bottom sheet behaviour
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetContainer).apply {
            setBottomSheetCallback(createBehaviorCallback())
        }
        bottomSheetContainer.setVisible()
        bottomSheetContainer.startAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.slide_in_up
            )
        )
    }

    protected open fun setupBottomSheetBehavior() {}

    /**
     * Sets the recycler, the adapter and the renderer used to display the items.
     */
    fun setupRecycler(recycler: RecyclerView, adapter: T, viewRenderer: ViewRenderer<Any, View>) {
        this.recycler = recycler
        rendererAdapter = adapter
        this.viewRenderer = viewRenderer
    }

    /**
     * With this method we set all of the necessary parts in order to display
     * a bottomsheet to the user. This customize the parts of the bottom sheet and
     * animate it. It also apply the transparent view.
     * This method also override some of the callbacks that the bottomsheet will call when
     * certain events occurs.
     * This callback tells us what the user, or the system, does when interacting with the bottom sheet.
     */
    fun show(@DimenRes marginRes: Int? = R.dimen.dimen_60dp) {
        setupBeforeShowing(marginRes)
    }

    /**
     * Sets the items and then shows the bottom sheet.
     */
    fun show(items: M, @DimenRes marginRes: Int? = R.dimen.dimen_60dp) {
        // The model is stored before showing, so the setup hooks read the new model and not the
        // one from the previous show.
        setItems(items)
        show(marginRes)
    }

    protected open fun setupRecycler() {
        // Nothing is decorated, attached or registered until setupRecycler(recycler, adapter,
        // renderer) has supplied both a recycler and an adapter. A missing renderer only skips
        // addRenderer.
        if (recycler.notNull() && rendererAdapter.notNull()) {
            applyRecyclerDecoration()
            itemClickSetup()
            // This runs on every show, so the same renderer is passed to addRenderer again each
            // time the sheet is shown.
            viewRenderer?.let { rendererAdapter?.addRenderer(it) }
        }
    }

    @Suppress("UnnecessaryAbstractClass")
    interface BottomSheetInteraction {
        fun setRecyclerBottomMarginEnd(dimen: Int)
    }
}
