/*
 * Feeds a RecyclerView of delivery-time rows from a list of DeliveryItem. onCreateViewHolder
 * inflates the cart_delivery_time_row layout for every row and pairs it with a new
 * DeliveryTimeViewHolder and the shared click listener. onBindViewHolder then wraps the item at
 * that position, the two colours, the two typefaces and a last-row flag into a DeliveryTimeCard
 * and passes it to that holder's content. The colours are resolved once in the constructor and
 * reused on every bind.
 */
package com.renretix.checkout.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.checkout.R;
import com.renretix.checkout.businesslogic.entities.DeliveryItem;
import com.renretix.checkout.view.customviews.DeliveryTimeCard;
import com.renretix.checkout.view.customviews.DeliveryTimeViewHolder;
import com.renretix.checkout.view.customviews.ParentInfoCardViewHolder;
import com.renretix.checkout.view.extensions.OnRestaurantListItemClicked;

import java.util.ArrayList;

public class DeliveryAdapter extends RecyclerView.Adapter<ParentInfoCardViewHolder> {

    /**
     * Held by reference, so the adapter shows whatever the caller's list holds when rows are
     * bound.
     */
    private final ArrayList<DeliveryItem> values;
    private Typeface regular;
    private Typeface medium;
    private int selectedColor;
    private int normalColor;

    private OnRestaurantListItemClicked listener;

    public DeliveryAdapter(Context context,
                           ArrayList<DeliveryItem> values,
                           Typeface regularTypeface,
                           Typeface mediumTypeface,
                           OnRestaurantListItemClicked listener) {
        this.values = values;
        this.regular = regularTypeface;
        this.medium = mediumTypeface;
        this.listener = listener;
        // Resolved once here so that binding does no resource lookups for each row.
        selectedColor = ContextCompat.getColor(context, R.color.deep_purple);
        normalColor = ContextCompat.getColor(context, R.color.night_blue);

    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    @Override
    public void onBindViewHolder(ParentInfoCardViewHolder viewHolder, int position) {
        DeliveryItem deliveryTimeItem = values.get(position);
        // Holders built by onCreateViewHolder always carry a DeliveryTimeViewHolder, so they pass
        // this check; any other content type is left unbound.
        if (viewHolder.restaurantContent instanceof DeliveryTimeViewHolder) {
            // True only for the final position; with three items, only position 2 is last.
            boolean isLastItem = position == values.size() - 1;
            DeliveryTimeCard deliveryTimeCard = new DeliveryTimeCard(deliveryTimeItem, selectedColor, normalColor, regular, medium, isLastItem);
            viewHolder.restaurantContent.loadInformationInLayout(deliveryTimeCard);
        }
    }

    @NonNull
    @Override
    public ParentInfoCardViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself; the view type
        // argument is never read.
        View view = layoutInflater.inflate(R.layout.cart_delivery_time_row, viewGroup, false);
        DeliveryTimeViewHolder deliveryTimeViewHolder = new DeliveryTimeViewHolder();
        return new ParentInfoCardViewHolder(view, deliveryTimeViewHolder, listener);
    }
}
