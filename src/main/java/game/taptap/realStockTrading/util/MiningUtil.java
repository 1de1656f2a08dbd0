/*
 * Solves and checks a hash puzzle: find a 16-character alphanumeric string that, appended to a
 * question, gives a hex hash starting with difficulty zero characters. findAnswer searches on the
 * calling thread and posts a ProgressUpdate to the UI thread every 10,000 tries. findAnswerMult
 * runs several pool threads and returns the first answer found. checkMiningData and
 * checkMiningDataArgon2d verify a stored answer with SHA-256 or Argon2d. The static SHA-256 digest
 * is created once at class load and is used by findAnswer and checkMiningData.
 */
package game.taptap.realStockTrading.util;

import android.widget.TextView;

import com.lambdapioneer.argon2kt.Argon2Kt;
import com.lambdapioneer.argon2kt.Argon2Mode;

import game.taptap.realStockTrading.MainActivity;
import game.taptap.realStockTrading.api.mining.MiningData;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;
import java.util.concurrent.CompletionService;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicLong;

public class MiningUtil {
    /**
     * The 62 symbols that candidate answers are drawn from.
     */
    private static final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    /**
     * A new pool is assigned here on every findAnswerMult call.
     */
    private static ExecutorService executor;
    private static MessageDigest digest;

    static {
        try {
            // Java platforms must support SHA-256, so the failure branch only turns the checked
            // exception into an unchecked one.
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    public static String findAnswerMult(String question, int difficulty, int numberOfThreads, AtomicLong attemptCounter) {
        StringBuilder prefixBuilder = new StringBuilder();
        // Each required zero is one hex digit, or four zero bits: difficulty 4 requires the hash
        // to start with "0000", which succeeds on about one try in 65,536.
        for (int i = 0; i < difficulty; i++) {
            prefixBuilder.append("0");
        }
        String targetPrefix = prefixBuilder.toString();
        final String[] result = {null};

        executor = Executors.newFixedThreadPool(numberOfThreads);
        CompletionService<String> completionService = new ExecutorCompletionService<>(executor);

        // Every worker runs the same random search independently. They share only attemptCounter,
        // which counts hashes across all threads.
        for (int i = 0; i < numberOfThreads; i++) {
            completionService.submit(() -> {
                try {
                    // Each worker creates its own digest because a MessageDigest keeps per-hash
                    // state between calls.
                    MessageDigest localDigest = MessageDigest.getInstance("SHA-256");
                    String answer = null;
                    do {
                        String randomAnswer = generateRandomString(16);
                        String combined = question + randomAnswer;
                        byte[] hash = localDigest.digest(combined.getBytes());
                        String hexHash = bytesToHex(hash);
                        attemptCounter.incrementAndGet();
                        if (hexHash.startsWith(targetPrefix)) {
                            answer = randomAnswer;
                            break;
                        }
                        // Checked after every hash so that shutdownNow can end the loop; an
                        // interrupted worker returns null.
                        if (Thread.currentThread().isInterrupted()) {
                            break;
                        }
                    } while (true);
                    return answer;
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
            });
        }

        try {
            // take blocks until the first worker finishes, whichever one it is. Its answer is
            // kept, and shutdownNow interrupts the other workers.
            Future<String> future = completionService.take();
            result[0] = future.get();
            executor.shutdownNow();
        } catch (InterruptedException | ExecutionException e) {
            // no answer available; result stays as it is
        } finally {
            // Runs even if take or get throws, so the pool's threads are interrupted however the
            // method exits.
            executor.shutdownNow();
        }

        return result[0];
    }

    /**
     * Loops until a hash matches and returns that 16-character answer, or "stop" once the running
     * thread is interrupted; interruption is the only way to end the search early.
     */
    public static String findAnswer(MiningData miningData, boolean shouldStop, MainActivity mainActivity, TextView miningAnswer, TextView miningRate, TextView miningHash) {
        String question = miningData.getQuestion();

        int difficulty = miningData.getDifficulty();

        StringBuilder strBuilder = new StringBuilder();
        for (int i = 0; i < difficulty; i++) {
            strBuilder.append("0");
        }
        String targetPrefix = strBuilder.toString();

        // startTime and hashCount feed the average rate shown in each progress update.
        long startTime = System.currentTimeMillis();
        long hashCount = 0;

        do {
            if (Thread.currentThread().isInterrupted()) {
                // Thread was interrupted
                return "stop";
            }
            String randomAnswer = generateRandomString(16);
            String combined = question + randomAnswer;
            byte[] hash = digest.digest(combined.getBytes());
            String hexHash = bytesToHex(hash);
            hashCount++;
            // For example, if 20,000 hashes take 4,000 ms, the update posted at that point shows
            // 5.00K.
            if (hashCount % 10000 == 0) {
                // Update UI every 10,000 hashes
                mainActivity.runOnUiThread(new ProgressUpdate(
                        miningAnswer, randomAnswer,
                        miningHash, hexHash,
                        hashCount, startTime, miningRate
                ));
            }
            if (hexHash.startsWith(targetPrefix)) {
                return randomAnswer;
            }
        } while (true);
    }

    // Method to update progress on UI thread
    static void updateProgress(TextView miningAnswer, String answer, TextView miningHash, String hash, long hashCount, long startTime, TextView miningRate) {
        // Runs on the UI thread through ProgressUpdate. The rate is the total hash count divided
        // by the time elapsed since the search began, scaled to hashes per second.
        miningAnswer.setText(answer);
        miningHash.setText(hash);
        long elapsedTime = System.currentTimeMillis() - startTime;
        double hashesPerSecond = (hashCount / (double) elapsedTime) * 1000;
        miningRate.setText(formatHashRate(hashesPerSecond));
    }

    /**
     * Rehashes the question plus the stored answer with the shared digest and accepts it if the
     * hex starts with the required zeros; difficulty 0 accepts any answer.
     */
    public static boolean checkMiningData(MiningData miningData) {
        String question = miningData.getQuestion();
        int difficulty = miningData.getDifficulty();
        String answer = miningData.getAnswer();
        StringBuilder strBuilder = new StringBuilder();
        for (int i = 0; i < difficulty; i++) {
            strBuilder.append("0");
        }
        String targetPrefix = strBuilder.toString();

        String combined = question + answer;
        byte[] hash = digest.digest(combined.getBytes());
        String hexHash = bytesToHex(hash);
        return hexHash.startsWith(targetPrefix);
    }

    /**
     * Performs the same prefix check with Argon2d, using a fixed salt and fixed cost arguments, so
     * the same question and answer always give the same hash.
     */
    public static boolean checkMiningDataArgon2d(MiningData miningData) {
        String question = miningData.getQuestion();
        int difficulty = miningData.getDifficulty();
        String answer = miningData.getAnswer();
        StringBuilder strBuilder = new StringBuilder();
        for (int i = 0; i < difficulty; i++) {
            strBuilder.append("0");
        }
        String targetPrefix = strBuilder.toString();

        String combined = question + answer;
        byte[] salt = "ZhenShiChaoGuSal".getBytes();
        Argon2Kt argon2Kt = new Argon2Kt();

        String hexHash = argon2Kt.hash(
                Argon2Mode.ARGON2_D,
                combined.getBytes(),
                salt,
                6,
                128 * 1024,
                16
        ).rawHashAsHexadecimal(false);
        // Only '0' characters are compared, so the case of the hex letters does not affect the
        // result.
        return hexHash.startsWith(targetPrefix);

    }

    public static String generateRandomString(int length) {
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // Each of the 16 characters is drawn uniformly from the 62-symbol alphabet.
            int index = random.nextInt(CHARACTERS.length());
            sb.append(CHARACTERS.charAt(index));
        }
        return sb.toString();
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuffer hexString = new StringBuffer();
        for (byte b : bytes) {
            // Masking with 0xff maps a negative byte to 0–255, so byte -1 becomes "ff" rather than
            // "ffffffff". Single-digit values such as 0x0a get a leading '0', so every byte
            // becomes two characters and a 32-byte SHA-256 hash becomes 64.
            String hex = Integer.toHexString(0xff & b);
            if (hex.length() < 2) {
                hexString.append('0');
            }
            hexString.append(hex);
        }
        return hexString.toString();
    }

    /**
     * Divides by 1000 for each unit step and keeps two decimals: 1,234,567 becomes "1.23M". Values
     * beyond the E range stay in E, and the sign is removed before scaling and added back
     * afterwards.
     */
    public static String formatHashRate(double hashRate) {
        final String[] units = {"", "K", "M", "G", "T", "P", "E"};
        boolean isNegative = hashRate < 0;
        hashRate = Math.abs(hashRate);
        int unitIndex = 0;
        while (hashRate >= 1000 && unitIndex < units.length - 1) {
            hashRate /= 1000;
            unitIndex++;
        }
        return String.format("%s%.2f%s", isNegative ? "-" : "", hashRate, units[unitIndex]);
    }
}
