/*
 * Measures and empties the app's cache. It uses the internal cache directory, plus the external
 * one only when external storage is mounted. getTotalCacheSize walks both trees with getFolderSize
 * and formats the byte total. clearAllCache walks the same directories with deleteContents,
 * keeping the two root directories themselves.
 */
package com.draderix.jap.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 应用缓存的大小与清理（内部缓存目录和外部缓存目录）
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    //删除目录下的所有文件，目录本身保留
    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        // Children are emptied first because File.delete fails on a non-empty directory. A failed
        // delete is ignored and the loop continues.
        for (File child : children) {
            deleteContents(child);
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        // Plain files contribute their length, while directories recurse; a directory whose
        // listing returns null counts as 0.
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    //格式化为 KB / MB / GB，最多两位小数
    private static String getFormatSize(long size) {
        // Example: 1,572,864 bytes is 1536 KB, which is not under 1024, so it divides again to 1.5
        // and prints 1.5MB. By the same steps, 512 bytes prints 0.5KB.
        double kiloByte = size / 1024.0;
        if (kiloByte < 1024) {
            return format(kiloByte) + "KB";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1024) {
            return format(megaByte) + "MB";
        }
        return format(megaByte / 1024) + "GB";
    }

    private static String format(double value) {
        // Using toPlainString after stripTrailingZeros prints 1000.00 KB as 1000 rather than 1E+3.
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP)
                .stripTrailingZeros().toPlainString();
    }
}
