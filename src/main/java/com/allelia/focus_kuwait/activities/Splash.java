/*
 * Opens the app. It resets the local database when the stored version is not 2, fades in the logo,
 * and after one second either checks the app version with the server or, when offline, moves
 * straight on. The server reply may show an update dialog or a not-authorised dialog, or lead to
 * NavigateToNextActivity. That method starts Dashboard and the AutoUpdate service for a logged-in
 * user, or Login otherwise, then finishes the splash. A failed call, a missing body or a status
 * other than 1 also navigates.
 */
package com.allelia.focus_kuwait.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.google.android.gms.analytics.Tracker;
import com.google.gson.JsonObject;
import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.app.App;
import com.allelia.focus_kuwait.database.Database;
import com.allelia.focus_kuwait.databinding.SplashBinding;
import com.allelia.focus_kuwait.model.requestModel.ModifiedDateRequest;
import com.allelia.focus_kuwait.service.AutoUpdate;
import com.allelia.focus_kuwait.util.BaseActivity;
import com.allelia.focus_kuwait.util.CommonUtil;
import com.allelia.focus_kuwait.util.RestManager;
import com.allelia.focus_kuwait.util.SharedPrefsUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Splash extends BaseActivity {

    private Tracker mTracker;
    private Thread splashTread;
    private SplashBinding binding;

    @Override
    protected int getLayoutResource() {
        return R.layout.splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A stored version other than 2 deletes CHURCH.sqlite and clears the saved modified date
        // along with it. Setting the version to 2 stops this from running on later launches.
        if (SharedPrefsUtils.getVersion(context) != 2) {
            deleteDatabase("CHURCH.sqlite");
            SharedPrefsUtils.setVersion(context, 2);
            SharedPrefsUtils.clearModifiedDate(context);
        }
        // The Database is opened and closed after any deletion above, so it is opened against the
        // fresh file before other screens use it.
        Database db = new Database(this);
        db.openToRead();
        db.close();
        // Records a Splash screen view with the app's analytics tracker.
        mTracker = App.getInstance().getDefaultTracker();
        App.getInstance().trackScreenView("Splash");
        StartAnimations();
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        // Sets a 32-bit RGBA pixel format for the splash window.
        window.setFormat(PixelFormat.RGBA_8888);
    }

    private void StartAnimations() {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.alpha);
        anim.reset();
        final LinearLayout l = findViewById(R.id.lin_lay);
        l.clearAnimation();
        l.startAnimation(anim);


        // The thread ticks every 100 ms up to 2200 ms. The decision is taken only on the tick
        // where waited is exactly 1000, after ten sleeps, so it runs once. The remaining ticks
        // only wait, and an interrupt ends the loop silently.
        splashTread = new Thread() {
            @Override
            public void run() {
                try {
                    int waited = 0;
                    while (waited < 2200) {
                        if (waited == 1000) {
                            if (CommonUtil.isNetworkAvailable(context)) {
                                checkVersion();
                            } else {
                                NavigateToNextActivity();
                            }

                        }
                        sleep(100);
                        waited += 100;
                    }

                } catch (InterruptedException e) {
                    // do nothing
                }
            }
        };
        splashTread.start();

    }

    private void checkVersion() {
        try {
            // The installed package's versionCode is compared with the version the server returns.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            int version = pInfo.versionCode;

            // The request identifies the device by the platform name, ANDROID_ID, a generated key
            // and the saved user id.
            RestManager.checkversion(context, new ModifiedDateRequest("android",
                    Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID),
                    CommonUtil.generateKey(context), SharedPrefsUtils.getUser_id(context))).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.body() != null) {
                        // Only a body whose status is 1 is checked further. A missing body or any
                        // other status moves on as if the check passed.
                        if (response.body().get("status").getAsInt() == 1) {
                            int currentVersion = response.body().get("version").getAsInt();
                            // A server version above the installed one, for example 12 against 10,
                            // shows the update dialog and does not navigate. An equal or lower
                            // version goes on to the access check.
                            if (version < currentVersion) {
                                final AlertDialog.Builder builder = new AlertDialog.Builder(Splash.this);
                                builder.setTitle("Update App");
                                builder.setMessage("For Smooth functioning,Please update the app");
                                builder.setIcon(R.mipmap.ic_launcher);


                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                                        try {
                                            // The market: URI opens the store app. When no
                                            // activity handles it, ActivityNotFoundException falls
                                            // back to the store's web page.
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                        } catch (ActivityNotFoundException anfe) {
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                        }

                                    }
                                });
                                builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();

                                    }
                                });
                                // Showing a dialog on a finishing activity fails for lack of a
                                // window, so the dialog is skipped in that case.
                                if (!((Activity) context).isFinishing()) {
                                    builder.show();
                                }

                            } else {
                                // An access value of 1 blocks entry with an alert whose OK
                                // finishes the splash, and any other value continues to the next
                                // screen.
                                int access = response.body().get("access").getAsInt();
                                if (access == 1) {
                                    final AlertDialog.Builder builder = new AlertDialog.Builder(Splash.this);
                                    builder.setTitle("Alert");
                                    builder.setMessage("You are not authorised");
                                    builder.setIcon(R.mipmap.ic_launcher);
                                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                        }
                                    });
                                    if (!((Activity) context).isFinishing()) {
                                        builder.show();
                                    }
                                } else {
                                    NavigateToNextActivity();
                                }


                            }
                        } else NavigateToNextActivity();
                    } else NavigateToNextActivity();
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A timeout, an unreachable server or any other failure gives up on the check
                    // and continues, as an HTTP error or a status other than 1 does.
                    NavigateToNextActivity();
                }
            });

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Logged-in users start the AutoUpdate service and go to Dashboard, which gets an Announcement
     * extra of 1 when the launch intent had one. Everyone else goes to Login. finish removes the
     * splash so back does not return to it.
     */
    private void NavigateToNextActivity() {
        if (SharedPrefsUtils.isLogin(this)) {
            startService(new Intent(getBaseContext(), AutoUpdate.class));
            if (getIntent().hasExtra("Announcement")) {
                Intent intent = new Intent(Splash.this, Dashboard.class);
                intent.putExtra("Announcement", 1);
                startActivity(intent);
            } else {
                startActivity(new Intent(this, Dashboard.class));
            }
        } else {
            startActivity(new Intent(this, Login.class));
        }
        finish();

    }
}
