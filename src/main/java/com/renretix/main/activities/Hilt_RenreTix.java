/*
 * Provides the application base class that builds the app-wide Dagger component and injects the
 * RenreTix application. The component manager holds a supplier that constructs
 * AppSingletonComponent from an ApplicationContextModule bound to this application plus a fixed
 * list of module instances. onCreate asks the manager for the component, casts it to
 * ApplicationInjector and injects once. generatedComponent() then hands the same manager's
 * component to Hilt lookups.
 */
package com.renretix.main.activities;

import acacia.AcaciaModule;

import android.app.Application;

import androidx.compose.foundation.lazy.layout.n1_2;

import appcomponent.AppSingletonComponent;
import appcomponent.ApplicationInjector;

import beech.BeechnutModule;

import com.renretix.food_discovery.view.uimodels.ItemUiModelMapper;
import com.renretix.infosec.utils.ZipUtilsImpl;
import com.renretix.servicecore.di.ServiceCoreModule;

import cypress.CypressModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import elder.ElderModule;

import elm.ElmModule;

import files.FileUtils;

import mulberry.MulberryModule;

import searchdata.EmptySearchDataFactory;

/**
 * Base Application that owns the singleton component and injects RenreTix.
 */
public abstract class Hilt_RenreTix extends Application implements GeneratedComponentManager {
    /**
     * Limits injection to a single run per application instance.
     */
    private boolean injected = false;
    /**
     * The supplier is not called here. The manager calls it the first time a component is
     * requested, whether that request comes from onCreate or from generatedComponent().
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public final AppSingletonComponent get() {
            // Binds this application as the context that modules asking for the application
            // context receive.
            ApplicationContextModule applicationContextModule = new ApplicationContextModule(Hilt_RenreTix.this);
            // Arguments are passed by position, so their order must match the parameters of
            // AppSingletonComponent's constructor. Adding, removing or reordering a module
            // therefore needs the same change on that side.
            return new AppSingletonComponent(new AcaciaModule(), new alder.AlderModule(), new almond.AlmondModule(), new ash.AshModule(), new aspen.AspenModule(), new balsa.BalsaModule(), new bamboo.BambooModule(), new banyan.BanyanModule(), new baobab.BaobabModule(), applicationContextModule, new beech.BeechModule(), new birch.BirchModule(), new bamboo.BambooShootModule(), new boxwood.BoxwoodModule(), new cedar.CedarModule(), new cherry.CherryModule(25), new chestnut.ChestnutModule(), new CypressModule(23), new ebony.EbonyModule(), new ElderModule(), new ElmModule(2), new BeechnutModule(), new beech.BeechwoodModule(), new fig.FigModule(), new fir.FirModule(), new ginkgo.GinkgoModule(), new FileUtils(8), new hawthorn.HawthornModule(), new hazel.HazelModule(11), new ElderModule(), new hemlock.HemlockModule(), new hickory.HickoryModule(), new holly.HollyModule(), new juniper.JuniperModule(), new larch.LarchModule(), new laurel.LaurelModule(), new linden.LindenModule(), new magnolia.MagnoliaModule(), new mahogany.MahoganyModule(), new maple.MapleModule(), new mango.MangoModule(), new MulberryModule(17), new myrtle.MyrtleModule(), new oak.OakModule(), new olive.OliveModule(), new palm.PalmModule(), new pear.PearModule(), new pecan.PecanModule(), new n1_2(14), new pine.PineModule(), new plum.PlumModule(), new poplar.PoplarModule(), new redwood.RedwoodModule(), new rowan.RowanModule(), new sequoia.SequoiaModule(), new spruce.SpruceModule(), new sycamore.SycamoreModule(), new teak.TeakModule(), new walnut.WalnutModule(), new willow.WillowModule(), new yew.YewModule(), new agate.AgateModule(), new amber.AmberModule(), new basalt.BasaltModule(), new beryl.BerylModule(), new ash.AshwoodModule(), new pine.PineconeModule(), new cobalt.CobaltModule(), new coral.CoralModule(), new ZipUtilsImpl(1), new flint.FlintModule(), new garnet.GarnetModule(), new granite.GraniteModule(), new jade.JadeModule(), new jasper.JasperModule(19), new ServiceCoreModule(), new marble.MarbleModule(), new onyx.OnyxModule(), new ItemUiModelMapper(24), new opal.OpalModule(), new pearl.PearlModule(), new EmptySearchDataFactory(16), new quartz.QuartzModule(), new ruby.RubyModule(), new slate.SlateModule(), new topaz.TopazModule(), new zircon.ZirconModule(), new obsidian.ObsidianModule());
        }
    });

    @Override
    public void onCreate() {
        // The flag means a repeated onCreate call skips injection rather than running it a second
        // time.
        if (!this.injected) {
            this.injected = true;
            ((ApplicationInjector) this.componentManager.generatedComponent()).inject((RenreTix) this);
        }
        // Injection runs before super.onCreate(). Fields are therefore set by the time RenreTix's
        // code after its own super call runs.
        super.onCreate();
    }

    /**
     * Returns the component from the same manager that onCreate used, so Hilt lookups and the
     * application's injection share one graph.
     */
    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }
}
