/*
 * Shows a mixed list of country headers, section index rows and city rows in a RecyclerView, and
 * offers a filter over them. Each row's view model supplies its view type, which picks the holder
 * class in onCreateViewHolder and the cast in onBindViewHolder, so the two switches must agree.
 * Clicks on city and header rows go to the SelectCityCallback passed to those holders. The filter
 * is built once from the starting list and this adapter, while setCities swaps the list that
 * counting, typing and binding read from.
 */
package com.renretix.listadapters.selectcity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.renretix.R;
import com.renretix.activities.customviews.filterlist.CityCustomFilter;
import com.renretix.baseui.utils.ui.FontsUtil;
import com.renretix.listadapters.selectcity.viewholder.CityItemViewHolder;
import com.renretix.listadapters.selectcity.viewholder.CityViewHolder;
import com.renretix.listadapters.selectcity.viewholder.CountryHeaderViewHolder;
import com.renretix.listadapters.selectcity.viewholder.IndexViewHolder;
import com.renretix.listadapters.selectcity.viewmodel.CityItemViewModel;
import com.renretix.listadapters.selectcity.viewmodel.CityViewModel;
import com.renretix.listadapters.selectcity.viewmodel.CountryHeaderViewModel;
import com.renretix.listadapters.selectcity.viewmodel.IndexViewModel;

import java.util.List;

public class CitiesAdapter extends RecyclerView.Adapter<CityViewHolder> implements Filterable {

    /**
     * Rows in display order; a position indexes straight into this list for the count, the view
     * type and the binding.
     */
    private List<CityViewModel> cities;
    private SelectCityCallback callback;
    private FontsUtil fontsUtil;
    private CityCustomFilter cityCustomFilter;

    public CitiesAdapter(FontsUtil fontsUtil,
                         List<CityViewModel> cities,
                         SelectCityCallback callback) {
        this.cities = cities;
        this.fontsUtil = fontsUtil;
        this.callback = callback;
        this.cityCustomFilter = new CityCustomFilter(cities, this);
    }

    @Override
    public Filter getFilter() {
        return cityCustomFilter;
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    @Override
    public int getItemViewType(int position) {
        return cities.get(position).getViewType();
    }

    /**
     * Only the reference is replaced; nothing here notifies the RecyclerView, so a notify call
     * must follow before the new rows show.
     */
    public void setCities(List<CityViewModel> newList){
        this.cities = newList;
    }

    @Override
    public void onBindViewHolder(CityViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case CityViewModel.CITY_VIEW_TYPE:
            // default shares the city branch, so an unknown type code is bound as a city, and the
            // cast fails if the item is not a CityItemViewModel.
            default:
                CityItemViewHolder cityViewHolder = (CityItemViewHolder) holder;
                cityViewHolder.bind((CityItemViewModel) cities.get(position));
                break;
            case CityViewModel.INDEX_VIEW_TYPE:
                IndexViewHolder indexViewHolder = (IndexViewHolder) holder;
                indexViewHolder.bind((IndexViewModel) cities.get(position));
                break;

            case CityViewModel.HEADER_VIEW_TYPE:
                CountryHeaderViewHolder headerViewHolder = (CountryHeaderViewHolder) holder;
                headerViewHolder.bind((CountryHeaderViewModel) cities.get(position));
                break;
        }
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All three row kinds inflate the same select_city_row layout; each holder's bind hides
        // the parts it does not use.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_city_row, parent, false);
        switch (viewType) {
            case CityViewModel.CITY_VIEW_TYPE:
            default:
                return new CityItemViewHolder(v, callback);
            case CityViewModel.INDEX_VIEW_TYPE:
                return new IndexViewHolder(v);
            case CityViewModel.HEADER_VIEW_TYPE:
                return new CountryHeaderViewHolder(v, callback);
        }
    }
}
