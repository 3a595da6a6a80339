/*
 * The constructor only stores the title and listener. The view is built in onCreate, which runs
 * when the dialog is first shown, so the title text and click handlers are applied only then.
 */
package com.allelia.focus_kuwait.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.allelia.focus_kuwait.databinding.Customdialog1Binding;

/**
 * Dialog on layout customdialog1 offering camera, gallery or cancel. Each choice calls the
 * listener and closes the dialog.
 */
public class CustomDialog1 extends Dialog {

    private final String title;
    private final Interfaces.CustomDialogListener listener;

    public CustomDialog1(Context context, boolean cancelable, String title, Interfaces.CustomDialogListener listener) {
        // super(context) uses the default dialog theme. When cancelable is true, back or outside
        // taps close the dialog without calling any listener method, since no cancel listener is
        // set.
        super(context);
        setCancelable(cancelable);
        this.title = title;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before setContentView below, or the window rejects the
        // feature once content is set.
        super.onCreate(savedInstanceState);
        // The layout carries its own title view.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Customdialog1Binding binding = Customdialog1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.setText(title);
        binding.cameraLyt.setOnClickListener(v -> {
            // The listener runs before dismiss, while the dialog is still showing; a null listener
            // throws here and the dialog stays open.
            listener.onCameraClick();
            dismiss();
        });
        binding.galleryLyt.setOnClickListener(v -> {
            listener.onGalleryClick();
            dismiss();
        });
        binding.cancel.setOnClickListener(v -> {
            listener.onCancel();
            dismiss();
        });
    }
}
