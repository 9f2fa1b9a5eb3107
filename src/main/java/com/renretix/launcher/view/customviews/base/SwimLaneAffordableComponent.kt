/*
 * Subclasses supply the item adapter and the grid distribution, and defaultConfiguration wires
 * them into the list and starts watching the view model's loading state. Each bind resets the
 * chosen lane, sets the title, and re-attaches one reused PillsGroupComponent holding the model's
 * pills, with this component registered as its listener. The chosen lane then comes from the last
 * pill tap. If there has been no tap since bind, it comes from the pills' own selection.
 */
package com.renretix.launcher.view.customviews.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.components.mvvm.BaseMVVMComponent
import com.renretix.baseui.extensions.setVisible
import com.renretix.launcher.businesslogic.viewmodels.SwimLaneAffordableViewModel
import com.renretix.launcher.databinding.LayoutSwimlaneAffordableBinding
import com.renretix.launcher.view.extensions.GridDistribution
import com.renretix.launcher.view.extensions.setDistribution
import com.renretix.launcher.view.uimodels.SwimLaneAffordableUiModel
import com.renretix.launcher.view.uimodels.SwimLaneItemUiModel
import com.renretix.models.extensions.empty
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Swim lane with a title, a pill selector and a list laid out by its distribution; it listens to
 * its own pills to track the chosen lane.
 */
abstract class SwimLaneAffordableComponent<T : SwimLaneAffordableUiModel>(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseMVVMComponent<T, LayoutSwimlaneAffordableBinding>(context, attrs, defStyleAttr),
    PillsGroupComponent.OnPillGroupInteraction {

    /**
     * Resolved through Koin on first use and scoped to the lifecycle owner's ViewModelStore. If
     * the owner cannot store view models it throws, and this surfaces in defaultConfiguration.
     */
    internal val viewModel: SwimLaneAffordableViewModel by lazy {
        (lifecycleOwner as? ViewModelStoreOwner)?.run {
            getViewModel<SwimLaneAffordableViewModel>()
        } ?: throw IllegalArgumentException("This LifeCycleOwner is not a ViewModelStoreOwner")
    }

    /**
     * Read when defaultConfiguration runs, so subclass overrides of adapter and distribution must
     * be usable at that point.
     */
    abstract val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
    abstract val distribution: GridDistribution
    /**
     * Used only when the model's title is empty; subclasses override it to supply a fallback.
     */
    open val localTitle : String get() = String.empty()
    private var currentSwimLane: SwimLaneItemUiModel? = null

    /**
     * A single instance lasts for the component's lifetime and is moved back into the pill
     * container on every bind.
     */
    private val pillsGroupComponent: PillsGroupComponent by lazy {
        PillsGroupComponent(context)
    }


    override fun inflateLayout(from: LayoutInflater) =
        LayoutSwimlaneAffordableBinding.inflate(from, this, true)

    override fun defaultConfiguration() {
        super.defaultConfiguration()
        binding.listOfItems.run {
            configureList(this)
        }
        registerObservers(viewModel)
    }

    private fun configureList(listOfItems: RecyclerView) {
        listOfItems.adapter = adapter
        listOfItems.setDistribution(distribution)
    }

    fun getSelectedItem(): SwimLaneItemUiModel? {
        // A tap takes priority. For example, right after bind currentSwimLane is null, so the
        // pills' adapter selection is returned.
        return (currentSwimLane ?: pillsGroupComponent.getSelectedItem())
    }

    override fun onPillSelected(item: SwimLaneItemUiModel) {
        setSwimLane(item)
    }

    internal open fun registerObservers(viewModel: SwimLaneAffordableViewModel) {
        // The shimmer placeholder is shown while loading and hidden otherwise; subclasses that
        // override this can call super to keep that behaviour.
        viewModel.loading.observe(lifecycleOwner) { isLoading ->
            binding.shimmerContainer.root.setVisible(isLoading)
        }
    }

    protected fun setSwimLane(item: SwimLaneItemUiModel) {
        currentSwimLane = item
    }

    override fun bind(model: T) {
        super.bind(model)
        // Cleared so that a tap made under the previous model cannot outlive a rebind.
        currentSwimLane = null
        binding.textSwimLaneTitle.text = model.title.ifEmpty { localTitle }
        binding.pillContainer.run {
            // The reused pill view must leave its old parent before addView, which would otherwise
            // throw for a child that already has a parent.
            removeAllViews()
            addView(pillsGroupComponent)
            pillsGroupComponent.bind(model.swimLaneItem)
            // This replaces the listener rather than adding one, so repeated binds leave exactly
            // one registered.
            pillsGroupComponent.addOnPillGroupInteraction(this@SwimLaneAffordableComponent)
        }
    }
}
