/*
 * Generic tip widget showing one radio pill per preset tip of the view model's configuration, with
 * a title and subtitle taken from its texts. The first init(orderId) inflates and binds it and
 * starts observing tipOptions; each new configuration rebuilds the pills and the view model's id
 * list. The checked-change listener uses that list to map a checked pill back to its tip's value
 * for onTipSelected. Later init calls only store the order id and reapply the current texts.
 * Attaching refills the id list from the pills and detaching clears it.
 */
package com.renretix.tips.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.lifecycle.LifecycleOwner
import com.renretix.baseui.extensions.getActivity
import com.renretix.commons.flows.tips.TipGenericView
import com.renretix.R
import com.renretix.tips.businesslogic.viewmodels.TipConfigurationGenericViewModel
import com.renretix.tips.utils.viewModels
import com.renretix.tips.databinding.TipsGenericWidgetBinding
import com.renretix.tips.services.dtos.v2.Text
import com.renretix.tips.services.dtos.v2.Tip
import kotlin.math.floor
import java.util.concurrent.atomic.AtomicBoolean

class TipsGenericView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), TipGenericView {

    var onTipSelected: ((Double) -> Unit)? = null

    private var scrolledEventTriggered = false
    private val LEFT_MARGIN_TIPS_PILL = 8
    private val RIGHT_MARGIN_TIPS_PILL = 12
    private val TOP_AND_BOTTOM_MARGIN_TIPS_PILL = 4

    private var customTipId = -1
    private var lastTipClicked = -1

    private var isCustomTipAdded = false
    private var orderId : String? = null
    private var customText = ""

    // compareAndSet lets exactly one init call inflate; the flag also guards binding, which is
    // lateinit and unset before that call.
    private var hasInflated = AtomicBoolean(false)

    private val tipsViewModel by viewModels<TipConfigurationGenericViewModel>()

    private lateinit var binding: TipsGenericWidgetBinding

    /**
     * Inflates the widget once, on the first call, and binds it to its view model in the hosting
     * activity's lifecycle; a checked option reports its configured amount to [onTipSelected].
     */
    override fun init(orderId: String?) {
        this.orderId = orderId
        if (hasInflated.compareAndSet(false, true)) {
            binding = TipsGenericWidgetBinding.inflate(LayoutInflater.from(context), this, true)
            binding.lifecycleOwner = context.getActivity() as LifecycleOwner
            binding.viewModel = tipsViewModel
            tipsViewModel.tipOptions.observe(context.getActivity() as LifecycleOwner) { options ->
                setTips(options?.tips.orEmpty())
                options?.texts?.let { setTexts(it) }
            }
            binding.toggleGroup.setOnCheckedChangeListener { _, checkedId ->
                val index = tipsViewModel.radioButtonsIdList.indexOf(checkedId)
                tipsViewModel.tipOptions.value?.tips?.getOrNull(index)?.let { onTipSelected?.invoke(it.value) }
            }
        }
        // Runs on every call, so a non-empty orderId passed later still gets the centred texts and
        // white background when options are already loaded.
        tipsViewModel.tipOptions.value?.texts?.let { setTexts(it) }
    }

    /**
     * The checkout widget's tip goes with the order the checkout places (see [onTipSelected]); the
     * widget itself has nothing to send.
     */
    override fun sendTip() = Unit

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // After a detach cleared the list, the ids are read again from the group's children in
        // order, so index i again names the i-th pill.
        if (hasInflated.get() && tipsViewModel.radioButtonsIdList.isEmpty()) {
            for (i in 0 until binding.toggleGroup.childCount) {
                tipsViewModel.radioButtonsIdList.add(binding.toggleGroup.getChildAt(i).id)
            }
        }
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if (hasInflated.get()) {
            binding.toggleGroup.invalidate()
        }

        // The id list is cleared on detach and read again from the pills on the next attach.
        tipsViewModel.radioButtonsIdList.clear()
    }

    /**
     * One pill a preset tip of the configuration, in its order; their ids are the view model's
     * [TipConfigurationGenericViewModel.radioButtonsIdList], which maps a checked pill to its tip.
     */
    private fun setTips(tips: List<Tip>) {
        // Old pills and ids are removed first so index i in the id list always matches the i-th
        // tip.
        binding.toggleGroup.removeAllViews()
        tipsViewModel.radioButtonsIdList.clear()
        val density = resources.displayMetrics.density
        tips.forEach { tip ->
            val pill = AppCompatRadioButton(context).apply {
                id = generateViewId()
                // Whole values lose their decimals: symbol "$" with 10.0 shows "$10", and 2.5
                // shows "$2.5".
                text = tipsViewModel.currencySymbol + if (tip.value == floor(tip.value)) tip.value.toInt() else tip.value
            }
            val params = RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT).apply {
                // Margins are dp values scaled by density: at density 2.0 they are 16, 8, 24 and 8
                // pixels for left, top, right and bottom.
                setMargins(
                    (LEFT_MARGIN_TIPS_PILL * density).toInt(), (TOP_AND_BOTTOM_MARGIN_TIPS_PILL * density).toInt(),
                    (RIGHT_MARGIN_TIPS_PILL * density).toInt(), (TOP_AND_BOTTOM_MARGIN_TIPS_PILL * density).toInt()
                )
            }
            binding.toggleGroup.addView(pill, params)
            tipsViewModel.radioButtonsIdList.add(pill.id)
        }
    }

    private fun setTexts(texts: List<Text>) {
        // Texts are looked up by the keys "title" and "subTitle"; a missing key leaves that line
        // empty.
        binding.title.text = texts.firstOrNull { it.key == "title" }?.value
        binding.subtitle.text = texts.firstOrNull { it.key == "subTitle" }?.value

        if(!orderId.isNullOrEmpty()) {
            binding.title.gravity = Gravity.CENTER_HORIZONTAL
            binding.subtitle.gravity = Gravity.CENTER_HORIZONTAL
            binding.genericWidgetLayout.setBackgroundColor(resources.getColor(R.color.white))
        }
    }

    override fun getTipAmount() : String? {
        return tipsViewModel.tipAmountText
    }
}
