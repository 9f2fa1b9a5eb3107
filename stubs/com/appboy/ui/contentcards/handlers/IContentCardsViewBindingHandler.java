// Stand-in for the old Appboy SDK UI (com.appboy.ui), which no registry here serves: content cards and
// in-app message views. Plain stand-in that lets the project code run: shows the cards handed to it.
package com.appboy.ui.contentcards.handlers;

import android.content.Context;
import android.os.Parcelable;
import android.view.ViewGroup;
import com.appboy.models.cards.Card;
import com.appboy.ui.contentcards.view.ContentCardViewHolder;
import java.util.List;

public interface IContentCardsViewBindingHandler extends Parcelable {
    ContentCardViewHolder onCreateViewHolder(Context context, List<Card> cards, ViewGroup viewGroup, int viewType);

    void onBindViewHolder(Context context, List<Card> cards, ContentCardViewHolder viewHolder, int position);

    int getItemViewType(Context context, List<Card> cards, int position);
}
