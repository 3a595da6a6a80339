/*
 * Sends a free-text message to the server's contact endpoint, along with the stored username and a
 * generated key. The submit button routes through button, which checks the message is not empty,
 * posts it, and closes the screen only when the reply's "status" field is "1".
 */
package com.allelia.focus_kuwait.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.databinding.ContactBinding;
import com.allelia.focus_kuwait.model.ContactRequest;
import com.allelia.focus_kuwait.util.BaseActivity;
import com.allelia.focus_kuwait.util.CommonUtil;
import com.allelia.focus_kuwait.util.RestManager;
import com.allelia.focus_kuwait.util.SharedPrefsUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactUs extends BaseActivity {
    private ContactBinding binding;

    @Override
    protected int getLayoutResource() {
        return R.layout.contact;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ContactBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setToolBar("Contact Admin");

        binding.submitBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Clicks are sent through button by a string id, so new buttons can be handled as
               // extra switch cases.
               button("submit_bt");
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        int i = item.getItemId();
        // The toolbar's home arrow acts as back, and the item still reaches the superclass.
        if (i == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public void button(String data) {
        switch (data) {
            case "submit_bt":
                // An empty message is stopped locally and no request is made.
                if (binding.message.getText().toString().equals("")) {
                    Toast.makeText(context, "Enter Message", Toast.LENGTH_SHORT).show();
                } else {
                    ShowDialog(true);
                    Call<JsonObject> call = RestManager.Contact(context, new ContactRequest(SharedPrefsUtils.getUsername(context), binding.message.getText().toString(), CommonUtil.generateKey(context)));
                    call.enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            ShowDialog(false);
                            // The reply must be a JSON object with a "status" field whose string
                            // form is "1". Otherwise the screen stays open with the message
                            // intact.
                            if (response.body() != null && response.body().has("status")
                                    && response.body().get("status").getAsString().equals("1")) {
                                Toast.makeText(context, "Message Sent Successfully", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            // On network failure the progress dialog is dismissed and the screen
                            // stays open, so the message can be sent again.
                            ShowDialog(false);
                            t.printStackTrace();
                        }
                    });

                }
                break;
        }
    }

}
