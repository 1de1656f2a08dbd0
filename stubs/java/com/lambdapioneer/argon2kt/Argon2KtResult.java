// Stand-in for argon2kt's Argon2KtResult, limited to the members this app calls; not the library itself.
package com.lambdapioneer.argon2kt;

public class Argon2KtResult {
    private final byte[] rawHash;

    Argon2KtResult(byte[] rawHash) {
        this.rawHash = rawHash;
    }

    public String rawHashAsHexadecimal(boolean uppercase) {
        StringBuilder hex = new StringBuilder();
        for (byte b : rawHash) {
            hex.append(String.format(uppercase ? "%02X" : "%02x", b));
        }
        return hex.toString();
    }
}
