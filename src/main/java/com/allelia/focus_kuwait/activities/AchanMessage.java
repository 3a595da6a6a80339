/*
 * Shows the president's message. It reads the parish row to get the president's member id, then
 * loads that member's name and photo, then loads the message HTML and renders it. The id and the
 * raw message are kept in fields so the two buttons can pass them on: the message goes to a
 * full-text detail screen and the id goes to the member's family page.
 */
package com.allelia.focus_kuwait.activities;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;

import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.database.Database;
import com.allelia.focus_kuwait.databinding.AchanMessageBinding;
import com.allelia.focus_kuwait.util.BaseActivity;
import com.squareup.picasso.Picasso;

public class AchanMessage extends BaseActivity {
    private AchanMessageBinding binding;

    /**
     * Stays empty if the parish table has no row, and the pastor button then sends an empty id.
     */
    private String presidentId = "";
    /**
     * Raw HTML from the database, kept unrendered so it can be passed on to the detail screen as
     * it is.
     */
    private String vicar_msg = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AchanMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolBar("President Message");

        Database db = new Database(this);
        db.openToRead();

        Cursor c = db.get_Parish();
        // Everything below, including the member and message lookups, runs only when a parish row
        // exists; otherwise the views keep their layout defaults.
        if (c.moveToFirst()) {
            presidentId = c.getString(c.getColumnIndexOrThrow("focus_president_id"));

            Database db1 = new Database(this);
            db1.openToRead();

            Cursor c2 = db1.getMember(presidentId);
            if (c2.moveToFirst()) {
                // Column 1 of the member row is read by position, so the member query must keep
                // the name in that column.
                binding.achansName.setText(c2.getString(1));

                // An empty image value skips photo loading; otherwise Picasso shows no_person
                // while loading and fit().centerCrop() scales the image to the view.
                if (!c2.getString(c2.getColumnIndexOrThrow("image")).equals("")) {
                    Picasso.get()
                            .load(c2.getString(c2.getColumnIndexOrThrow("image")))
                            .fit().centerCrop()
                            .placeholder(R.drawable.no_person)
                            .into(binding.achansPhoto);
                }
            }

            c2.close();

            Cursor c1 = db1.getachenMessage();

            if (c1.moveToFirst()) {
                vicar_msg = c1.getString(c1.getColumnIndexOrThrow("vicar_message"));
                // Html.fromHtml turns the stored markup into styled text for display.
                binding.messageContent.setText(Html.fromHtml(vicar_msg));

            }

            c1.close();
            db1.close();
        }
        c.close();
        db.close();

        binding.viewMessageBt.setOnClickListener(view -> onClickBtn("view_message_bt"));
        binding.pastor.setOnClickListener(view -> {
            onClickBtn("pastor");
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.achan_message;
    }

    public void onClickBtn(String action) {
        Intent intn = new Intent(this, MsgDetail.class);
        switch (action) {

            // Sends the unrendered message and a fixed title to MsgDetail.
            case "view_message_bt":
                intn.putExtra("msg_content", vicar_msg);
                intn.putExtra("title", "Pastor's Message");
                startActivity(intn);
                break;
            case "pastor":

                Intent intent = new Intent(context, FamilyDetails.class);
                // FamilyDetails receives the president's member id under the key hof_id.
                intent.putExtra("hof_id", presidentId);
                startActivity(intent);
                break;
        }
    }
}
