/*
 * Checks that usernameToPassword gives the same password for the same openid every time, and a
 * different one for another openid.
 */
package game.taptap.realStockTrading.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class PasswordUtilTest {

    @Test
    public void sameOpenidGivesSamePasswordOtherOpenidAnother() {
        String password = PasswordUtil.usernameToPassword("openid-a1");

        assertEquals(password, PasswordUtil.usernameToPassword("openid-a1"));
        // The two openids differ only in their last character.
        assertNotEquals(password, PasswordUtil.usernameToPassword("openid-a2"));
    }
}
