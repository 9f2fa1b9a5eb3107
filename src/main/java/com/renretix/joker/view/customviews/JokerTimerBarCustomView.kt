package com.renretix.joker.view.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.commons.flows.joker.views.JokerTimerBarBaseCustomView
import com.renretix.joker.R
import com.renretix.joker.view.extensions.getStringResource
import com.renretix.joker.view.extensions.setJokerData
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * This class is for timer bar.
 */
class JokerTimerBarCustomView : RelativeLayout, JokerTimerBarBaseCustomView {

    private var timer: CountDownTimer? = null

    private var textVariation = false

    constructor(context: Context?) : this(context = context, textVariation = false)

    constructor(context: Context?, textVariation: Boolean) : this(context, null, textVariation)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, textVariation = false)

    private constructor(context: Context?, attrs: AttributeSet?, textVariation: Boolean) : super(context, attrs) {
        // Unlike the tiers view, a single layout is used, so inflating does not depend on the
        // flag.
        initView(attrs, textVariation)
    }

    /**
     * Get attributes from parent.
     */
    private fun getAttribute(attrs: AttributeSet?, textVariation: Boolean) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.JokerTimerBaseCustomView
            )
            // This reads showTextVariation from the same styleable; without attrs, the constructor
            // argument is used.
            this.textVariation = typedArray.getBoolean(R.styleable.JokerTimerBaseCustomView_showTextVariation, false)
            typedArray.recycle()
        } else {
            this.textVariation = textVariation
        }
    }

    /**
     * This method initialize the view.
     */
    private fun initView(attrs: AttributeSet?, textVariation: Boolean) {
        inflate(context, R.layout.custom_joker_timer_bar, this)
        getAttribute(attrs, textVariation)
        // The bar stays hidden until showText or initCountDown makes it visible.
        setGone()
    }

    /**
     * This method shows the text information with the timer
     *
     * @param currency
     * @param discount
     */
    override fun showText(currency: String, discount: Int) {
        // The flag picks one of two text modes; both stop any running countdown before showing
        // text.
        if (textVariation) {
            showDiscountText(currency, discount)
        } else {
            showSavingsText(currency, discount)
        }
    }

    /**
     * This method shows the text information with discount mode
     * @param currency to load text
     * @param discount
     */
    private fun showDiscountText(
        currency: String,
        discount: Int
    ) {
        // The text modes replace the timer, so a running countdown is cancelled rather than left
        // updating a hidden view.
        stopCountDown()

        // A discount of zero or less hides the whole bar instead of showing an empty amount.
        if (discount > 0) {
            findViewById<LinearLayout>(R.id.jokerTimer).setGone()
            findViewById<TextView>(R.id.textViewSavings).setGone()
            findViewById<LinearLayout>(R.id.textDiscount).setVisible()
            // The leading space separates the amount from the preceding label: "$" and 50 give "
            // $50".
            findViewById<TextView>(R.id.textViewDiscount).text = String.format(" %s%s", currency, discount)
            setVisible()
        } else {
            setGone()
        }
    }

    /**
     * This method shows the saving text.
     *
     * @param currency
     * @param discount
     */
    private fun showSavingsText(
        currency: String,
        discount: Int
    ) {
        stopCountDown()
        if (discount > 0) {
            findViewById<LinearLayout>(R.id.jokerTimer).setGone()
            findViewById<LinearLayout>(R.id.textDiscount).setGone()
            val text = context.getStringResource(
                R.string.joker_timer_bar_text
            ).toString()
            findViewById<TextView>(R.id.textViewSavings).setVisible()
            // The string resource is used as a format pattern filled with currency, then discount.
            findViewById<TextView>(R.id.textViewSavings).text = String.format(text, currency, discount)
            setVisible()
        } else {
            setGone()
        }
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
     * @param timestampFinish Long
     * @param currency String
     * @param discount int
     */
    @SuppressLint("SetTextI18n")
    override fun initCountDown(timestampFinish: Long, currency: String, discount: Int) {
        stopCountDown() // To avoid two timer was running and repeated views
        // Timer, savings text and discount text are exclusive; only the timer stays visible here.
        findViewById<TextView>(R.id.textViewSavings).setGone()
        findViewById<LinearLayout>(R.id.textDiscount).setGone()
        findViewById<LinearLayout>(R.id.jokerTimer).setVisible()

        timer = object : CountDownTimer(timestampFinish - Calendar.getInstance().timeInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Unlike the tiers view, the lookup is not null-safe, so the layout must contain
                // textViewTimer.
                val textView = findViewById<TextView>(R.id.textViewTimer)
                val minutesUntilFinishedWithSeconds = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                val timerTime = String.format(
                    "%02d:%02d",
                    minutesUntilFinishedWithSeconds,
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(minutesUntilFinishedWithSeconds)
                )
                textView.text = timerTime
            }

            override fun onFinish() {
                // The final text is written directly, since the last tick may not reach zero.
                findViewById<TextView>(R.id.textViewTimer).text = "00:00"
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
     * This view has no summary state, so nothing is done here.
     */
    override fun enableSummaryState() {}

    /**
     * This method stops the timer countdown.
     */
    override fun stopCountDown() {
        timer?.cancel()
    }
}
