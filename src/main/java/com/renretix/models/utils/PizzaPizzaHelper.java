/*
 * Works out two kinds of cart promotion, "2x1" and "Happy Hour", by marking menu products and
 * setting their promo prices, and then totals the resulting discounts. calculatePromotions gives
 * applyPromo the shop's pickup flag and the cart's products, promotions, day and hour. applyPromo
 * clears each product's promo data, sorts the promotions, and for each one whose schedule covers
 * that day and hour groups unclaimed products that carry its tags. It writes the isInPromo, promo,
 * tagPromoIdentifier, promoPrice and isPromoPickup fields, which hasHappyHour, hasTwoForOne,
 * totalDiscountHappyHour and totalDiscountTwoForOne then read, so those queries reflect the last
 * applyPromo run.
 */
package com.renretix.models.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.models.models.Session;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.models.shopping.product.MenuProduct;
import com.renretix.models.models.shopping.product.MenuProductOption;
import com.renretix.models.models.shopping.product.MenuProductOptionDetail;
import com.renretix.models.models.shopping.product.PizzaPizzaPromotion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

public class PizzaPizzaHelper {
    /**
     * Set on the first getPizzaPizzaHelper call and returned by every later one; the private
     * constructor keeps other code from making more instances.
     */
    private static PizzaPizzaHelper instance;

    private PizzaPizzaHelper() {
    }

    /**
     * Tests each tag, trimmed, against the tags of the product's section and then the product's
     * own tags, so the product's section must be non-null. A later match overwrites an earlier
     * one, so the result holds the last matching tag in list order: for tags [A, B] on a product
     * carrying both, the result is (true, B). With no match it stays (false, "No").
     */
    private Pair<Boolean, String> containsTag(MenuProduct menuProduct, ArrayList<String> tags) {
        Pair<Boolean, String> result = new Pair<>(false, "No");

        for (int index = 0; index < tags.size(); index++) {
            if (menuProduct.getSection().getTags() != null && menuProduct.getSection().getTags().contains(tags.get(index).trim())) {
                result.setFirst(true);
                result.setSecond(tags.get(index).trim());
            }

            if (menuProduct.getTags() != null && menuProduct.getTags().contains(tags.get(index).trim())) {
                result.setFirst(true);
                result.setSecond(tags.get(index).trim());
            }
        }

        return result;
    }

    public static PizzaPizzaHelper getPizzaPizzaHelper() {
        if (instance == null) {
            instance = new PizzaPizzaHelper();
        }
        return instance;
    }

    /**
     * Counts the true slots, e.g. [true, false, true] gives 2.
     */
    private int promoTagsMatchedCount(ArrayList<Boolean> tagsMatched) {
        int matched = 0;
        for (Boolean value: tagsMatched) {
            if (value) {
                matched++;
            }
        }
        return matched;
    }

    /**
     * Recomputes all promo state for the given products. After the Sunday remap below, day must
     * line up with dayMapped's 2 to 8. hour is compared directly with the integers parsed from the
     * schedule, so it has to be on the same scale, e.g. 1830 against a 1800-2000 window.
     */
    public void applyPromo(boolean isPickup, ArrayList<MenuProduct> menuProducts, ArrayList<PizzaPizzaPromotion> promotions, int day, int hour) {
        // Highest slot count reached by the products added to the current Happy Hour group; reset
        // to 0 after each first product and after each promotion.
        int matchedTags = 0;
        day = day == 1 ? 8 : day; // day 1 (Sunday) is mapped to 8, the value dayMapped gives for "D"

        for (int index = 0; index < menuProducts.size(); index++) {
            // Clears the marks left by the previous run so that every product can be claimed
            // again.
            menuProducts.get(index).resetPromoDataInProduct();
        }

        // Sorts the caller's list in place by the promotions' own ordering; because a product
        // already in a promo is skipped, promotions that sort earlier claim products first.
        Collections.sort(promotions);

        for (int promo = 0; promo < promotions.size(); promo++) {
            // Promotions with any other name are ignored.
            if (promotions.get(promo).getName().equals("2x1") || promotions.get(promo).getName().equals("Happy Hour")) {
                // The schedule is a day range, a colon, then an hour range, e.g. "L-V:1200-1500"
                // gives days 2 to 6 and hours 1200 to 1500.
                String[] scheduleSplit = promotions.get(promo).getSchedule().split(":");
                String[] daySplit = scheduleSplit[0].split("-");
                int startDay = dayMapped(daySplit[0]);
                int endDay = dayMapped(daySplit[1]);
                // A range whose end day comes before its start day wraps across the week: for
                // "V-L" the start is 6 and the end is 2, so Sunday (8) and Monday (2) match but
                // Wednesday (4) does not.
                if ((day >= startDay && day <= endDay) || ((day >= startDay || day <= endDay) && endDay < startDay)) {
                    String[] hoursSplit = scheduleSplit[1].split("-");
                    hoursSplit[0] = hoursSplit[0].trim();
                    int startHour = Integer.parseInt(hoursSplit[0]);
                    int endHour = Integer.parseInt(hoursSplit[1]);
                    // Stays null for "2x1"; it is filled only for "Happy Hour", whose price step
                    // below reads it.
                    String[] happyHourParameters = null;
                    // "0000-0000" means all day. Hours that wrap past midnight, such as 2200-0200,
                    // match from the start hour onwards and again up to the end hour.
                    if (((hoursSplit[0].equals("0000") && hoursSplit[1].equals("0000")) || (hour >= startHour && hour <= endHour)) ||
                            ((hour >= startHour || hour <= endHour) && endHour < startHour)) {
                        // For "Happy Hour" the parameters are two tags joined by "&", a comma,
                        // then tags joined by "|"; "A&B,C|D" gives [A, B, C, D]. For "2x1" only
                        // the text before the first comma is used.
                        ArrayList<String> tagsToFind = new ArrayList<>();
                        if (promotions.get(promo).getName().equals("Happy Hour")) {
                            happyHourParameters = promotions.get(promo).getParameters().split(",");
                            tagsToFind.add(happyHourParameters[0].split("&")[0].trim());
                            tagsToFind.add(happyHourParameters[0].split("&")[1].trim());

                            String[] products = happyHourParameters[1].split("\\|");
                            for (int index = 0; index < products.length; index++) {
                                tagsToFind.add(products[index].trim());
                            }
                        } else {
                            tagsToFind.add(promotions.get(promo).getParameters().split(",")[0].trim());
                        }


                        // Each product in turn is tried as the first member of a group.
                        for (int menu = 0; menu < menuProducts.size(); menu++) {
                            // Three slots filled by checkHappyHourTags: slot 0 for "pp_DRINK",
                            // slot 1 for "pp_HHE", and slot 2 for the ingredient and custom tags.
                            // They are made new for every first product.
                            ArrayList<Boolean> placed = new ArrayList<>();
                            placed.add(false);
                            placed.add(false);
                            placed.add(false);
                            Pair<Boolean, String> forId = containsTag(menuProducts.get(menu), tagsToFind);

                            // Only products not yet claimed by this promotion or an earlier one
                            // can start a group.
                            if (forId.getFirst() && !menuProducts.get(menu).isInPromo) {
                                if (promotions.get(promo).getName().equals("Happy Hour")) {
                                    // The first product must take a free slot with its tag;
                                    // otherwise it cannot start a Happy Hour group.
                                    if (!checkHappyHourTags(placed, forId.getSecond(), menuProducts.get(menu))) {
                                        continue;
                                    }
                                    // Indices of the later products that each filled one more
                                    // slot.
                                    ArrayList<Integer> second = new ArrayList<>();
                                    for (int secondHappyHour = menu + 1; secondHappyHour < menuProducts.size(); secondHappyHour++) {
                                        Pair<Boolean, String> tag = containsTag(menuProducts.get(secondHappyHour), tagsToFind);

                                        if (tag.getFirst() && !menuProducts.get(secondHappyHour).isInPromo) {
                                            // aux is the same list as placed, not a copy, so a
                                            // slot taken here stays taken for the completeness
                                            // check and for later products.
                                            ArrayList<Boolean> aux = placed;
                                            if (checkHappyHourTags(aux, tag.getSecond(), menuProducts.get(secondHappyHour))) {
                                                // Trace: the first product took slot 0 and
                                                // matchedTags is 0. A later "pp_HHE" product raises
                                                // the count to 2 and is recorded, then a "pp_ING3"
                                                // product raises it to 3 and is recorded too.
                                                if (promoTagsMatchedCount(aux) > matchedTags) {
                                                    second.add(secondHappyHour);
                                                    matchedTags = promoTagsMatchedCount(aux);
                                                }
                                            }

                                            // All three slots are full only after the first
                                            // product plus two recorded ones, so second holds
                                            // exactly two indices here. All three products share
                                            // the first product's index as their identifier.
                                            if (placed.get(0) && placed.get(1) && placed.get(2)) {
                                                menuProducts.get(menu).isInPromo = true;
                                                menuProducts.get(menu).promo = promotions.get(promo).getName();
                                                menuProducts.get(menu).tagPromoIdentifier = "" + menu;
                                                menuProducts.get(second.get(0)).isInPromo = true;
                                                menuProducts.get(second.get(0)).promo = promotions.get(promo).getName();
                                                menuProducts.get(second.get(0)).tagPromoIdentifier = "" + menu;
                                                menuProducts.get(second.get(1)).isInPromo = true;
                                                menuProducts.get(second.get(1)).promo = promotions.get(promo).getName();
                                                menuProducts.get(second.get(1)).tagPromoIdentifier = "" + menu;


                                                // Within that group, products carrying one of the
                                                // tags listed after the comma get half their total
                                                // as promoPrice, e.g. a 40 item gets 20.
                                                for (int promoItem = 0; promoItem < menuProducts.size(); promoItem++) {
                                                    String[] items = happyHourParameters[1].split("\\|");
                                                    ArrayList<String> drinks = new ArrayList<>(Arrays.asList(items));
                                                    if (menuProducts.get(promoItem).tagPromoIdentifier.equals("" + menu)) {
                                                        if (containsTag(menuProducts.get(promoItem), drinks).getFirst()) {
                                                            menuProducts.get(promoItem).promoPrice = menuProducts.get(promoItem).calculateMenuProductTotal() / 2.0;
                                                        }
                                                    }
                                                }
                                                // Once the group is complete, the scan for this
                                                // first product stops. If the scan runs out before
                                                // that, nothing is marked and the product stays free
                                                // for other groups.
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    // Pairs the first product with the nearest later unclaimed
                                    // product that carries the promotion's tag.
                                    for (int currentMenu = menu + 1; currentMenu < menuProducts.size(); currentMenu++) {
                                        Pair<Boolean, String> otherMenuProducts = containsTag(menuProducts.get(currentMenu), tagsToFind);
                                        if (otherMenuProducts.getFirst() && !menuProducts.get(currentMenu).isInPromo) {
                                            // When the promotion is pickup-only and the order is
                                            // not for pickup, this product gets no pair.
                                            if (promotions.get(promo).getDispatch().equals("pickup") && !isPickup) {
                                                break;
                                            }
                                            // Pickup pairs are flagged so that hasTwoForOne can
                                            // tell them apart.
                                            if (promotions.get(promo).getDispatch().equals("pickup") && isPickup) {
                                                menuProducts.get(menu).isPromoPickup = true;
                                                menuProducts.get(currentMenu).isPromoPickup = true;
                                            }
                                            menuProducts.get(menu).isInPromo = true;
                                            menuProducts.get(menu).promo = promotions.get(promo).getName();
                                            menuProducts.get(menu).tagPromoIdentifier = menu + "";
                                            menuProducts.get(currentMenu).isInPromo = true;
                                            menuProducts.get(currentMenu).promo = promotions.get(promo).getName();
                                            menuProducts.get(currentMenu).tagPromoIdentifier = menu + "";
                                            // Both members get the higher of the two totals as
                                            // promoPrice: totals 120 and 90 give 120 each. Equal
                                            // totals take the else branch with the same outcome.
                                            if (menuProducts.get(menu).calculateMenuProductTotal() > menuProducts.get(currentMenu).calculateMenuProductTotal()) {
                                                menuProducts.get(menu).promoPrice = menuProducts.get(menu).calculateMenuProductTotal();
                                                menuProducts.get(currentMenu).promoPrice = menuProducts.get(menu).calculateMenuProductTotal();
                                            }else {
                                                menuProducts.get(menu).promoPrice = menuProducts.get(currentMenu).calculateMenuProductTotal();
                                                menuProducts.get(currentMenu).promoPrice = menuProducts.get(currentMenu).calculateMenuProductTotal();
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                            // Resets the group count before the next first product.
                            matchedTags = 0;
                        }
                    }
                }
            }
            matchedTags = 0;
        }
    }

    /**
     * Runs applyPromo with the shop's pickup flag and the day, hour, products and promotions held
     * by the session's cart.
     */
    public void calculatePromotions(Shop shop, Session session) {
        applyPromo(shop.isPickUp(), session.getCart().getProducts(), session.getCart().getPromotions(), session.getCart().getDayOfWeek(), session.getCart().getHour());
    }

    /**
     * Takes the slot the tag belongs to, if it is still free, and returns true. An unknown tag or
     * a taken slot returns false and leaves placed unchanged. placed is changed in place, so the
     * caller sees the mark.
     */
    public boolean checkHappyHourTags(ArrayList<Boolean> placed, String tag, MenuProduct product) {
        boolean result = false;

        if (tag.equals("pp_DRINK")) {
            if (!placed.get(0)) {
                placed.set(0, true);
                result = true;
            }
        } else if (tag.equals("pp_HHE")) {
            if (!placed.get(1)) {
                placed.set(1, true);
                result = true;
            }
        } else if (tag.equals("pp_ING3")) {
            if (!placed.get(2)) {
                placed.set(2, true);
                result = true;
            }
        } else if (tag.equals("pp_ING4")) {
            if (!placed.get(2)) {
                placed.set(2, true);
                result = true;
            }
        } else if (tag.equals("pp_ING5")) {
            if (!placed.get(2)) {
                placed.set(2, true);
                result = true;
            }
        } else if (tag.equals("pp_ING7")) {
            if (!placed.get(2)) {
                placed.set(2, true);
                result = true;
            }
        } else if (tag.equals("pp_CUSTOM")) {

            // "pp_CUSTOM" takes slot 2 only if the product's selections qualify.
            if (!placed.get(2)) {
                double totalWeightInProduct = 0;
                int specialtyCountByHalf = 0;
                int indegrients = 0;
                // Counts the selected details not named "Sin ingrediente" over the "Ingredientes"
                // option and both "Ingredientes mitad" options, and counts the half options that
                // have a selection. It also sums the weights of the "Mitades" selections, skipping
                // null details and weights.
                for (MenuProductOption option : product.getOptions()) {
                    if (option.getName().equals("Ingredientes")) {
                        if (option.getSelectedDetails() != null) {
                            for (MenuProductOptionDetail detail : option.getSelectedDetails()) {
                                if (!detail.getName().equals("Sin ingrediente")) {
                                    indegrients++;
                                }
                            }
                        }
                    }
                    if (option.getName().equals("Ingredientes mitad 1")) {
                        if (option.getSelectedDetails() != null) {
                            for (MenuProductOptionDetail detail : option.getSelectedDetails()) {
                                if (!detail.getName().equals("Sin ingrediente")) {
                                    indegrients++;
                                }
                            }
                            specialtyCountByHalf++;
                        }
                    }
                    if (option.getName().equals("Ingredientes mitad 2")) {
                        if (option.getSelectedDetails() != null) {
                            for (MenuProductOptionDetail detail : option.getSelectedDetails()) {
                                if (!detail.getName().equals("Sin ingrediente")) {
                                    indegrients++;
                                }
                            }
                            specialtyCountByHalf++;
                        }
                    }
                    if (option.getName().equals("Mitades")) {
                        if (option.getSelectedDetails() != null) {
                            for (MenuProductOptionDetail selectedDetail : option.getSelectedDetails()) {
                                if (selectedDetail != null) {
                                    if (selectedDetail.getWeight() != null) {
                                        totalWeightInProduct += selectedDetail.getWeight();
                                    }
                                }
                            }
                        }
                    }
                }


                // When any half option has a selection, the product needs at least 5 counted
                // ingredients; 2 plus 2 gives 4 and fails.
                if (specialtyCountByHalf != 0) {
                    if (indegrients < 5) {
                        return result;
                    } else {
                        placed.set(2, true);
                    }
                } else {
                    // Otherwise 3 ingredients are enough, or a "Mitades" weight of at least 2.5
                    // (doubled to 5). For example, two ingredients with weights 1.5 and 1.0
                    // qualify.
                    if (indegrients >= 3) {
                        placed.set(2, true);
                    } else if ((totalWeightInProduct * 2) >= 5) {
                        placed.set(2, true);
                    } else {
                        return result;
                    }
                }
                result = true;
            }
        }
        return result;
    }

    /**
     * Maps a single schedule letter to 2 to 8 in the order L, M, W, J, V, S, D. The match is exact
     * and case-sensitive with no trimming, and any other text gives 0.
     */
    public int dayMapped(String CosSubstring) {
        if (CosSubstring.equals("L")) {
            return 2;
        } else if (CosSubstring.equals("M")) {
            return 3;
        } else if (CosSubstring.equals("W")) {
            return 4;
        } else if (CosSubstring.equals("J")) {
            return 5;
        } else if (CosSubstring.equals("V")) {
            return 6;
        } else if (CosSubstring.equals("S")) {
            return 7;
        } else if (CosSubstring.equals("D")) {
            return 8;
        }
        return 0;
    }

    public boolean hasHappyHour(ArrayList<MenuProduct> menuProducts) {
        boolean hasHappyHour = false;
        for (MenuProduct product : menuProducts) {
            // Stops at the first product whose promo is "Happy Hour"; every product it visits
            // needs a non-null promo.
            if (product.promo.equals("Happy Hour")) {
                hasHappyHour = true;
                break;
            }
        }
        return hasHappyHour;
    }

    public boolean hasTwoForOne(boolean isPickup, ArrayList<MenuProduct> menuProducts) {
        boolean paid = false;
        for (MenuProduct product : menuProducts) {
            if (product.promo.equals("2x1")) {
                // A 2x1 product counts unless it belongs to a pickup pair and the order is not for
                // pickup.
                if (isPickup && product.isPromoPickup || !product.isPromoPickup) {
                    paid = true;
                    break;
                }
            }
        }
        return paid;
    }

    /**
     * Obsolete, see {@link PizzaPizzaHelper#isSpecialtyByHalf(String, String, String)}.
     */
    @Deprecated
    public boolean isEspecialidadPorMitad(Shop shop, Session session, MenuProduct menuProduct) {
        // True when the shop passes isPizzaPizza and the product is tagged "pps_esp_half", or when
        // the product name contains "30% de descuento".
        return (isPizzaPizza(shop) && menuProduct.getTags() != null && menuProduct.getTags().contains("pps_esp_half")) ||
                (menuProduct.getName().contains("30% de descuento"));
    }

    /**
     * Obsolete, see {@link PizzaPizzaHelper#isPizzaPizza(String)}.
     */
    @Deprecated
    public boolean isPizzaPizza(Shop shop) {
        // Substring test on the shop name; the literal includes a trailing space.
        return shop.getName().contains("PizzaPizza ");
    }

    /**
     * Null or empty promotions give false.
     */
    public boolean isPizzaPizzaCart(ArrayList<PizzaPizzaPromotion> promotions) {
        return promotions != null && promotions.size() > 0;
    }

    public double totalDiscountHappyHour(ArrayList<MenuProduct> menuProducts) {
        double total = 0;
        for (MenuProduct product : menuProducts) {
            // Sums promoPrice over Happy Hour products, skipping zero, so only the half-priced
            // items count: one 40 item adds 20.
            if (product.promo.equals("Happy Hour") && !product.promoPrice.equals(0) && !product.promoPrice.equals(0.0)) {
                total = total + product.promoPrice;
            }
        }
        return total;
    }

    /**
     * The discount for each pair is the total of one member, counted once per tagPromoIdentifier.
     */
    public double totalDiscountTwoForOne(ArrayList<MenuProduct> menuProducts) {
        double total = 0;
        ArrayList<String> idUsed = new ArrayList<>();

        for (MenuProduct product : menuProducts) {
            // The first pass takes, for each pair, the member whose promoPrice differs from its
            // own total, which is the cheaper one: with totals 120 and 90 it adds 90.
            if (product.promo.equals("2x1") && !product.promoPrice.equals(product.calculateMenuProductTotal())) {
                if (!idUsed.contains(product.tagPromoIdentifier)) {
                    idUsed.add(product.tagPromoIdentifier);
                    total = total + product.calculateMenuProductTotal();
                }
            }
        }

        // The second pass covers pairs whose members both kept their own total, meaning equal
        // totals. It adds the first member it meets once, e.g. 100 for a pair of 100 and 100.
        for (MenuProduct product : menuProducts) {
            if (product.promo.equals("2x1")) {
                if (!idUsed.contains(product.tagPromoIdentifier)) {
                    idUsed.add(product.tagPromoIdentifier);
                    total = total + product.calculateMenuProductTotal();
                }
            }
        }

        return total;
    }

    /**
     * Same test as the deprecated variant, but on plain strings. The third argument is matched by
     * substring, so "pps_esp_half" may sit inside a longer tag text, and a null third argument
     * leaves only the name check.
     */
    public boolean isSpecialtyByHalf(String shopName, @NonNull String menuProduct, @Nullable String isEspecialidadPorMitad) {
        return (isPizzaPizza(shopName) && isEspecialidadPorMitad != null && isEspecialidadPorMitad.contains("pps_esp_half"))
                || (menuProduct.contains("30% de descuento"));
    }

    /**
     * Substring test on the shop name; the name must also contain the literal's trailing space.
     */
    public boolean isPizzaPizza(@NonNull String shopName) {
        return shopName.contains("PizzaPizza ");
    }

}
