// Stand-in for the old Appboy SDK UI (com.appboy.ui), which no registry here serves: content cards and
// in-app message views. Plain stand-in that lets the project code run: shows the cards handed to it.
package com.appboy.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.appboy.Appboy;
import com.appboy.models.cards.Card;
import com.appboy.ui.contentcards.handlers.IContentCardsViewBindingHandler;
import com.appboy.ui.contentcards.view.ContentCardViewHolder;
import java.util.List;

/** Fragment listing the cached content cards through the binding handler set on it. */
public class AppboyContentCardsFragment extends Fragment {
    protected RecyclerView mRecyclerView;
    protected RecyclerView.Adapter<?> mDefaultEmptyContentCardsAdapter =
        new com.appboy.ui.contentcards.AppboyEmptyContentCardsAdapter();
    protected IContentCardsViewBindingHandler mCustomContentCardsViewBindingHandler;

    public void setContentCardsViewBindingHandler(IContentCardsViewBindingHandler handler) {
        mCustomContentCardsViewBindingHandler = handler;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRecyclerView = new RecyclerView(inflater.getContext());
        initializeRecyclerView();
        return mRecyclerView;
    }

    protected void initializeRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        List<Card> cards = Appboy.getInstance(getContext()).getCachedContentCards();
        if (cards.isEmpty() || mCustomContentCardsViewBindingHandler == null) {
            mRecyclerView.setAdapter(mDefaultEmptyContentCardsAdapter);
        } else {
            mRecyclerView.setAdapter(new CardsAdapter(cards, mCustomContentCardsViewBindingHandler));
        }
    }

    private static final class CardsAdapter extends RecyclerView.Adapter<ContentCardViewHolder> {
        private final List<Card> cards;
        private final IContentCardsViewBindingHandler handler;

        CardsAdapter(List<Card> cards, IContentCardsViewBindingHandler handler) {
            this.cards = cards;
            this.handler = handler;
        }

        @Override
        public int getItemViewType(int position) {
            return handler.getItemViewType(null, cards, position);
        }

        @Override
        public ContentCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return handler.onCreateViewHolder(parent.getContext(), cards, parent, viewType);
        }

        @Override
        public void onBindViewHolder(ContentCardViewHolder holder, int position) {
            handler.onBindViewHolder(holder.itemView.getContext(), cards, holder, position);
        }

        @Override
        public int getItemCount() { return cards.size(); }
    }
}
