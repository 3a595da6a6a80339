/*
 * Builds the message detail screen from "title" and "msg_content" extras, with no backend. It
 * checks that the toolbar shows the title and that the WebView receives the HTML unchanged. It
 * then calls the WebView client's URL override directly to check that a tapped link is handed to
 * an outside ACTION_VIEW activity instead of loading inside the view.
 */
package com.allelia.focus_kuwait.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.allelia.focus_kuwait.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MsgDetailTest {

    @Test
    public void showsTitleAndHtmlAndOpensLinksOutside() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MsgDetail.class)
                .putExtra("title", "Annual Family Retreat")
                .putExtra("msg_content", "<p style=\"color:#336699\">Register <a href=\"https://example.org/retreat\">here</a>, 100% free</p>");
        MsgDetail detail = Robolectric.buildActivity(MsgDetail.class, intent).setup().get();
        assertEquals("Annual Family Retreat", ((Toolbar) detail.findViewById(R.id.toolbar)).getTitle().toString());
        WebView web = detail.findViewById(R.id.achans_message_content);
        // the HTML is loaded as it is: '#' and '%' are text, not URL syntax
        assertEquals("<p style=\"color:#336699\">Register <a href=\"https://example.org/retreat\">here</a>, 100% free</p>",
                shadowOf(web).getLastLoadDataWithBaseURL().data);

        // A true return means the WebView leaves the link alone. The outgoing intent is recorded
        // on the application's shadow.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.org/retreat"));
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.org/retreat", link.getDataString());
    }
}
