/*
 * Checks the membership id, mobile number and password locally, then posts a login request through
 * RestManager with this activity as the Retrofit callback. A reply with status "1" stores the
 * user's id, name, phone, unit and photos in SharedPrefsUtils, starts the AutoUpdate service and
 * replaces the whole task with Dashboard; other replies show the server's message in an alert. The
 * progress dialog is shown after the request is queued and hidden in both callbacks.
 */
package com.allelia.focus_kuwait.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.app.App;
import com.allelia.focus_kuwait.databinding.LoginBinding;
import com.allelia.focus_kuwait.model.login.LoginData;
import com.allelia.focus_kuwait.model.login.LoginRequestData;
import com.allelia.focus_kuwait.service.AutoUpdate;
import com.allelia.focus_kuwait.util.BaseActivity;
import com.allelia.focus_kuwait.util.CommonUtil;
import com.allelia.focus_kuwait.util.RestManager;
import com.allelia.focus_kuwait.util.SharedPrefsUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Login extends BaseActivity implements Callback<LoginData> {
    private String mobile_number;
    private LoginBinding binding;
    /**
     * Analytics tracker taken from the App instance; it sends one screen view and one event per
     * onCreate.
     */
    private Tracker mTracker;
    @Override
    protected int getLayoutResource() {
        return R.layout.login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Obtain the shared Tracker instance.
        App application = (App) getApplication();
        mTracker = application.getDefaultTracker();
        // The screen name is set before sending, so the screen view hit carries "Login".
        mTracker.setScreenName("Login");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory("Activity")
                .setAction("Login")
                .build());

        binding.loginBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Authentication();
            }

        });
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResponse(Call<LoginData> call, Response<LoginData> response) {
        // The progress dialog is hidden first, so it closes whatever the reply holds.
        ShowDialog(false);
        // Retrofit gives a null body for error responses; the NullPointerException that follows
        // lands in the catch below and shows as a toast.
        try {
        if (response.body().getStatus().equals("1")) {
            // The stored user id is what FamilyDetails compares with a member id to decide whether
            // to show the membership number.
            SharedPrefsUtils.setLogin(Login.this, true);
            SharedPrefsUtils.setUser_id(context, response.body().getData().getId());
            SharedPrefsUtils.setUsername(context, response.body().getData().getName());
            SharedPrefsUtils.setUserphone(context,response.body().getData().getPhone());
            SharedPrefsUtils.setUnit(context,response.body().getData().getUnit_name());
            SharedPrefsUtils.setUnitId(context,response.body().getData().getUnit());
            SharedPrefsUtils.setProfile_pic(context,response.body().getData().getProfile_pic());
            SharedPrefsUtils.setFamily_pic(context,response.body().getData().getFamily_photo());

            startService(new Intent(getBaseContext(), AutoUpdate.class));

            Intent intent = new Intent(Login.this, Dashboard.class);
            // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from Dashboard
            // cannot return to this screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            AlertDialog.Builder myAlert = new AlertDialog.Builder(this);
            myAlert.setTitle("Alert");
            myAlert.setMessage(response.body().getMsg());
            // The OK button only closes the alert, leaving the fields as typed so the user can
            // retry.
            myAlert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            myAlert.create().show();
        }
    }
    catch (Exception e){
        e.printStackTrace();
         Toast.makeText(context, "Exception" + e, Toast.LENGTH_SHORT).show();
    }
    }
    @Override
    public void onFailure(Call<LoginData> call, Throwable t) {
        ShowDialog(false);
        // Called when the request gets no usable reply; the user is asked to check the connection.
        Toast.makeText(context, "      No Response,Check internet connection", Toast.LENGTH_SHORT).show();
    }
    private void Authentication()
    {
        mobile_number=binding.loginMobile.getText().toString();

        // The checks run in order and only the first failing one shows its toast. For example, a
        // 7-character mobile fails the length test, 13 characters pass, and 14 fail; the length
        // counts every character, so a leading "+" counts too.
        if(binding.membershipId.getText().toString().equals(""))
        {
            Toast.makeText(this, "Enter Membership ID", Toast.LENGTH_SHORT).show();
        }
        else if(mobile_number.equals(""))
        {
            Toast.makeText(this, "Mobile number should not be empty", Toast.LENGTH_SHORT).show();
        }
        else if(mobile_number.length() < 8|| mobile_number.length() >13)
        {
            Toast.makeText(this, "Enter a Valid Mobile Number", Toast.LENGTH_SHORT).show();
        }
        else if(binding.loginPass.getText().toString().equals(""))
        {
            Toast.makeText(this, "Password should not be empty", Toast.LENGTH_SHORT).show();
        }
        else if (CommonUtil.isNetworkAvailable(this))
            {
            // The arguments are positional, so their order must match LoginRequestData's
            // constructor: platform, device ANDROID_ID, generated key, mobile, FCM token,
            // password, membership id.
            LoginRequestData requestData = new LoginRequestData("android", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID),
                    CommonUtil.generateKey(this),
                    binding.loginMobile.getText().toString(),
                    SharedPrefsUtils.getFcm(context),
                    binding.loginPass.getText().toString(),
                    binding.membershipId.getText().toString());
            // enqueue returns at once and Retrofit delivers the callback on the main thread, so
            // ShowDialog(true) always runs before onResponse or onFailure can hide it.
            RestManager.Loginrequest(context, requestData).enqueue(this);
            ShowDialog(true);
        } else {
                Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
            }

    }
}
