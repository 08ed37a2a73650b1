/*
 * Swallows menu-key releases whenever a support action bar exists; other keys, and menu keys
 * without an action bar, go to the superclass.
 */
package com.tormetra.android.common.app;

import android.view.KeyEvent;

public abstract class AppCompatToolbarListActivity extends AppCompatListActivity {

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU && getSupportActionBar() != null) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
