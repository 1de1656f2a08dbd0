// Stand-in for argon2kt's Argon2Kt, limited to the members this app calls; not the library itself.
// The library's native code cannot load on the JVM, so the hash is handed on to BouncyCastle's
// Argon2d (version 0x13, 32-byte output), which the library also defaults to.
package com.lambdapioneer.argon2kt;

import org.bouncycastle.crypto.generators.Argon2BytesGenerator;
import org.bouncycastle.crypto.params.Argon2Parameters;

public class Argon2Kt {

    public Argon2KtResult hash(Argon2Mode mode, byte[] password, byte[] salt,
                               int tCostInIterations, int mCostInKibibyte, int parallelism) {
        // The mode argument is ignored; Argon2d is always used, while the library hashes in the
        // given mode.
        Argon2Parameters parameters = new Argon2Parameters.Builder(Argon2Parameters.ARGON2_d)
                .withVersion(Argon2Parameters.ARGON2_VERSION_13)
                .withIterations(tCostInIterations)
                .withMemoryAsKB(mCostInKibibyte)
                .withParallelism(parallelism)
                .withSalt(salt)
                .build();
        Argon2BytesGenerator generator = new Argon2BytesGenerator();
        generator.init(parameters);
        byte[] rawHash = new byte[32];
        generator.generateBytes(password, rawHash);
        return new Argon2KtResult(rawHash);
    }
}
