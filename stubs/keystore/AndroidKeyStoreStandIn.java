// Stand-in for the Android keystore, which Robolectric lacks: a java.security.Provider named
// "AndroidKeyStore" with a KeyStore and an AES KeyGenerator over one in-memory store. Installed by
// the host side (the tests and the start program) with install(), never by app code.
package keystore;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class AndroidKeyStoreStandIn extends Provider {
    public static final String NAME = "AndroidKeyStore";

    /** The keys by alias, shared by the KeyStore and the KeyGenerator. */
    static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

    public AndroidKeyStoreStandIn() {
        super(NAME, "1.0", "In-memory stand-in for the Android keystore");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
    }

    /** Installs a fresh provider (an empty store) in place of any earlier one. */
    public static void install() {
        Security.removeProvider(NAME);
        KEYS.clear();
        Security.addProvider(new AndroidKeyStoreStandIn());
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            return KEYS.get(alias);
        }

        @Override
        public java.security.KeyStore.Entry engineGetEntry(String alias, java.security.KeyStore.ProtectionParameter protection) {
            SecretKey key = KEYS.get(alias);
            return key == null ? null : new java.security.KeyStore.SecretKeyEntry(key);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return KEYS.containsKey(alias) ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            KEYS.put(alias, (SecretKey) key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            KEYS.put(alias, new SecretKeySpec(key, "AES"));
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException("certificates are not kept");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }

    /** Generates an AES key and keeps it under the alias of the KeyGenParameterSpec it was given. */
    public static final class AesGenerator extends KeyGeneratorSpi {
        private String alias;
        private int keySize = 256;
        private SecureRandom random = new SecureRandom();

        @Override
        protected void engineInit(SecureRandom random) {
            throw new IllegalStateException("the Android keystore needs a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Read by name: android.security.keystore.KeyGenParameterSpec comes from the Android
            // class path, which Robolectric loads once per sandbox.
            try {
                alias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
                int size = (Integer) params.getClass().getMethod("getKeySize").invoke(params);
                if (size > 0) {
                    keySize = size;
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("not a KeyGenParameterSpec: " + params, e);
            }
            if (random != null) {
                this.random = random;
            }
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new IllegalStateException("the Android keystore needs a KeyGenParameterSpec");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            byte[] bytes = new byte[keySize / 8];
            random.nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            KEYS.put(alias, key);
            return key;
        }
    }
}
