/*
 * Hosts MiningFragment in MainActivity's container, loads a question through
 * getLastUnOpenedMiningData, and drives the start and submit buttons. The server's mining
 * difficulty is set before hosting: at 0 a one-thread run finds an answer within the test, and at
 * 6 the typed answer is rejected. Diamonds are read on the server as the user's "000004" holding.
 */
package game.taptap.realStockTrading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;

import java.time.Duration;

import game.taptap.realStockTrading.fragment.MiningFragment;

public class MiningFragmentTest extends AppTestBase {

    private MiningFragment mining;

    /** Hosts the mining screen in MainActivity's container, as a caller would, with isShow set. */
    private void host() {
        launchMain();
        mining = new MiningFragment();
        // commitNow attaches the fragment and builds its views at once, so isShow and the question
        // load act on a live view.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.container, mining).commitNow();
        mining.isShow = true;
    }

    private void loadQuestion() {
        mining.getLastUnOpenedMiningData();
        // A question text of 16 characters is the sign that the question has loaded.
        waitUntil(() -> text(R.id.tv_mining_this_question).length() == 16);
        assertEquals("1", text(R.id.tv_mining_this_period));
    }

    /** J59: mining finds an answer by the Argon2d rule, posts it, and the server credits a diamond. */
    @Test
    public void minerFindsAnswerAndWinsDiamond() {
        server.setMiningDifficulty(0);
        host();
        loadQuestion();
        assertEquals("0", text(R.id.tv_mining_this_difficulty));
        click(R.id.bt_mining_start);
        waitForToast("线程数不能为空");

        type(R.id.et_mining_thread, "1");
        click(R.id.bt_mining_start);
        waitForToast("挖矿成功，正在提交答案");
        waitForToast("挖矿成功，获得1钻石");
        synchronized (server) {
            // A won diamond is stored as one share of holding "000004".
            assertEquals(1, server.user(activity.tapTapAccount.getOpenId()).holdings.get("000004").number);
        }
        // the next poll sees period 2 and shows the settled period with the winner
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitUntil(() -> text(R.id.tv_mining_last_period).equals("1"));
        assertEquals("2", text(R.id.tv_mining_this_period));
        assertEquals(activity.user.getNickname(), text(R.id.tv_mining_minner));
    }

    /** Start needs a question; a typed answer is checked for length and by the Argon2d rule before it is posted. */
    @Test
    public void answerIsCheckedBeforePosting() {
        server.setMiningDifficulty(6);
        host();
        click(R.id.bt_mining_start);
        waitForToast("暂无任务");
        loadQuestion();

        // 33 characters, one over the 32-character limit.
        type(R.id.et_mining_answer, "123456789012345678901234567890123");
        click(R.id.bt_mining_submit);
        waitForToast("不能大于32位");
        type(R.id.et_mining_answer, "abcdefghijklmnop");
        click(R.id.bt_mining_submit);
        assertEquals("不能大于32位", lastToast());   // the Argon2d check runs off the main thread
        waitForToast("答案错误");
        settle(300);
        // After settling, the toast is still the rejection, so no later message replaced it.
        assertEquals("答案错误", lastToast());
        synchronized (server) {
            // A null holding means nothing was credited for the wrong answer.
            assertNull(server.user(activity.tapTapAccount.getOpenId()).holdings.get("000004"));
        }
    }
}
