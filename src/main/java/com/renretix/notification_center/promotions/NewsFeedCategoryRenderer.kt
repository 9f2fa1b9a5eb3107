/*
 * Inflates and binds the header row for one news feed category. Each header view carries two
 * titles, and bind fills exactly one of them: the primary title for the first category and the
 * secondary title for every other category.
 */
package com.renretix.notification_center.promotions

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.baseui.extensions.setVisible
import com.renretix.models.extensions.empty
import com.renretix.notification_center.R

class NewsFeedCategoryRenderer : ViewRenderer<NewsFeedCategoryModel, View>(NewsFeedCategoryModel::class) {

    override fun create(parent: ViewGroup): View = inflate(R.layout.cardview_promotions_category_title, parent)

    override fun bind(view: View, model: NewsFeedCategoryModel, position: Int) {
        // Both titles are rewritten on every bind, so a view that was bound earlier to the other
        // variant keeps no stale text.
        if (model.isFirst) {
            view.findViewById<TextView>(R.id.newsfeed_category_title_primary).text = model.categoryName
            view.findViewById<TextView>(R.id.newsfeed_category_title_secondary).text = String.empty()
        } else {
            view.findViewById<TextView>(R.id.newsfeed_category_title_primary).text = String.empty()
            view.findViewById<TextView>(R.id.newsfeed_category_title_secondary).text = model.categoryName
        }

        // Exactly one title is visible, and the primary title is visible only when isFirst is
        // true.
        view.findViewById<TextView>(R.id.newsfeed_category_title_primary).setVisible(model.isFirst == true)
        view.findViewById<TextView>(R.id.newsfeed_category_title_secondary).setVisible(!model.isFirst)
    }
}
