/*
 * Runs the billing step of a subscription flow as a fragment that shares a PlusSubscribeViewModel
 * with its host activity. onCreateView inflates the layout through the base class and hands the
 * view model to the binding. onViewCreated then calls initView, which observes the view model's
 * LiveData to switch between the add-card and selected-card layouts, fill the form field list and
 * toggle the header, payment-info and terms views. Navigation codes 8 and 7 open error dialogs,
 * and the toolbar's home button calls onBackClick. viewModel is lateinit, so initViewModel must
 * run before onCreateView or initView reads it.
 */
package com.renretix.plus.view.fragments

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.renretix.R
import com.renretix.activities.dialogs.ErrorDialog
import com.renretix.baseui.components.layoutmanager.NpaLinearLayoutManager
import com.renretix.baseui.components.tooltip.Tooltip
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.utils.KeyboardUtils
import com.renretix.baseui.views.BaseMVVMFragment
import com.renretix.databinding.FragmentBillingInfoBinding
import com.renretix.di.ext.inject
import com.renretix.extensions.getUiComponent
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.isNull
import com.renretix.models.models.payment.CreditCard
import com.renretix.plus.CreditCardImage
import com.renretix.plus.view.adapters.BillingFormFieldAdapter
import com.renretix.plus.view.dialogs.PlusErrorDialog
import com.renretix.plus.viewmodel.PlusSubscribeViewModel
import com.renretix.utils.imageloader.Callback
import com.renretix.utils.imageloader.ImageLoader

class BillingInfoFragment : BaseMVVMFragment<FragmentBillingInfoBinding>() {

    /**
     * Assigned only in initViewModel; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: PlusSubscribeViewModel

    private val imageLoader: ImageLoader by inject()

    @Suppress("LongMethod")
    private fun initView() {
        viewModel
            .isReBrandPlus
            .observe(viewLifecycleOwner, Observer {
                // Null emissions are ignored; true selects the gradient background and false
                // selects the plus header drawable.
                it?.apply {
                    binding.billingInfoHeaderLayout.background = resources.getDrawable(if (this) R.drawable.plus_gradient_background else R.drawable.plus_header)
                }
            })

        binding.billingInfoFormFields.context.run {
            binding.billingInfoFormFields.layoutManager = NpaLinearLayoutManager(this)
            binding.billingInfoFormFields.setHasFixedSize(true)
        }
        // Reads the view model through the binding, which onCreateView sets; the ?. chain
        // registers no observer when binding.viewModel is null.
        binding.viewModel?.selectedCreditCard?.observe(viewLifecycleOwner, Observer {
            // No card means the add-card state: only the add button shows, and the selected card
            // view, its separators and the change button are hidden.
            if (it.isNull()) {
                binding.billingInfoDescriptionText.text = getString(R.string.plus_add_card_description)
                binding.billingInfoAddCardButton.setVisible()
                binding.billingInfoSelectedCardView.root.setGone()
                binding.headerLineSeparator.setGone()
                binding.billingInfoChangeCardButton.setGone()
                binding.billingInfoChangeCardSeparator.setGone()
            } else {
                val card: CreditCard = it
                // Sets the flag on the emitted card before binding it, and checks the radio button
                // directly as well.
                card.isSelected = true
                binding.creditCard = card

                binding.billingInfoSelectedCardView.cardSelectedRadioButton.isChecked = true

                // The card image is made visible only in onSuccess; on error nothing changes, so
                // the image keeps whatever visibility it already had.
                imageLoader.load(
                    CreditCardImage.getImageURl(
                        card
                    )
                ).callback(
                    object : Callback() {
                        override fun onSuccess() {
                            binding.billingInfoSelectedCardView.cardImage.setVisible()
                        }

                        override fun onError() {
                        }
                    }
                ).into(binding.billingInfoSelectedCardView.cardImage)

                binding.billingInfoDescriptionText.text = getString(R.string.plus_selected_card_description)
                binding.billingInfoAddCardButton.setGone()

                binding.billingInfoSelectedCardView.root.setVisible()
                binding.headerLineSeparator.setVisible()
                binding.billingInfoChangeCardButton.setVisible()
                binding.billingInfoChangeCardSeparator.setVisible()
            }
        })
        // Each emission builds a new adapter instead of updating the old one; the header text
        // shows only for a non-empty list.
        viewModel.filteredBillingInfo.observe(viewLifecycleOwner, Observer { list ->
            list?.apply {
                binding.billingInfoFormFields.adapter = BillingFormFieldAdapter(list, viewModel)

                binding.billingInfoHeaderText.setVisible(this.isNotEmpty())
            }
        })
        // true shows the payment info and the terms block, and false hides both; null is ignored.
        viewModel.fwfShowOnlyRequiredFields.observe(viewLifecycleOwner, Observer {
            it?.apply {
                binding.billingInfoPaymentInfoText.setVisible(this)
                binding.billingInfoTermsAndConditionsLinearLayout.setVisible(this)
            }
        })

        // Show a top border on the confirm button only while the form content overflows the scroll view
        binding.billingInfoScrollView.viewTreeObserver.addOnGlobalLayoutListener {
            binding.billingInfoButtonConfirmLayout.background = binding.billingInfoScrollView.resources.getDrawable(
                if (binding.billingInfoScrollView.measuredHeight - binding.billingInfoScrollView.run { this.getChildAt(0).height } < 0) {
                    R.drawable.border_line_top
                } else {
                    R.drawable.white
                }
            )
        }

        setToolbar()

        // Uses the root layout's window token, so any keyboard open on that window is closed.
        KeyboardUtils.forceCloseKeyboard(context, binding.billingInfoRelativeLayout.windowToken)

        onlyCreditCardTooltip()
    }

    private fun onlyCreditCardTooltip() {
        // Every emission builds and shows a new tooltip above the confirm area; the emitted value
        // itself is never read.
        viewModel.onlyCreditCardTooltip.observe(viewLifecycleOwner, Observer {
            Tooltip(binding.root.context)
                .anchor(binding.billingInfoButtonConfirmLayout, Tooltip.Position.TOP)
                .content(resources.getString(R.string.only_credit_cards_message))
                .animate(Tooltip.Animation.FADE, 300)
                .wrapContent(false)
                .noTip()
                .dismissOnTouch(false)
                .setColor(R.color.error)
                .show()
        })
    }

    private fun setToolbar() {
        // Together with the zero alpha below, this leaves a transparent, untitled toolbar drawn
        // above its siblings.
        binding.billingInfoCustomToolbar.title = String.empty()
        binding.billingInfoCustomToolbar.bringToFront()
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).apply {
            // The cast above throws if the host is not an AppCompatActivity, or if the fragment
            // has no activity.
            setSupportActionBar(binding.billingInfoCustomToolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }
        // Tints only an existing navigation icon white; the ?. skips the call when there is none.
        binding.billingInfoCustomToolbar.navigationIcon?.setColorFilter(resources.getColor(R.color.white), PorterDuff.Mode.SRC_ATOP)
        binding.billingInfoCustomToolbar.background.alpha = 0
    }

    /** The app's generic error dialog, skipped once the state is saved (a dialog can no longer be committed then). */
    private fun showConnectionErrorDialog() {
        if (!parentFragmentManager.isStateSaved) {
            ErrorDialog.newInstance().show(parentFragmentManager, "59")
        }
    }

    private fun showErrorDialog(title: String, message: String) {
        val dialog = PlusErrorDialog.newInstance(title, message)
        // The dialog cannot be cancelled, so its button is the only exit, and that button reports
        // the acceptance before dismissing.
        dialog.isCancelable = false
        dialog.listener = (View.OnClickListener {
            viewModel.handleAcceptUIError()
            dialog.dismiss()
        })
        // When fragmentManager is null the dialog is not shown, and handleAcceptUIError is never
        // called.
        val fm = fragmentManager
        fm?.let { dialog.show(fm, PlusErrorDialog::class.java.canonicalName) }
    }

    override fun initViewModel() {
        // Throws ClassCastException carrying the invalid_activity text when no activity is
        // attached.
        viewModel = activity?.let { getViewModel(PlusSubscribeViewModel::class.java, true) }
            ?: throw ClassCastException(getString(R.string.invalid_activity))
    }

    override fun initializeInjector() {
        activity?.let { it.getUiComponent().inject(this) }
    }

    override fun navigation(it: NavigationEvent<*>) {
        // Code 7 expects data to be a Pair of two Strings, and any other shape fails the casts;
        // unmatched codes go to the base class.
        when (it.code) {
            8 -> {
                showConnectionErrorDialog()
            }
            7 -> {
                val titleAndMessage = it.data as Pair<*, *>
                showErrorDialog(titleAndMessage.first as String, titleAndMessage.second as String)
            }
            else -> super.navigation(it)
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_billing_info
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // initView reads the view model back from here when it observes selectedCreditCard.
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true consumes the home click, so the base class never sees it.
            android.R.id.home -> {
                viewModel.onBackClick()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so that binding and viewLifecycleOwner exist for the observers.
        initView()
    }

    companion object {
        /**
         * Takes no arguments, so each new fragment starts with no state of its own.
         */
        fun getInstance(): BillingInfoFragment {
            return BillingInfoFragment()
        }
    }
}
