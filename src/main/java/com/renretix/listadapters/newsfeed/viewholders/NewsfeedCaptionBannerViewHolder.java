/*
 * Shows one captioned-image newsfeed card in a list row. Both bindView overloads store the card,
 * load its image through one shared callback, set the caption title and log an impression. The
 * image fades in over one second on a successful load and is hidden on failure. A tap anywhere on
 * the row logs a click and, outside list mode, records the adapter position in the tracking
 * object, then passes card and tracking to the listener.
 */
package com.renretix.listadapters.newsfeed.viewholders;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.appboy.models.cards.CaptionedImageCard;
import com.renretix.R;
import com.renretix.listadapters.newsfeed.NewsfeedListListener;
import com.renretix.models.models.newsfeed.NewsfeedCard;
import com.renretix.models.tracking.NewsfeedDataTracking;
import com.renretix.utils.imageloader.Callback;
import com.renretix.utils.imageloader.ImageLoader;

public class NewsfeedCaptionBannerViewHolder extends NewsfeedItemViewHolder implements View.OnClickListener {

    private NewsfeedListListener itemClickListener;
    @BindView(R.id.img_banner)
    ImageView imgBanner;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    private ImageLoader imageLoader;
    private Callback callback;
    private NewsfeedDataTracking dataTracking;
    private NewsfeedCard card;
    private boolean isListMode = false;

    public NewsfeedCaptionBannerViewHolder(View itemView, ImageLoader imageLoader, NewsfeedDataTracking dataTracking, NewsfeedListListener itemClickListener) {
        super(itemView);
        this.itemClickListener = itemClickListener;
        this.imageLoader = imageLoader;
        this.dataTracking = dataTracking;
        // The whole row is the click target here, set once per holder rather than on each bind.
        itemView.setOnClickListener(this);
    }

    /**
     * In list mode onClick only passes dataTracking on, so the listener gets whatever
     * setDataTracking last supplied, or null.
     */
    public NewsfeedCaptionBannerViewHolder(View itemView, ImageLoader imageLoader, boolean isListMode, NewsfeedListListener itemClickListener) {
        super(itemView);
        this.itemClickListener = itemClickListener;
        this.imageLoader = imageLoader;
        this.isListMode = isListMode;
        itemView.setOnClickListener(this);
    }

    /**
     * Created on first use and reused; it reads the imgBanner field when it fires, so every load
     * acts on this holder's current image view.
     */
    private Callback getCallback() {
        if (callback == null) {
            callback = new Callback() {

                @Override
                public void onSuccess() {
                    if (imgBanner != null) {
                        AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
                        alpha.setDuration(1000);
                        alpha.setStartOffset(0);
                        alpha.setFillAfter(true);
                        imgBanner.startAnimation(alpha);
                    }
                }

                @Override
                public void onError() {
                    if (imgBanner != null) {
                        imgBanner.setVisibility(View.GONE);
                    }
                }

            };
        }
        return callback;
    }

    private void intUI(Object item) {
        this.card = (NewsfeedCard) item;
        // Throws ClassCastException if the wrapped card is not a captioned-image card.
        CaptionedImageCard card = (CaptionedImageCard) this.card.getCard();
        imageLoader.load(card.getImageUrl()).callback(getCallback()).into(imgBanner);
        txtTitle.setText(card.getTitle());
        // Runs on every bind, so a row that is rebound logs another impression.
        this.card.getCard().logImpression();
    }

    @Override
    public void bindView(Object item, int pos, boolean loaded) {
        // pos and loaded are ignored, so this does exactly what the one-argument overload does.
        intUI(item);
    }

    @Override
    public void onClick(View view) {
        if (itemClickListener != null) {
            card.getCard().logClick();
            // Records where in the list the tapped card sits, but only in feed mode.
            if(!isListMode) {
                dataTracking.setPromotionPosition(getAdapterPosition());
            }
            itemClickListener.onItemClicked(card, dataTracking);
        }
    }

    @Override
    public void setDataTracking(NewsfeedDataTracking dataTracking) {
        this.dataTracking = dataTracking;
    }

    @Override
    public void bindView(Object item) {
        intUI(item);
    }
}
