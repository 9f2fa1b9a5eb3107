/*
 * Shows a fixed list of rules in a RecyclerView, with one item_rules row per rule holding its text
 * and an icon. The adapter inflates rows through a helper shared by all adapters and hands each
 * Rule to its holder. The holder builds the icon URL from the rule key and a 16 dp width converted
 * to pixels, then loads the image with Glide.
 */
package com.renretix.raf.delivery.rules

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renretix.baseui.utils.ui.LayoutInflaterHelper
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.raf.R
import com.renretix.raf.domain.entities.Rule
import com.renretix.servicecore.internal.providers.ImageUrlProvider

import kotlin.LazyThreadSafetyMode

import org.koin.core.component.inject

internal class RulesAdapter(
    private val rules: List<Rule> = emptyList(),
) : RecyclerView.Adapter<RulesAdapter.RulesViewHolder>() {
    override fun getItemCount(): Int {
        return rules.size
    }

    override fun onBindViewHolder(holder: RulesViewHolder, position: Int) {
        holder.bindView(rules[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RulesViewHolder {
        val itemView = layoutInflaterHelper.inflate(R.layout.item_rules, parent, false)
        return RulesViewHolder(itemView)
    }

    class RulesViewHolder(
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView), PeyaKoinComponent {
        /**
         * Resolved lazily without locking, on first bind, which RecyclerView runs on the UI
         * thread.
         */
        private val imageUrlProvider: ImageUrlProvider by inject(mode = LazyThreadSafetyMode.NONE)

        fun bindView(rule: Rule) {
            itemView.apply {
                findViewById<TextView>(R.id.textViewRuleDescription).text = rule.text

                // For key "x" at density 2, this requests x.png at 32 px wide.
                Glide.with(itemView.context)
                    .load(imageUrlProvider.getDHGenericWithWidth(getFileNameFromKey(rule.key), dpToPixels(ICON_SIZE)))
                    .into(findViewById<ImageView>(R.id.imageViewRuleIcon))
            }
        }

        private fun getFileNameFromKey(key: String) = "$key.png"

        /**
         * Uses the system display density rather than the view's context, and truncates the
         * result: 16 dp at density 1.33 gives 21.28, which becomes 21.
         */
        fun dpToPixels(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
    }

    companion object {
        /**
         * Lives in the companion object, so every adapter instance uses this one helper.
         */
        private val layoutInflaterHelper = LayoutInflaterHelper()
        private const val ICON_SIZE = 16
    }
}
