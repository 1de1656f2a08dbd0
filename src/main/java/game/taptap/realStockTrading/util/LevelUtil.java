/*
 * Converts a reputation score to a VIP level, a VIP level to one of five badge tiers, and a tier
 * to its badge background drawable; callers chain the three in that order.
 */
package game.taptap.realStockTrading.util;

import game.taptap.realStockTrading.R;

public class LevelUtil {
    public static int getVipLevelByReputation(int reputation) {
        // Integer division truncates, so reputation 0–9 is VIP 0 and 123 is VIP 12.
        return reputation / 10;
    }

    public static int getVipBackgroundResource(int badgeLevel) {
        switch (badgeLevel) {
            case 0:
                return R.drawable.gray_badge_background;
            case 1:
                return R.drawable.green_badge_background;
            case 2:
                return R.drawable.blue_badge_background;
            case 3:
                return R.drawable.purple_badge_background;
            case 4:
                return R.drawable.yellow_badge_background;
            // Any tier outside 0–4 falls back to the gray background, the same as tier 0.
            default:
                return R.drawable.gray_badge_background;
        }
    }

    public static int getBadgeLevelByVipLevel(int vipLevel) {
        int BadgeLevel;
        // For example, VIP 12 fails this test and lands in tier 1 (green); by then each
        // lower-bound check below is always true. Negative levels fall into tier 0.
        if (vipLevel < 10) {
            // 灰色VIP（VIP 0至VIP 9，rp 0-99）
            BadgeLevel = 0;
        } else if (vipLevel >= 10 && vipLevel < 50) {
            // 绿色VIP（VIP 10至VIP 49，rp 100-499）
            BadgeLevel = 1;
        } else if (vipLevel >= 50 && vipLevel < 100) {
            // 蓝色VIP（VIP 50至VIP 99，rp 500-999）
            BadgeLevel = 2;
        } else if (vipLevel >= 100 && vipLevel < 500) {
            // 紫色VIP（VIP 100至VIP 499，rp 1000-4999）
            BadgeLevel = 3;
        } else {
            // 金色VIP（VIP 500至VIP ∞，rp 5000-∞）
            BadgeLevel = 4;
        }
        return BadgeLevel;
    }
}
