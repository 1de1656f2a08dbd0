/*
 * Holds one snapshot of mining progress (the latest candidate answer, its hash, the hash count and
 * the start time) together with the three text views that display it. MiningUtil.findAnswer posts
 * it to the UI thread, and run passes everything to MiningUtil.updateProgress.
 */
package game.taptap.realStockTrading.util;

import android.widget.TextView;

public final class ProgressUpdate implements Runnable {
    public final TextView answerView;
    public final String answer;
    public final TextView hashView;
    public final String hash;
    public final long hashCount;
    /**
     * Wall-clock milliseconds when the search began; hashCount divided by the time since then
     * gives the displayed rate.
     */
    public final long startTime;
    public final TextView rateView;

    public ProgressUpdate(TextView answerView, String answer, TextView hashView, String hash, long hashCount, long startTime, TextView rateView) {
        this.answerView = answerView;
        this.answer = answer;
        this.hashView = hashView;
        this.hash = hash;
        this.hashCount = hashCount;
        this.startTime = startTime;
        this.rateView = rateView;
    }

    @Override
    public final void run() {
        MiningUtil.updateProgress(this.answerView, this.answer, this.hashView, this.hash, this.hashCount, this.startTime, this.rateView);
    }
}
