package com.sumup.merchant.reader.offline.encryption

import android.content.SharedPreferences
import android.util.Base64
import java.security.SecureRandom
import javax.inject.Inject
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

/**
 * The passphrase of the encrypted offline database: made at random on first use and kept in the
 * preferences only encrypted by the keystore key, so the same database opens on every start.
 */
internal class SqlCipherKeyManager @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val keyStoreManager: KeyStoreManager,
) {
    /** Room's open helper factory for SQLCipher, keyed with the database passphrase. */
    val supportFactory: SupportOpenHelperFactory
        get() = SupportOpenHelperFactory(getPassphrase())

    private fun getPassphrase(): ByteArray {
        sharedPreferences.getString(PREFERENCE_ENCRYPTED_PASSPHRASE, null)?.let {
            return keyStoreManager.decrypt(Base64.decode(it, Base64.NO_WRAP))
        }
        val passphrase = ByteArray(PASSPHRASE_LENGTH_BYTES).also { SecureRandom().nextBytes(it) }
        sharedPreferences.edit()
            .putString(
                PREFERENCE_ENCRYPTED_PASSPHRASE,
                Base64.encodeToString(keyStoreManager.encrypt(passphrase), Base64.NO_WRAP),
            )
            .apply()
        return passphrase
    }

    private companion object {
        const val PREFERENCE_ENCRYPTED_PASSPHRASE = "offline_database_encrypted_passphrase"
        const val PASSPHRASE_LENGTH_BYTES = 32
    }
}
