/*
 * Shows a list of cards under a transparent custom toolbar, driven by a PlusSubscribeViewModel.
 * initViewModel must set the view model before onCreateView binds it and calls initView, which
 * sets up the toolbar, the tooltip, the header background and the list. All observers use
 * viewLifecycleOwner, so they stop when the view is destroyed and are added again when it is
 * rebuilt. The toolbar's up arrow hands back navigation to the view model.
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
import com.renretix.baseui.components.layoutmanager.NpaLinearLayoutManager
import com.renretix.baseui.components.tooltip.Tooltip
import com.renretix.baseui.utils.KeyboardUtils
import com.renretix.baseui.views.BaseMVVMFragment
import com.renretix.databinding.FragmentPlusCardListBinding
import com.renretix.di.ext.getKoin
import com.renretix.extensions.getUiComponent
import com.renretix.models.extensions.empty
import com.renretix.plus.view.adapters.CreditCardRecyclerAdapter
import com.renretix.plus.viewmodel.PlusSubscribeViewModel
import com.renretix.utils.imageloader.ImageLoader

class PlusCardListFragment : BaseMVVMFragment<FragmentPlusCardListBinding>() {

    /**
     * Resolved from Koin on first use without locking; it is first read inside the card list
     * observer.
     */
    private val imageLoader: ImageLoader by lazy(LazyThreadSafetyMode.NONE) { getKoin().get(ImageLoader::class) }

    private lateinit var viewModel: PlusSubscribeViewModel

    private fun hideKeyboard() {
        KeyboardUtils.forceCloseKeyboard(this.context, binding.plusCardListRelativeLayout.windowToken)
    }

    private fun initView() {
        setToolbar()
        onlyCreditCardTooltip()
        // A null value leaves the header background unchanged; true selects the gradient drawable
        // and false the plain header.
        viewModel.isReBrandPlus.observe(viewLifecycleOwner, Observer { value ->
            value?.let {
                binding.plusCardListHeaderLayout.background = if (value) {
                    resources.getDrawable(R.drawable.plus_gradient_background)
                } else {
                    resources.getDrawable(R.drawable.plus_header)
                }
            }
        })

        val plusRecyclerView = binding.plusCardListRecyclerView
        plusRecyclerView.layoutManager = NpaLinearLayoutManager(plusRecyclerView.context)
        plusRecyclerView.setHasFixedSize(true)

        // Each emission builds a new adapter rather than updating the old one, so the whole list
        // is rebound.
        viewModel.getCardList().observe(viewLifecycleOwner, Observer { cardList ->
            plusRecyclerView.adapter = CreditCardRecyclerAdapter(cardList, viewModel, imageLoader)
        })
    }

    private fun onlyCreditCardTooltip() {
        // Every emission shows a new tooltip above the confirm layout, fading in over 300 ms;
        // touching it does not dismiss it.
        viewModel.onlyCreditCardTooltip.observe(viewLifecycleOwner, Observer {
            val tooltip = Tooltip(binding.root.context)
            tooltip.anchor(binding.plusCardListButtonConfirmLayout, Tooltip.Position.TOP)
                    .content(resources.getString(R.string.only_credit_cards_message))
                    .animate(Tooltip.Animation.FADE, 300L)
                    .wrapContent(false)
                    .noTip()
                    .dismissOnTouch(false)
                    .setColor(R.color.error)
                    .show()
        })
    }

    private fun setToolbar() {
        binding.plusCardListCustomToolbar.setTitle(String.empty())
        binding.plusCardListCustomToolbar.bringToFront()
        // Without this, the home item never reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(binding.plusCardListCustomToolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setDisplayShowHomeEnabled(true)
        val upArrow = binding.plusCardListCustomToolbar.navigationIcon
        upArrow?.setColorFilter(resources.getColor(R.color.white), PorterDuff.Mode.SRC_ATOP)
        // Zero alpha means the toolbar draws no visible background of its own.
        binding.plusCardListCustomToolbar.background.alpha = 0
    }

    override fun getLayout() = R.layout.fragment_plus_card_list

    override fun initViewModel() {
        // A missing activity and a null view model both fail with ClassCastException carrying the
        // invalid_activity message.
        if (activity == null) {
            throw ClassCastException(getString(R.string.invalid_activity))
        }
        viewModel = getViewModel(PlusSubscribeViewModel::class.java, true)
                ?: throw ClassCastException(getString(R.string.invalid_activity))
    }

    override fun initializeInjector() {
        activity?.getUiComponent()?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // viewModel is lateinit, so initViewModel must already have run; binding must be ready
        // once the super call returns.
        binding.viewModel = viewModel
        initView()
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the up arrow as handled, and the view model decides where back
            // leads.
            android.R.id.home -> {
                viewModel.onBackClick()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, closing any keyboard still open when the screen becomes visible.
        hideKeyboard()
    }

    companion object {
        fun getInstance(): PlusCardListFragment {
            return PlusCardListFragment()
        }
    }
}
