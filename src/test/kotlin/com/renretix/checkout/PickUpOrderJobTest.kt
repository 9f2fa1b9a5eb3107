package com.renretix.checkout

import com.google.gson.JsonParser
import com.renretix.activities.CartActivity
import com.renretix.activities.RenreTix
import com.renretix.checkout.view.activities.CheckOutActivity
import com.renretix.paymentmethods.fintech.delivery.payments.PaymentMethodSelectionActivity
import com.renretix.productdetail.ProductDetailActivity
import com.renretix.shopdetail.ShopDetailActivity
import com.renretix.testing.UserScreens
import com.renretix.testing.playservices.ShadowLocationServices
import com.renretix.testing.playservices.ShadowMapView
import com.renretix.useraccount.v2.delivery.IrlActivity
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The order job for pick-up, from the launcher entry on [OrderFromTheLauncherJobTest]'s data with its Burger Lambare
 * offering pick-up (the app starts once a class, so the job has a class of its own).
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = RenreTix::class,
    shadows = [ShadowLocationServices::class, ShadowMapView::class],
    instrumentedPackages = ["com.google.android.gms.location", "com.google.android.gms.maps"],
)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PickUpOrderJobTest {
    /**
     * The order picked up at the shop (the data's Burger Lambare offering pick-up): at the checkout the user chooses
     * "Pick up" as the delivery type, which takes the delivery fee off and asks for a contact phone instead of an address;
     * the cash order's status tells where to pick it up and when it is ready.
     */
    @Test
    fun anOrderPickedUpAtTheShopIsPlacedWithoutTheDeliveryFee() {
        val data = Files.createTempDirectory("pickup-job").toFile()
        File("src/test/resources/order-job").copyRecursively(data)
        val shops = JsonParser.parseString(File(data, "shops.json").readText()).asJsonObject
        shops.getAsJsonArray("shops").first { it.asJsonObject.get("name").asString == "Burger Lambare" }.asJsonObject.addProperty("pickUp", true)
        File(data, "shops.json").writeText(shops.toString())
        UserScreens(data).use { app ->
            app.launch()
            app.checkIn("Paraguay", "Mariscal Lopez 2000")
            app.tap("Burger Lambare")
            app.reach(ShopDetailActivity::class.java)
            app.tap("Double and Bacon")
            app.reach(ProductDetailActivity::class.java)
            app.tap("Add to my order")
            app.reach(ShopDetailActivity::class.java)
            app.tap("View order")
            app.reach(CartActivity::class.java)
            app.tap("Go to checkout")
            app.reach(IrlActivity::class.java)
            app.signInByEmail("lucia@example.com", "secret12")
            app.reach(PaymentMethodSelectionActivity::class.java)
            app.tap("Skip")
            app.reach(CheckOutActivity::class.java)
            app.settle { "Gs53000" in app.texts() }

            // The delivery type's choice: pick-up, with no delivery fee and no delivery address; a contact phone instead.
            app.tapIn("Delivery type", "Edit")
            app.tap("Pick up")
            app.settle { "Pick up at the store" in app.texts() }
            val checkout = app.texts()
            assertTrue(checkout.toString(), "Gs45000" in checkout && "Gs53000" !in checkout && "Delivery address" !in checkout)
            app.tapIn("Contact phone", "Enter")
            app.type("Phone number", "0981123456")
            app.tap("Accept")
            app.settle { "0981123456" in app.texts() }

            app.tap("Choose")
            app.reach(PaymentMethodSelectionActivity::class.java)
            app.orderPayingCash()
            app.settle { "The shop is receiving your order" in app.texts() }
            val status = app.texts()
            assertTrue(status.toString(), listOf("Pick up at Burger Lambare", "Asuncion", "Have Gs 45000 ready").all { it in status })
            assertTrue(status.toString(), status.any { it.startsWith("Ready between") })
        }
    }
}
