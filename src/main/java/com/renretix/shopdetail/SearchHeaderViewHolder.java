/*
 * Holds the search header row of a RecyclerView. The constructor binds relativeHeaderSearch from
 * the item view through ButterKnife, so the row's layout must contain that id.
 */
package com.renretix.shopdetail;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renretix.R;

public class SearchHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.relativeHeaderSearch)
    public RelativeLayout relativeHeaderSearch;

    public SearchHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
