/*
 * Lists countries in a RecyclerView with a single row kind: each row inflates
 * select_city_country_header, and CountryViewHolder fills it with the country's flag and name.
 * Taps go to the SelectCountryCallback, which every bind passes in.
 */
package com.renretix.listadapters.selectcountry;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renretix.R;
import com.renretix.baseui.utils.ui.FontsUtil;
import com.renretix.models.models.location.Country;

import java.util.List;

@SuppressLint("ViewConstructor")
public class CountriesAdapter extends RecyclerView.Adapter<CountryViewHolder> {

    private List<Country> countries;
    private SelectCountryCallback callback;
    private FontsUtil fontsUtil;
    private Country currentCountry;
    private Context context;

    public CountriesAdapter(Context context,
                            List<Country> countries,
                            FontsUtil fontsUtil,
                            SelectCountryCallback callback,
                            Country currentCountry) {
        this.context = context;
        this.countries = countries;
        this.fontsUtil = fontsUtil;
        this.callback = callback;
        this.currentCountry = currentCountry;
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    @Override
    public void onBindViewHolder(CountryViewHolder holder, int position) {
        // Each bind hands the holder the callback again, so a recycled holder's click listener
        // targets the country now at that position.
        holder.bindView(countries.get(position), callback);
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's, and does not attach to the
        // parent, since RecyclerView adds the row itself.
        return new CountryViewHolder(
            LayoutInflater.from(context).inflate(R.layout.select_city_country_header, parent, false)
        );
    }
}
