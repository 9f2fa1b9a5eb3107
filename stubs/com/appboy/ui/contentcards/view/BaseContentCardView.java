// Stand-in for the old Appboy SDK UI (com.appboy.ui), which no registry here serves: content cards and
// in-app message views. Plain stand-in that lets the project code run: shows the cards handed to it.
package com.appboy.ui.contentcards.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.appboy.models.cards.Card;

public abstract class BaseContentCardView<T extends Card> {
    protected final Context mContext;

    public BaseContentCardView(Context context) { this.mContext = context; }

    public abstract ContentCardViewHolder createViewHolder(ViewGroup viewGroup);

    public void bindViewHolder(ContentCardViewHolder viewHolder, T card) {
        viewHolder.setPinnedIconVisible(false);
        viewHolder.setUnreadBarVisible(!card.getViewed());
    }

    public boolean isUnreadIndicatorEnabled() { return true; }

    public void setViewBackground(View view) { }

    public void setOptionalTextView(TextView view, String text) {
        if (view == null) return;
        if (text == null || text.trim().isEmpty()) {
            view.setText("");
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    public void setOptionalCardImage(ImageView imageView, float cardAspectRatio, String cardImageUrl,
                                     float defaultAspectRatio, Card card) {
        if (imageView == null) return;
        imageView.setVisibility(cardImageUrl == null ? View.GONE : View.VISIBLE);
    }

    public void safeSetClipToOutline(View view) { view.setClipToOutline(true); }
}
