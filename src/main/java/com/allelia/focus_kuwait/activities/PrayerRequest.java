/*
 * Lets the user type a prayer request and send it through RestManager.PrayerRequest, with a
 * progress dialog up until the call returns. The request carries the stored username, the message
 * and a key from CommonUtil.generateKey, and a status of 1 closes the screen.
 */
package com.allelia.focus_kuwait.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.databinding.PrayerRequestBinding;
import com.allelia.focus_kuwait.model.ContactRequest;
import com.allelia.focus_kuwait.util.BaseActivity;
import com.allelia.focus_kuwait.util.CommonUtil;
import com.allelia.focus_kuwait.util.RestManager;
import com.allelia.focus_kuwait.util.SharedPrefsUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrayerRequest extends BaseActivity {

    private PrayerRequestBinding binding;

    @Override
    protected int getLayoutResource() {
        return R.layout.prayer_request;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PrayerRequestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolBar("Prayer Request");
        // The control id is passed as a string so button can dispatch controls from one switch,
        // and submit_bt is the only case handled.
        binding.submitBt.setOnClickListener(v -> button("submit_bt"));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow acts like back.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    public void button(String id) {
        switch (id) {
            case "submit_bt":
                // Only a field that is exactly empty is refused, so a message of only spaces
                // passes and is sent.
                if (binding.message.getText().toString().equals("")) {
                    Toast.makeText(context, "Enter Message", Toast.LENGTH_SHORT).show();
                } else {
                    // The dialog opened here is closed in both callbacks, so it stays up for the
                    // whole round trip whatever the outcome.
                    ShowDialog(true);
                    // Retrofit's enqueue runs the request off the main thread and on Android
                    // delivers the callbacks back on it, so they can show Toasts and finish
                    // directly.
                    RestManager.PrayerRequest(context, new ContactRequest(SharedPrefsUtils.getUsername(context),
                            binding.message.getText().toString(), CommonUtil.generateKey(context))).enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            ShowDialog(false);
                            // Only a status of "1" counts as success and closes the screen. Any
                            // other status, or an HTTP error with no body, keeps the typed message
                            // so the user can resend it.
                            if (response.body() != null && response.body().get("status").getAsString().equals("1")) {
                                Toast.makeText(context, "Prayer request sent successfully", Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                Toast.makeText(context, "Prayer request sent Failed, Please try again", Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            ShowDialog(false);
                            // A network failure is shown, and the message stays in the field.
                            t.printStackTrace();
                            Toast.makeText(context, "Prayer request sent Failed, Please try again", Toast.LENGTH_SHORT).show();

                        }
                    });
                }
        }
    }
}
