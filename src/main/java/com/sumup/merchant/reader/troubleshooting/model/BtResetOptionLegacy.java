/*
 * Lists the devices a user can choose when resetting Bluetooth. Each constant holds a drawable id
 * for its icon and a string id for its label.
 */
package com.sumup.merchant.reader.troubleshooting.model;

import com.sumup.merchant.reader.R;

public enum BtResetOptionLegacy {
    /**
     * PHONE and TABLET share one icon and differ only in their label.
     */
    PHONE(R.drawable.sumup_vector_bt_reset_option_mobile_device,
            R.string.sumup_bt_reset_option_phone),
    TABLET(R.drawable.sumup_vector_bt_reset_option_mobile_device,
            R.string.sumup_bt_reset_option_tablet),
    READER(R.drawable.sumup_vector_bt_reset_option_reader,
            R.string.sumup_bt_reset_option_reader);

    private int mIcon;
    private int mText;

    BtResetOptionLegacy(int icon, int text) {
        mIcon = icon;
        mText = text;
    }

    public int getIcon() {
        return mIcon;
    }

    public int getText() {
        return mText;
    }
}
