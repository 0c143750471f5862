package com.example.ywt.work.bean;

/**
 * A copy receiver chosen on an approval form; the forms only keep a list of them.
 */
public class Selected_copy_Bean {
}
