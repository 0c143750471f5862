/*
 * Holds one static helper that always returns the constant 1.
 */
package app.util;

/**
 * 便利工具类（常量方法）
 */
public final class ConstantValues {
    public static int getOne() {
        return 1 ;
    }
}
