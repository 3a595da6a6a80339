/*
 * Shared base for screens. The static block turns on compat vector drawables, onCreate inflates
 * the layout each subclass names through getLayoutResource and stores the activity as context, and
 * helpers set up a back-navigating toolbar and a single progress dialog. setToolBar reads context,
 * so it must run after onCreate. progressDialog is null again after ShowDialog dismisses it.
 */
package com.allelia.focus_kuwait.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.allelia.focus_kuwait.R;
import com.allelia.focus_kuwait.activities.Dashboard;

public abstract class BaseActivity extends AppCompatActivity {

    protected Context context;
    private ProgressDialog progressDialog;
    private Toolbar toolbar;

    static {
        // Runs once when the class loads, before any activity instance exists, so vector resources
        // work in every subclass.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before context is assigned, and both are done before subclass
        // code that follows super.onCreate.
        setContentView(getLayoutResource());
        context = this;
    }

    protected abstract int getLayoutResource();

    protected void setToolBar(String title) {
        // If the current layout has no view with this id, the method does nothing.
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
            toolbar.setTitle(title);
            toolbar.setTitleTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            setSupportActionBar(toolbar);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click runs the normal back handling, then also finishes this activity.
                    onBackPressed();
                    finish();
                }
            });
        }
    }

    /**
     * toDashboard is a boxed Boolean unboxed at click time, so passing null throws
     * NullPointerException when the icon is tapped.
     */
    protected void setToolBar(String title, Boolean toDashboard) {
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
            toolbar.setTitle(title);
            toolbar.setTitleTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            setSupportActionBar(toolbar);
            toolbar.setNavigationOnClickListener(view -> {
                if (toDashboard) {
                    Intent i = new Intent(this, Dashboard.class);
                    // CLEAR_TASK with NEW_TASK drops every activity in the task and starts
                    // Dashboard as its only one, so this activity needs no explicit finish here.
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                } else {
                    this.finish();
                }
            });
        }
    }

    protected void ShowDialog(boolean should) {
        // A new dialog is shown only when none is held; calling with true while one exists falls
        // to the else branch and dismisses it, as false does.
        if (should && progressDialog == null) {
            progressDialog = CommonUtil.createProgressDialog(this);
            progressDialog.show();
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
                // Clearing the field lets the next ShowDialog(true) create a fresh dialog.
                progressDialog = null;
            }
        }
    }


}
