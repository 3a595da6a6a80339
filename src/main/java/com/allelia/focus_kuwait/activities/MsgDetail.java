/*
 * Shows an HTML message and title passed in the "msg_content" and "title" extras inside a WebView.
 * Any link tapped in the message is sent to another app through an ACTION_VIEW intent instead of
 * loading in the page.
 */
package com.allelia.focus_kuwait.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.databinding.AchenMsgDetailBinding;
import com.allelia.focus_kuwait.util.BaseActivity;

public class MsgDetail extends BaseActivity {
    private AchenMsgDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AchenMsgDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent i = getIntent();
        String msg_content = i.getStringExtra("msg_content");
        String title = i.getStringExtra("title");
        // The title extra goes straight to the toolbar.
        setToolBar(title);
        // With a base URL the HTML is taken as it is, so '#' and '%' in it stay text.
        binding.achansMessageContent.loadDataWithBaseURL(null, msg_content, "text/html", "utf-8", null);
        // Every navigation is turned into an ACTION_VIEW intent for the URL, and the method
        // returns true, so the WebView itself never navigates away from the message. If no app can
        // handle the URL, the exception is printed and the tap does nothing.
        binding.achansMessageContent.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    view.getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.achen_msg_detail;
    }
}
