/*
 * Shows a titled list of phone numbers in a dialog, with the rows built by
 * DynamicProgressDialog.addRows so that a tap opens a text message to that number and then
 * dismisses the dialog. The list reference kept by the constructor is read only in onCreate, which
 * runs on the first show.
 */
package com.allelia.focus_kuwait.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.databinding.CustomProgress1Binding;
import com.allelia.focus_kuwait.util.Interfaces;

import java.util.ArrayList;

/**
 * Dialog on layout custom_progress1 listing phone numbers; tapping one opens a new text message
 * to it. The listener is not used: every caller passes null.
 */
public class DynamicProgressDialog1 extends Dialog {

    private final ArrayList<String> numbers;

    public DynamicProgressDialog1(Context context, boolean cancelable, ArrayList<String> numbers,
                                  Interfaces.CustomDialogListener listener) {
        super(context);
        setCancelable(cancelable);
        this.numbers = numbers;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call has to come before setContentView, because requesting a window feature after
        // content is added throws AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        CustomProgress1Binding binding = CustomProgress1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.progressTitle.setText(R.string.message);
        // For a row 12345678, the intent data is smsto:12345678.
        DynamicProgressDialog.addRows(this, binding.progressLayout, numbers, Intent.ACTION_SENDTO, "smsto:");
    }
}
