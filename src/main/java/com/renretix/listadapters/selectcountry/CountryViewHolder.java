/*
 * Holds one country row and binds a Country to it: the flag image, the name and a click on the
 * whole row.
 */
package com.renretix.listadapters.selectcountry;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renretix.R;
import com.renretix.models.models.location.Country;
import com.renretix.uimodels.CountryUIEnum;

public class CountryViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.imageViewCountryFlag)
    ImageView countryFlag;

    @BindView(R.id.countryName)
    TextView countryName;

    public CountryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(final Country item, final SelectCountryCallback callback) {
        // The flag drawable comes from CountryUIEnum, looked up by the country code.
        countryFlag.setImageResource(CountryUIEnum.getResource(item.getCode()));
        countryName.setText(item.getName());
        // Set on every bind, so it replaces the listener left by the row's previous country.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onSelectCountryClick(item);
            }
        });
    }
}
