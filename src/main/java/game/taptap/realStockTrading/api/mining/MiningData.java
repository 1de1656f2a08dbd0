/*
 * Record of one mining round carried by MiningDataResponse; every field but answer is read-only,
 * and setAnswer writes the solved answer into the very object the reply produced.
 */
package game.taptap.realStockTrading.api.mining;

/**
 * One mining round; the answer is set by the app after solving the question.
 */
public class MiningData {
    private int period;
    private String question;
    private int difficulty;
    /**
     * Null until setAnswer runs, unless the reply itself carried a value.
     */
    private String answer;
    private String nickname;
    private String openTime;

    public int getPeriod() {
        return period;
    }

    public String getQuestion() {
        return question;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenTime() {
        return openTime;
    }
}
