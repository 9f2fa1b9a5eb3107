/*
 * Row holder for one recent search. Butter Knife binds the text and the delete icon in the
 * constructor. bindView sets the text and sends taps on the delete icon and on the whole row to
 * the adapter's callback, along with that row's entry.
 */
package com.renretix.shoplist.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renretix.R;
import com.renretix.models.models.db.RecentlySearchText;
import com.renretix.shoplist.ui.adapter.RecentlyAdapter;

public class RecentlyViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.lblRecentSearch)
    TextView recentlyTextView;

    @BindView(R.id.btnDeleteRecentSearch)
    ImageView deleteImageView;

    public RecentlyViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(final RecentlySearchText recentlySearchText, final RecentlyAdapter.RecentlyAdapterClick callback) {
        recentlyTextView.setText(recentlySearchText.getText());
        // Both listeners are replaced on every bind and capture the entry being bound, so a
        // recycled row always reports its current entry.
        deleteImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onDeleteClicked(recentlySearchText);
            }
        });
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onRecentlyClicked(recentlySearchText);
            }
        });
    }

}
