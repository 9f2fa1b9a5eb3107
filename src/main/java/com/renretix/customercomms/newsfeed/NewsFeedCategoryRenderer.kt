/*
 * Binds a news feed category heading row. The first category's name goes in the primary title and
 * every other category's name goes in the secondary title, so each row shows exactly one title.
 */
package com.renretix.customercomms.newsfeed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renretix.R
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.baseui.extensions.setVisible
import com.renretix.models.extensions.empty

class NewsFeedCategoryRenderer : ViewRenderer<NewsFeedCategoryModel, View>(NewsFeedCategoryModel::class) {

    override fun create(parent: ViewGroup): View {
        return inflate(R.layout.cardview_newsfeed_category_title, parent, false)
    }

    override fun bind(view: View, model: NewsFeedCategoryModel, position: Int) {
        // Both texts are set on each path because a recycled view keeps the text from its last
        // binding. For example, with isFirst false, primary is cleared and secondary shows the
        // name.
        if (model.isFirst) {
            view.findViewById<TextView>(R.id.newsfeed_category_title_primary).text = model.categoryName
            view.findViewById<TextView>(R.id.newsfeed_category_title_secondary).text = String.empty()
        } else {
            view.findViewById<TextView>(R.id.newsfeed_category_title_primary).text = String.empty()
            view.findViewById<TextView>(R.id.newsfeed_category_title_secondary).text = model.categoryName
        }

        // Visibility follows the same flag, so the empty title never takes up space.
        view.findViewById<TextView>(R.id.newsfeed_category_title_primary)
            .setVisible(model.isFirst)
        view.findViewById<TextView>(R.id.newsfeed_category_title_secondary)
            .setVisible(!model.isFirst)
    }
}
