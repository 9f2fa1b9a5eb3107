/*
 * Shows a list of addresses, one row per Address, each with an optional capitalised alias line and
 * the address text. A row tap calls the AddressClicked callback with the Address and its current
 * adapter position. The list and the callback are stored as given in the constructor. The adapter
 * reads the list on every count, bind and click.
 */
package com.renretix.listadapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.R;
import com.renretix.listadapters.interfaces.AddressClicked;
import com.renretix.models.models.location.Address;
import com.renretix.utils.StringFormatter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AddressAdapterRecyclerView extends RecyclerView.Adapter<AddressAdapterRecyclerView.AddressRow> {

    private boolean showNewItem;
    /**
     * Read directly by index in bind and click, so each position must stay valid for this list at
     * the time of the call.
     */
    private List<Address> mAddresses;
    private AddressClicked mClickedAddressCallback;

    public AddressAdapterRecyclerView(List<Address> addresses, AddressClicked mCallback) {
        mAddresses = addresses;
        mClickedAddressCallback = mCallback;
    }

    @Override
    public int getItemCount() {
        return mAddresses.size();
    }

    @Override
    public void onBindViewHolder(AddressRow holder, int position) {
        final Address address = mAddresses.get(position);
        // A null or empty alias hides the alias view with GONE, so it takes no space. The text is
        // also cleared so a recycled holder does not keep the previous row's alias.
        if (address.getAlias() != null && !address.getAlias().isEmpty()) {
            String aliasCaps = StringFormatter.capitalizeFirstOnly(address.getAlias());
            holder.alias.setText(aliasCaps);
            holder.alias.setVisibility(View.VISIBLE);
        } else {
            holder.alias.setText("");
            holder.alias.setVisibility(View.GONE);
        }

        // The whole address line comes from Address.toString.
        holder.addressText.setText(address.toString());
    }

    @NotNull
    @Override
    public AddressRow onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(getLayoutId(), parent, false);
        return new AddressRow(view);
    }

    /**
     * Non-static inner class, so the click handler can reach the adapter's list and callback.
     */
    public final class AddressRow extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView alias;
        private TextView addressText;

        @Override
        public void onClick(View view) {
            // The position is read at click time, not bind time, so it follows later moves; a row
            // being removed can report NO_POSITION (-1), and such a click is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            mClickedAddressCallback.addressClick(mAddresses.get(position), position);
        }

        private AddressRow(View itemView) {
            super(itemView);
            // The whole row is the click target, not only the text views.
            itemView.setOnClickListener(this);
            alias = itemView.findViewById(R.id.address_alias);
            addressText = itemView.findViewById(R.id.address_text);
        }
    }

    /**
     * Package-private and not final, so a subclass in this package can supply another layout. Any
     * such layout must still hold the address_alias and address_text views that AddressRow looks
     * up.
     */
    @LayoutRes
    int getLayoutId() {
        return R.layout.user_address_row_item_new_search;
    }

}
