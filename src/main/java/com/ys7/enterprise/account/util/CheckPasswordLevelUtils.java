package com.ys7.enterprise.account.util;

/**
 * The password rule of register and password change: 8 to 16 characters without spaces, holding
 * at least two of letters, digits and symbols.
 */
public class CheckPasswordLevelUtils {

    public static boolean checkPasswordLevel(String password) {
        if (password == null || password.length() < 8 || password.length() > 16 || password.contains(" ")) {
            return false;
        }
        int kinds = 0;
        if (password.matches(".*[A-Za-z].*")) {
            kinds++;
        }
        if (password.matches(".*\\d.*")) {
            kinds++;
        }
        if (password.matches(".*[^A-Za-z\\d].*")) {
            kinds++;
        }
        return kinds >= 2;
    }

    public static boolean isValidPassword(String password) {
        return checkPasswordLevel(password);
    }
}
