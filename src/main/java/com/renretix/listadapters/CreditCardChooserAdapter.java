package com.renretix.listadapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renretix.R;
import com.renretix.models.models.payment.PaymentMethod;
import com.renretix.servicecore.internal.providers.ImageUrlProvider;
import com.renretix.utils.imageloader.ImageLoader;

import java.util.ArrayList;

public class CreditCardChooserAdapter extends ArrayAdapter<PaymentMethod> {

    /**
     * Applied to the description of each newly inflated row in initViewHolder.
     */
    Typeface textTypeface;
    private LayoutInflater inflater;
    private ImageLoader imageLoader;
    private ImageUrlProvider imageUrlProvider;

    public CreditCardChooserAdapter(Activity activity, ArrayList<PaymentMethod> data, ImageLoader imageLoader, ImageUrlProvider imageUrlProvider) {
        super(activity, R.layout.credit_card_chooser_list_item, data);
        this.imageLoader = imageLoader;
        this.imageUrlProvider = imageUrlProvider;

        activity.getResources().getDisplayMetrics();
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Cached in each row view's tag so a recycled row skips the findViewById lookups.
     */
    static class ViewHolder {
        ImageView cardImage;
        TextView cardDescription;
    }

    /**
     * Runs only for freshly inflated rows. Recycled rows reuse the holder stored in their tag.
     */
    private ViewHolder initViewHolder(View v) {
        ViewHolder holder = new ViewHolder();
        holder.cardImage = v.findViewById(R.id.imageViewCreditCardChooserItem);
        holder.cardDescription = v.findViewById(R.id.textViewCreditCardChooserItem);
        RelativeLayout relativeLayout = v.findViewById(R.id.relativeLayoutCreditCardChooserItem);
        holder.cardDescription.setTypeface(textTypeface);

        return holder;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;

        // Any exception while binding is printed; if inflating failed it is rethrown.
        try {
            PaymentMethod cardItem = getItem(position);

            // A null convertView means there is no recycled row, so a new one is inflated and
            // tagged with its holder.
            if (convertView == null) {
                view = inflater.inflate(R.layout.credit_card_chooser_list_item, parent, false);
                holder = initViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            // The row text is the method's getDescriptionES value.
            holder.cardDescription.setText(cardItem.getDescriptionES());
            // Inserts "-and" before ".png" in the image name, e.g. "visa.png" becomes
            // "visa-and.png", before resolving the full URL; a null image URL clears the image.
            if (cardItem.getImageURL() != null) {
                imageLoader.load(imageUrlProvider.getDHOnlinePaymentMethodCheckout(cardItem.getImageURL().replace(".png", "-and.png")))
                        .into(holder.cardImage);
            } else {
                holder.cardImage.setImageDrawable(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view == null) {
                throw new RuntimeException(e);
            }
        }
        return view;
    }
}
