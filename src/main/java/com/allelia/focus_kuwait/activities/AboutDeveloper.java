/*
 * Contact screen with three buttons. Each button passes a fixed action key to btnClicks, which
 * turns it into an outgoing intent: a dialer with a preset number, an email composer with a
 * subject built from the app name, or a browser on a fixed site.
 */
package com.allelia.focus_kuwait.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.databinding.AboutDeveloperBinding;
import com.allelia.focus_kuwait.util.BaseActivity;

public class AboutDeveloper extends BaseActivity {

    private AboutDeveloperBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AboutDeveloperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolBar("About Developer");

        // Each listener passes a string key that must match a case in btnClicks exactly, or the
        // click does nothing.
        binding.call.setOnClickListener(view -> btnClicks("call"));
        binding.email.setOnClickListener(view -> btnClicks("email"));
        binding.openWebsite.setOnClickListener(view -> btnClicks("open_website"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            // Returning true marks the item as handled, so the superclass does not process it
            // again.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.about_developer;
    }

    /**
     * Dispatches on the action key; an unrecognized key falls through the switch with no effect.
     */
    public void btnClicks(String action) {
        switch (action) {
            case "call":
                // ACTION_DIAL only opens the dialer with the number filled in, and the user still
                // places the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+10000000000")));
                break;
            case "email":
                // ACTION_SENDTO with a mailto URI limits the choice to apps that handle email
                // addresses.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "contact@developer.example", null));
                // The subject is the app_name string followed by "-Contact us".
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + "-Contact us");
                startActivity(Intent.createChooser(emailIntent, "Send email..."));
                break;
            case "open_website":
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://developer.example/"));
                startActivity(intent);
                break;
        }
    }
}
