package com.allelia.focus_kuwait.util;

/**
 * Callback interfaces shared by the app's dialogs.
 */
public class Interfaces {

    /** Choices of CustomDialog1: take a photo, pick one from the gallery, or cancel. */
    public interface CustomDialogListener {
        void onCameraClick();

        void onGalleryClick();

        void onCancel();
    }
}
