package com.renretix.presenters.checkout.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appboy.R;
import com.renretix.activities.checkout.CheckOutActionableBaseCellViewModel;

/**
 * Section title row; the id comes from the com.appboy R class while other resources come from
 * com.renretix.R.
 */
public class CheckOutTitleViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.title)
    TextView titleView;

    public CheckOutTitleViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }

    private void setText(CheckOutActionableBaseCellViewModel item) {
        titleView.setText(item.getTitle());
    }

    public void bind(final CheckOutActionableBaseCellViewModel item) {

        // Only the delivery details title gets extra top padding; matching is on the localized
        // string, and padding is never reset for recycled rows.
        if (item.getTitle().equals(titleView.getResources().getString(com.renretix.R.string.delivery_details))) {
            titleView.setPadding(0, titleView.getResources().getDimensionPixelSize(com.renretix.R.dimen.dimen_4dp), 0,0);
        }
        setText(item);
    }
}
