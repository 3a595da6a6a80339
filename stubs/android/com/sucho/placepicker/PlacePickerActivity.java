// Stand-in for the place picker library (com.sucho.placepicker), which no registry serves.
package com.sucho.placepicker;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the place picker's map screen (the library is not served and this host has no
 * Google Play services): a form prefilled with the builder's start point whose latitude and
 * longitude the user may edit, and a button that returns them as RESULT_OK with an
 * {@link AddressData} under {@link PlacePicker#ADDRESS_INTENT}. The marker image, its colour, the
 * button colour and the text colours come from the builder; the view is built in code.
 */
public class PlacePickerActivity extends Activity {
    private EditText latitude;
    private EditText longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent options = getIntent();
        setTitle("Pick a location");
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        form.setPadding(pad, pad, pad, pad);

        int marker = options.getIntExtra(PlacePicker.MARKER_DRAWABLE, 0);
        if (marker != 0) {
            ImageView markerView = new ImageView(this);
            markerView.setImageResource(marker);
            int markerColor = options.getIntExtra(PlacePicker.MARKER_IMAGE_COLOR, 0);
            if (markerColor != 0) {
                markerView.setColorFilter(getColor(markerColor));
            }
            form.addView(markerView);
        }
        latitude = addField(form, "Latitude", options.getDoubleExtra(PlacePicker.LATITUDE, 0), options);
        longitude = addField(form, "Longitude", options.getDoubleExtra(PlacePicker.LONGITUDE, 0), options);

        Button confirm = new Button(this);
        confirm.setText("Use this location");
        int fabColor = options.getIntExtra(PlacePicker.FAB_COLOR, 0);
        if (fabColor != 0) {
            confirm.setBackgroundTintList(ColorStateList.valueOf(getColor(fabColor)));
        }
        confirm.setOnClickListener(v -> confirm());
        form.addView(confirm);
        setContentView(form);
    }

    private EditText addField(LinearLayout form, String label, double value, Intent options) {
        TextView labelView = new TextView(this);
        labelView.setText(label);
        int labelColor = options.getIntExtra(PlacePicker.SECONDARY_TEXT_COLOR, 0);
        if (labelColor != 0) {
            labelView.setTextColor(getColor(labelColor));
        }
        EditText field = new EditText(this);
        field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                | InputType.TYPE_NUMBER_FLAG_SIGNED);
        field.setText(String.valueOf(value));
        int textColor = options.getIntExtra(PlacePicker.PRIMARY_TEXT_COLOR, 0);
        if (textColor != 0) {
            field.setTextColor(getColor(textColor));
        }
        form.addView(labelView);
        form.addView(field);
        return field;
    }

    /** Returns the typed point; a value that is not a number or is out of range marks its field. */
    private void confirm() {
        Double lat = read(latitude, 90);
        Double lon = read(longitude, 180);
        if (lat == null || lon == null) {
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(PlacePicker.ADDRESS_INTENT, new AddressData(lat, lon)));
        finish();
    }

    private Double read(EditText field, double limit) {
        try {
            double value = Double.parseDouble(field.getText().toString().trim());
            if (Math.abs(value) <= limit) {
                return value;
            }
        } catch (NumberFormatException ignored) {
            // marked below
        }
        field.setError("Enter a number from -" + (int) limit + " to " + (int) limit);
        return null;
    }
}
