package com.tormetra.android.pos.util;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Passes the launch intent through as the result and carries its "payload" bytes from the launch
 * to the result, because the result intent does not include them.
 */
public class CreateFileResultContract extends ActivityResultContract<Intent, Intent> {

    byte[] data = null;

    /**
     * Stores the payload so parseResult can put it back; only one launch may be pending per
     * instance, since a later launch overwrites the stored bytes.
     */
    @Override
    public Intent createIntent(@NonNull Context context, Intent input) {
        //cycling intent, only difference is that data is stored
        data = input.getByteArrayExtra("payload");
        return input;
    }

    @Override
    public Intent parseResult(int i, @Nullable Intent cycledIntent) {
        //cycling intent, only difference is that data is added
        if (cycledIntent == null) {
            data = null;
            return null;
        }
        cycledIntent.putExtra("payload",data);
        data = null;
        return cycledIntent;
    }
}
