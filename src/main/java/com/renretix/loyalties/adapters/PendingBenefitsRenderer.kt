/*
 * Renders a row holding a horizontal list of loyalty benefits, built through
 * ToGenerateOrderAdapter with the currency from the location repository. The renderer creates a
 * PendingBenefitsView for each parent. On each bind it builds a new inner adapter and title from a
 * PendingBenefitsViewModel. The callback set through onPendingBenefitsClick is handed to both the
 * view and the inner adapter at bind time, so it only reaches rows bound after it is set.
 */
package com.renretix.loyalties.adapters

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.loyalties.adapters.PendingBenefitsRenderer.PendingBenefitsView
import com.renretix.loyalties.adapters.PendingBenefitsRenderer.PendingBenefitsViewModel
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.loyalty.LoyaltyBenefit
import org.koin.core.component.inject
import javax.inject.Inject

class PendingBenefitsRenderer @Inject constructor() : ViewRenderer<PendingBenefitsViewModel, PendingBenefitsView>(PendingBenefitsViewModel::class), PeyaKoinComponent {
    private val session: Session by inject()
    /**
     * Resolved through Koin on first access, and supplies the currency handed to the inner
     * adapter.
     */
    private val locationDataRepository: LocationDataRepository by inject()
    /**
     * Defaults to a no-op, so a bind before any callback is registered still works.
     */
    private var onClick: (LoyaltyBenefit) -> Unit = {}

    fun onPendingBenefitsClick(onClick: (LoyaltyBenefit) -> Unit) {
        this.onClick = onClick
    }

    override fun bind(view: PendingBenefitsView, model: PendingBenefitsViewModel, position: Int) {
        val adapter = ToGenerateOrderAdapter(locationDataRepository.currency, model.pendingBenefits)
        view.findViewById<RecyclerView>(R.id.toGenerateOrders).adapter = adapter
        view.findViewById<RecyclerView>(R.id.toGenerateOrders).layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        view.findViewById<TextView>(R.id.toGenerateTitle).text = String.format(view.context.getString(R.string.points_to_generate), model.benefitsName)
        view.onPendingBenefitsClicked(onClick)
        adapter.setOnClick(onClick)
        // The content area is hidden when the benefit list is empty, while the title and the
        // adapter are still set.
        view.findViewById<RelativeLayout>(R.id.benefits_content).isVisible = !model.pendingBenefits.isNullOrEmpty()
    }

    override fun create(parent: ViewGroup) = PendingBenefitsView (parent.context)

    class PendingBenefitsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
        private var onClick: (LoyaltyBenefit) -> Unit = {}

        init {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            inflate(context, R.layout.benefits_parent_adapter_layout, this)
        }

        fun onPendingBenefitsClicked(pendingBenefitsClicked: (LoyaltyBenefit) -> Unit) {
            this.onClick = pendingBenefitsClicked
        }
    }

    /**
     * Holds the benefits shown in one row and the name inserted into its title.
     */
    class PendingBenefitsViewModel(val pendingBenefits: List<LoyaltyBenefit>, val benefitsName: String)
}
