/*
 * Activity that hands content-view, menu, panel, title, configuration, back and lifecycle calls to
 * the object held in n_2. onCreate creates that object from this activity before it calls
 * super.onCreate. The package-private a and b methods let calls reach the FragmentActivity
 * behaviour without looping back through the public overrides. When n_2 declines a menu item,
 * selection can fall back to the up-navigation path in i(). That path uses b(), a(Intent) and
 * b(Intent) to obtain, test and act on the parent intent. Start and stop are also reported to an
 * application state monitor.
 */
package android.support.v7.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.L;
import android.support.v4.app.r;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;

public class ActionBarActivity extends FragmentActivity implements L.a_2, android.support.v4.app.a_2.f, ActionBar.a_2 ,TraceFieldInterface {
    /**
     * Assigned only in onCreate, so any method here that reads it throws a NullPointerException if
     * called before onCreate has run.
     */
    android.support.v7.app.a_2 n_2;

    public ActionBarActivity() {
    }

    public ActionBar h() {
        return this.n_2.b();
    }

    public MenuInflater getMenuInflater() {
        return this.n_2.c();
    }

    public void setContentView(int layoutResID) {
        this.n_2.a(layoutResID);
    }

    public void setContentView(View view) {
        this.n_2.a(view);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        this.n_2.a(view, params);
    }

    public void addContentView(View view, ViewGroup.LayoutParams params) {
        this.n_2.b(view, params);
    }

    protected void onCreate(Bundle savedInstanceState) {
        // n_2 already exists when the base onCreate runs, but it receives the saved state only
        // after super.onCreate returns.
        this.n_2 = android.support.v7.app.a_2.a(this);
        super.onCreate(savedInstanceState);
        this.n_2.a(savedInstanceState);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.n_2.a(newConfig);
    }

    protected void onStop() {
        //Register the activity stop with Application State Monitor
        ApplicationStateMonitor.getInstance().activityStopped();

        // The monitor hears of the stop before the base onStop runs, whereas onStart reports only
        // after its base call.
        super.onStop();
        this.n_2.d();
    }

    protected void onPostResume() {
        super.onPostResume();
        this.n_2.e();
    }

    public View onCreatePanelView(int featureId) {
        // Only feature id 0 goes to n_2; every other id keeps the base panel view.
        return (View)(featureId == 0?this.n_2.b(featureId):super.onCreatePanelView(featureId));
    }

    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        if(this.n_2.a(featureId, item)) {
            return true;
        } else {
            ActionBar ab = this.h();
            // Reached only when n_2 declines the item; the fallback needs a matching item id, a
            // non-null action bar and the 4 bit set in ab.a(), e.g. 6 & 4 = 4 runs i() while 2 & 4
            // = 0 returns false.
            return item.getItemId() == 16908332 && ab != null && (ab.a() & 4) != 0?this.i():false;
        }
    }

    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        this.n_2.a(title);
    }

    public void e() {
        // super.e() runs only on SDK 14 and above, but n_2.f() runs on every level.
        if(Build.VERSION.SDK_INT >= 14) {
            super.e();
        }

        this.n_2.f();
    }

    /**
     * Empty on purpose here, so subclasses can override this and b(mode) to react to the mode.
     */
    public void a(android.support.v7.b.a_2 mode) {
    }

    public void b(android.support.v7.b.a_2 mode) {
    }

    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        return this.n_2.a(featureId, menu);
    }

    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        return this.n_2.a(featureId, view, menu);
    }

    /**
     * Each package-private a or b method calls the FragmentActivity version directly; going
     * through the public override instead would hand the call straight back to n_2.
     */
    void a(int layoutResID) {
        super.setContentView(layoutResID);
    }

    void a(View view) {
        super.setContentView(view);
    }

    void a(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
    }

    void b(View view, ViewGroup.LayoutParams params) {
        super.addContentView(view, params);
    }

    boolean a(int featureId, Menu menu) {
        return super.onCreatePanelMenu(featureId, menu);
    }

    boolean a(int featureId, View view, Menu menu) {
        return super.onPreparePanel(featureId, view, menu);
    }

    boolean a(int featureId, MenuItem item) {
        return super.onMenuItemSelected(featureId, item);
    }

    public void onBackPressed() {
        // The base back handling runs only when n_2.g() returns false.
        if(!this.n_2.g()) {
            super.onBackPressed();
        }

    }

    /**
     * i() calls this and then the empty b(L) on the same builder, so subclasses can add to or
     * replace what is put into it before builder.a() runs.
     */
    public void a(L builder) {
        builder.a(this);
    }

    public void b(L builder) {
    }

    /**
     * Returns false and does nothing when b() yields no intent; otherwise it returns true after
     * taking either the builder path (a(upIntent) true) or b(upIntent).
     */
    public boolean i() {
        Intent upIntent = this.b();
        if(upIntent != null) {
            if(this.a(upIntent)) {
                L builder = L.a((Context) this);
                this.a(builder);
                this.b(builder);
                builder.a();

                try {
                    android.support.v4.app.d.a(this);
                } catch (IllegalStateException exception) {
                    this.finish();
                }
            } else {
                this.b(upIntent);
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * b(), a(Intent) and b(Intent) are public and non-final, so i() picks up subclass overrides of
     * how the up intent is found, tested and acted on.
     */
    public Intent b() {
        return r.a(this);
    }

    public boolean a(Intent targetIntent) {
        return r.a(this, targetIntent);
    }

    public void b(Intent upIntent) {
        r.b(this, upIntent);
    }

    public final android.support.v4.app.a_2.e a() {
        return this.n_2.h();
    }

    @Override
    protected void onStart() {
        super.onStart();
        //Register the activity start with Application State Monitor
        ApplicationStateMonitor.getInstance().activityStarted();
    }
}
