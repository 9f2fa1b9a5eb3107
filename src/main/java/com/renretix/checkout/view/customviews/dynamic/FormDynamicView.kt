/*
 * Builds a billing form from a DynamicComponent tree. It walks the component's children and, for
 * each handled type, asks the Koin-provided BillingViews for a configuration and a child view. It
 * then initialises that view and appends it to the binding's billingContainer in list order. A
 * nested FORM child is handed to the initForm of a form view obtained from BillingViews, passing
 * along the same binding. Children whose configuration lookup returns null, or whose type matches
 * none of the four handled types, add nothing.
 */
package com.renretix.checkout.view.customviews.dynamic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner

import com.renretix.checkout.databinding.CheckoutDynamicFormBinding
import com.renretix.checkout.services.dtos.DynamicComponent
import com.renretix.checkout.utils.DynamicComponentTypeEnum
import com.renretix.checkout.view.customviews.BaseDynamicComponent
import com.renretix.checkout.viewmodels.CheckoutBillingViewModel
import com.renretix.di.core.PeyaKoinComponent

internal class FormDynamicView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle), DynamicView, PeyaKoinComponent {

    /**
     * Resolved from Koin on first access. NONE mode does no locking, so that first access must not
     * race across threads.
     */
    private val billingViews: BillingViews by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }

    /**
     * This view's own inflated layout. initForm and the add methods work only on the binding
     * passed to them, not on this field.
     */
    private val binding: CheckoutDynamicFormBinding = CheckoutDynamicFormBinding.inflate(LayoutInflater.from(context), this, true)



    override fun initForm(dynamicComponent: DynamicComponent, binding: CheckoutDynamicFormBinding, viewModel: CheckoutBillingViewModel, isBaseForm: Boolean) {
        // The cast throws ClassCastException when the view's context is not a LifecycleOwner.
        binding.lifecycleOwner = context as LifecycleOwner
        // Nested forms are initialised with false, so only the top-level call sets the toolbar
        // title.
        if (isBaseForm) {
            binding.customPrimaryToolbar.title = dynamicComponent.content.title
        }
        initChildrenList(dynamicComponent, binding, viewModel)
    }

    private fun initChildrenList(dynamicForm: DynamicComponent, binding: CheckoutDynamicFormBinding, viewModel: CheckoutBillingViewModel) {
        // A null or empty children list leaves the container unchanged.
        if (dynamicForm.children.isNullOrEmpty().not()) {
            dynamicForm.children?.forEach {
                when (it.componentType) {
                    DynamicComponentTypeEnum.FORM.componentType -> {
                        // The outer binding and view model are passed down, so the nested form can
                        // add its children to the same container.
                        billingViews.getBillingFormView(context).initForm(it, binding, viewModel, false)
                    }
                    DynamicComponentTypeEnum.CHECKBOX.componentType -> {
                        addDynamicCheckbox(it, viewModel, binding)
                    }
                    DynamicComponentTypeEnum.INPUT_TEXT.componentType -> {
                        addDynamicInputText(it, viewModel, binding)
                    }
                    DynamicComponentTypeEnum.BUTTON.componentType -> {
                        // This is true only when the button is the final child of the whole list,
                        // not merely the last button. For example, children [BUTTON, INPUT_TEXT]
                        // give false for that button.
                        val isLastView = dynamicForm.children.last() == it
                        addDynamicButton(it, viewModel, binding, isLastView)
                    }
                }
            }
        }
    }

    /**
     * Inside the let block, `it` shadows the parameter and refers to the configuration returned by
     * BillingViews.
     */
    private fun addDynamicInputText(it: DynamicComponent, viewModel: CheckoutBillingViewModel, binding: CheckoutDynamicFormBinding) {
        billingViews.getInputTextDynamicConfiguration(it)?.let {
            val billingInputTextView: DynamicView = billingViews.getBillingInputTextView(context)
            // The child is initialised before it is attached to the container.
            billingInputTextView.initChildView(it, viewModel)
            (billingInputTextView as View).tag = it.viewContent.name
            binding.billingContainer.addView(billingInputTextView as View)
        }
    }

    private fun addDynamicCheckbox(it: DynamicComponent, viewModel: CheckoutBillingViewModel, binding: CheckoutDynamicFormBinding) {
        billingViews.getCheckboxDynamicConfiguration(it)?.let {
            val billingCheckboxView: DynamicView = billingViews.getBillingCheckboxView(context)
            billingCheckboxView.initChildView(it, viewModel)
            (billingCheckboxView as View).tag = it.dynamicId
            binding.billingContainer.addView(billingCheckboxView as View)
        }
    }

    private fun addDynamicButton(it: DynamicComponent, viewModel: CheckoutBillingViewModel, binding: CheckoutDynamicFormBinding, isLastView: Boolean) {
        billingViews.getButtonDynamicConfiguration(it)?.let {
            val billingButtonView: DynamicView = billingViews.getBillingButtonView(context)
            billingButtonView.initChildView(it, viewModel)
            // The final child button is wrapped in a RelativeLayout with ALIGN_PARENT_BOTTOM. Any
            // other button is added directly.
            if (isLastView) {
                // the last button is pinned to the bottom of the container
                val button = RelativeLayout(context)
                val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                button.addView(billingButtonView as View, params)
                binding.billingContainer.addView(button)
            } else {
                binding.billingContainer.addView(billingButtonView as View)
            }
        }
    }

    // doesnt need to implemented in this view. This class groups all the dynamic components
    override fun initChildView(dynamicComponent: BaseDynamicComponent, viewModel: CheckoutBillingViewModel) {}
}
