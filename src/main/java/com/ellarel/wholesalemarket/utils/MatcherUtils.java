package com.ellarel.wholesalemarket.utils;

import android.content.Context;

import java.math.BigDecimal;
import java.util.regex.Pattern;

/**
 * Text checks and formats for phone numbers, passwords and prices.
 */
public class MatcherUtils {

    public static boolean isContain(String text, String part) {
        return text != null && text.contains(part);
    }

    /**
     * Masks the middle four digits of an 11-digit phone number: 13812345678 → 138****5678.
     */
    public static String setPhone(String phone) {
        if (phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * Groups an 11-digit phone number as 3-4-4: 13812345678 → 138 1234 5678.
     */
    public static String setPhoneformat(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7);
    }

    /**
     * A password is 6 to 16 letters and digits with at least one of each (R.string.set_password_text).
     */
    public static boolean isPassWordOK(String pwd) {
        return pwd != null && Pattern.matches("(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,16}", pwd);
    }

    /**
     * A mainland mobile number: 11 digits starting with 1 and 3-9.
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && Pattern.matches("1[3-9]\\d{9}", mobile);
    }

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Prices of 10000 and more are shown in 万 with two decimals (123456 → 12.35万); smaller or
     * non-numeric values are returned as given.
     */
    public static String priceToMillion(String price) {
        if (price == null) {
            return null;
        }
        try {
            BigDecimal value = new BigDecimal(price.trim());
            if (value.compareTo(BigDecimal.valueOf(10000)) >= 0) {
                return value.divide(BigDecimal.valueOf(10000), 2, BigDecimal.ROUND_HALF_UP).toPlainString() + "万";
            }
        } catch (NumberFormatException e) {
            // not a number: shown as it is
        }
        return price;
    }
}
