/*
 * Writes verbose and debug messages to the Android log only while enabled is true, each followed
 * by the two calling frames found by walking the current thread's stack past Logger. logLong
 * splits long text into error-level entries. A blank tag gives the prefix alone; any other tag
 * gives the prefix, a hyphen and the tag.
 */
package app.picker.util;

import android.util.Log;

public final class Logger {
    /**
     * Off by default, so verbose and debug output appear only after it is set; logLong ignores
     * this flag.
     */
    public static boolean enabled = false;

    public static String tagPrefix = "zhangsan";

    /**
     * 详细日志
     */
    public static void verbose(String msg) {
        verboseTagged("", msg);
    }
    
    /**
     * 详细日志 - 带标签
     */
    public static void verboseTagged(String tag, String msg) {
        if (enabled) {
            Log.v(tagPrefix + ((tag == null || tag.trim().length() == 0) ? "" : "-") + tag, msg + getCallerTrace());
        }
    }

    /**
     * 调试日志
     */
    public static void debug(String msg) {
        debugTagged("", msg);
    }
    
    /**
     * 调试日志 - 带标签
     */
    public static void debugTagged(String tag, String msg) {
        if (enabled) {
            Log.d(tagPrefix + ((tag == null || tag.trim().length() == 0) ? "" : "-") + tag, msg + getCallerTrace());
        }
    }

    /**
     * 获取调用堆栈. 以便于调试
     */
    public static String getCallerTrace() {
        // Prints the first frame outside Logger (callIndx+1) and its caller (callIndx+2), caller
        // first. Each line is indented four spaces more than the one before it.
        int methodCount = 2;
        try {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            int callIndx = findCallerIndex(stackTrace);
    
            String level = "    ";
            // Together with the continue below, this drops indexes past the end. For example, with
            // length 5 and callIndx 3, only index 4 is printed.
            if (methodCount + callIndx > stackTrace.length) {
                methodCount = stackTrace.length - callIndx - 1;
            }
    
            final StringBuilder builder = new StringBuilder();
            for (int i = methodCount; i > 0; i--) {
                int stackIndex = i + callIndx;
                if (stackIndex >= stackTrace.length) {
                    continue;
                }
                builder.append("\n");
                builder.append(level);
                builder.append(simpleClassName(stackTrace[stackIndex].getClassName()));
                builder.append(".");
                builder.append(stackTrace[stackIndex].getMethodName());
                builder.append(" ");
                builder.append("(");
                builder.append(stackTrace[stackIndex].getFileName());
                builder.append(":");
                builder.append(stackTrace[stackIndex].getLineNumber());
                builder.append(")");
                level += "    ";
            }
            return builder.toString();
        } catch (Exception e) {
            // An Exception is logged as a warning, and an empty trace is returned.
            Log.w(tagPrefix, e);
        }
        return "";
    }
    
    /**
     * 找到调用者的位置.
     *
     * @param stacks 堆栈
     * @return 减1后得到的索引值. 可以得到调用者的位置
     */
    public static int findCallerIndex(StackTraceElement[] stacks) {
        // Starts at index 3 and returns one less than the first index whose class is not Logger,
        // or -1 if there is none.
        for (int i = 3; i < stacks.length; i++) {
            final StackTraceElement s = stacks[i];
            final String name = s.getClassName();
            if (!name.equals(Logger.class.getName())) {
                return i - 1;
            }
        }
        return -1;
    }

    public static String simpleClassName(String name) {
        // For example, "a.b.Foo" gives "Foo", and a name without a dot stays whole because
        // lastIndexOf returns -1.
        int lastIndex = name.lastIndexOf(".");
        return name.substring(lastIndex + 1);
    }

    /**
     * 按 3900 字符分段输出长日志
     */
    public static void logLong(String s) {
        String tagw="lisi";
        int segmentSize = 3 * 1300;
        // For example, a 9000-character string logs 3900 characters, then recurses on the
        // remaining 5100, logging 3900 and then 1200. A string of exactly 3900 characters goes out
        // as one entry.
        if (s != null && s.length() > segmentSize) {
            String logContent = s.substring(0, segmentSize);
            if (logContent != null) {
                Log.e(tagw, logContent);
                logContent = s.substring(segmentSize, s.length());
                if (s.length() - segmentSize > segmentSize) {
                    logLong(logContent);
                } else {
                    Log.e(tagw, logContent);
                }
            }
        } else {
            Log.e(tagw, s);
        }
    }
}
