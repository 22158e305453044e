/*
 * Provides AES-GCM string encryption and the key it uses. deriveKey reads a salt stored encrypted
 * in shared preferences and decrypts it with a key from SaltFetcher. It runs Argon2 over a value
 * built from the tenant and that salt, hashes the result with SHA-256, and finishes with
 * HMAC-SHA256 keyed by the salt over that hash and the password, giving 32 bytes. encrypt emits
 * Base64 of i_2.L(random 12-byte IV, GCM output), and decrypt takes its IV and ciphertext from the
 * decoded data at bounds 0 to 12 and 12 to the end. All failures are rethrown unchecked.
 */
package app.crypto;

import K7.i_2;

import S4.e_2;

import X7.h_2;

import I5.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.lambdapioneer.argon2kt.Argon2Jni;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtils {
    public static final CryptoProvider provider = new CryptoProvider();
    /**
     * Volatile so the unlocked first read in CryptoProvider.getInstance sees a fully constructed
     * object once another thread has published it; starts null and is filled by CryptoProvider on
     * first request.
     */
    public static volatile CryptoUtils instance;

    /** The process-wide instance, created on first use (CryptoUtils.initialize(context) in the callers). */
    public static CryptoUtils initialize(Context context) {
        return provider.getInstance(context);
    }

    public static String decrypt(String ciphertextBase64, byte[] keyBytes) {
        try {
            h_2.e(ciphertextBase64, "ciphertextBase64");
            // Checks the Base64 text length, not the decoded byte count: any input under 12
            // characters, including an empty string, returns an empty string rather than throwing.
            if (ciphertextBase64.length() < 12) {
                return "";
            } else {
                // Flag 2 is Base64.NO_WRAP, the same flag encrypt uses to produce this text.
                byte[] bytes = Base64.decode(ciphertextBase64, 2);
                h_2.b(bytes);
                byte[] iv = i_2.F(bytes, 0, 12);
                byte[] ciphertext = i_2.F(bytes, 12, bytes.length);
                Cipher cipherAes = Cipher.getInstance("AES/GCM/NoPadding");
                // A 128-bit tag: doFinal throws AEADBadTagException when the key is wrong or the
                // data was altered, and sneakyThrow passes that on unchecked.
                GCMParameterSpec specGcm = new GCMParameterSpec(128, iv);
                cipherAes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), specGcm);
                byte[] plainBytes = cipherAes.doFinal(ciphertext);
                h_2.d(plainBytes, "doFinal(...)");
                return new String(plainBytes, f8.a.a);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static String encrypt(String plaintext, byte[] keyBytes) {
        try {
            h_2.e(plaintext, "plaintext");
            Cipher cipherAes = Cipher.getInstance("AES/GCM/NoPadding");
            // A new random 12-byte IV on every call, so the same plaintext and key give different
            // output each time; decrypt recovers the IV from the encoded result.
            byte[] ivBytes = new byte[12];
            new SecureRandom().nextBytes(ivBytes);
            GCMParameterSpec specGcm = new GCMParameterSpec(128, ivBytes);
            // keyBytes must be a valid AES key length, such as the 32 bytes deriveKey returns, or
            // init throws InvalidKeyException.
            cipherAes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), specGcm);
            Charset charset = f8.a.a;
            byte[] bytes = plaintext.getBytes(charset);
            h_2.d(bytes, "getBytes(...)");
            byte[] cipherBytes = cipherAes.doFinal(bytes);
            h_2.b(cipherBytes);
            String encodeToString = Base64.encodeToString(i_2.L(ivBytes, cipherBytes), 2);
            h_2.d(encodeToString, "encodeToString(...)");
            return encodeToString;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static byte[] deriveKey(Context context, String tenant, String password) {
        try {
            h_2.e(context, "context");
            // Mode 0 is MODE_PRIVATE. The stored salt is split with the same i_2.F bounds as
            // decrypt uses, but opened with the SecretKey from SaltFetcher instead of raw key
            // bytes.
            SharedPreferences sharedPrefs = context.getSharedPreferences("app_salt", 0);
            String stringPref = sharedPrefs.getString("app_salt_encrypted", null);
            byte[] decryptedSalt = null;
            if (stringPref != null) {
                byte[] bytes = Base64.decode(stringPref, 2);
                h_2.b(bytes);
                SecretKey secretKey = SaltFetcher.getOrCreateSecretKey();
                byte[] iv = i_2.F(bytes, 0, 12);
                byte[] ciphertext = i_2.F(bytes, 12, bytes.length);
                Cipher decryptCipher = Cipher.getInstance("AES/GCM/NoPadding");
                decryptCipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(128, iv));
                decryptedSalt = decryptCipher.doFinal(ciphertext);
                h_2.d(decryptedSalt, "doFinal(...)");
            }
            // Without a stored salt there is no key: null, which the callers check for.
            if (decryptedSalt == null) {
                return null;
            }
            e_2 argon2Instance = new e_2(5);
            Argon2Jni argon2Kt = new Argon2Jni(argon2Instance);
            String base64Salt = Base64.encodeToString(decryptedSalt, 2);
            String tenantPassword = n5.e_2.g(tenant, base64Salt);
            Charset charset = StandardCharsets.UTF_8;
            h_2.d(charset, "UTF_8");
            byte[] tenantPasswordBytes = tenantPassword.getBytes(charset);
            h_2.d(tenantPasswordBytes, "getBytes(...)");
            a argon2Result;
            if (decryptedSalt != null) {
                // The tenant/salt value and the salt are copied into direct buffers for
                // argon2Hash; the finally hands both to V8.e_2.y even when hashing throws.
                ByteBuffer passwordBuffer = ByteBuffer.allocateDirect(tenantPasswordBytes.length).put(tenantPasswordBytes);
                ByteBuffer saltBuffer = ByteBuffer.allocateDirect(decryptedSalt.length).put(decryptedSalt);
                try {
                    h_2.d(passwordBuffer, "passwordBuffer");
                    h_2.d(saltBuffer, "saltBuffer");
                    argon2Result = argon2Kt.argon2Hash(1, 19, passwordBuffer, saltBuffer, 3, 65536, 2, 32);
                } finally {
                    h_2.d(passwordBuffer, "passwordBuffer");
                    V8.e_2.y(passwordBuffer);
                    h_2.d(saltBuffer, "saltBuffer");
                    V8.e_2.y(saltBuffer);
                }
            } else {
                argon2Result = null;
            }
            ByteBuffer rawHashBuffer = argon2Result != null ? argon2Result.a : null;
            // Copies what lies between the result buffer's position and limit, so the array length
            // equals remaining().
            byte[] rawHash = rawHashBuffer != null ? new byte[rawHashBuffer.remaining()] : null;
            if (rawHash != null) {
                rawHashBuffer.get(rawHash);
            }
            // SHA-256 turns the Argon2 output into a 32-byte value whatever hash length came back.
            byte[] derivedKey = rawHash != null ? MessageDigest.getInstance("SHA-256").digest(rawHash) : null;
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(decryptedSalt, "HmacSHA256"));
            // HMAC-SHA256 keyed with the decrypted salt over i_2.L(derivedKey, UTF-8 password
            // bytes) yields 32 bytes, which encrypt and decrypt accept as an AES-256 key. A
            // different salt, tenant or password gives a different key, so earlier ciphertexts
            // then fail to decrypt.
            return mac.doFinal(derivedKey != null ? i_2.L(derivedKey, password.getBytes(charset)) : null);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so nothing is checked at runtime and the original Throwable is
        // thrown as is; the RuntimeException return type only lets callers write throw
        // sneakyThrow(th) and is never actually returned.
        throw (T) thrown;
    }
}
