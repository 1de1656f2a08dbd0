// Stand-in for argon2kt's Argon2Mode, limited to the members this app calls; not the library itself.
package com.lambdapioneer.argon2kt;

/**
 * The library also offers ARGON2_I and ARGON2_ID.
 */
public enum Argon2Mode {
    ARGON2_D
}
