/*
 * Describes one line of a repeated order: product, option groups, quantity, notes and stock state.
 * setProductInfo loads these from a menu product and clears the cached validation, which
 * hasInvalidOption then computes once. The total methods store the discount on the product, add up
 * base and option prices, and multiply by quantity.
 */
package com.renretix.models.models.shopping;

import com.renretix.models.models.shopping.product.MenuProduct;
import com.renretix.models.models.shopping.product.MenuProductOption;
import com.renretix.models.models.shopping.product.MenuProductOptionDetail;
import com.renretix.models.models.shopping.product.MenuProductPrice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class RepeatOrderDetail implements Serializable {

    private MenuProduct product;
    /**
     * Cache for hasInvalidOption: null means not yet computed, otherwise the last answer.
     */
    private Boolean needsConfigured;
    private List<MenuProductOption> optionGroups;
    private int quantity;
    private String notes;
    private boolean repeatable;
    private boolean stockChanged;
    private Integer requestedQuantity;
    private Integer stock;

    /**
     * Single and optional groups hand their details on without a null check, so those lists must
     * be non-null; other groups with null details are skipped.
     */
    private void addGroupsPrice(MenuProductPrice price) {
        for (MenuProductOption group : optionGroups) {
            if (group.getSelectionMode() == MenuProductOption.SelectionMode.SINGLE
                    || group.getSelectionMode() == MenuProductOption.SelectionMode.OPTIONAL) {
                addOptionsPrice(price, group.getDetails());
            } else if (group.getDetails() != null) {
                addOptionsPrice(price, group.getDetails());
            }
        }
    }

    /**
     * Only repeatable options count. An option with modifiesPrice explicitly false adds its
     * amount; otherwise a larger positive amount replaces modifiedPrice. Example: add-on 2 and
     * modifiers 12 and 15 leave addedPrice 2 and modifiedPrice 15, so the final price is 17.
     */
    private void addOptionsPrice(MenuProductPrice calculatedPrice, ArrayList<MenuProductOptionDetail> options) {
        for (MenuProductOptionDetail option : options) {
            if (option.isRepeatable()) {
                if (option.getModifiesPrice() != null && !option.getModifiesPrice()) {
                    calculatedPrice.addedPrice += option.getAmount();
                } else if (option.getAmount() != null && option.getAmount() > 0 && option.getAmount() > calculatedPrice.modifiedPrice) {
                    calculatedPrice.modifiedPrice = option.getAmount();
                }
            }
        }
    }

    public String getNotes() {
        return notes;
    }

    public List<MenuProductOption> getOptionGroups() {
        return optionGroups;
    }

    public MenuProduct getProduct() {
        return product;
    }

    public int getQuantity() {
        return quantity;
    }

    @Nullable
    public Integer getRequestedQuantity() {
        return requestedQuantity;
    }

    @Nullable
    public Integer getStock() {
        return stock;
    }

    /**
     * When no answer is cached and the detail is repeatable, each group's selection mode is
     * recomputed and the first repeatable group without valid options gives true. A non-repeatable
     * detail is valid. The answer is cached either way.
     */
    public boolean hasInvalidOption() {
        if (needsConfigured != null) {
            return needsConfigured;
        }

        if (repeatable) {
            for (MenuProductOption opt : optionGroups) {
                opt.calculateSelectionMode();
                if (opt.isRepeatable() && !opt.hasValidOptions()) {
                    needsConfigured = true;
                    return true;
                }
            }
        }
        needsConfigured = false;

        return false;
    }

    /**
     * Any exception, such as a null product, is printed and yields 0. The percentage discount
     * applies only on request: 20 on 15 gives 12.
     */
    private double calculateMenuProductPrice(boolean withDiscounts) {
        try {
            final double price = calculateMenuProductPriceOptions();

            if (withDiscounts && product.getDiscount() > 0) {
                if (product.isAppliesDiscount()) {
                    if (product.getDiscount() > 0) {
                        return (price - ((product.getDiscount() * price) / 100));
                    }
                }
            }
            return price;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    private double calculateMenuProductPriceOptions() {
        final MenuProductPrice modifiedPrice = new MenuProductPrice();
        modifiedPrice.basePrice = product.getPrice();

        if (optionGroups != null) {
            addGroupsPrice(modifiedPrice);
        }
        return modifiedPrice.getFianlPrice();
    }

    /**
     * Stores the discount on the product but leaves it out: 15 per unit times quantity 3 gives 45.
     */
    public double calculateMenuProductTotal(int discount) {
        product.setDiscount(discount);
        return calculateMenuProductPrice(false) * quantity;
    }

    public double calculateMenuProductTotalWithDiscount(int discount) {
        product.setDiscount(discount);
        return calculateMenuProductPrice(true) * quantity;
    }

    public boolean isRepeatable() {
        return repeatable;
    }

    public boolean isStockChanged() {
        return stockChanged;
    }

    public void resetConfiguration() {
        needsConfigured = null;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setOptionGroups(List<MenuProductOption> optionGroups) {
        this.optionGroups = optionGroups;
    }

    public void setProduct(MenuProduct product) {
        this.product = product;
    }

    /**
     * Clears the cached validation first, because the option groups are replaced and the old
     * answer would no longer hold.
     */
    public void setProductInfo(MenuProduct menuProduct) {
        resetConfiguration();
        setNotes(menuProduct.getNotes());
        setQuantity(menuProduct.getCount());
        setOptionGroups(menuProduct.getRepeatableDetailOptions());
        setRepeatable(true);
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRepeatable(boolean repeatable) {
        this.repeatable = repeatable;
    }

    public void setRequestedQuantity(@Nullable Integer requestedQuantity) {
        this.requestedQuantity = requestedQuantity;
    }

    public void setStock(@Nullable Integer stock) {
        this.stock = stock;
    }

    public void setStockChanged(boolean stockChanged) {
        this.stockChanged = stockChanged;
    }

    @Override
    public String toString() {
        return product.getId() + "," + quantity;
    }
}
