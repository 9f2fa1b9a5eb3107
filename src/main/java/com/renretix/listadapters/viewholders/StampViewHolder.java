/*
 * Binds one row of a stamp-card list. A row is either a header or a card. A header shows how many
 * restaurants deliver or don't, or a location-off message. A card shows a restaurant's logo, name
 * and expiration date, then a row of stamp slots closed by an equals sign and a free-order slot.
 * initializeComponents must run first, because it looks up every view and creates the slot matrix.
 * loadInformationInLayout then casts the model to StampCard and, for cards, calls loadMatrix,
 * markStamps, expirateCard when expired, and setMessage in that order, with the matrix field as
 * the state that loadMatrix fills and markStamps reads by index.
 */
package com.renretix.listadapters.viewholders;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renretix.R;
import com.renretix.listadapters.items.RestaurantUserStampsDataItem;
import com.renretix.listadapters.viewholdermodels.IViewHolderModel;
import com.renretix.listadapters.viewholdermodels.StampCard;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.models.stamps.Stamp;
import com.renretix.models.utils.DateFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Meets IComponent through initializeComponents, loadInformationInLayout and cleanLayout; every
 * private method here is a helper reached only from the card branch of loadInformationInLayout.
 */
public class StampViewHolder implements IComponent {

    /**
     * One entry per slot, in display order. Entries 0 to needed-1 hold [RelativeLayout, TextView,
     * ImageView] of a stamp slot, entry needed holds only the equals ImageView, and entry needed+1
     * holds [RelativeLayout, TextView, ImageView] of the free-order slot. markStamps depends on
     * this exact shape when it casts get(0), get(1) and get(2).
     */
    private ArrayList<ArrayList<Object>> matrix;

    /**
     * Header views. The container is shown only for header rows, where the quantity text holds the
     * restaurant count and the label holds the delivers, not-delivers or location-off text.
     */
    private RelativeLayout relativeLayoutStampsRestoDeliversContainer;
    private TextView textViewStampsQuantity;
    private TextView textViewStampsQuantityLbl;
    /**
     * Warning line used both for the expired notice and for the expires-within-30-days notice,
     * both set by setMessage and cleared by cleanLayout.
     */
    private TextView textViewStampMessage;

    private RelativeLayout container;
    /**
     * Card body. Its background drawable receives the grayscale filter when the card is expired,
     * and the whole layout is hidden for header rows.
     */
    private RelativeLayout relativeLayoutStampItemContent;
    private ImageView imageViewStampItemRestoLogo;
    private TextView textViewStampItemRestoName;
    private TextView textViewStampExpiration;
    /**
     * Eighteen stamp slots. Each is a RelativeLayout holding a TextView that is shown while the
     * slot is empty and an ImageView whose background shows the full or empty stamp. Slots 10 to
     * 18 are only placed in the matrix when more than 9 stamps are needed.
     */
    private RelativeLayout relativeLayoutStampItem_1;
    private TextView textViewStampItem_1;
    private ImageView imageViewStampItem_1;
    private RelativeLayout relativeLayoutStampItem_2;
    private TextView textViewStampItem_2;
    private ImageView imageViewStampItem_2;
    private RelativeLayout relativeLayoutStampItem_3;
    private TextView textViewStampItem_3;
    private ImageView imageViewStampItem_3;
    private RelativeLayout relativeLayoutStampItem_4;
    private TextView textViewStampItem_4;
    private ImageView imageViewStampItem_4;
    private RelativeLayout relativeLayoutStampItem_5;
    private TextView textViewStampItem_5;
    private ImageView imageViewStampItem_5;
    private RelativeLayout relativeLayoutStampItem_6;
    private TextView textViewStampItem_6;
    private ImageView imageViewStampItem_6;
    private RelativeLayout relativeLayoutStampItem_7;
    private TextView textViewStampItem_7;
    private ImageView imageViewStampItem_7;
    private RelativeLayout relativeLayoutStampItem_8;
    private TextView textViewStampItem_8;
    private ImageView imageViewStampItem_8;
    private RelativeLayout relativeLayoutStampItem_9;
    private TextView textViewStampItem_9;
    private ImageView imageViewStampItem_9;
    /**
     * Overlay for an expired card: expirateCard shows it and raises it, and cleanLayout hides it
     * again.
     */
    private View background;
    /**
     * Equals sign and free-order slot that close the row when 9 or fewer stamps are needed.
     */
    private ImageView imageViewStampItemEquals_1;
    private RelativeLayout relativeLayoutStampItemFreeOrder_1;
    private TextView textViewStampItemFreeOrder_1;
    private ImageView imageViewStampItemFreeOerder_1;
    private RelativeLayout relativeLayoutStampItem_10;
    private TextView textViewStampItem_10;
    private ImageView imageViewStampItem_10;
    private RelativeLayout relativeLayoutStampItem_11;
    private TextView textViewStampItem_11;
    private ImageView imageViewStampItem_11;
    private RelativeLayout relativeLayoutStampItem_12;
    private TextView textViewStampItem_12;
    private ImageView imageViewStampItem_12;
    private RelativeLayout relativeLayoutStampItem_13;
    private TextView textViewStampItem_13;
    private ImageView imageViewStampItem_13;
    private RelativeLayout relativeLayoutStampItem_14;
    private TextView textViewStampItem_14;
    private ImageView imageViewStampItem_14;
    private RelativeLayout relativeLayoutStampItem_15;
    private TextView textViewStampItem_15;
    private ImageView imageViewStampItem_15;
    private RelativeLayout relativeLayoutStampItem_16;
    private TextView textViewStampItem_16;
    private ImageView imageViewStampItem_16;
    private RelativeLayout relativeLayoutStampItem_17;
    private TextView textViewStampItem_17;
    private ImageView imageViewStampItem_17;
    private RelativeLayout relativeLayoutStampItem_18;
    private TextView textViewStampItem_18;
    private ImageView imageViewStampItem_18;
    /**
     * Second equals sign and free-order slot, used instead of the first pair when more than 9
     * stamps are needed.
     */
    private ImageView imageViewStampItemEquals_2;
    private RelativeLayout relativeLayoutStampItemFreeOrder_2;
    private TextView textViewStampItemFreeOrder_2;
    private ImageView imageViewStampItemFreeOerder_2;
    /**
     * Stamp collection rows. Only the second one has its visibility switched by this class, and it
     * is shown when more than 9 stamps are needed.
     */
    private LinearLayout linearLayoutStampItemStampsCollection_1;
    private LinearLayout linearLayoutStampItemStampsCollection_2;

    /**
     * @apiNote Pone en escala de grises la card y el logo, y muestra el fondo de vencida
     */
    private void expirateCard(){
        // The filter goes on the background drawable rather than the view, so cleanLayout must
        // clear it on that same drawable with setColorFilter(null).
        relativeLayoutStampItemContent.getBackground().setColorFilter(getFilter());
        background.setVisibility(View.VISIBLE);
        // bringToFront raises the overlay above its siblings so it draws over the card content.
        // setMessage runs later and raises the message, so the message ends up above this overlay.
        background.bringToFront();
        imageViewStampItemRestoLogo.setColorFilter(getFilter());
    }

    /**
     * @param stamp
     * @apiNote Devuelve la fecha de vencimiento de un sello con formato "dd/MM/yyyy"
     * @return Fecha de vencimiento de un sello con formato "dd/MM/yyyy"
     */

    private String getExpirationDate(Stamp stamp) {
        // Any failure while formatting leaves this empty string. The expiration label is then
        // shown with an empty date instead of the bind stopping.
        String expirationDate = "";
        try {
            expirationDate = DateFormatter.formatStringDate(stamp.getExpirationDate(), "dd/MM/yyyy");
        } catch(Exception e){
            e.printStackTrace();
        }
        return expirationDate;
    }

    /**
     * @apiNote Genera una ColorMatrixColorFilter en escala de grises
     * @return ColorMatrixColorFilter
     */
    private ColorMatrixColorFilter getFilter(){
        ColorMatrix cm = new ColorMatrix();
        // Saturation 0 removes all color and keeps only luminance, which gives grayscale; a value
        // of 1 would leave colors unchanged. Each call returns a new filter object.
        cm.setSaturation(0);
        return new ColorMatrixColorFilter(cm);
    }

    /**
     * @param shop
     * @apiNote Genera una matriz de los componentes gr\u00E1ficos necesarios para mostrar los sellos
     */
    private void loadMatrix(Shop shop) {
        // Appends to whatever matrix holds, so the caller must reset it to a new list before each
        // call. Two calls in a row would double the entries and move the equals and free-order
        // entries away from the end positions markStamps expects.
        int counter = 0;
        boolean blockOfStamps = false;

        // More than 9 needed stamps switch the row ending to the second equals and free-order
        // pair; 9 or fewer use the first pair.
        if(shop.getStamps().getNeeded() > 9){
            blockOfStamps = true;
        }

        // Runs needed+2 times: one entry per stamp plus the equals and free-order entries.
        // Example: needed 5 gives entries 0 to 4 for slots 1 to 5, entry 5 for
        // imageViewStampItemEquals_1 and entry 6 for the first free-order slot.
        while (counter < shop.getStamps().getNeeded()+2){
            ArrayList<Object> stampStructure = new ArrayList<>();
            // The equals and free-order checks come before the per-index cases. With needed 3,
            // counter 3 therefore becomes the equals sign, even though a fourth stamp slot exists.
            if(counter == shop.getStamps().getNeeded()){
                if(blockOfStamps){
                    stampStructure.add(imageViewStampItemEquals_2);
                } else {
                    stampStructure.add(imageViewStampItemEquals_1);
                }
            } else if(counter == shop.getStamps().getNeeded()+1){
                if(blockOfStamps){
                    stampStructure.add(relativeLayoutStampItemFreeOrder_2);
                    stampStructure.add(textViewStampItemFreeOrder_2);
                    stampStructure.add(imageViewStampItemFreeOerder_2);
                } else {
                    stampStructure.add(relativeLayoutStampItemFreeOrder_1);
                    stampStructure.add(textViewStampItemFreeOrder_1);
                    stampStructure.add(imageViewStampItemFreeOerder_1);
                }
            } else if(counter == 0){
                stampStructure.add(relativeLayoutStampItem_1);
                stampStructure.add(textViewStampItem_1);
                stampStructure.add(imageViewStampItem_1);
            } else if(counter == 1) {
                stampStructure.add(relativeLayoutStampItem_2);
                stampStructure.add(textViewStampItem_2);
                stampStructure.add(imageViewStampItem_2);
            } else if(counter == 2) {
                stampStructure.add(relativeLayoutStampItem_3);
                stampStructure.add(textViewStampItem_3);
                stampStructure.add(imageViewStampItem_3);
            } else if(counter == 3) {
                stampStructure.add(relativeLayoutStampItem_4);
                stampStructure.add(textViewStampItem_4);
                stampStructure.add(imageViewStampItem_4);
            } else if(counter == 4) {
                stampStructure.add(relativeLayoutStampItem_5);
                stampStructure.add(textViewStampItem_5);
                stampStructure.add(imageViewStampItem_5);
            } else if(counter == 5) {
                stampStructure.add(relativeLayoutStampItem_6);
                stampStructure.add(textViewStampItem_6);
                stampStructure.add(imageViewStampItem_6);
            } else if(counter == 6) {
                stampStructure.add(relativeLayoutStampItem_7);
                stampStructure.add(textViewStampItem_7);
                stampStructure.add(imageViewStampItem_7);
            } else if(counter == 7) {
                stampStructure.add(relativeLayoutStampItem_8);
                stampStructure.add(textViewStampItem_8);
                stampStructure.add(imageViewStampItem_8);
            } else if(counter == 8) {
                stampStructure.add(relativeLayoutStampItem_9);
                stampStructure.add(textViewStampItem_9);
                stampStructure.add(imageViewStampItem_9);
            } else if(counter == 9) {
                stampStructure.add(relativeLayoutStampItem_10);
                stampStructure.add(textViewStampItem_10);
                stampStructure.add(imageViewStampItem_10);
            } else if(counter == 10) {
                stampStructure.add(relativeLayoutStampItem_11);
                stampStructure.add(textViewStampItem_11);
                stampStructure.add(imageViewStampItem_11);
            } else if(counter == 11) {
                stampStructure.add(relativeLayoutStampItem_12);
                stampStructure.add(textViewStampItem_12);
                stampStructure.add(imageViewStampItem_12);
            } else if(counter == 12) {
                stampStructure.add(relativeLayoutStampItem_13);
                stampStructure.add(textViewStampItem_13);
                stampStructure.add(imageViewStampItem_13);
            } else if(counter == 13) {
                stampStructure.add(relativeLayoutStampItem_14);
                stampStructure.add(textViewStampItem_14);
                stampStructure.add(imageViewStampItem_14);
            } else if(counter == 14) {
                stampStructure.add(relativeLayoutStampItem_15);
                stampStructure.add(textViewStampItem_15);
                stampStructure.add(imageViewStampItem_15);
            } else if(counter == 15) {
                stampStructure.add(relativeLayoutStampItem_16);
                stampStructure.add(textViewStampItem_16);
                stampStructure.add(imageViewStampItem_16);
            } else if(counter == 16) {
                stampStructure.add(relativeLayoutStampItem_17);
                stampStructure.add(textViewStampItem_17);
                stampStructure.add(imageViewStampItem_17);
            } else if(counter == 17) {
                stampStructure.add(relativeLayoutStampItem_18);
                stampStructure.add(textViewStampItem_18);
                stampStructure.add(imageViewStampItem_18);
            }
            matrix.add(stampStructure);
            counter++;
        }
    }

    /**
     * @param stamp
     * @apiNote Marca con paleta de colores los sellos del stampStructure.
     */
    private void markStamps(Stamp stamp, StampCard stampCard) {
        // All marking runs inside a try. An exception is printed and marking stops, so slots
        // already handled keep their new look and the rest keep what the hide pass gave them.
        try {
            boolean blockOfStamps = false;
            // matrixSize is needed+2 as built by loadMatrix, so matrixSize-2 is the equals entry
            // and matrixSize-1 is the free-order entry.
            int matrixSize = matrix.size();
            boolean complete = false;
            // A null stamp skips every step, leaving all slots with whatever visibility and
            // backgrounds the previous bind gave them.
            if(stamp != null){

                // The card counts as complete only when has equals needed exactly. Example: needed
                // 8 and has 8 is complete, while has 7 is not, and the equals and free-order slots
                // then keep their empty look.
                if(stamp.getHas() == stamp.getNeeded()){
                    complete = true;
                }

                if(stamp.getNeeded() > 9){
                    blockOfStamps = true;
                }

                // Every slot starts hidden; the loop below shows only the rows this card needs.
                for(View slot : new View[]{relativeLayoutStampItem_1, relativeLayoutStampItem_2, relativeLayoutStampItem_3,
                        relativeLayoutStampItem_4, relativeLayoutStampItem_5, relativeLayoutStampItem_6,
                        relativeLayoutStampItem_7, relativeLayoutStampItem_8, relativeLayoutStampItem_9,
                        relativeLayoutStampItem_10, relativeLayoutStampItem_11, relativeLayoutStampItem_12,
                        relativeLayoutStampItem_13, relativeLayoutStampItem_14, relativeLayoutStampItem_15,
                        relativeLayoutStampItem_16, relativeLayoutStampItem_17, relativeLayoutStampItem_18,
                        imageViewStampItemEquals_1, relativeLayoutStampItemFreeOrder_1,
                        imageViewStampItemEquals_2, relativeLayoutStampItemFreeOrder_2}){
                    slot.setVisibility(View.GONE);
                }

                // In block mode the second collection row is shown. The first equals and
                // free-order pair stays hidden, since the matrix then points at the second pair.
                if(blockOfStamps){
                    linearLayoutStampItemStampsCollection_2.setVisibility(View.VISIBLE);
                    imageViewStampItemEquals_1.setVisibility(View.GONE);
                    relativeLayoutStampItemFreeOrder_1.setVisibility(View.GONE);
                } else {
                    linearLayoutStampItemStampsCollection_2.setVisibility(View.GONE);
                }

                // Branches are tested in order, so a filled stamp takes precedence over the equals
                // and free-order positions. Example with needed 5, has 3 and matrix size 7:
                // indices 0 to 2 get the full stamp with text hidden, 3 and 4 get the empty stamp
                // with text shown, 5 is the empty equals sign and 6 is the free-order slot with
                // gray text.
                for(int i = 0; i < matrixSize; i++){
                    if(i < stamp.getHas()){
                        ((RelativeLayout) matrix.get(i).get(0)).setVisibility(View.VISIBLE);
                        ((TextView) matrix.get(i).get(1)).setVisibility(View.GONE);
                        ((ImageView) matrix.get(i).get(2)).setBackgroundResource(R.drawable.image_user_stamps_item_full);

                        // Expired cards keep their filled stamps but show them gray. The filter
                        // goes on the drawable that setBackgroundResource just installed, so it
                        // must come after that call.
                        if(stampCard.getItem().getState() == Stamp.State.EXPIRATED) {
                            ((ImageView) matrix.get(i).get(2)).getBackground().setColorFilter(getFilter());
                        }
                    } else if(i == (matrixSize - 2)){
                        ((ImageView) matrix.get(i).get(0)).setVisibility(View.VISIBLE);
                        // Only a complete card gets the filled equals image, and only that filled
                        // image is grayed when the card is expired.
                        if(complete){
                            ((ImageView) matrix.get(i).get(0)).setBackgroundResource(R.drawable.image_user_stamps_item_equals_full);
                            if(stampCard.getItem().getState() == Stamp.State.EXPIRATED) {
                                ((ImageView) matrix.get(i).get(0)).getBackground().setColorFilter(getFilter());
                            }
                        } else {
                            ((ImageView) matrix.get(i).get(0)).setBackgroundResource(R.drawable.image_user_stamps_item_equals_empty);
                        }
                    } else if(i == (matrixSize - 1)){
                        ((RelativeLayout) matrix.get(i).get(0)).setVisibility(View.VISIBLE);
                        // A complete card shows the free-order text in white over the violet
                        // shape. Otherwise the text is gray over the free-order image, and no
                        // grayscale is applied.
                        if(complete){
                            ((TextView) matrix.get(i).get(1)).setTextColor(stampCard.getWhiteColor());
                            ((ImageView) matrix.get(i).get(2)).setBackgroundResource(R.drawable.shape_violet_stamp);
                            if(stampCard.getItem().getState() == Stamp.State.EXPIRATED) {
                                ((ImageView) matrix.get(i).get(2)).getBackground().setColorFilter(getFilter());
                            }
                        } else {
                            ((TextView) matrix.get(i).get(1)).setTextColor(stampCard.getGrayColor());
                            ((ImageView) matrix.get(i).get(2)).setBackgroundResource(R.drawable.image_user_stamps_item_free_order);
                        }
                    } else {
                        ((RelativeLayout) matrix.get(i).get(0)).setVisibility(View.VISIBLE);
                        ((TextView) matrix.get(i).get(1)).setVisibility(View.VISIBLE);
                        ((ImageView) matrix.get(i).get(2)).setBackgroundResource(R.drawable.image_user_stamps_item_empty);
                    }
                }
            }
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * @apiNote Limpia el layout
     */
    @Override
    public void cleanLayout(){
        // Undoes what a previous bind left on a reused row: the overlay is hidden, grayscale
        // filters are removed by passing null, and the texts are cleared. Slot visibility and the
        // card body's visibility are not reset here, because markStamps and
        // loadInformationInLayout set those on each bind.
        background.setVisibility(View.GONE);
        relativeLayoutStampsRestoDeliversContainer.setVisibility(View.GONE);
        relativeLayoutStampItemContent.getBackground().setColorFilter(null);
        imageViewStampItemRestoLogo.setColorFilter(null);
        textViewStampExpiration.setText("");
        textViewStampItemRestoName.setText("");
        textViewStampMessage.setText("");
        textViewStampMessage.setVisibility(View.GONE);
    }

    /**
     * @apiNote muestra los mensajes de vencimiento de sellos.
     */
    private void setMessage(RestaurantUserStampsDataItem item, StampCard stampCard) {
        // Any exception inside is printed and the message is hidden, so a failed date check does
        // not leave the warning shown.
        try {

            // An expired card always gets the disabled notice in the primary color, whatever its
            // expiration date.
            if(item.getState() == Stamp.State.EXPIRATED){
                textViewStampMessage.setText(stampCard.getContext().getString(R.string.stamps_disabled));
                textViewStampMessage.setVisibility(View.VISIBLE);
                textViewStampMessage.bringToFront();
                textViewStampMessage.setTextColor(ContextCompat.getColor(stampCard.getContext(), R.color.primary));
            } else {
                // Without an expiration date no warning is shown, and the message keeps its
                // current visibility and text.
                // The server sends the date as text; one that can't be parsed counts as missing.
                Date expirationDate = item.getStamps().getExpirationDate() != null
                        ? DateFormatter.stringToDate(item.getStamps().getExpirationDate(), DateFormatter.SERVER_DATE_FORMAT) : null;
                if(expirationDate!=null) {
                    Date today = Calendar.getInstance().getTime();
                    // Milliseconds from now until expiration; the value is negative once the date
                    // has passed.
                    long diff = expirationDate.getTime() - today.getTime();
                    // TimeUnit.DAYS.convert truncates toward zero. For example, 30 days and 20
                    // hours gives 30, and 12 hours gives 0.
                    long diffDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                    // The warning appears only for 1 to 30 whole days left. Results of 31 or more,
                    // 0, or a past date all show nothing and leave the message as it was.
                    if (diffDays <= 30 && diffDays > 0) {
                        // The day count, cast to int, selects the plural form from the resource,
                        // and the same count fills its format argument.
                        String quantityString = stampCard.getContext().getResources().getQuantityString(R.plurals.stamps_alert_expiration_message2, (int) diffDays, diffDays);
                        // The text is three resources joined by single spaces: the opening text,
                        // the plural day phrase and the closing text.
                        textViewStampMessage.setText(stampCard.getContext().getString(R.string.stamps_next_to_expire) + " " + quantityString + " " + stampCard.getContext().getString(R.string.stamps_next_to_expire2));
                        textViewStampMessage.setVisibility(View.VISIBLE);
                        textViewStampMessage.bringToFront();
                        textViewStampMessage.setTextColor(ContextCompat.getColor(stampCard.getContext(), R.color.stamp_violet));
                    }
                }
            }
        } catch(Exception e){
            e.printStackTrace();
            textViewStampMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up every view once from the inflated row and starts with an empty matrix. cleanLayout
     * and loadInformationInLayout dereference these fields, so this must run before either of
     * them.
     */
    @Override
    public void initializeComponents(View view) {
        this.relativeLayoutStampsRestoDeliversContainer = view.findViewById(R.id.relativeLayoutStampsRestoDeliversContainer);
        this.textViewStampsQuantity = view.findViewById(R.id.textViewStampsQuantity);
        this.textViewStampsQuantityLbl = view.findViewById(R.id.textViewStampsQuantityLbl);
        this.textViewStampMessage = view.findViewById(R.id.textViewStampMessage);
        this.container = view.findViewById(R.id.container);
        this.relativeLayoutStampItemContent = view.findViewById(R.id.relativeLayoutStampItemContent);
        this.imageViewStampItemRestoLogo = view.findViewById(R.id.imageViewStampItemRestoLogo);
        this.textViewStampItemRestoName = view.findViewById(R.id.text_view_name);
        this.textViewStampExpiration = view.findViewById(R.id.textViewStampExpiration);
        this.background = view.findViewById(R.id.expirated_background);
        this.linearLayoutStampItemStampsCollection_1 = view.findViewById(R.id.linearLayoutStampItemStampsCollection_1);
        this.relativeLayoutStampItem_1 = view.findViewById(R.id.relativeLayoutStampItem_1);
        this.textViewStampItem_1 = view.findViewById(R.id.textViewStampItem_1);
        this.imageViewStampItem_1 = view.findViewById(R.id.imageViewStampItem_1);
        this.relativeLayoutStampItem_2 = view.findViewById(R.id.relativeLayoutStampItem_2);
        this.textViewStampItem_2 = view.findViewById(R.id.textViewStampItem_2);
        this.imageViewStampItem_2 = view.findViewById(R.id.imageViewStampItem_2);
        this.relativeLayoutStampItem_3 = view.findViewById(R.id.relativeLayoutStampItem_3);
        this.textViewStampItem_3 = view.findViewById(R.id.textViewStampItem_3);
        this.imageViewStampItem_3 = view.findViewById(R.id.imageViewStampItem_3);
        this.relativeLayoutStampItem_4 = view.findViewById(R.id.relativeLayoutStampItem_4);
        this.textViewStampItem_4 = view.findViewById(R.id.textViewStampItem_4);
        this.imageViewStampItem_4 = view.findViewById(R.id.imageViewStampItem_4);
        this.relativeLayoutStampItem_5 = view.findViewById(R.id.relativeLayoutStampItem_5);
        this.textViewStampItem_5 = view.findViewById(R.id.textViewStampItem_5);
        this.imageViewStampItem_5 = view.findViewById(R.id.imageViewStampItem_5);
        this.relativeLayoutStampItem_6 = view.findViewById(R.id.relativeLayoutStampItem_6);
        this.textViewStampItem_6 = view.findViewById(R.id.textViewStampItem_6);
        this.imageViewStampItem_6 = view.findViewById(R.id.imageViewStampItem_6);
        this.relativeLayoutStampItem_7 = view.findViewById(R.id.relativeLayoutStampItem_7);
        this.textViewStampItem_7 = view.findViewById(R.id.textViewStampItem_7);
        this.imageViewStampItem_7 = view.findViewById(R.id.imageViewStampItem_7);
        this.relativeLayoutStampItem_8 = view.findViewById(R.id.relativeLayoutStampItem_8);
        this.textViewStampItem_8 = view.findViewById(R.id.textViewStampItem_8);
        this.imageViewStampItem_8 = view.findViewById(R.id.imageViewStampItem_8);
        this.relativeLayoutStampItem_9 = view.findViewById(R.id.relativeLayoutStampItem_9);
        this.textViewStampItem_9 = view.findViewById(R.id.textViewStampItem_9);
        this.imageViewStampItem_9 = view.findViewById(R.id.imageViewStampItem_9);
        this.imageViewStampItemEquals_1 = view.findViewById(R.id.imageViewStampItemEquals_1);
        this.relativeLayoutStampItemFreeOrder_1 = view.findViewById(R.id.relativeLayoutStampItemFreeOrder_1);
        this.textViewStampItemFreeOrder_1 = view.findViewById(R.id.textViewStampItemFreeOrder_1);
        this.imageViewStampItemFreeOerder_1 = view.findViewById(R.id.imageViewStampItemFreeOerder_1);
        this.linearLayoutStampItemStampsCollection_2 = view.findViewById(R.id.linearLayoutStampItemStampsCollection_2);
        this.relativeLayoutStampItem_10 = view.findViewById(R.id.relativeLayoutStampItem_10);
        this.textViewStampItem_10 = view.findViewById(R.id.textViewStampItem_10);
        this.imageViewStampItem_10 = view.findViewById(R.id.imageViewStampItem_10);
        this.relativeLayoutStampItem_11 = view.findViewById(R.id.relativeLayoutStampItem_11);
        this.textViewStampItem_11 = view.findViewById(R.id.textViewStampItem_11);
        this.imageViewStampItem_11 = view.findViewById(R.id.imageViewStampItem_11);
        this.relativeLayoutStampItem_12 = view.findViewById(R.id.relativeLayoutStampItem_12);
        this.textViewStampItem_12 = view.findViewById(R.id.textViewStampItem_12);
        this.imageViewStampItem_12 = view.findViewById(R.id.imageViewStampItem_12);
        this.relativeLayoutStampItem_13 = view.findViewById(R.id.relativeLayoutStampItem_13);
        this.textViewStampItem_13 = view.findViewById(R.id.textViewStampItem_13);
        this.imageViewStampItem_13 = view.findViewById(R.id.imageViewStampItem_13);
        this.relativeLayoutStampItem_14 = view.findViewById(R.id.relativeLayoutStampItem_14);
        this.textViewStampItem_14 = view.findViewById(R.id.textViewStampItem_14);
        this.imageViewStampItem_14 = view.findViewById(R.id.imageViewStampItem_14);
        this.relativeLayoutStampItem_15 = view.findViewById(R.id.relativeLayoutStampItem_15);
        this.textViewStampItem_15 = view.findViewById(R.id.textViewStampItem_15);
        this.imageViewStampItem_15 = view.findViewById(R.id.imageViewStampItem_15);
        this.relativeLayoutStampItem_16 = view.findViewById(R.id.relativeLayoutStampItem_16);
        this.textViewStampItem_16 = view.findViewById(R.id.textViewStampItem_16);
        this.imageViewStampItem_16 = view.findViewById(R.id.imageViewStampItem_16);
        this.relativeLayoutStampItem_17 = view.findViewById(R.id.relativeLayoutStampItem_17);
        this.textViewStampItem_17 = view.findViewById(R.id.textViewStampItem_17);
        this.imageViewStampItem_17 = view.findViewById(R.id.imageViewStampItem_17);
        this.relativeLayoutStampItem_18 = view.findViewById(R.id.relativeLayoutStampItem_18);
        this.textViewStampItem_18 = view.findViewById(R.id.textViewStampItem_18);
        this.imageViewStampItem_18 = view.findViewById(R.id.imageViewStampItem_18);
        this.imageViewStampItemEquals_2 = view.findViewById(R.id.imageViewStampItemEquals_2);
        this.relativeLayoutStampItemFreeOrder_2 = view.findViewById(R.id.relativeLayoutStampItemFreeOrder_2);
        this.textViewStampItemFreeOrder_2 = view.findViewById(R.id.textViewStampItemFreeOrder_2);
        this.imageViewStampItemFreeOerder_2 = view.findViewById(R.id.imageViewStampItemFreeOerder_2);
        // Starts empty; loadInformationInLayout replaces it with a new list before loadMatrix
        // fills it.
        this.matrix = new ArrayList<>();
    }

    /**
     * The model is cast to StampCard before the try, so a model of another type throws
     * ClassCastException out of this method. Everything after the cast is inside the try, where
     * any exception is printed and binding stops partway, leaving the row half updated.
     */
    @Override
    public void loadInformationInLayout(IViewHolderModel model) {
        StampCard stampCard = (StampCard) model;

        RestaurantUserStampsDataItem restaurantStamps = stampCard.getItem();
        Shop shop = restaurantStamps.getShop();

        try {
            // Typefaces come from the StampCard. Every text view in the row gets one, including
            // all eighteen slot labels and both free-order labels.
            this.textViewStampsQuantity.setTypeface(stampCard.getBold());
            this.textViewStampsQuantityLbl.setTypeface(stampCard.getLight());
            textViewStampItemRestoName.setTypeface(stampCard.getBold());
            textViewStampExpiration.setTypeface(stampCard.getRegular());
            textViewStampMessage.setTypeface(stampCard.getRegular());
            textViewStampItem_1.setTypeface(stampCard.getRegular());
            textViewStampItem_2.setTypeface(stampCard.getRegular());
            textViewStampItem_3.setTypeface(stampCard.getRegular());
            textViewStampItem_4.setTypeface(stampCard.getRegular());
            textViewStampItem_5.setTypeface(stampCard.getRegular());
            textViewStampItem_6.setTypeface(stampCard.getRegular());
            textViewStampItem_7.setTypeface(stampCard.getRegular());
            textViewStampItem_8.setTypeface(stampCard.getRegular());
            textViewStampItem_9.setTypeface(stampCard.getRegular());
            textViewStampItemFreeOrder_1.setTypeface(stampCard.getRegular());
            textViewStampItem_10.setTypeface(stampCard.getRegular());
            textViewStampItem_11.setTypeface(stampCard.getRegular());
            textViewStampItem_12.setTypeface(stampCard.getRegular());
            textViewStampItem_13.setTypeface(stampCard.getRegular());
            textViewStampItem_14.setTypeface(stampCard.getRegular());
            textViewStampItem_15.setTypeface(stampCard.getRegular());
            textViewStampItem_16.setTypeface(stampCard.getRegular());
            textViewStampItem_17.setTypeface(stampCard.getRegular());
            textViewStampItem_18.setTypeface(stampCard.getRegular());
            textViewStampItemFreeOrder_2.setTypeface(stampCard.getRegular());

            // Fresh matrix for each bind. The card branch replaces it once more just before
            // loadMatrix, so header rows end with an empty matrix.
            matrix = new ArrayList<>();

            textViewStampItem_1.setTypeface(stampCard.getRegular());
            textViewStampItem_2.setTypeface(stampCard.getRegular());
            textViewStampItem_3.setTypeface(stampCard.getRegular());
            textViewStampItem_4.setTypeface(stampCard.getRegular());
            textViewStampItem_5.setTypeface(stampCard.getRegular());
            textViewStampItem_6.setTypeface(stampCard.getRegular());
            textViewStampItem_7.setTypeface(stampCard.getRegular());
            textViewStampItem_8.setTypeface(stampCard.getRegular());
            textViewStampItem_9.setTypeface(stampCard.getRegular());
            textViewStampItemFreeOrder_1.setTypeface(stampCard.getRegular());
            textViewStampItem_10.setTypeface(stampCard.getRegular());
            textViewStampItem_11.setTypeface(stampCard.getRegular());
            textViewStampItem_12.setTypeface(stampCard.getRegular());
            textViewStampItem_13.setTypeface(stampCard.getRegular());
            textViewStampItem_14.setTypeface(stampCard.getRegular());
            textViewStampItem_15.setTypeface(stampCard.getRegular());
            textViewStampItem_16.setTypeface(stampCard.getRegular());
            textViewStampItem_17.setTypeface(stampCard.getRegular());
            textViewStampItem_18.setTypeface(stampCard.getRegular());
            textViewStampItemFreeOrder_2.setTypeface(stampCard.getRegular());


            // Header rows hide the card body and show only the header container; the stamp slots
            // and the card texts are left untouched.
            if(restaurantStamps.isHeader()){
                relativeLayoutStampItemContent.setVisibility(View.GONE);
                relativeLayoutStampsRestoDeliversContainer.setVisibility(View.VISIBLE);

                // Location off takes priority over the header type. The header then shows only a
                // centered message in the not-delivers colors, with the count hidden.
                if(!stampCard.isGpsActivated()){
                    relativeLayoutStampsRestoDeliversContainer.setBackgroundColor(stampCard.getNotDeliversBackgroundColor());

                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);

                    params.setMargins(0,0,0,0);

                    // 15 dp converted to pixels with the screen density and truncated: density 2.0
                    // gives 30 px, and 1.5 gives 22 px.
                    int padding_in_px = (int) (15 * stampCard.getMetrics().density);
                    relativeLayoutStampsRestoDeliversContainer.setPadding(padding_in_px, padding_in_px, padding_in_px, padding_in_px);
                    // New layout params with zero margins replace any top margin that a previous
                    // not_delivers bind put on this reused container.
                    relativeLayoutStampsRestoDeliversContainer.setLayoutParams(params);

                    textViewStampsQuantity.setTextColor(stampCard.getNotDeliversContentBackgroundColor());
                    textViewStampsQuantityLbl.setTextColor(stampCard.getNotDeliversContentBackgroundColor());

                    textViewStampsQuantity.setText("");
                    textViewStampsQuantity.setVisibility(View.GONE);

                    textViewStampsQuantityLbl.setGravity(Gravity.CENTER);
                    textViewStampsQuantityLbl.setText(stampCard.getGpsNotActivated());
                } else {
                    // The header type is compared against two literal values. Any other value
                    // leaves the container shown with whatever colors and texts a previous bind
                    // set. A null type throws inside the try and is only printed.
                    if(restaurantStamps.getHeaderType().equals("delivers")){
                        relativeLayoutStampsRestoDeliversContainer.setBackgroundColor(stampCard.getDeliversBackgroundColor());

                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);

                        params.setMargins(0,0,0,0);

                        relativeLayoutStampsRestoDeliversContainer.setPadding(0,0,0,0);
                        relativeLayoutStampsRestoDeliversContainer.setLayoutParams(params);
                        textViewStampsQuantity.setTextColor(stampCard.getNotDeliversContentBackgroundColor());
                        textViewStampsQuantityLbl.setTextColor(stampCard.getNotDeliversContentBackgroundColor());

                        textViewStampsQuantity.setText(String.valueOf(restaurantStamps.getQuantity()));
                        textViewStampsQuantityLbl.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
                        // A count of exactly 1 picks the singular label; 0 and any larger count
                        // use the plural label.
                        if(restaurantStamps.getQuantity() == 1)
                        textViewStampsQuantityLbl.setText(stampCard.getSingleDeliversString());
                        else
                            textViewStampsQuantityLbl.setText(stampCard.getMultipleDeliversString());

                        textViewStampsQuantity.setVisibility(View.VISIBLE);
                    } else if(restaurantStamps.getHeaderType().equals("not_delivers")){
                        relativeLayoutStampsRestoDeliversContainer.setBackgroundColor(stampCard.getNotDeliversBackgroundColor());
                        textViewStampsQuantity.setTextColor(stampCard.getNotDeliversContentBackgroundColor());
                        textViewStampsQuantity.setVisibility(View.VISIBLE);
                        textViewStampsQuantityLbl.setTextColor(stampCard.getNotDeliversContentBackgroundColor());

                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);



                        // Adds a 10 dp top margin unless isOnlyNotDeliversHeader is true, in which
                        // case the margin is 0. At density 3.0 the margin is 30 px.
                        int marginTop = stampCard.isOnlyNotDeliversHeader() ? 0 : (int) (10 * stampCard.getMetrics().density);

                        params.setMargins(0,marginTop,0,0);

                        // Padding is zeroed so that the 15 dp padding from a location-off bind
                        // does not carry over to this reused container.
                        relativeLayoutStampsRestoDeliversContainer.setPadding(0,0,0,0);
                        relativeLayoutStampsRestoDeliversContainer.setLayoutParams(params);

                        textViewStampsQuantity.setText(String.valueOf(restaurantStamps.getQuantity()));
                        textViewStampsQuantityLbl.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
                        if(restaurantStamps.getQuantity() == 1)
                            textViewStampsQuantityLbl.setText(stampCard.getSingleNotDeliversString());
                        else
                            textViewStampsQuantityLbl.setText(stampCard.getMultipleNotDeliversString());

                        textViewStampsQuantity.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // The matrix is rebuilt from the shop's needed count before markStamps reads the
                // item's stamps. markStamps loops over matrix.size(), so with an empty matrix it
                // would hide every slot and mark none.
                matrix = new ArrayList<>();
                if(!restaurantStamps.isHeader() ){
                    loadMatrix(shop);
                    markStamps(restaurantStamps.getStamps(), stampCard);
                }

                // Logo loading is handed to the image loader supplied by the StampCard, with
                // imageViewStampItemRestoLogo as the target.
                stampCard.getImageLoader().load(stampCard.getImageUrl()).into(imageViewStampItemRestoLogo);
                textViewStampItemRestoName.setText(shop.getName());
                // The formatted date is passed as the argument of the stamps_expiration string; an
                // unparsable date yields an empty argument.
                textViewStampExpiration.setText(stampCard.getContext().getString(R.string.stamps_expiration, getExpirationDate(restaurantStamps.getStamps())));
                relativeLayoutStampItemContent.setVisibility(View.VISIBLE);
                relativeLayoutStampsRestoDeliversContainer.setVisibility(View.GONE);


                // Grayscale and the overlay are applied only here and removed only in cleanLayout.
                // A reused row later bound to an active card therefore stays gray unless
                // cleanLayout ran in between.
                if(restaurantStamps.getState() == Stamp.State.EXPIRATED){
                    expirateCard();
                }
                // Runs after expirateCard, so the bringToFront inside setMessage places the
                // message above the expired overlay.
                setMessage(restaurantStamps, stampCard);
            }
        } catch(Exception e){
            e.printStackTrace();
        }
    }
}
