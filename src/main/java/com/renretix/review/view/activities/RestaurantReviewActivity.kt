package com.renretix.review.view.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.review.businesslogic.viewmodels.RestaurantReviewViewModel
import com.renretix.review.databinding.RestActivityReviewBinding
import com.renretix.review.view.uimodels.ExtraKey
import com.renretix.review.view.uimodels.ReviewOrder
import com.renretix.review.view.uimodels.ViewState
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The restaurant review of an order (written from its caller, FlowImpl.goToReviewOrder, which
 * opens it for a result with the order's id, date, shop and reminder channel): one star row for
 * each aspect (food, speed, service), a comment, and the send button that RestaurantReviewViewModel
 * enables once every aspect is scored. A sent review shows the thanks panel and returns RESULT_OK.
 */
internal class RestaurantReviewActivity : AppCompatActivity() {

    private val viewModel: RestaurantReviewViewModel by viewModel()

    private lateinit var binding: RestActivityReviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RestActivityReviewBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)

        binding.customPrimaryToolbar.setNavigationClickListener { finish() }
        binding.recyclerViewReviewOrder.layoutManager = LinearLayoutManager(this)
        binding.buttonSendReview.setOnClickListener {
            viewModel.sendReviewOrder(binding.editTextComment.text?.toString().orEmpty())
        }
        binding.buttonViewOrders.setOnClickListener { finish() }

        viewModel.reviewOrderList.observe(this) { items ->
            binding.recyclerViewReviewOrder.adapter = ScoreAdapter(items) { item, score -> viewModel.onClickStar(item.type, score) }
        }
        viewModel.enableButtonSend.observe(this) { binding.buttonSendReview.isEnabled = it }
        viewModel.viewState.observe(this) { state ->
            binding.buttonSendReview.isEnabled = state != ViewState.LOADING && viewModel.enableButtonSend.value == true
            if (state == ViewState.SUCCESS) {
                binding.successLayout.visibility = View.VISIBLE
                binding.sendReviewLayout.visibility = View.GONE
                binding.frameLayoutButtonContainer.visibility = View.GONE
                setResult(Activity.RESULT_OK)
            }
        }

        viewModel.init(
            intent.getLongExtra(ORDER_ID, 0L),
            intent.getStringExtra(ExtraKey.ORDER_DATE).orEmpty(),
            intent.getStringExtra(ExtraKey.SHOP_NAME).orEmpty(),
            intent.getStringExtra(ExtraKey.SHOP_IMAGE).orEmpty(),
            intent.getStringExtra(ExtraKey.REVIEW_REMINDER_CHANNEL).orEmpty(),
        )
    }

    /** One row an aspect: its title, description and five stars. */
    private class ScoreAdapter(
        private val items: List<ReviewOrder>,
        private val onScore: (ReviewOrder, Int) -> Unit,
    ) : RecyclerView.Adapter<ScoreAdapter.Holder>() {

        class Holder(val row: LinearLayout, val title: TextView, val description: TextView, val stars: RatingBar) :
            RecyclerView.ViewHolder(row)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val context = parent.context
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            val title = TextView(context)
            val description = TextView(context)
            val stars = RatingBar(context).apply { numStars = MAX_SCORE; stepSize = 1f }
            row.addView(title)
            row.addView(description)
            row.addView(stars, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            return Holder(row, title, description, stars)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.title.text = item.title
            holder.description.text = item.description
            holder.stars.onRatingBarChangeListener = null
            holder.stars.rating = item.score.toFloat()
            holder.stars.setOnRatingBarChangeListener { _, rating, fromUser ->
                if (fromUser) onScore(item, rating.toInt())
            }
        }

        override fun getItemCount(): Int = items.size
    }

    companion object {
        private const val ORDER_ID = "order_id"
        private const val MAX_SCORE = 5

        @JvmStatic
        fun getIntent(
            context: Context,
            orderId: Long,
            orderDate: String,
            shopName: String,
            shopImage: String,
            reminderChannel: String,
        ): Intent = Intent(context, RestaurantReviewActivity::class.java)
            .putExtra(ORDER_ID, orderId)
            .putExtra(ExtraKey.ORDER_DATE, orderDate)
            .putExtra(ExtraKey.SHOP_NAME, shopName)
            .putExtra(ExtraKey.SHOP_IMAGE, shopImage)
            .putExtra(ExtraKey.REVIEW_REMINDER_CHANNEL, reminderChannel)
    }
}
