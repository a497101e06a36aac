/*
 * Decides whether a File or path string refers to something that exists. It first checks the file
 * system, then, from Android Q onward, opens the path as a Uri for reading through the
 * ContentResolver of ActivityStack.getApplication().
 */
package com.valvolia.base_utils.utils;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * <pre>
 *     desc  : File 相关工具类
 * </pre>
 */
public final class FileUtils3 {

    static {
        System.getProperty("line.separator");
    }

    private FileUtils3() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // 判断文件是否存在、把空字符串转换为空 或者 转换为空的文件
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    public static File toFile(final String path) {
        // An empty path gives null and so counts as missing; a null path reaches new File(null),
        // which throws NullPointerException.
        return "".equals(path) ? null : new File(path);
    }

    /**
     * 判断文件是否存在
     *
     * @return {@code true}: 存在<br>{@code false}: 不存在
     */
    public static boolean isFileExists(final File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            return true;
        }
        // A File not found directly is checked again by its absolute path, which can also reach
        // the Uri check.
        return isPathExists(file.getAbsolutePath());
    }

    /**
     * 判断文件是否存在
     *
     * @return {@code true}: 存在<br>{@code false}: 不存在
     */
    public static boolean isPathExists(final String path) {
        final File file = toFile(path);
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            return true;
        }
        // A path that is not on disk is tried next as a Uri string, for example one with a content
        // scheme.
        return isUriExists(path);
    }

    private static boolean isUriExists(final String path) {
        // Below Q no Uri lookup is tried, and the answer is false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return false;
        }
        try {
            final Uri uri = Uri.parse(path);
            final ContentResolver cr = ActivityStack.getApplication().getContentResolver();
            // Opening the descriptor is the existence test; it is closed at once and close errors
            // are ignored. Only FileNotFoundException maps to false; other exceptions propagate to
            // the caller.
            final AssetFileDescriptor afd = cr.openAssetFileDescriptor(uri, "r");
            if (afd == null) {
                return false;
            } else {
                try {
                    afd.close();
                } catch (final IOException ignore) {
                }
            }
        } catch (final FileNotFoundException e) {
            return false;
        }
        return true;
    }
}
