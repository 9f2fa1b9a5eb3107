/*
 * Base holder for the city list: every row kind shares one layout and these four views, and each
 * subclass shows or hides them in bind.
 */
package com.renretix.listadapters.selectcity.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renretix.R;
import com.renretix.listadapters.selectcity.viewmodel.CityViewModel;

public abstract class CityViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.city_row_text_view)
    TextView cityName;

    @BindView(R.id.country_name)
    TextView countryName;

    @BindView(R.id.index_text_view)
    TextView sectionName;

    @BindView(R.id.city_relative_container)
    RelativeLayout cityLayout;

    public CityViewHolder(View itemView) {
        super(itemView);
        // Fills the annotated fields from itemView; this must run before any bind call touches
        // them.
        ButterKnife.bind(this,itemView);
    }

    public abstract void bind(CityViewModel item);

}
