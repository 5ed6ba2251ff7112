/*
 * Sets up the application in the main process only: when the process check passes, it stores
 * itself as the static instance, runs a fixed chain of SDK and settings initializers, then
 * schedules one recurring background job. Most initializers are thin calls into library
 * singletons, and the order matters because later steps read state the earlier ones create. The
 * job dispatcher is built lazily and shared by the job builder, the scheduler and the cancel path.
 */
package app;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.caketube.AFClientService;
import com.calrevel.CalreVel;
import com.calrevel.options.CalreVelOptions;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.Lifetime;
import com.firebase.jobdispatcher.Trigger;
import com.google.firebase.FirebaseApp;
import com.rxconfig.app.RxConfigApp;
import com.obrario.AppKitManager;

import io.reactivex.android.messaging.RxMessaging;

import net.appstacks.common.latestrelease.LatestRelease;

import unnamed.MessagingAnalytics;
import unnamed.MessagingActivityTask;
import unnamed.AppKitCallback;
import unnamed.BaseApplication;
import unnamed.AppPreferences;
import unnamed.RemoteFlags;
import unnamed.PromoState;
import unnamed.PromoConfig;
import unnamed.CoreModule;
import unnamed.BuildConfig;
import unnamed.ProcessGuard;
import unnamed.ConfigManager;
import unnamed.ConfigOptions;
import unnamed.HandlerRegistry;
import unnamed.DefaultHandler;
import unnamed.ReleaseConfig;
import unnamed.AppServices;
import unnamed.Analytics;
import unnamed.AppSettings;
import unnamed.SdkBootstrap;

import vpn.client.service.MyJobservice;

public class MainApplication extends BaseApplication {
    /**
     * Assigned only inside the guarded branch of onCreate, so getInstance returns null before
     * onCreate and in any process where that branch is skipped.
     */
    private static MainApplication instance;
    private FirebaseJobDispatcher dispatcher;

    public static MainApplication getInstance() {
        return instance;
    }

    /**
     * The app's one VPN client, created by AppServices during start-up.
     */
    public AFClientService getClientService() {
        return AppServices.getClientService();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // When the guard returns true, nothing below runs: no instance, no SDKs and no job in that
        // process.
        if (!ProcessGuard.isSecondaryProcess(this)) {
            ProcessGuard.install(this);
            instance = this;
            HandlerRegistry.register(new DefaultHandler());
            CoreModule.init(this);
            Analytics.init(this);
            // initServices runs first because it initializes FirebaseApp and AppServices, which
            // getClientService and the later steps rely on; scheduleJob runs last, after every SDK
            // is up.
            initServices();
            initSettings();
            initCalreVel();
            initAppKit();
            initLatestRelease();
            initConfig();
            scheduleJob();
        }
    }

    /**
     * Lazy and unsynchronized; the first caller creates the dispatcher with a GooglePlayDriver and
     * every later call returns that same object.
     */
    public FirebaseJobDispatcher getDispatcher() {
        if (dispatcher == null) {
            dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(this));
        }
        return dispatcher;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so installing MultiDex here makes classes from
        // secondary dex files loadable by the time onCreate initializes the SDKs.
        MultiDex.install(this);
    }

    /**
     * An exception from submitting the job is printed and not rethrown. The dispatcher is then
     * called once more to cancel the job by its tag.
     */
    private void scheduleJob() {
        Job job = buildJob(getDispatcher());
        try {
            getDispatcher().schedule(job);
        } catch (Exception e) {
            e.printStackTrace();
            // The tag passed here is the one set in buildJob.
            getDispatcher().cancel(job.getTag());
        }

    }

    /**
     * Describes a recurring job for MyJobservice that triggers immediately and has a FOREVER
     * lifetime; its fixed tag lets scheduleJob cancel it by name.
     */
    private Job buildJob(FirebaseJobDispatcher dispatcher) {
        return dispatcher
                .newJobBuilder()
                .setService(MyJobservice.class)
                .setTag("SURFVPN-JOB")
                .setTrigger(Trigger.NOW)
                .setConstraints(2)
                .setLifetime(Lifetime.FOREVER)
                .setRecurring(true)
                .build();
    }

    private void initAppKit() {

        AppKitManager.init(this, new AppKitCallback(this));
    }


    private void initCalreVel() {
        // CalreVel.initialize keeps only its first call, so options passed here are ignored once
        // an instance exists.
        CalreVel.initialize(this, new CalreVelOptions.Builder()
                .withAdMob("YOUR_ADMOB_AD_UNIT_ID")
                .enableLogger(BuildConfig.DEBUG)
                .build());
    }

    private void initServices() {
        // The FirebaseApp returned here is handed to PromoConfig below, so Firebase must be
        // initialized before PromoState.
        FirebaseApp fb = FirebaseApp.initializeApp(this);

        SdkBootstrap.init(this);
        PromoState.initialize(new PromoConfig(this, "YOUR_APP_CODE").withFirebaseApp(fb));

        RxConfigApp.initialize(new RxConfigApp.Options(this)
                .appCode("YOUR_APP_CODE"));

        RemoteFlags.init(this);
        // Registers MessagingActivityTask for activity messages and attaches MessagingAnalytics as
        // the analytics sink for those events.
        RxMessaging.instance().addTask(RxMessaging.ACTIVITY_MSG, MessagingActivityTask.class)
                .setEventAnalytics(new MessagingAnalytics(this));

        // Done last in this method; getClientService reads its VPN client from AppServices.
        AppServices.init(this);
    }


    private void initLatestRelease() {
        LatestRelease.init(this, new ReleaseConfig("YOUR_APP_CODE", true));
    }


    private void initConfig() {
        // Both values are read from AppPreferences once, at this point in start-up, and passed
        // into the ConfigManager options.
        ConfigManager.init(this, new ConfigOptions()
                .setPrimary(AppPreferences.getInstance(this).getPrimaryValue())
                .setSecondary(AppPreferences.getInstance(this).getSecondaryValue()));
    }

    private void initSettings() {
        // init is called before getInstance so that the enable call acts on the instance just set
        // up.
        AppSettings.init(this);
        AppSettings.getInstance().setEnabled(true);
    }
}
