/*
 * Derives a password string from a username. Normally it is the lowercase SHA-256 hex of the
 * username plus a fixed suffix (64 characters). If SHA-256 is unavailable, a seeded character
 * scramble is used instead, and its output length varies with the input.
 */
package game.taptap.realStockTrading.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

public class PasswordUtil {
    private static MessageDigest digest;
    private static String tail = "SomeThingAddToUsername7527";
    private static final String ALPHANUM = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final Random random = new Random();

    public static String usernameToPassword(String username) {
        try {
            digest = MessageDigest.getInstance("SHA-256");
            String combined = username + tail;
            byte[] hash = digest.digest(combined.getBytes());
            return MiningUtil.bytesToHex(hash);
        } catch (NoSuchAlgorithmException e) {
            return encrypt(username);
        }
    }

    public static String encrypt(String data) {
        if (data == null || data.isEmpty()) {
            // Null and empty input are returned unchanged.
            return data;
        }

        // 使用用户名的哈希码作为种子，确保相同用户名生成相同的加密结果
        random.setSeed(data.hashCode());

        StringBuilder result = new StringBuilder();

        // 生成一个密钥
        int key = 1 + random.nextInt(10); // 生成1到10之间的密钥

        // 对每个字符进行加密
        for (int i = 0; i < data.length(); i++) {
            char c = data.charAt(i);

            // 根据字符位置和密钥计算新字符的索引
            int index = (c * (i + 1) + key + random.nextInt(100)) % ALPHANUM.length();
            // Only reachable if the product overflows int; this wraps the index back into 0–61.
            if (index < 0) {
                index += ALPHANUM.length(); // 确保索引为正数
            }
            result.append(ALPHANUM.charAt(index));

            // 以 30% 的概率在字符间插入随机字符
            if (random.nextDouble() < 0.3) {
                // Because characters are inserted, output length differs between inputs of the
                // same length.
                result.append(ALPHANUM.charAt(random.nextInt(ALPHANUM.length())));
            }
        }

        // 返回加密后的字符串
        return result.toString();
    }
}
