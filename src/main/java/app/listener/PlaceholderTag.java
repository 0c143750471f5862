package app.listener;

/**
 * 纯占位符类，无具体逻辑。
 */
public class PlaceholderTag {}
