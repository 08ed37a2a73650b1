/*
 * Decides whether a downloaded update can be installed and hands its file to an InstallStrategy,
 * optionally after a yes/no dialog. Both steps read the stored update state through
 * DatabaseController, which creates row 1 when it is missing, so the status here is never null.
 * The MaybeInstallListener hears notPossible, confirmed or notConfirmed.
 */
package com.tormetra.android.update;

import android.content.Context;

import com.tormetra.android.common.gui.Dialog;
import com.tormetra.android.common.gui.YesNoDialogListener;
import com.tormetra.android.common.util.ContextUtils;
import com.tormetra.android.core.wibase.R;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.update.pojo.UpdateLifecyleStatus;
import com.tormetra.android.update.strategy.InstallStrategy;
import com.tormetra.android.update.strategy.listener.MaybeInstallListener;

import java.io.File;

/**
 * Installing a downloaded update.
 */
public final class Request {

    private Request() {
    }

    /** True when a downloaded update file exists whose version code is newer than the app's. */
    public static boolean isInstallable(Context context, WiSQLiteOpenHelper sqlHelper) {
        UpdateLifecyleStatus status = DatabaseController.getUpdatelifecycleStatus(sqlHelper);
        // The checks run in this order so that no File is built for a null path and the boxed
        // version code is compared only when it is not null. Example: a stored code of 12 against
        // app version 11 is installable; 11 against 11 is not.
        return status.getFilepath() != null && new File(status.getFilepath()).exists()
                && status.getNewVersionCode() != null
                && status.getNewVersionCode() > ContextUtils.getVersion(context);
    }

    /**
     * Installs the downloaded update with the strategy; with confirm the user is asked first.
     * Without an installable update the listener hears notPossible.
     */
    public static void maybeInstall(Context context, WiSQLiteOpenHelper sqlHelper, boolean confirm,
                                    InstallStrategy strategy, MaybeInstallListener listener) {
        if (!isInstallable(context, sqlHelper)) {
            listener.notPossible();
            return;
        }
        // The status is read again here; isInstallable has already made sure its path is not null.
        File file = new File(DatabaseController.getUpdatelifecycleStatus(sqlHelper).getFilepath());
        // Without confirm, confirmed is reported right after install returns, even though the user
        // was not asked.
        if (!confirm) {
            strategy.install(context, file);
            listener.confirmed();
            return;
        }
        // With confirm, installing happens only in onYes; onNo installs nothing and reports
        // notConfirmed.
        Dialog.yesNo(context, context.getString(R.string.update_preinstall_title),
                context.getString(R.string.update_preinstall_message), new YesNoDialogListener() {
                    @Override
                    public void onYes() {
                        strategy.install(context, file);
                        listener.confirmed();
                    }

                    @Override
                    public void onNo() {
                        listener.notConfirmed();
                    }
                });
    }
}
