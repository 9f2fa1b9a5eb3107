/*
 * Displays a list of newsfeed cards and picks a banner or captioned layout for each card from the
 * type of the card it wraps. init must run before the adapter is attached, because item count,
 * binding and holder creation all use the fields it sets. While binding, it records the highest
 * position bound so far in the tracking object. It also passes every holder the loaded flag, which
 * NewsfeedViewHolder sets once its first layout completes.
 */
package com.renretix.listadapters.newsfeed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appboy.models.cards.BannerImageCard;
import com.appboy.models.cards.CaptionedImageCard;
import com.renretix.R;
import com.renretix.listadapters.newsfeed.viewholders.NewsfeedBannerViewHolder;
import com.renretix.listadapters.newsfeed.viewholders.NewsfeedCaptionBannerViewHolder;
import com.renretix.listadapters.newsfeed.viewholders.NewsfeedItemViewHolder;
import com.renretix.models.models.newsfeed.NewsfeedCard;
import com.renretix.models.tracking.NewsfeedDataTracking;
import com.renretix.utils.imageloader.ImageLoader;

import java.util.List;

import javax.inject.Inject;

public class NewsfeedItemAdapter extends RecyclerView.Adapter<NewsfeedItemViewHolder> {

    /**
     * View type codes that getItemViewType returns and onCreateViewHolder switches on.
     */
    public static class ViewType {
        public static final int BANNER_IMAGE_CARD = 0;
        public static final int CAPTIONED_IMAGE_CARD = 1;
        public static final int CATEGORY_TITLE = 2;
    }
    private List<NewsfeedCard> items;
    private ImageLoader imageLoader;
    private NewsfeedDataTracking dataTracking;
    private NewsfeedListListener itemClickListener;
    /**
     * Stays false until setLoaded is called; each later bind passes the current value to the
     * holder.
     */
    private boolean loaded = false;


    @Inject
    public NewsfeedItemAdapter() {}

    public void init(List<NewsfeedCard> items, ImageLoader imageLoader, NewsfeedDataTracking dataTracking, NewsfeedListListener newsfeedListListener) {
        this.items = items;
        this.imageLoader = imageLoader;
        this.dataTracking = dataTracking;
        this.itemClickListener = newsfeedListListener;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    @NonNull
    @Override
    public NewsfeedItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NewsfeedItemViewHolder viewHolder = null;
        View view;
        switch (viewType) {
            case ViewType.BANNER_IMAGE_CARD:
                // Inflated without attaching to the parent, because RecyclerView adds the view
                // itself.
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cardview_newsfeed_banner, parent, false);
                viewHolder = new NewsfeedBannerViewHolder(view, imageLoader, dataTracking, itemClickListener);
                break;
            case ViewType.CAPTIONED_IMAGE_CARD:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cardview_newsfeed_caption_banner, parent, false);
                viewHolder = new NewsfeedCaptionBannerViewHolder(view, imageLoader, dataTracking, itemClickListener);
                break;
            default:
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull NewsfeedItemViewHolder holder, int position) {
        // Keeps the furthest position reached. With a stored 3, binding position 2 leaves it at 3,
        // and binding position 5 raises it to 5.
        if (dataTracking.getScrollPosition() < position) {
            dataTracking.setScrollPosition(position);
        }

        holder.bindView(items.get(position), position, loaded);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Banner cards map to type 0 and captioned cards to type 1; any other card falls back to
        // the RecyclerView default type.
        if (items.get(position).getCard() instanceof BannerImageCard) {

            return ViewType.BANNER_IMAGE_CARD;
        } else if (items.get(position).getCard() instanceof CaptionedImageCard) {

            return ViewType.CAPTIONED_IMAGE_CARD;
        } else {
            return super.getItemViewType(position);
        }
    }

}
