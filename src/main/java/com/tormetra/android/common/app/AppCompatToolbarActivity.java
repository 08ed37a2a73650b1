/*
 * Rebuilds the options menu when the menu key is released, and consumes that key whenever a
 * support action bar is present.
 */
package com.tormetra.android.common.app;

import android.view.KeyEvent;

public abstract class AppCompatToolbarActivity extends CommonAppCompatActivity {

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            supportInvalidateOptionsMenu();
            if(getSupportActionBar() != null)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

}
