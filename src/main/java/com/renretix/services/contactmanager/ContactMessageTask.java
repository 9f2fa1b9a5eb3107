/*
 * Sends a contact or complaint message built from positional parameters: onPreExecute(Object[])
 * fills messageDT, setServiceCall wraps it in the postMessage call, and doInBackground runs that
 * call through the inherited three-attempt callWS. The service name and base URL come from the
 * ServiceInfo annotation on ContactMessageInterface.
 */
package com.renretix.services.contactmanager;

import android.app.Activity;
import android.os.Build;

import com.renretix.models.apidata.ContactMessageDT;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.models.shopping.product.MenuProduct;
import com.renretix.models.results.ContactMessageResult;
import com.renretix.services.core.RenreTixClient;
import com.renretix.services.core.ServiceInfo;

public class ContactMessageTask extends RenreTixClient<ContactMessageResult> {
    /**
     * Null until setParams runs, so setServiceCall must come after onPreExecute(Object[]).
     */
    ContactMessageDT messageDT;

    public ContactMessageTask(final Activity activity, final DialogType dialogType) {
        super(activity, dialogType, ContactMessageResult.class);
    }

    /**
     * params[0] names the kind; "city", "shop" and "rateno" then read an email String, a Long
     * country id and a body String, while "product" reads a MenuProduct and a Shop. Wrong types
     * throw ClassCastException, a null kind throws NullPointerException, and an unknown kind
     * leaves messageDT as a new object with nothing set.
     */
    private void setParams(final Object... params) {
        messageDT = new ContactMessageDT();

        final String recipientType = (String) params[0];
        if (recipientType.equals("city")) {
            final String eMailUser = (String) params[1];
            final Long idCountry = (Long) params[2];
            final String msgBody = (String) params[3];
            // Device info joins manufacturer, model and OS release with " - ", e.g. "Acme - X1 -
            // 13"; if building it throws, the empty string is kept.
            String smartphonesData = "";
            try {
                smartphonesData = Build.MANUFACTURER + " - " + Build.MODEL + " - " + Build.VERSION.RELEASE;
            } catch (final Exception e) {
                e.printStackTrace();
            }

            messageDT.setFromUserEmail(eMailUser);
            messageDT.setCountryId(idCountry);
            messageDT.setText(msgBody);
            messageDT.setExtraInfo(smartphonesData);
        } else if (recipientType.equals("shop")) {
            final String eMailUser = (String) params[1];
            final Long idCountry = (Long) params[2];
            final String msgBody = (String) params[3];
            String smartphoneData = "";
            try {
                smartphoneData = Build.MANUFACTURER + " - " + Build.MODEL + " - " + Build.VERSION.RELEASE;
            } catch (final Exception e) {
                e.printStackTrace();
            }

            messageDT.setFromUserEmail(eMailUser);
            messageDT.setCountryId(idCountry);
            messageDT.setText(msgBody);
            messageDT.setExtraInfo(smartphoneData);
        } else if (recipientType.equals("product")) {
            final MenuProduct product = (MenuProduct) params[1];
            final Shop shop = (Shop) params[2];
            String smartphoneData = "";
            try {
                smartphoneData = Build.MANUFACTURER + " - " + Build.MODEL + " - " + Build.VERSION.RELEASE;
            } catch (final Exception e) {
                e.printStackTrace();
            }

            // Product reports set no country id, list the product's name, id and section plus the
            // shop name, and use a fixed sender address instead of the user's.
            messageDT.setBadReview(true);
            final String msgBody = " Hay un error en el producto: Nombre: (" + product.getName() + ") , Id: (" + product.getId() + ") , Secci\u00f3n: (" + product.getSection() + ") , Nombre del resto: (" + shop.getName() + ")";

            messageDT.setText(msgBody);
            messageDT.setExtraInfo(smartphoneData);
            messageDT.setFromUserEmail("contact@app.example");
        } else if (recipientType.equals("rateno")) {
            final String eMailUser = (String) params[1];
            final Long idCountry = (Long) params[2];
            final String msgBody = (String) params[3];
            String extraInfo = "";
            try {
                extraInfo =
                        Build.MANUFACTURER + " - " + Build.MODEL + " - " + Build.VERSION.RELEASE;
            } catch (final Exception e) {
                e.printStackTrace();
            }

            // Unlike the city and shop branches, this one flags the message as a bad review and
            // puts a fixed label before the user's text.
            messageDT.setBadReview(true);
            messageDT.setCountryId(idCountry);
            messageDT.setFromUserEmail(eMailUser);
            messageDT.setText(" Comentario negativo: " + msgBody);
            messageDT.setExtraInfo(extraInfo);
        }
    }

    @Override
    protected String getServiceName() {
        final ServiceInfo info = ContactMessageInterface.class.getAnnotation(ServiceInfo.class);
        return info.name(); 
    }

    @Override
    protected String getServiceUrl() {
        final ServiceInfo info = ContactMessageInterface.class.getAnnotation(ServiceInfo.class);
        // ContactMessageInterface sets no url, so this returns the default declared in
        // ServiceInfo.
        return info.url();
    }

    @Override
    protected void onPreExecute(final Object[] params) {
        setParams(params);
    }

    @Override
    protected void setServiceCall() {
        serviceCall = retrofit.create(ContactMessageInterface.class).postMessage(messageDT);
    }

    @Override
    protected ContactMessageResult doInBackground(final Object...params) {
        // When all three attempts in callWS fail, the last exception is printed and null is
        // returned, so callers must handle a null result.
        try {
            return super.callWS(params);
        } catch (final Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
