/*
 * Shows review comments in a RecyclerView whose backing list always ends with an empty Review that
 * stands for the footer row. The row type is picked by position alone: the last position is the
 * footer and every other position is a comment card. Each row is a ParentInfoCardViewHolder
 * wrapping an IComponent. Binding clears that component and then loads either a CommentCard built
 * from the Review or a CommentFooter carrying the useFooter flag.
 */
package com.renretix.listadapters;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renretix.R;
import com.renretix.listadapters.viewholdermodels.CommentCard;
import com.renretix.listadapters.viewholdermodels.CommentFooter;
import com.renretix.listadapters.viewholders.CommentFooterViewHolder;
import com.renretix.listadapters.viewholders.CommentViewHolder;
import com.renretix.listadapters.viewholders.IComponent;
import com.renretix.listadapters.viewholders.ParentInfoCardViewHolder;
import com.renretix.models.models.shopping.Review;
import com.renretix.utils.imageloader.ImageLoader;

import java.util.ArrayList;

/**
 * Adapter for review comments, with a footer as the last item.
 */
public class CommentsListAdapter extends RecyclerView.Adapter<ParentInfoCardViewHolder> {

    /**
     * View-type ids returned by getItemViewType and switched on in both create and bind.
     */
    private static final int REVIEW_CARD = 0;
    private static final int REVIEW_FOOTER = 1;
    private ArrayList<Review> mData;
    private ImageLoader imageLoader;
    private String separator;
    private DisplayMetrics metrics;
    private int spinnerColor;
    /**
     * Read only when the footer row is bound, and passed into CommentFooter.
     */
    private boolean useFooter = true;

    public CommentsListAdapter(ImageLoader imageLoader, String separator, DisplayMetrics metrics, int spinnerColor) {
        this.imageLoader = imageLoader;
        this.mData = new ArrayList<>();
        this.separator = separator;
        this.metrics = metrics;
        this.spinnerColor = spinnerColor;
        addFooter();
    }

    /**
     * Appends the empty Review placeholder. The constructor calls it once, so a new adapter with
     * no data already reports one item, the footer.
     */
    private void addFooter() {
        if (mData != null) {
            mData.add(new Review());
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 reviews the list size is 4, so positions 0 to 2 are cards and position 3 is the
        // footer.
        if (position == (mData.size() - 1)) {
            return REVIEW_FOOTER;
        } else {
            return REVIEW_CARD;
        }
    }

    public void setData(ArrayList<Review> data) {
        // Takes off the placeholder, appends the new reviews after any existing ones, then puts a
        // fresh placeholder back at the end. Calls accumulate: two calls of 5 reviews each give 11
        // items, 10 cards plus the footer.
        mData.remove(mData.size() - 1);
        mData.addAll(data);
        mData.add(new Review());
    }

    public void useFooter(boolean value) {
        useFooter = value;
    }

    @Override
    public void onBindViewHolder(final ParentInfoCardViewHolder holder, final int position) {
        Review item = mData.get(position);
        switch (getItemViewType(position)) {
            case REVIEW_CARD:
                // The content is cleared first so a recycled holder drops what it showed before.
                // The instanceof check loads a CommentCard only into a comment component.
                holder.restaurantContent.cleanLayout();
                if (holder.restaurantContent instanceof CommentViewHolder) {
                    holder.restaurantContent.loadInformationInLayout(new CommentCard(holder.itemView.getContext(), imageLoader, spinnerColor, separator, metrics, item));
                }
                break;
            case REVIEW_FOOTER:
                holder.restaurantContent.cleanLayout();
                if (holder.restaurantContent instanceof CommentFooterViewHolder) {
                    holder.restaurantContent.loadInformationInLayout(new CommentFooter(holder.itemView.getContext(), useFooter));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public ParentInfoCardViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Stays null for any view type other than the two above. getItemViewType only ever returns
        // those two.
        ParentInfoCardViewHolder result = null;
        View view;
        switch (viewType) {
            case REVIEW_CARD: {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_comment_row, viewGroup, false);
                IComponent contentHolder = new CommentViewHolder();
                result = new ParentInfoCardViewHolder(view, contentHolder, null);
                break;
            }
            case REVIEW_FOOTER: {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.user_orders_footer, viewGroup, false);
                IComponent contentHolder = new CommentFooterViewHolder();
                result = new ParentInfoCardViewHolder(view, contentHolder, null);
                break;
            }
            default: {
                break;
            }
        }
        return result;
    }
}
