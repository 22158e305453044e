/*
 * Keeps one random 16-byte salt in private SharedPreferences, encrypted with an AES-GCM key that
 * lives in the Android Keystore. storeSalt gets the key through getOrCreateSecretKey, encrypts the
 * salt, and saves the IV followed by the ciphertext as one Base64 string.
 */
package app.crypto

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.core.content.edit
import java.security.KeyStore
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

class SaltFetcher(
    private val context: Context,
) {
    companion object {
        /**
         * Loads the Keystore and creates the key under its alias only on the first call. It then
         * returns that entry, so every later call gets the same key and a stored salt stays
         * decryptable.
         */
        @JvmStatic fun getOrCreateSecretKey(): SecretKey {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)

            if (!keyStore.containsAlias("AppSaltKeyAlias")) {
                val keyGenerator =
                    KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")

                val keyGenParameterSpec =
                    KeyGenParameterSpec
                        .Builder(
                            "AppSaltKeyAlias",
                            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
                        ).setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setRandomizedEncryptionRequired(true)
                        .build()

                keyGenerator.init(keyGenParameterSpec)
                keyGenerator.generateKey()
            }

            val entry = keyStore.getEntry("AppSaltKeyAlias", null)
            return (entry as KeyStore.SecretKeyEntry).secretKey
        }
    }

    fun storeSalt() {
        val sharedPrefs = context.getSharedPreferences("app_salt", Context.MODE_PRIVATE)

        // Once a value is stored, later calls leave it unchanged, so a new salt is never
        // generated.
        if (!sharedPrefs.contains("app_salt_encrypted")) {
            // 1. Create a random 16-byte salt
            val salt = ByteArray(16).apply { SecureRandom().nextBytes(this) }

            // 2. Encrypt it using Android Keystore's AES-GCM
            val secretKey = getOrCreateSecretKey()
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, secretKey)
            val iv = cipher.iv
            val encryptedSalt = cipher.doFinal(salt)

            // 3. Store IV + encrypted salt in SharedPreferences
            val encryptedWithIv = iv + encryptedSalt
            // NO_WRAP keeps the stored string on one line with no newline characters.
            val encodedSalt = Base64.encodeToString(encryptedWithIv, Base64.NO_WRAP)

            sharedPrefs.edit { putString("app_salt_encrypted", encodedSalt) }
        }
    }
}
