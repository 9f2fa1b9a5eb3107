/*
 * Shows a list of streets as rows that all use one layout. Each row's view holder binds the
 * street, its position, the font helper and the click listener. The adapter keeps the list it was
 * given and reads it directly for the count and the binding, so changes to that list appear only
 * after the adapter is notified.
 */
package com.renretix.listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renretix.R;
import com.renretix.baseui.utils.ui.FontsUtil;
import com.renretix.listadapters.viewholders.MultipleAddressItemViewHolder;
import com.renretix.models.models.location.Street;

import java.util.List;

public class MultipleAddressAdapter extends RecyclerView.Adapter<MultipleAddressItemViewHolder> {
    /**
     * The only view type; getItemViewType returns it for every position.
     */
    private static final int TYPE_LARGE = 0;

    private Context context;
    private List<Street> streets;
    private FontsUtil fontsUtil;
    private MultipleAddressClick listener;

    public MultipleAddressAdapter(Context context, List<Street> streets, FontsUtil fontsUtil, MultipleAddressClick listener) {
        this.context = context;
        this.streets = streets;
        this.fontsUtil = fontsUtil;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return streets.size();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_LARGE;
    }

    @Override
    public void onBindViewHolder(MultipleAddressItemViewHolder holder, int position) {
        Street street = streets.get(position);

        // The holder gets the position and listener so it can report clicks through
        // MultipleAddressClick with both the street and its index.
        holder.bindView(street, position, fontsUtil, listener);

    }

    @Override
    public MultipleAddressItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's. attachToRoot is
        // false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.multiple_address_row, parent, false);
        return new MultipleAddressItemViewHolder(itemView);
    }

    /**
     * Callback for a tapped row, giving the chosen street and its position in the list.
     */
    public interface MultipleAddressClick {
        void onItemClick(Street street, int position);
    }
}
