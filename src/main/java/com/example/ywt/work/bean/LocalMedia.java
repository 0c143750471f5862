package com.example.ywt.work.bean;

/**
 * A picked picture of the add-picture list; nothing reads its content yet.
 */
public class LocalMedia {
}
