package com.renretix.core.backendframework.ui.component

import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LifecycleOwner
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.entities.dtos.TrackingTrigger
import com.renretix.core.backendframework.tracking.BDUITrackingHelper
import com.renretix.core.backendframework.ui.lifecycle.ComponentViewModelAccessor
import com.renretix.core.backendframework.ui.lifecycle.ViewLifeCycleOwnerAccessor
import com.renretix.di.core.PeyaKoinComponent

/**
 * This class knows about the lifecycle and view model.
 * It can listen/observe the VM LiveData and submit the changes to update the UI View state through it.
 *
 * This is the communication bridge between the UIView and ViewModel.
 *
 * Wrapper class for reuse and composition to prevent code duplication
 * Should hold reference to any lifecycle owned components.
 *
 * @see [ComponentViewModelAccessor]
 */
abstract class UiComponent<M : ComponentState>(
    container: ViewGroup,
    attachToRoot: Boolean = true
) :
    ComponentViewModelAccessor,
    ComponentBuilder,
    PeyaKoinComponent {

    /**
     * Assigned by calling an abstract method during construction, so a subclass's getView runs
     * before that subclass's own properties are initialized and must not read them.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val view: UIView<M> = getView(container, attachToRoot)

    /**
     * Return the view build for this UI BackendFrameworkComponent, It cannot be null or invalid.
     *
     * It creates a view with its [Context] and [ViewGroup] if it is needed.
     *
     * @return the UI BackendFrameworkComponent View
     */
    abstract fun getView(container: ViewGroup, attachToRoot: Boolean): UIView<M>
    /**
     * This lifecycle owner is lifecycle aware of the UI container and it's not recommended for using in some components
     * that outlives the container's lifecycle, e.g. ViewModel layer or global scope.
     */
    private val viewLifeCycleOwnerAccessor = ViewLifeCycleOwnerAccessor(view.root)

    /**
     * Lifecycle owner taken from the context of the root view.
     *
     * @return the context of the root view as a [LifecycleOwner].
     */
    override val rootLifecycleOwner: LifecycleOwner
        get() = try {
            // The root view's context must itself be a LifecycleOwner, such as an activity; a
            // wrapped context fails here.
            view.root.context as LifecycleOwner
        } catch (ex: ClassCastException) {
            // Rethrown with a clearer message; the original exception is not kept as the cause.
            throw ClassCastException("Please ensure that the provided Context is a valid LifecycleOwner")
        }

    /**
     * Returns the LifecycleOwner to tie to.
     */
    override val childLifecycleOwner: LifecycleOwner
        get() = viewLifeCycleOwnerAccessor.lifecycleOwner

    /**
     * Resolved only on first use, and without synchronization, so it must be read from a single
     * thread, normally the main thread.
     */
    private val tracker: BDUITrackingHelper by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }


    /**
     * Initialize the state of the UI Component and its UI View.
     *
     * @param state the current state for the UI BackendFrameworkComponent
     */
    fun initState(state: M) {
        // Initial state goes through the same path as later updates, so sizing and tracking apply
        // to it as well.
        render(state)
    }

    /** Open for extension to initialize components
     */
    open fun initComponent() {

    }


    /**
     * Invoked to update the UI of the current UI BackendFrameworkComponent. It fires when the UI is new or modified.
     *
     * @param model the new state
     */
    open fun render(
        model: M
    ) {

        // Custom sizing replaces the root's layout params with plain ViewGroup.LayoutParams,
        // dropping any margins or container-specific params already set.
        if (model is Component && (model as Component).hasCustomSize()) {
            try {
                // Any exception here is only printed, so the view keeps its previous layout params
                // and rendering continues.
                val layoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
                    (model as Component).width,
                    (model as Component).height
                )
                view.root.layoutParams = layoutParams
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        // The SHOWN trigger is checked on every render, not only the first, so repeated renders
        // may track again.
        if (model is Component) {
            tracker.trackWhenMatchingTrigger((model as Component).tracking, TrackingTrigger.SHOWN)
        }

        // The view renders after the layout params and tracking steps above.
        view.renderer(model)
    }
}
