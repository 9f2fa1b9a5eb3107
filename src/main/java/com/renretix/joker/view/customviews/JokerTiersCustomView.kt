package com.renretix.joker.view.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.commons.flows.joker.views.JokerTiersBaseCustomView
import com.renretix.joker.R
import com.renretix.joker.view.extensions.setJokerData
import com.renretix.models.models.joker.Tier
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * This class is for Tiers action detail view.
 */
class JokerTiersCustomView : RelativeLayout, JokerTiersBaseCustomView {

    private var timer: CountDownTimer? = null

    private var showTimer = false

    constructor(context: Context?) : this(context = context, showTimer = false)

    constructor(context: Context?, showTimer: Boolean) : this(context, null, showTimer)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, showTimer = false)

    /**
     * Every public constructor ends here, so the view is always set up through initView.
     */
    private constructor(context: Context?, attrs: AttributeSet?, showTimer: Boolean) : super(context, attrs) {
        initView(attrs, showTimer)
    }

    /**
     * Get attributes from parent.
     */
    private fun getAttribute(attrs: AttributeSet?, showTimer: Boolean) {
        // With XML attributes the showTimer argument is ignored and the styleable value (default
        // false) wins; the argument is used only when there are no attrs.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.JokerTimerBaseCustomView
            )
            this.showTimer = typedArray.getBoolean(R.styleable.JokerTimerBaseCustomView_showTimer, false)
            // The TypedArray is recycled after its single read.
            typedArray.recycle()
        } else {
            this.showTimer = showTimer
        }
    }

    /**
     * This method initialize the view.
     */
    private fun initView(attrs: AttributeSet?, showTimer: Boolean) {
        // The flag must be resolved before inflating, because it picks which of the two layouts is
        // inflated.
        getAttribute(attrs, showTimer)
        if (this.showTimer) {
            inflate(context, R.layout.custom_joker_tiers_with_timer, this)
        } else {
            inflate(context, R.layout.custom_joker_tiers, this)
        }
    }

    /**
     * This method sets the text information.
     *
     * @param tiers List<Tier>
     * @param currency String
     * @param titleViewsIds List<Int>
     * @param subtitleViewsIds List<Int>
     */
    @SuppressLint("StringFormatMatches")
    private fun loadTextData(tiers: List<Tier>, currency: String, titleViewsIds: List<Int>, subtitleViewsIds: List<Int>) {
        val data = ArrayMap<Int, Any>()
        // Tier i fills the i-th title and subtitle ids, so tiers must not outnumber the id lists,
        // or the lookup throws.
        for (index in 0..tiers.size - 1) {
            data[titleViewsIds[index]] = context.getString(R.string.joker_new_tier_text_title, currency, tiers[index].amount.toInt())
            // The pay text is amount minus discount, each converted with toInt first: amount 300
            // and discount 50 give "250".
            data[subtitleViewsIds[index]] = context.getString(
                R.string.joker_new_tier_text_subtitle,
                currency, (tiers[index].amount.toInt() - tiers[index].discount.toInt()).toString()
            )
        }
        setDataView(data)
        setVisible()
    }

    /**
     * This method hides the countdown timer.
     */
    override fun hideCountDown() {
        stopCountDown()
        setGone()
    }

    /**
     * This method initializes the timer with the text data.
     *
     * @param timestampFinish Long
     * @param currency String
     * @param discount int
     */
    override fun initCountDown(timestampFinish: Long, currency: String, discount: Int) {
        stopCountDown() // To avoid two timer was running and repeated views

        // The duration is the time left from now to timestampFinish, ticking once per second; a
        // finish time already past gives a zero or negative duration.
        timer = object : CountDownTimer(timestampFinish - Calendar.getInstance().timeInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The safe call skips the update when the inflated layout has no timer text view.
                findViewById<TextView>(R.id.textViewJokerTimer)?.let {
                    // Whole minutes, then the leftover seconds: 125000 ms gives 2 minutes and 125
                    // - 120 = 5 seconds, shown as "02:05". Minutes are not capped at 59.
                    val minutesUntilFinishedWithSeconds = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    val timerTime = String.format(
                        "%02d:%02d",
                        minutesUntilFinishedWithSeconds,
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(minutesUntilFinishedWithSeconds)
                    )

                    it.text = timerTime
                }
            }

            override fun onFinish() {
                findViewById<TextView>(R.id.textViewJokerTimer)?.let {
                    it.text = "00:00"
                }
            }
        }.start()

        setVisible()
    }

    /**
     * This method initializes the data corresponding to the list of data.
     *
     * @param dataText Data text
     * @param dataAction Data clicks
     * @param dataList List of data collections
     */
    override fun setDataView(
        dataText: ArrayMap<Int, Any>?,
        dataAction: ArrayMap<Int, () -> Unit>?,
        dataList: ArrayMap<Int, RecyclerView.Adapter<RecyclerView.ViewHolder>>?
    ) {
        setJokerData(
            dataText = dataText,
            dataAction = dataAction,
            dataList = dataList
        )
    }

    /**
     * This method sets the views background color.
     * @param color Int
     */
    override fun setJokerBackgroundColor(color: Int) {
        // The color argument is a color resource id, resolved here. The lookup is not null-safe,
        // so the inflated layout must contain constraint_layout.
        findViewById<ConstraintLayout>(R.id.constraint_layout).setBackgroundColor(
            ContextCompat.getColor(context, color)
        )
    }

    /**
     * This method sets the tiers action information
     * @param tiers to add.
     * @param currency to load text
     */
    override fun setTiersBar(tiers: List<Tier>, currency: String) {
        // With no tiers the whole view is hidden and no text is set.
        if (tiers.isEmpty()) {
            setGone()
        } else {
            val tiersTitleId = listOf(
                R.id.textTierOneBuy, R.id.textTierTwoBuy, R.id.textTierThreeBuy
            )
            val tiersSubtitleId = listOf(
                R.id.textTierOnePay, R.id.textTierTwoPay, R.id.textTierThreePay
            )

            loadTextData(tiers, currency, tiersTitleId, tiersSubtitleId)
        }
    }

    /**
     * This method stops the timer countdown.
     */
    override fun stopCountDown() {
        timer?.cancel()
    }
}
