package com.allelia.focus_kuwait.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.allelia.focus_kuwait.R;

/**
 * Small screen helpers: hiding the keyboard and offering to call or text a phone number.
 */
public class Util {

    /** Hides the soft keyboard shown for the view that has focus. */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * Shows a dialog (layout custom_alert) with the number and choices to dial it, to write it a
     * text message, or to cancel. Dialling and messaging open the phone's own apps.
     */
    public static void CustomAlert(Context context, String phone) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert);
        TextView number = dialog.findViewById(R.id.phone_no);
        number.setText(phone);
        dialog.findViewById(R.id.call).setOnClickListener(v -> {
            dialog.dismiss();
            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        });
        dialog.findViewById(R.id.message).setOnClickListener(v -> {
            dialog.dismiss();
            context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone)));
        });
        dialog.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
