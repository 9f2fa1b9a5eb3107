/*
 * Custom ConstraintLayout that shows an order timeline as the current step's text, a list of step
 * descriptions and an arrow that rotates when the list is toggled. It registers itself as the
 * injected controller's OrderTimeLineCallBack, so setData hands the data to the controller and the
 * results come back through the overridden callback methods. The animationEnd flag is shared by
 * the click listener, showArrow and switchRotation and decides whether a click may toggle the
 * list. The hasMoreThanOneStep value has to be set before showArrow, which reads it.
 */
package com.renretix.orderstatus.view.customviews.ordertimeline

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.commons.util.extensions.animateRotation
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.orderstatus.R
import com.renretix.orderstatus.businesslogic.handlers.ordertimeline.OrderTimeLineCallBack
import com.renretix.orderstatus.businesslogic.handlers.ordertimeline.OrderTimeLineController
import com.renretix.orderstatus.view.uimodels.OrderTimeLine

/**
 * Lets data-binding layouts use app:setData and app:showArrow, which call the methods of the same
 * names.
 */
@BindingMethods(
    BindingMethod(type = OrderTimeLineView::class, attribute = "app:setData", method = "setData"),
    BindingMethod(type = OrderTimeLineView::class, attribute = "app:showArrow", method = "showArrow")
)
class OrderTimeLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), PeyaKoinComponent,
    OrderTimeLineCallBack {

    private val progressTimeLineController: OrderTimeLineController by inject()
    private val stepProgressTimeLineAdapter: StepListAdapter by inject()
    /**
     * True only while a click may call switchListState; false while the arrow is rotating or after
     * the arrow is hidden.
     */
    private var animationEnd = false
    private var hasMoreThanOneStep = false

    // The views of order_status_order_time_line_layout, looked up once it has been inflated below.
    private val rv_steps: RecyclerView by lazy { findViewById(R.id.rv_steps) }
    private val tv_current_step: TextView by lazy { findViewById(R.id.tv_current_step) }
    private val iv_arrow: ImageView by lazy { findViewById(R.id.iv_arrow) }

    init {
        // Starts true so clicks work before showArrow or a rotation has run.
        animationEnd = true
        // Must run before the first access to any lazy view below, or findViewById would return
        // null.
        LayoutInflater.from(context).inflate(R.layout.order_status_order_time_line_layout, this, true)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        rv_steps.layoutManager = LinearLayoutManager(context)
        rv_steps.itemAnimator = DefaultItemAnimator()
        rv_steps.adapter = stepProgressTimeLineAdapter
        // After this, the controller's results reach the view only through the overridden callback
        // methods.
        progressTimeLineController.setCallBack(this)

        // Clicks are ignored while the arrow rotation is still running
        setOnClickListener {
            when (animationEnd) {
                true -> progressTimeLineController.switchListState()
                false -> Unit
            }
        }
    }

    override fun hasMoreThanOneStep(hasMore: Boolean) {
        this.hasMoreThanOneStep = hasMore
    }

    fun setData(orderTimeLine: OrderTimeLine?) {
        // Because run is called on the nullable receiver, null is handed to the controller
        // unchanged.
        orderTimeLine.run { progressTimeLineController.setData(this) }
    }

    override fun setDescriptionText(stepStatesDescription: List<String>) {
        // first() throws NoSuchElementException if the list is empty.
        tv_current_step.text = stepStatesDescription.first()
    }

    override fun setList(stepStatesDescription: List<String>) {
        stepProgressTimeLineAdapter.setList(stepStatesDescription)
        rv_steps.setVisible(stepStatesDescription.isNotEmpty())
    }

    override fun showArrow(showArrow: Boolean) {
        // Example: showArrow(true) with hasMoreThanOneStep still false takes the else branch, so
        // the arrow is gone and clicks are ignored.
        this.animationEnd = if (showArrow && hasMoreThanOneStep) {
            iv_arrow.setVisible()
            true
        } else {
            // With the arrow gone, clicks can no longer toggle the list, so a true collapseState
            // is switched here first.
            if (progressTimeLineController.collapseState) progressTimeLineController.switchListState()
            iv_arrow.clearAnimation()
            iv_arrow.setGone()
            false
        }
    }

    override fun switchRotation() {
        // Clicks are ignored until the rotation's end callback sets this back.
        animationEnd = false
        // The rotation direction comes from collapseState before the end callback flips it.
        iv_arrow.animateRotation(isCollapsed = progressTimeLineController.collapseState) {
            progressTimeLineController.switchCollapseState()
            animationEnd = true
        }
    }
}
