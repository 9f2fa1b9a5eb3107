/*
 * Shows a news feed list that mixes category title rows with banner cards. init must run before
 * the RecyclerView asks for a count or a holder, because the items, image loader and listener are
 * lateinit and reading them earlier throws. getItemViewType picks a layout code for each row,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder passes titles whole but
 * cards as their inner item plus tracking data. The list is kept by reference, so changes the
 * caller makes to it show up on the next count or bind.
 */
package com.renretix.listadapters.newsfeed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.appboy.models.cards.BannerImageCard
import com.renretix.R
import com.renretix.listadapters.newsfeed.viewholders.NewsFeedTitleViewHolder
import com.renretix.listadapters.newsfeed.viewholders.NewsfeedBannerViewHolder
import com.renretix.listadapters.newsfeed.viewholders.NewsfeedCaptionBannerViewHolder
import com.renretix.listadapters.newsfeed.viewholders.NewsfeedItemViewHolder
import com.renretix.models.models.newsfeed.NewsFeedItemWrapper
import com.renretix.utils.imageloader.ImageLoader

import java.util.ArrayList

import javax.inject.Inject

class NewsFeedItemWrapperAdapter @Inject constructor() : RecyclerView.Adapter<NewsfeedItemViewHolder>() {

    private lateinit var itemClickListener: NewsfeedListListener
    private lateinit var items: ArrayList<NewsFeedItemWrapper>
    private lateinit var imageLoader: ImageLoader

    override fun getItemCount() = items.size

    // View types: 0 = image banner, 1 = captioned banner, 2 = category title
    override fun getItemViewType(position: Int): Int = if (items[position].isTitle) {
        2
    } else {
        when (items[position].item?.card) {
            is BannerImageCard -> 0
            else -> 1
        }
    }

    /**
     * Stores the caller's own list without copying it, so the caller must notify the adapter after
     * changing that list.
     */
    fun init(items: ArrayList<NewsFeedItemWrapper>, imageLoader: ImageLoader, itemClickListener: NewsfeedListListener) {
        this.items = items
        this.imageLoader = imageLoader
        this.itemClickListener = itemClickListener
    }

    override fun onBindViewHolder(holder: NewsfeedItemViewHolder, position: Int) {
        if (items[position].isTitle) {
            holder.bindView(items[position], position, true)
        } else {
            // Binding a card row marks its item as viewed, so merely scrolling a row into view
            // sets the flag.
            items[position].item?.viewed = true
            holder.setDataTracking(items[position].dataTracking)
            holder.bindView(items[position].item, position, true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsfeedItemViewHolder = when (viewType) {
        0 -> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cardview_newsfeed_banner_full, parent, false)
            NewsfeedBannerViewHolder(view, imageLoader, true, itemClickListener)
        }
        1 -> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cardview_newsfeed_caption_banner_full, parent, false)
            NewsfeedCaptionBannerViewHolder(view, imageLoader, true, itemClickListener)
        }
        2 -> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cardview_newsfeed_category_title, parent, false)
            NewsFeedTitleViewHolder(view)
        }
        else -> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cardview_newsfeed_caption_banner_full, parent, false)
            NewsfeedCaptionBannerViewHolder(view, imageLoader, true, itemClickListener)
        }
    }
}
