/*
 * A RecyclerView adapter for a filterable list that mixes city headers, index labels and area
 * items. Each AreaViewModel reports a view type. onCreateViewHolder picks the holder class for
 * that type, and onBindViewHolder casts both holder and model by the same type, so a model's type
 * must agree with its class. All three holder kinds share one row layout and differ only in which
 * views they show. Taps go from the holders to the SelectAreaCallback, and filtering is delegated
 * to an AreaCustomFilter built over the initial list.
 */
package com.renretix.listadapters.selectarea;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.renretix.R;
import com.renretix.activities.customviews.filterlist.AreaCustomFilter;
import com.renretix.baseui.utils.ui.FontsUtil;
import com.renretix.listadapters.selectarea.viewholder.AreaItemViewHolder;
import com.renretix.listadapters.selectarea.viewholder.AreaViewHolder;
import com.renretix.listadapters.selectarea.viewholder.CityHeaderViewHolder;
import com.renretix.listadapters.selectarea.viewholder.IndexViewHolder;
import com.renretix.listadapters.selectarea.viewmodel.AreaItemViewModel;
import com.renretix.listadapters.selectarea.viewmodel.AreaViewModel;
import com.renretix.listadapters.selectarea.viewmodel.CityHeaderViewModel;
import com.renretix.listadapters.selectarea.viewmodel.IndexViewModel;

import java.util.List;

@SuppressLint("ViewConstructor")
public class UrbanizationAdapter extends RecyclerView.Adapter<AreaViewHolder> implements Filterable {

    private List<AreaViewModel> areas;

    private FontsUtil fontsUtil;
    private AreaCustomFilter customFilter;
    private SelectAreaCallback callback;

    public UrbanizationAdapter(List<AreaViewModel> areas, FontsUtil fontsUtil, SelectAreaCallback callback) {
        this.areas = areas;
        this.fontsUtil = fontsUtil;
        this.callback = callback;

        // The filter receives the list passed in here together with this adapter. setAreas later
        // does not change the list the filter was given.
        customFilter = new AreaCustomFilter(areas, this);
    }

    @Override
    public Filter getFilter() {
        return customFilter;
    }

    @Override
    public int getItemCount() {
        return areas.size();
    }

    @Override
    public int getItemViewType(int position) {
        return areas.get(position).getViewType();
    }

    public void setAreas(List<AreaViewModel> areas) {
        // Only swaps the list used for counts, types and binding. It sends no change notification
        // itself.
        this.areas = areas;
    }

    // View types: 0 is a city header, 1 is an index, anything else an area item
    @Override
    public void onBindViewHolder(final AreaViewHolder holder, int position) {
        // A type-0 model that is not a CityHeaderViewModel would throw ClassCastException here.
        // Likewise, type 1 requires an IndexViewModel.
        switch (getItemViewType(position)) {
            case 0:
                CityHeaderViewHolder cityHeaderViewHolder = (CityHeaderViewHolder) holder;
                cityHeaderViewHolder.bind((CityHeaderViewModel) areas.get(position));
                break;
            case 1:
                IndexViewHolder indexViewHolder = (IndexViewHolder) holder;
                indexViewHolder.bind((IndexViewModel) areas.get(position));
                break;
            default:
                AreaItemViewHolder areaItemViewHolder = (AreaItemViewHolder) holder;
                areaItemViewHolder.bind((AreaItemViewModel) areas.get(position));
                break;
        }
    }

    @Override
    public AreaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every type inflates select_city_row, and each holder's bind then hides the views its
        // kind does not use.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_city_row, parent, false);
        switch (viewType) {
            case 0:
                return new CityHeaderViewHolder(view, fontsUtil, callback);
            case 1:
                return new IndexViewHolder(view, fontsUtil);
            default:
                return new AreaItemViewHolder(view, fontsUtil, callback);
        }
    }

}
