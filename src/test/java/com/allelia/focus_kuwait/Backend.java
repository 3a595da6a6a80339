package com.allelia.focus_kuwait;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import com.allelia.focus_kuwait.service.AutoUpdate;
import com.allelia.focus_kuwait.util.RestManager;
import com.allelia.focus_kuwait.util.SharedPrefsUtils;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Test glue: the backend stand-in on this machine, with the app pointed at it. */
public final class Backend {

    private Backend() {
    }

    /**
     * Starts the stand-in on a free loopback port and points RestManager at it. Retrofit picks its
     * Android platform by the VM name, and on it replies arrive on the main looper, as on a device.
     * Also creates the manifest's content providers first, as Android would.
     */
    public static BackendServer start() {
        createProviders();
        System.setProperty("java.vm.name", "Dalvik");
        BackendServer server = BackendServer.start(0);
        RestManager.url = "http://127.0.0.1:" + server.port() + "/";
        return server;
    }

    /**
     * Creates the content providers the manifest declares (Picasso's, behind Picasso.get()), as
     * Android does before the app starts; Robolectric leaves them out.
     */
    public static void createProviders() {
        Context app = RuntimeEnvironment.getApplication();
        try {
            for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PROVIDERS).providers) {
                Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until done holds: replies come from OkHttp's threads. Fails after 15 s. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts AutoUpdate as Login does after a login and runs the main looper until every section is stored. */
    public static void sync(BackendServer server) {
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(AutoUpdate.class, new Intent(app, AutoUpdate.class)).create().startCommand(0, 1);
        await(() -> synced(server, app));
    }

    /** True once AutoUpdate has stored, for every section it syncs, the date the stand-in reports. */
    public static boolean synced(BackendServer server, Context c) {
        JsonObject d = server.modifiedDates().getAsJsonObject("modified_date");
        return d.get("members").getAsString().equals(SharedPrefsUtils.getDirectory(c))
                && d.get("message").getAsString().equals(SharedPrefsUtils.get_AchansMessage_date(c))
                && d.get("parish").getAsString().equals(SharedPrefsUtils.getParish_date(c))
                && d.get("news").getAsString().equals(SharedPrefsUtils.get_news_event_date(c))
                && d.get("about").getAsString().equals(SharedPrefsUtils.get_about_date(c))
                && d.get("worshiptime").getAsString().equals(SharedPrefsUtils.get_worship_date(c))
                && d.get("commitee").getAsString().equals(SharedPrefsUtils.get_Committee_date(c))
                && d.get("meeting").getAsString().equals(SharedPrefsUtils.get_prayer_meeting_date(c))
                && d.get("history").getAsString().equals(SharedPrefsUtils.get_church_history_date(c));
    }
}
