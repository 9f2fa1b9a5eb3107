/*
 * Collects the discount lines shown in an order's totals. getDiscountModel makes a new list and
 * runs seven add steps in a fixed order: promotion, weekly, Plus shipping, stamps, voucher, BIN
 * and joker. The checkout state repository supplies the cart result, the stamps and voucher
 * amounts and the selected shop. The cart manager supplies the BIN data, the payment state
 * repository the voucher code, and the ShopUtils session the joker data. The promotion, stamps and
 * voucher steps cap the granted amount at a cart total and keep the uncapped figure as the
 * original value, both rounded to two decimals.
 */
package com.renretix.presenters.checkout.accounting;

import com.renretix.cart.service.CartManager;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.models.discounts.DiscountModel;
import com.renretix.models.models.joker.Tier;
import com.renretix.models.models.payment.BinDiscountData;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.models.shopping.product.MenuProduct;
import com.renretix.models.payments.repositories.PaymentStateRepository;
import com.renretix.models.utils.PizzaPizzaHelper;
import com.renretix.utils.DoubleHelper;
import com.renretix.utils.ShopExtension;
import com.renretix.utils.ShopUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

public class DiscountManagerImpl implements DiscountManager {

    /**
     * Fallback total when there is no cart result; the capped steps then grant Math.min(amount,
     * 0.0), so a voucher of 50 with no cart still adds an entry of 0.00.
     */
    private static final double NO_CART_VALUE = 0.0;

    private CheckoutStateRepository checkoutStateRepository;
    private CartManager cartManager;
    /**
     * A kotlin Lazy. The repository is fetched on its first getValue, which only getVoucherNotes
     * calls, so this happens only when a voucher entry is built.
     */
    private Lazy<PaymentStateRepository> paymentStateRepository = PeyaKoinJavaComponent.inject(PaymentStateRepository.class);

    private ShopUtils shopUtils;

    public DiscountManagerImpl(CheckoutStateRepository checkoutStateRepository,
                               CartManager cartManager,
                               ShopUtils shopUtils) {

        this.checkoutStateRepository = checkoutStateRepository;
        this.shopUtils = shopUtils;
        this.cartManager = cartManager;
    }

    /**
     * Adds a BINS entry with priority 6 from the cart cost info. The entry is appended inside the
     * callback given to getCartCostInfo, so it appears only if that callback runs before the list
     * is used.
     */
    private void addBinDiscountIntoDiscountList(List<DiscountModel> discounts) {
        cartManager.getCartCostInfo(it -> {

            BinDiscountData bindiscountData = it.getBINDiscount();
            if (bindiscountData != null) {
                // The sign is dropped, so amounts of -3.5 and 3.5 both give 3.5; null data or a
                // zero amount adds nothing.
                double discount = Math.abs(bindiscountData.getAmount());
                if (discount > 0) {
                    discounts.add(DiscountModel.DiscountModelBuilder.aDiscountModel()
                            .withDiscountType("BINS")
                            .withPaidByType(bindiscountData.getOrderDiscountPaidBy())
                            .withOriginalType(bindiscountData.getOriginalType())
                            .withPriority(6)
                            .withNotes(bindiscountData.getName())
                            .withAmountValue(discount)
                            .withOriginalValue(bindiscountData.getOriginalValue())
                            .build());

                }
            }

            // The lambda implements a Kotlin function returning Unit, so Java code must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    private void addJokerDiscountIntoDiscountList(List<DiscountModel> discounts) {

        // Unlike the other steps, the joker amount and original value are taken from the joker
        // flow unchanged, without rounding or capping, with priority 25.
        if (shopUtils.getSession().isJokerAvailable()) {
            discounts.add(DiscountModel.DiscountModelBuilder.aDiscountModel().withDiscountType("JOKER")
                    .withPaidByType("RESTAURANT").withOriginalType("VALUE")
                    .withPriority(25)
                    .withAmountValue(shopUtils.getSession().getJokerFlow().getActualDiscount())
                    .withOriginalValue(shopUtils.getSession().getJokerFlow().getDiscountOriginal())
                    .withNotes(getJokerNotes())
                    .build());
        }
    }

    private void addPlusDiscountIntoDiscountList(List<DiscountModel> discounts) {

        // The Plus entry grants the undiscounted shipping amount against food plus that shipping;
        // food 20 and shipping 3 give amount 3.00 and original 23.00. With no cart result both
        // values become 0.0 and the entry is still added.
        if (checkoutStateRepository.isPlusDiscountDeliveryFee()) {
            double totalAmount = (checkoutStateRepository.getCartResult() != null) ?
                    checkoutStateRepository.getCartResult().getFoodItemsAmount()
                            + checkoutStateRepository.getCartResult().getShippingAmountNoDiscount() : NO_CART_VALUE;

            double discountAmount = checkoutStateRepository.isPlusDiscountDeliveryFee() && checkoutStateRepository.getCartResult() != null ?
                    checkoutStateRepository.getCartResult().getShippingAmountNoDiscount() : NO_CART_VALUE;

            discounts.add(DiscountModel.DiscountModelBuilder.aDiscountModel()
                    .withDiscountType("PLUS_SHIPPING_COST")
                    .withPaidByType("COMPANY")
                    .withOriginalType("VALUE")
                    .withPriority(3)
                    .withAmountValue(DoubleHelper.getDoubleWithTwoDecimals(discountAmount))
                    .withOriginalValue(DoubleHelper.getDoubleWithTwoDecimals(totalAmount))
                    .build());
        }
    }

    private void addPromotionIntoDiscountList(List<DiscountModel> discounts) {

        double itemsPromotion = 0.0;

        double totalAmount = (checkoutStateRepository.getCartResult() != null) ?
                checkoutStateRepository.getCartResult().getFoodAmountNoDiscount() : NO_CART_VALUE;

        double discountAmount = getPromotionDiscount(checkoutStateRepository.getSelectedShop());

        // Only a positive promotion adds an entry, capped at the undiscounted food: a promotion of
        // 12 on food of 10 gives amount 10.00 and original 12.00.
        if (discountAmount > 0) {
            itemsPromotion = Math.min(discountAmount, totalAmount);
            discounts.add(DiscountModel.DiscountModelBuilder.aDiscountModel()
                    .withDiscountType("PROMOTION")
                    .withPaidByType("RESTAURANT")
                    .withOriginalType("VALUE")
                    .withPriority(1)
                    .withNotes(getPromotionNotes())
                    .withAmountValue(DoubleHelper.getDoubleWithTwoDecimals(itemsPromotion))
                    .withOriginalValue(DoubleHelper.getDoubleWithTwoDecimals(discountAmount))
                    .build());
        }
    }

    private void addStampsIntoDiscountList(List<DiscountModel> discounts) {

        double stamps = 0.0;
        double discountAmount = checkoutStateRepository.getStampsDiscount();

        if (discountAmount > 0) {
            // Stamps may cover food plus shipping and its tax: stamps of 30 with food 20, shipping
            // 4 and tax 1 give amount 25.00 and original 30.00.
            double stampsTotalAmount = (checkoutStateRepository.getCartResult() != null) ?
                    checkoutStateRepository.getCartResult().getShippingAmountNoDiscount() +
                            checkoutStateRepository.getCartResult().getShippingTaxAmount() : 0.0;

            double totalAmount = (checkoutStateRepository.getCartResult() != null) ?
                    checkoutStateRepository.getCartResult().getFoodItemsAmount()
                            + stampsTotalAmount : NO_CART_VALUE;

            stamps = Math.min(discountAmount, totalAmount);
            discounts.add(DiscountModel.DiscountModelBuilder.aDiscountModel()
                    .withDiscountType("STAMPS")
                    .withPaidByType("RESTAURANT")
                    .withOriginalType("VALUE")
                    .withPriority(4)
                    .withNotes("")
                    .withAmountValue(DoubleHelper.getDoubleWithTwoDecimals(stamps))
                    .withOriginalValue(DoubleHelper.getDoubleWithTwoDecimals(discountAmount))
                    .build());
        }
    }

    private void addVouchersIntoDiscountList(List<DiscountModel> discounts) {

        double voucherValue = 0.0;
        double voucherAmount = checkoutStateRepository.getVoucherDiscount();

        if (voucherAmount > 0) {
            // The voucher cap subtracts the raw stamps discount from food, shipping and tax. Food
            // 20, shipping 4, tax 1 and stamps 5 leave 20, so a voucher of 10 gives 10.00.
            double voucherTotalAmount = (checkoutStateRepository.getCartResult() != null) ?
                    checkoutStateRepository.getCartResult().getFoodItemsAmount()
                            + checkoutStateRepository.getCartResult().getShippingAmountNoDiscount()
                            + checkoutStateRepository.getCartResult().getShippingTaxAmount()
                            - checkoutStateRepository.getStampsDiscount() : NO_CART_VALUE;

            voucherValue = Math.min(voucherAmount, voucherTotalAmount);
            // The payer is COMPANY when isPeyaPays is true, otherwise RESTAURANT.
            discounts.add(DiscountModel.DiscountModelBuilder.aDiscountModel()
                    .withDiscountType("VOUCHER")
                    .withPaidByType(checkoutStateRepository.isPeyaPays() ? "COMPANY" : "RESTAURANT")
                    .withOriginalType("VALUE")
                    .withPriority(5)
                    .withNotes(getVoucherNotes())
                    .withAmountValue(DoubleHelper.getDoubleWithTwoDecimals(voucherValue))
                    .withOriginalValue(DoubleHelper.getDoubleWithTwoDecimals(voucherAmount))
                    .build());
        }
    }

    private void addWeeklyIntoDiscountList(List<DiscountModel> discounts) {

        double weeklyDiscount = 0.0;
        if (checkoutStateRepository.getCartResult() != null) {
            // The weekly discount is the gap between undiscounted and discounted food; for example
            // 50 minus 40 gives 10.00. It stays 0.0 without a cart result.
            weeklyDiscount = checkoutStateRepository.getCartResult().getFoodAmountNoDiscount()
                    - checkoutStateRepository.getCartResult().getFoodItemsAmount();
        }

        // The getCartResult call in this branch is reached only with a non-null cart result, since
        // weeklyDiscount is otherwise 0.0; its original value is the cart's own discount figure.
        if (weeklyDiscount > 0) {
            discounts.add(DiscountModel.DiscountModelBuilder.aDiscountModel()
                    .withDiscountType("WEEKLY")
                    .withPaidByType("RESTAURANT")
                    .withOriginalType("PERCENTAGE")
                    .withPriority(2)
                    .withNotes(getPromotionNotes())
                    .withAmountValue(DoubleHelper.getDoubleWithTwoDecimals(weeklyDiscount))
                    .withOriginalValue(DoubleHelper.getDoubleWithTwoDecimals(checkoutStateRepository.getCartResult().getDiscount()))
                    .build());
        }
    }

    /**
     * Builds the joker note level from the tiers. Each tier whose amount the food total reaches
     * overwrites the level with its index plus one, so the last matching index wins. Tiers of 10,
     * 20 and 30 with food 25 give Nivel 2; no tiers or no match keep Nivel 0.
     */
    private String getJokerNotes() {
        List<Tier> tiers = shopUtils.getSession().getJokerFlow().getTiers();
        double foodAmount = (checkoutStateRepository.getCartResult() != null) ?
                checkoutStateRepository.getCartResult().getFoodItemsAmount() : 0.0;

        StringBuilder notesBuilder = new StringBuilder("Orden de Comod\u00edn: Nivel 0");

        for (int i = 0; i < tiers.size(); i++) {
            if (foodAmount >= tiers.get(i).getAmount()) {
                notesBuilder = new StringBuilder("Orden de Comod\u00edn: Nivel ")
                        .append(String.valueOf(i + 1));
            }
        }
        return notesBuilder.toString();
    }

    /**
     * Returns the sum of PizzaPizzaHelper's two-for-one and happy-hour totals over menuProducts
     * when the shop qualifies. It returns 0.0 when the shop does not qualify or when the cart
     * result or its items are null.
     */
    private double getPromotionDiscount(Shop currentShop) {
        ArrayList<MenuProduct> menuProducts = new ArrayList<MenuProduct>();
        double promotionDiscount = 0.0;
        if ((checkoutStateRepository.getCartResult() != null)
                && (checkoutStateRepository.getCartResult().getItems() != null)) {

            for (int i = 0; i < checkoutStateRepository.getCartResult().getItems().size(); i++) {
                ShopExtension.convertToMenuProduct(checkoutStateRepository.getCartResult().getItems().get(i));
            }

            if (PizzaPizzaHelper.getPizzaPizzaHelper().isPizzaPizza(currentShop)) {
                promotionDiscount = 0
                        + PizzaPizzaHelper.getPizzaPizzaHelper().totalDiscountTwoForOne(menuProducts)
                        + PizzaPizzaHelper.getPizzaPizzaHelper().totalDiscountHappyHour(menuProducts);
            }
        }

        return promotionDiscount;
    }

    /**
     * Notes for both the PROMOTION and WEEKLY entries come from shopUtils.orderNotes with the
     * selected shop and the menuProducts list.
     */
    private String getPromotionNotes() {
        Shop currentShop = checkoutStateRepository.getSelectedShop();
        ArrayList<MenuProduct> menuProducts = new ArrayList<MenuProduct>();

        if ((checkoutStateRepository.getCartResult() != null) && (checkoutStateRepository.getCartResult().getItems() != null)) {
            for (int i = 0; i < checkoutStateRepository.getCartResult().getItems().size(); i++) {
                ShopExtension.convertToMenuProduct(checkoutStateRepository.getCartResult().getItems().get(i));
            }
        }
        return shopUtils.orderNotes(currentShop, menuProducts);
    }

    /**
     * Prefixes the selected voucher code with voucher:; StringBuilder appends a null code as the
     * text null.
     */
    private String getVoucherNotes() {
        return new StringBuilder("voucher:")
                .append(paymentStateRepository.getValue().getPaymentState().getSelectedVoucherCode())
                .toString();
    }

    /**
     * Each call builds and returns a new list. Entry order follows the add calls below, while the
     * priority field carries its own ranking.
     */
    @Override
    public List<DiscountModel> getDiscountModel() {
        List<DiscountModel> discounts = new ArrayList<>();

        addPromotionIntoDiscountList(discounts);
        addWeeklyIntoDiscountList(discounts);
        addPlusDiscountIntoDiscountList(discounts);
        addStampsIntoDiscountList(discounts);
        addVouchersIntoDiscountList(discounts);
        addBinDiscountIntoDiscountList(discounts);
        addJokerDiscountIntoDiscountList(discounts);

        return discounts;
    }

}
