/*
 * Screen where the user picks a donation amount for a campaign and confirms it. The activity binds
 * its layout to MakeDonationViewModel and observes its LiveData: the campaign, the view state, the
 * selected option, and the close and error events. It pushes these into the header views, the
 * donate button and a DonationAmountAdapter list. Taps flow back to the view model through
 * selectOption, onFreeAmountChanged and onDonateClicked. An app bar offset listener restyles the
 * toolbar and fades the header as it collapses, and every exit path calls onClose and hides the
 * keyboard.
 */
package com.renretix.donation.view.activities

import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.renretix.R
import android.content.Intent
import com.renretix.baseui.extensions.load
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.utils.ui.setDarkStatusIcons
import com.renretix.baseui.utils.ui.setLightStatusIcons
import com.renretix.useraccount.extensions.hideKeyboard
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.donation.businesslogic.viewmodels.MakeDonationViewModel
import com.renretix.donation.businesslogic.viewmodels.DonationsAmountVo
import com.renretix.donation.entities.DonationCampaign
import com.renretix.donation.entities.DonationOption
import com.renretix.donation.view.adapter.DonationAmountAdapter
import com.renretix.donation.databinding.MakeDonationActivityBinding
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos

class MakeDonationActivity : Hilt_MakeDonationActivity() {

    /**
     * Resolved lazily by Koin on first access, which happens in onCreate when the binding receives
     * it.
     */
    private val makeDonationViewModel: MakeDonationViewModel by viewModel()
    /**
     * Assigned in onCreate after the observers are registered. LiveData only dispatches once the
     * activity is STARTED, so it is set before onViewStateChanged can run.
     */
    private lateinit var adapter: DonationAmountAdapter<DonationOption>
    private lateinit var binding: MakeDonationActivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A lifecycle owner is needed so binding expressions that read LiveData from the view
        // model update automatically.
        binding = DataBindingUtil.setContentView(this, R.layout.make_donation_activity)
        binding.viewModel = makeDonationViewModel
        binding.lifecycleOwner = this
        lifecycle.addObserver(makeDonationViewModel)
        setSupportActionBar(binding.toolbar)
        makeDonationViewModel.donationCampaigns.observe(this) { onCampaignChanged(it) }
        makeDonationViewModel.viewState.observe(this) { onViewStateChanged(it) }
        makeDonationViewModel.selectedOption.observe(this) { onSelectedOptionChanged(it) }
        // The hasBeenHandled check keeps a redelivered event, for example after recreation, from
        // finishing again. The content is discarded, and the call only marks the event consumed.
        makeDonationViewModel.closeEvent.observe(this) { event ->
            if (!event.hasBeenHandled) {
                event.getContentIfNotHandled()
                finish()
            }
        }
        // On true, shows a generic error toast and leaves the screen through the back dispatcher.
        // False values are ignored.
        makeDonationViewModel.errorEvent.observe(this) { visible: Boolean ->
            if (visible) {
                Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show()
                onBackPressedDispatcher.onBackPressed()
            }
        }
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
            // Bounds run from 3dp to 32dp horizontally and 0 to 32dp vertically, so the icon is
            // drawn 29dp wide, 32dp tall and shifted 3dp right.
            setHomeAsUpIndicator(
                ContextCompat.getDrawable(
                    this@MakeDonationActivity,
                    R.drawable.circle_close_icon
                ).apply {
                    this?.setBounds(
                        resources.getDimensionPixelSize(R.dimen.dimen_3dp),
                        0,
                        resources.getDimensionPixelSize(R.dimen.dimen_32dp),
                        resources.getDimensionPixelSize(R.dimen.dimen_32dp)
                    )
                }
            )
            setLightStatusIcons()
        }
        // verticalOffset is 0 when the app bar is fully expanded and reaches -totalScrollRange
        // when it is fully collapsed. The alpha below is cos(seek / range · π): 1 at seek 0 and 0
        // at half the range.
        binding.appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val seekPosition = abs(verticalOffset)
                when {
                    // Fully collapsed: hide the header, use a dark tinted close icon on a white
                    // toolbar and switch to dark status bar icons.
                    seekPosition == appBarLayout.totalScrollRange -> {
                        binding.donationHeaderLayout.headerContainer.visibility = View.GONE
                        supportActionBar?.setHomeAsUpIndicator(
                            ContextCompat.getDrawable(this, R.drawable.close_icon_black).apply {
                                this?.setColorFilter(
                                    ContextCompat.getColor(
                                        this@MakeDonationActivity,
                                        R.color.night_blue_1
                                    ),
                                    PorterDuff.Mode.SRC_IN
                                )
                            }
                        )
                        setToolbarColor(R.color.white)
                        BaseInitializedActivity.setHeaderShown(isShown = false)
                        setDarkStatusIcons()
                    }
                    // Fully expanded: restore the header and the circular close icon with the same
                    // bounds as at startup. The toolbar colour keeps whatever the previous branch
                    // set.
                    verticalOffset == 0 -> {
                        binding.donationHeaderLayout.headerContainer.setVisible()
                        supportActionBar?.setHomeAsUpIndicator(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.circle_close_icon
                            ).apply {
                                this?.setBounds(
                                    resources.getDimensionPixelSize(R.dimen.dimen_3dp),
                                    0,
                                    resources.getDimensionPixelSize(R.dimen.dimen_32dp),
                                    resources.getDimensionPixelSize(R.dimen.dimen_32dp)
                                )
                            }
                        )
                        BaseInitializedActivity.setHeaderShown(isShown = true)
                    }
                    else -> {
                        // Partly collapsed: transparent toolbar and status bar so the header image
                        // shows through, with light icons.
                        setToolbarColor(R.color.transparent)
                        BaseInitializedActivity.setHeaderShown(isShown = true)
                        setLightStatusIcons()
                    }
                }
                // Fades the header out as the app bar collapses
                binding.donationHeaderLayout.headerContainer.alpha =
                    cos(seekPosition.toFloat() / appBarLayout.totalScrollRange * PI.toFloat())
            }
        )

        // onItemClick forwards the wrapped option's data to the view model. onTextClicked only
        // signals that the free amount field was used.
        adapter = DonationAmountAdapter(
            onItemClick = { donationOption ->
                makeDonationViewModel.selectOption(donationOption.data)
            },
            onTextClicked = {
                makeDonationViewModel.onFreeAmountChanged()
            }
        )

        binding.makeDonationBodyLayout.donationsList.apply {
            val dividerLeftRight = resources.getDimensionPixelSize(R.dimen.dimen_16dp)
            layoutManager = LinearLayoutManager(this@MakeDonationActivity)
            // Dividers are inset 16dp from both list edges.
            addItemDecoration(DonationDividerDecoration(this@MakeDonationActivity, dividerLeftRight))
            adapter = this@MakeDonationActivity.adapter
        }
        // Called after all observers exist, so the first campaign and state values reach the
        // views.
        makeDonationViewModel.loadCampaign()
        binding.addDonation.setOnClickListener { makeDonationViewModel.onDonateClicked() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar close button goes through finish(), which also notifies the view model.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Null states are ignored. The adapter receives both the amounts and the position to
     * highlight.
     */
    fun onViewStateChanged(viewState: DonationsAmountVo?) {
        viewState?.let {
            adapter.setData(it.donationsAmount, it.selectedPosition)
        }
    }

    fun onCampaignChanged(it: DonationCampaign) {
        binding.donationHeaderImage.load(it.headerImage)
        // The logo ImageView is looked up inside the included layout. If it is not found, the safe
        // call skips loading it.
        binding.donationHeaderLayout.donationLogo.findViewById<android.widget.ImageView>(R.id.logo_image)?.load(it.providerLogo) {
            withRoundedCorners(R.dimen.rounded_corner)
        }
        binding.makeDonationBodyLayout.programLogo.load(it.footerImage)
        // Falls back to the default label when the campaign has no call-to-action title or it is
        // empty.
        val donateButtonText = if (it.callToActionTitle.isNullOrEmpty()) {
            getString(R.string.add_donation)
        } else {
            it.callToActionTitle
        }
        binding.addDonation.text = donateButtonText
    }

    fun onSelectedOptionChanged(it: DonationOption?) {
        val isOptionSelected = it != null
        // The donate button is enabled only while an option is selected.
        binding.addDonation.isEnabled = isOptionSelected
    }

    fun setToolbarColor(colorResource: Int) {
        // The status bar and action bar get the same colour so the two read as one band.
        window.statusBarColor = ContextCompat.getColor(applicationContext, colorResource)
        supportActionBar?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(applicationContext, colorResource))
        )
    }

    override fun finish() {
        // The close notification and keyboard hiding must run before super.finish(). They cover
        // the home button, the close event and any other finish call.
        makeDonationViewModel.onClose()
        hideKeyboard()
        super.finish()
    }

    override fun onBackPressed() {
        // Mirrors finish() for the back key so the view model is told about the close on this path
        // as well.
        makeDonationViewModel.onClose()
        hideKeyboard()
        super.onBackPressed()
    }

    // Draws a divider below each item, inset by valueInPixels on both sides
    inner class DonationDividerDecoration constructor(
        context: Context,
        private var valueInPixels: Int
    ) : RecyclerView.ItemDecoration() {
        /**
         * If the drawable cannot be loaded, it stays null and divider height is treated as 0.
         */
        private var mDivider: Drawable? = ContextCompat.getDrawable(context, R.drawable.donation_item_divider_shape)
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Reserves space below every item, including the last, equal to the divider's
            // intrinsic height.
            outRect.set(
                0,
                0,
                0,
                mDivider?.intrinsicHeight ?: 0
            )
        }

        /**
         * Draws under the item views, placing each divider in the gap below a child's bottom
         * margin, between the inset left and right edges.
         */
        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val left: Int = parent.paddingLeft + valueInPixels
            val right: Int = parent.width - parent.paddingRight - valueInPixels
            // Drops the last attached child, not necessarily the last adapter item. With 5
            // children, dividers go under children 0 to 3. With no children the count is -1 and
            // the loop does nothing.
            val childCount = if (skipLastItem) parent.childCount - 1 else parent.childCount
            for (i in 0 until childCount) {
                val child: View = parent.getChildAt(i)
                if (child.layoutParams is RecyclerView.LayoutParams) {
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    val top = child.bottom + params.bottomMargin
                    val bottom: Int = top + (mDivider?.intrinsicHeight ?: 0)
                    mDivider?.setBounds(left, top, right, bottom)
                    mDivider?.draw(canvas)
                }
            }
        }

        /**
         * Initialized at construction even though it is declared after onDraw, so it is already
         * true on the first draw.
         */
        private var skipLastItem = true
    }

    companion object {
        private const val ORIGIN_KEY = "origin"

        /**
         * Builds the launch intent, storing origin under the "origin" extra key.
         */
        fun getIntent(context: Context, origin: String): Intent =
            Intent(context, MakeDonationActivity::class.java).putExtra(ORIGIN_KEY, origin)
    }
}
