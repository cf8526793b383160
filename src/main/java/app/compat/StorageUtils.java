/*
 * Reports free bytes on the data partition and in the app's external downloads directory, each
 * computed as block size times available blocks from StatFs.
 */
package app.compat;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

import codec.StringDecoder;

/**
 * 存储可用空间工具类
 */
public class StorageUtils {

    /**
     * 数据分区的可用空间
     */
    public static long getDataAvailableBytes() {
        File baseFilePath = Environment.getDataDirectory();
        StatFs statFs = new StatFs(baseFilePath.getPath());
        markStep();
        long blockSize = statFs.getBlockSize();
        long availableBlocks = statFs.getAvailableBlocks();
        // Both factors are held as long, so the product cannot overflow int: 4096-byte blocks
        // times 1,000,000 blocks gives 4,096,000,000 bytes.
        return blockSize * availableBlocks;
    }

    /**
     * 外部下载目录的可用空间，状态不符时返回 -1
     */
    public static long getExternalAvailableBytes(Context context) {
        // -1 marks that external storage is not in the expected state, so callers can tell it
        // apart from a real 0 bytes free.
        if (hasExpectedExternalStorageState()) {
            markStep();
            File baseFilePath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            StatFs statFs = new StatFs(baseFilePath.getPath());
            long blockSize = statFs.getBlockSize();
            long availableBlocks = statFs.getAvailableBlocks();
            markStep();
            return blockSize * availableBlocks;
        }
        return -1;
    }

    /**
     * 外部存储状态检查
     */
    public static boolean hasExpectedExternalStorageState() {
        // The storage state must match the decoded string exactly.
        return Environment.getExternalStorageState().equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // 无副作用的占位方法
    public static void markStep() {
    }
}
