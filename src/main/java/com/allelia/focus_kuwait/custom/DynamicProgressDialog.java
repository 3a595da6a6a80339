package com.allelia.focus_kuwait.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.databinding.CustomProgressBinding;
import com.allelia.focus_kuwait.util.Interfaces;

import java.util.ArrayList;

/**
 * Dialog on layout custom_progress listing phone numbers; tapping one opens the dialer with it.
 * The listener follows CustomDialog1's constructor and is not used: every caller passes null.
 */
public class DynamicProgressDialog extends Dialog {

    private final ArrayList<String> numbers;

    public DynamicProgressDialog(Context context, boolean cancelable, ArrayList<String> numbers,
                                 Interfaces.CustomDialogListener listener) {
        super(context);
        setCancelable(cancelable);
        this.numbers = numbers;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout carries its own title view.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        CustomProgressBinding binding = CustomProgressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.progressTitle.setText(R.string.call);
        addRows(this, binding.progressLayout, numbers, Intent.ACTION_DIAL, "tel:");
    }

    /**
     * Adds one TextView row per item to rows. Tapping a row starts action on scheme + item,
     * e.g. ACTION_DIAL on "tel:12345678", and dismisses the dialog.
     */
    static void addRows(Dialog dialog, LinearLayout rows, ArrayList<String> items, String action,
                        String scheme) {
        int padding = Math.round(16 * dialog.getContext().getResources().getDisplayMetrics().density);
        for (String item : items) {
            TextView row = new TextView(dialog.getContext());
            row.setText(item);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(v -> {
                dialog.getContext().startActivity(new Intent(action, Uri.parse(scheme + item)));
                dialog.dismiss();
            });
            rows.addView(row);
        }
    }
}
