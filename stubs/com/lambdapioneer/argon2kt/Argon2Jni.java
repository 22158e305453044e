// Stand-in for argon2kt's Argon2Jni (its native library does not load on the JVM): argon2Hash
// hands on to BouncyCastle's pure-Java Argon2BytesGenerator.
package com.lambdapioneer.argon2kt;

import java.nio.ByteBuffer;

import org.bouncycastle.crypto.generators.Argon2BytesGenerator;
import org.bouncycastle.crypto.params.Argon2Parameters;

public final class Argon2Jni {
    public final S4.e_2 soLoader;

    public Argon2Jni(S4.e_2 soLoader) {
        this.soLoader = soLoader;
    }

    /**
     * mode: argon2kt's Argon2Mode id (0 = Argon2d, 1 = Argon2i, 2 = Argon2id); version: 16 or 19
     * (0x10 / 0x13); the direct buffers are read whole (0 to capacity), as the native call does.
     */
    public I5.a argon2Hash(int mode, int version, ByteBuffer password, ByteBuffer salt,
                           int tCostInIterations, int mCostInKibibyte, int parallelism, int hashLengthInBytes) {
        Argon2Parameters parameters = new Argon2Parameters.Builder(mode)
                .withVersion(version)
                .withIterations(tCostInIterations)
                .withMemoryAsKB(mCostInKibibyte)
                .withParallelism(parallelism)
                .withSalt(bytes(salt))
                .build();
        Argon2BytesGenerator generator = new Argon2BytesGenerator();
        generator.init(parameters);
        byte[] hash = new byte[hashLengthInBytes];
        generator.generateBytes(bytes(password), hash);
        ByteBuffer rawHash = ByteBuffer.allocateDirect(hashLengthInBytes).put(hash);
        rawHash.flip();
        return new I5.a(rawHash);
    }

    private static byte[] bytes(ByteBuffer buffer) {
        ByteBuffer view = buffer.duplicate();
        view.clear();
        byte[] out = new byte[view.remaining()];
        view.get(out);
        return out;
    }
}
