// Stand-in for the old Appboy SDK UI (com.appboy.ui), which no registry here serves: content cards and
// in-app message views. Plain stand-in that lets the project code run: shows the cards handed to it.
package com.appboy.ui.contentcards.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;
import com.appboy.models.cards.Card;

public class DefaultContentCardView extends BaseContentCardView<Card> {
    public DefaultContentCardView(Context context) { super(context); }

    @Override
    public ContentCardViewHolder createViewHolder(ViewGroup viewGroup) {
        return new ContentCardViewHolder(new TextView(viewGroup.getContext()), false);
    }
}
