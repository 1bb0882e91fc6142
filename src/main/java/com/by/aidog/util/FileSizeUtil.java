package com.by.aidog.util;

import java.io.File;

public class FileSizeUtil {

    /**
     * Size of a file, or of everything under a directory, in the unit sizeType names: 1 bytes,
     * 2 KB, 3 MB, 4 GB; rounded to two decimals. A missing path counts 0.
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        long bytes = size(new File(filePath));
        double value = bytes / Math.pow(1024, Math.max(0, Math.min(sizeType, 4) - 1));
        return Math.round(value * 100) / 100.0;
    }

    private static long size(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long total = 0;
        for (File child : children) {
            total += size(child);
        }
        return total;
    }
}
