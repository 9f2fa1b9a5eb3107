package com.renretix.shoplist

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renretix.home.network.Vertical
import com.renretix.models.enums.OpenOrigin
import com.renretix.shoplist.ui.activity.VerticalDetailActivity
import com.renretix.testing.AtThePointOnTheApp
import com.renretix.testing.descendants
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * A vertical's screen against the backend stand-in: VerticalDetailActivity, opened as the launcher opens a tapped
 * vertical, lists the shops of that vertical that deliver to the user's point (with their delivery time), and no shop
 * of another vertical.
 * Runs on the app's own application (Hilt graph) with the feature modules, in surefire's app-tests execution.
 */
class VerticalDetailScreenTest : AtThePointOnTheApp() {

    /** The texts a view shows and the descriptions it reads out (a grocery card names its shop on its logo). */
    private fun texts(view: View): List<String> = listOfNotNull((view as? TextView)?.text?.toString(), view.contentDescription?.toString()) +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    /** What the rows of the shop list show, each row bound by the list's adapter and laid out. */
    @Suppress("UNCHECKED_CAST")
    private fun listed(activity: VerticalDetailActivity): List<String> {
        val list = descendants(activity.currentFragment().view ?: return emptyList()).filterIsInstance<RecyclerView>().first()
        val adapter = list.adapter as? RecyclerView.Adapter<RecyclerView.ViewHolder> ?: return emptyList()
        return (0 until adapter.itemCount).flatMap { position ->
            val row = adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
            row.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST))
            row.layout(0, 0, 480, row.measuredHeight)
            texts(row)
        }
    }

    @Test
    fun aTappedVerticalListsItsShops() {
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        val groceries = Vertical(name = "Markets", businessType = "GROCERIES")
        val intent = VerticalDetailActivity.getIntent(launcher, groceries, OpenOrigin.LAUNCHER)
        val activity = Robolectric.buildActivity(VerticalDetailActivity::class.java, intent).setup().get()

        val until = System.currentTimeMillis() + 20_000
        while ("Market Centro" !in listed(activity) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }

        val shown = listed(activity)
        assertTrue(shown.toString(), "Market Centro" in shown)
        // Its card tells its delivery time.
        assertTrue(shown.toString(), "20 - 35 min" in shown)
        assertTrue(shown.toString(), "Pizzeria Rambla" !in shown && "Sushi Pocitos" !in shown)
    }
}
