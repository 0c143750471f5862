/*
 * Declares no fields or methods, so an instance holds no data.
 */
package com.example.ywt.work.bean;

public class SubmitSelectBean {
}
