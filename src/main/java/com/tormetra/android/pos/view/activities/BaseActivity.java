/*
 * Gives each activity that extends it edge-to-edge window insets, applied right after the platform
 * onCreate with the tormetra_green_l drawable passed to the shared inset helper.
 */
package com.tormetra.android.pos.view.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.util.EdgeToEdgeLayoutUtilKt;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdgeLayoutUtilKt.applyEdgeToEdgeInsets(this, ContextCompat.getDrawable(this, R.drawable.tormetra_green_l));
    }

}
