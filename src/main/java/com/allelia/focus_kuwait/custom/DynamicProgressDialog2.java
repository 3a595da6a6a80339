/*
 * Shows a titled list of e-mail addresses in a dialog. DynamicProgressDialog.addRows builds one
 * row per address, and a tap sends ACTION_SENDTO with a mailto: URI and then dismisses the dialog.
 * The addresses list is read only in onCreate, so changes made to it before the first show still
 * appear.
 */
package com.allelia.focus_kuwait.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.databinding.CustomProgress3Binding;
import com.allelia.focus_kuwait.util.Interfaces;

import java.util.ArrayList;

/**
 * Dialog on layout custom_progress3 listing e-mail addresses; tapping one opens a new e-mail to
 * it. The listener is not used: every caller passes null.
 */
public class DynamicProgressDialog2 extends Dialog {

    private final ArrayList<String> addresses;

    public DynamicProgressDialog2(Context context, boolean cancelable, ArrayList<String> addresses,
                                  Interfaces.CustomDialogListener listener) {
        super(context);
        setCancelable(cancelable);
        this.addresses = addresses;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        CustomProgress3Binding binding = CustomProgress3Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.progressTitle.setText(R.string.email);
        // Each address is appended as it stands, with no encoding, so the URI is mailto: followed
        // by the row's text. An empty list leaves only the title.
        DynamicProgressDialog.addRows(this, binding.progressLayout, addresses, Intent.ACTION_SENDTO,
                "mailto:");
    }
}
