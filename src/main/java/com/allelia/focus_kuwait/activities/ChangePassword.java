/*
 * Lets the user set a new password. Opening the screen sends a screen view and an event to the
 * app's analytics tracker. On submit, Authentication checks the two fields locally and, if the
 * network is up, sends the new password with the stored user id. The activity itself is the
 * Retrofit callback, so the result arrives in onResponse or onFailure, which hide the progress
 * dialog and report the outcome.
 */
package com.allelia.focus_kuwait.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.JsonObject;
import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.app.App;
import com.allelia.focus_kuwait.databinding.ChangepasswordBinding;
import com.allelia.focus_kuwait.model.ChangePassRequest;
import com.allelia.focus_kuwait.util.BaseActivity;
import com.allelia.focus_kuwait.util.CommonUtil;
import com.allelia.focus_kuwait.util.RestManager;
import com.allelia.focus_kuwait.util.SharedPrefsUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own callback, so the password request's results come back here.
 */
public class ChangePassword extends BaseActivity implements Callback<JsonObject> {

    private ChangepasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChangepasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Obtain the shared Tracker instance.
        App application = (App) getApplication();
        // getApplication is cast to App, so the manifest's application class must be App, or the
        // cast throws ClassCastException.
        Tracker mTracker = application.getDefaultTracker();

        mTracker.setScreenName("Change Password");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory("Activity")
                .setAction("Change Password")
                .build());

        setToolBar("Change Password");

        binding.submitPass.setOnClickListener(view -> Authentication());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The checks run in order and stop at the first failure: empty new password, then empty
     * confirmation, then mismatch. The request is sent only when all three pass; for "abc" and
     * "abd" the third check shows the mismatch toast.
     */
    private void Authentication() {
        if (binding.newpass.getText().toString().equals("")) {
            Toast.makeText(this, "Password should not be empty", Toast.LENGTH_SHORT).show();
        } else if (binding.confirmpass.getText().toString().equals("")) {
            Toast.makeText(this, "Confirm password should not be empty", Toast.LENGTH_SHORT).show();
        } else if (!binding.newpass.getText().toString().equals(binding.confirmpass.getText().toString())) {
            Toast.makeText(this, "Passwords does not match", Toast.LENGTH_SHORT).show();
        } else {
            if (CommonUtil.isNetworkAvailable(this)) {
                final String android_id = Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
                // Sending the confirmation sends the new password, since the two fields were just
                // checked to be equal.
                ChangePassRequest cp = new ChangePassRequest("android",
                        android_id,
                        CommonUtil.generateKey(this),
                        binding.confirmpass.getText().toString(),
                        SharedPrefsUtils.getUser_id(context));
                Call<JsonObject> req = RestManager.ChangePass(context, cp);
                // The request runs in the background and reports back to this activity's
                // onResponse or onFailure.
                req.enqueue(this);
                // The progress dialog stays up until one of the callbacks hides it.
                ShowDialog(true);
            } else
                Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.changepassword;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        ShowDialog(false);
        try {
            // Expects a JSON body with a status field, where "1" means success and any other value
            // means failure. A null body or a missing field throws here and ends up in the catch
            // as a toast.
            if (response.body().get("status").getAsString().equals("1")) {
                AlertDialog.Builder alert = new AlertDialog.Builder(this);

                alert.setTitle("Success");
                // The server's response text becomes the dialog message.
                alert.setMessage(response.body().get("response").getAsString());
                alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                });
                alert.create().show();
            } else {
                AlertDialog.Builder alert = new AlertDialog.Builder(this);

                alert.setTitle("Failure");
                alert.setMessage(response.body().get("response").getAsString());
                alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // As on success, OK closes the screen, so the user has to reopen it to try
                        // again.
                        finish();
                    }
                });
                alert.create().show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "Exception" + e, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // Called on network or conversion errors; the screen stays open, so the user can submit
        // again.
        ShowDialog(false);
        Toast.makeText(context, "No Response,Check internet connection", Toast.LENGTH_SHORT).show();
    }
}
