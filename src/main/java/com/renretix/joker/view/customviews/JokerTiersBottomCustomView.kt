/*
 * Shows a bottom banner with joker tier progress, a countdown, and either a summary or a time-out
 * state. Construction inflates the binding, resolves the view model through the injector's
 * lifecycle owner, and subscribes to its config and its events. Once the view has been laid out,
 * it asks the view model for the cart state. Events then route to a progress update, a summary, or
 * a time-out dialog. `initCountDown` runs a one-second ticker whose finish either hands over to
 * the view model or switches the banner to its time-out layout.
 */
package com.renretix.joker.view.customviews

import android.content.Context
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.components.mvvm.ViewModelAccessor
import com.renretix.baseui.components.mvvm.ViewModelInjector
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.commons.flows.joker.views.JokerTimerBarBaseCustomView
import com.renretix.joker.R
import com.renretix.joker.businesslogic.viewmodels.JokerTiersBottomViewModel
import com.renretix.joker.databinding.CustomJokerTimerBottomBannerBinding
import com.renretix.joker.extensions.applyStyle
import com.renretix.joker.extensions.applyStyleToSubtext
import com.renretix.models.extensions.empty
import com.renretix.models.models.joker.Tier
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ext.android.getViewModel

class JokerTiersBottomCustomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    JokerTimerBarBaseCustomView, ViewModelAccessor {

    /**
     * Assigned only by the config observer, so config must arrive before any `CartUpdateEvent` or
     * `updateProgress` throws on the uninitialized property.
     */
    private lateinit var tiers: List<Tier>
    /**
     * Holds the running countdown so it can be cancelled on restart, on stop and on detach.
     */
    private var timer: CountDownTimer? = null
    /**
     * Supplies the `lifecycleOwner` and the `observe` bridge that the `ViewModelAccessor`
     * overrides below delegate to.
     */
    private val viewModelInjector: ViewModelInjector = ViewModelInjector(context)
    private val binding: CustomJokerTimerBottomBannerBinding by lazy {
        CustomJokerTimerBottomBannerBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * First touched in `init`, so construction fails with `IllegalArgumentException` when the
     * injector's owner is not a `ViewModelStoreOwner`.
     */
    private val viewModel: JokerTiersBottomViewModel by lazy {
        if (lifecycleOwner is ViewModelStoreOwner) {
            (lifecycleOwner as ViewModelStoreOwner).getViewModel()
        } else {
            throw IllegalArgumentException("This LifeCycleOwner is not a ViewModelStoreOwner")
        }
    }

    private val dialogBuilder: JokerTimeOutDialogBuilder by lazy { JokerTimeOutDialogBuilder() }
    /**
     * Stays empty until the first config arrives; the progress bar receives whatever value is
     * current.
     */
    private var currency: String = String.empty()

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(binding.root)

        // Stores tiers and currency for later progress updates; nothing is redrawn here.
        viewModel.config.observe { config ->
            tiers = config.tiers
            currency = config.currency
        }

        // Dispatches each view model event to the matching banner state.
        viewModel.event.observe { event ->
            when (event) {
                is JokerTiersBottomViewModel.Event.CartUpdateEvent -> updateProgress(
                    event.amount, event.title
                )

                is JokerTiersBottomViewModel.Event.SummaryEvent -> showSummary(
                    event.title, event.subtitle
                )

                // Builds a new dialog for every time-out event.
                JokerTiersBottomViewModel.Event.ShowTimeOutDialogEvent -> dialogBuilder.buildDialog(
                    context
                ).show()

                // No joker flow: there is nothing to show.
                null -> Unit
            }
        }

        // Fetches right away if a layout pass has already finished; otherwise it defers the fetch
        // to the first layout change.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            viewModel.fetchCartState()
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int,
                    oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // The listener removes itself first so the fetch runs once, not on every later
                    // resize.
                    v.removeOnLayoutChangeListener(this)
                    viewModel.fetchCartState()
                }
            })
        }
    }

    /**
     * Summary state shows title and subtitle and hides the progress bar and message.
     */
    private fun showSummary(title: Spannable, subtitle: Spannable) {
        with(binding) {
            this.title.text = title
            this.title.setVisible()
            this.subtitle.text = subtitle
            this.subtitle.setVisible()
            progressBar.setGone()
            message.setGone()
        }
    }

    /**
     * Time-out state; the close button hides this whole view, not only the binding root.
     */
    private fun showTimeOut() {
        with(binding) {
            timerCountDown.text = "00:00"
            title.text = context.getString(R.string.joker_exit_title_2)
            title.setVisible()
            closeButton.setVisible()
            closeButton.setOnClickListener {
                this@JokerTiersBottomCustomView.setGone()
            }

            // Styles the full message medium, then restyles the highlighted substring bold.
            val text = SpannableString(context.getString(R.string.joker_banner_time_out_message))
            text.applyStyle(context, R.style.SegmaLeft10PxMedium)
            text.applyStyleToSubtext(
                context, context.getString(R.string.joker_banner_time_out_highlighted), R.style.SegmaLeft10PxBold
            )
            subtitle.setText(text, TextView.BufferType.SPANNABLE)

            progressBar.setGone()
            progressBar.invalidate()
            message.setGone()
        }
    }

    /**
     * Redraws progress for the given cart amount against the stored tiers and currency.
     */
    private fun updateProgress(amount: Double, message: Spannable) {
        binding.message.text = message
        binding.progressBar.update(tiers, amount, currency)
    }

    override fun enableSummaryState() {
        viewModel.enableSummaryState()
    }

    override fun hideCountDown() {
        //Not needed.
    }

    override fun showText(currency: String, discount: Int) {
        //Not needed.
    }

    /**
     * Duration is the finish timestamp minus the current time; a finish already in the past gives
     * a non-positive duration, which `CountDownTimer` treats as finishing at once.
     */
    override fun initCountDown(timestampFinish: Long, currency: String, discount: Int) {
        // Cancels any previous timer so two timers never write the same label.
        stopCountDown()
        timer = object : CountDownTimer(
            timestampFinish - Calendar.getInstance().timeInMillis, 1000
        ) {
            override fun onFinish() {
                binding.timerCountDown.text = "00:00"

                // With summary enabled, the view model takes over after time-out and this banner
                // hides its content; otherwise the time-out layout is shown.
                if (viewModel.showSummary) {
                    viewModel.onTimeOut()
                    binding.root.setGone()
                } else {
                    showTimeOut()
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                // Whole minutes, then the leftover seconds. For example, 125000 ms gives 2 minutes
                // and 125 − 120 = 5 seconds, shown as "02:05". Minutes are not capped, so 3600000
                // ms shows "60:00".
                val time = String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    )
                )

                binding.timerCountDown.text = time
            }
        }.apply {
            start()
        }
        // Makes both the view and the binding root visible again, since an earlier finish may have
        // hidden the root.
        setVisible()
        binding.root.setVisible()
    }

    override fun stopCountDown() {
        timer?.let {
            it.cancel()
        }
    }

    override fun setDataView(
        dataText: ArrayMap<Int, Any>?,
        dataAction: ArrayMap<Int, () -> Unit>?,
        dataList: ArrayMap<Int, RecyclerView.Adapter<RecyclerView.ViewHolder>>?
    ) {

    }

    /**
     * Stops the ticker so it no longer updates a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.cancel()
    }

    override val lifecycleOwner: LifecycleOwner
        get() = viewModelInjector.lifecycleOwner

    /**
     * Observation runs through the injector, so observers follow its lifecycle owner rather than
     * this view's attach state.
     */
    override fun <T> LiveData<T>.observe(onChange: (T) -> Unit) {
        with(viewModelInjector) {
            this@observe.observe(onChange)
        }
    }

    override fun <T : ViewModel> viewModel(clazz: KClass<T>) {
        viewModelInjector.viewModel(clazz)
    }

}
