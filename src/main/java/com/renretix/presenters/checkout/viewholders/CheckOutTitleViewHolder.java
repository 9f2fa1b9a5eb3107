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

    private final int[] defaultPadding;

    public CheckOutTitleViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
        defaultPadding = new int[] {titleView.getPaddingLeft(), titleView.getPaddingTop(),
                titleView.getPaddingRight(), titleView.getPaddingBottom()};
    }

    private void setText(CheckOutActionableBaseCellViewModel item) {
        titleView.setText(item.getTitle());
    }

    public void bind(final CheckOutActionableBaseCellViewModel item) {

        // Only the delivery details title gets extra top padding; matching is on the localized
        // string, and other titles get their original padding back on recycled rows.
        if (item.getTitle().equals(titleView.getResources().getString(com.renretix.R.string.delivery_details))) {
            titleView.setPadding(0, titleView.getResources().getDimensionPixelSize(com.renretix.R.dimen.dimen_4dp), 0,0);
        } else {
            titleView.setPadding(defaultPadding[0], defaultPadding[1], defaultPadding[2], defaultPadding[3]);
        }
        setText(item);
    }
}
