/*
 * Decides whether a wallet code is accepted. It reads the pattern and a handling mode from
 * SettingsDao on every call, so changed settings apply at once. A missing or uncompilable pattern
 * accepts any code.
 */
package com.tormetra.android.pos.helper;

import com.tormetra.android.pos.dao.SettingsDao;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.inject.Inject;

public class WalletCodeValidator {
    private final SettingsDao settingsDao;

    @Inject
    public WalletCodeValidator(SettingsDao settingsDao) {
        this.settingsDao = settingsDao;
    }

    public boolean isWalletCodeValid(String walletCode) {
        String walletCodeRegex = settingsDao.getWalletCodeRegex();
        if (walletCodeRegex != null
                && isValidRegex(walletCodeRegex)) {
            int walletcodeHandling = settingsDao.getWalletCodeHandling();
            // Handling 3 checks every code, including null, which fails. Handling 2 checks only a
            // non-empty code, so "" passes unchecked. Any other value skips the check, and matches
            // must fit the whole string.
            boolean mandatory = walletcodeHandling == 3;
            boolean optionalAndNotEmpty = walletcodeHandling == 2 && walletCode != null && !walletCode.isEmpty();
            if (!mandatory && !optionalAndNotEmpty) {
                // wallet code is not validated
                return true;
            }
            return walletCode != null && walletCode.matches(walletCodeRegex);
        }

        return true;
    }

    private static boolean isValidRegex(String regex) {
        try {
            Pattern.compile(regex);
            return true;
        } catch (PatternSyntaxException ex) {
            return false;
        }
    }
}
