/*
 * Checks the mining helpers. findAnswerMult should find a 16-character answer that checkMiningData
 * accepts. The check should want as many leading zeros in the hash of question plus answer as the
 * round's difficulty.
 */
package game.taptap.realStockTrading.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import game.taptap.realStockTrading.api.mining.MiningData;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicLong;

public class MiningUtilTest {

    /** A round as the server sends it. */
    private static MiningData round(String question, int difficulty) {
        // Built through Gson from JSON, so the round's fields are set as they would be when parsed
        // from the server.
        return new Gson().fromJson("{\"question\":\"" + question + "\",\"difficulty\":" + difficulty + "}", MiningData.class);
    }

    @Test
    public void foundAnswerPassesTheCheck() {
        AtomicLong attempts = new AtomicLong();
        String answer = MiningUtil.findAnswerMult("Q7f3kLm9", 2, 2, attempts);
        assertNotNull(answer);
        assertEquals(16, answer.length());
        // The search adds its tries to the shared counter, so at least one must be counted.
        assertTrue(attempts.get() > 0);
        MiningData data = round("Q7f3kLm9", 2);
        data.setAnswer(answer);
        assertTrue(MiningUtil.checkMiningData(data));
    }

    @Test
    public void checkWantsLeadingZerosOfSha256OfQuestionPlusAnswer() {
        // sha256("Q7f3kLm9answer0000000560") = 00ed9274...; with ...561 it is 1c125131...
        MiningData data = round("Q7f3kLm9", 2);
        // answer0000000560 has 16 characters, the same length as a found answer.
        data.setAnswer("answer0000000560");
        assertTrue(MiningUtil.checkMiningData(data));
        data.setAnswer("answer0000000561");
        assertFalse(MiningUtil.checkMiningData(data));
        // two zeros are not three
        MiningData harder = round("Q7f3kLm9", 3);
        harder.setAnswer("answer0000000560");
        assertFalse(MiningUtil.checkMiningData(harder));
    }
}
