package com.example.ywt.work.bean;

/**
 * Chat log holder of the message page; the page only keeps an instance of it.
 */
public class ChatLogBean {
}
