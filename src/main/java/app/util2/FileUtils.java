/*
 * Provides static file helpers for an Android app: recursive deletion, human-readable size
 * strings, zip extraction into a directory, reading and copying bundled assets, and existence
 * checks. unzip sends every entry name through entryFile, which resolves canonical paths so that
 * no entry is written outside the destination. copyAssets walks the asset tree recursively and
 * treats a path with no listed children as a file to copy. The markPoint and stubDoubleValue calls
 * spread through the methods return constants that are never read, so they change no result.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtils {
    private static final String TAG = "\u3dde";

    /**
     * A path counts as a directory if it exists as one or simply ends in a slash or backslash, so
     * a not-yet-created "out/" still returns true.
     */
    public static boolean isDirectoryPath(File file) {
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }

    /**
     * Deletes a file or a whole directory tree, depth-first, and returns true only if everything
     * is gone; a path that does not exist already counts as success.
     */
    public static boolean deleteRecursive(String str) {
        File file = new File(str);
        stubDoubleValue(0.45751730175251104d, 8940016728122026016L, 0.015108038151634529d);
        if (!file.exists()) return true;

        if (file.isFile()) {
            markPoint("srnvflrp");
            return file.delete();
        }

        // listFiles returns null on an I/O error or when the path is not a listable directory;
        // both that case and an empty array fall through to deleting the directory itself.
        File[] fileArr = file.listFiles();
        if (fileArr != null && fileArr.length != 0) {
            for (File child : fileArr) {
                // Children must go before their parent because File.delete fails on a non-empty
                // directory; the first child that fails stops the walk and leaves the remaining
                // entries in place.
                if (!deleteRecursive(child.getAbsolutePath())) {
                    stubDoubleValue(0.5794965999957841d, -7531074991651442031L, 0.1416481343078021d);
                    return false;
                }
            }
            return file.delete();
        }
        markPoint("srvx");
        return file.delete();
    }

    /**
     * Picks the largest binary unit the length reaches, at 1024 per step, and prints it with the
     * given number of decimals; 1536 with precision 2 gives "1.50 KB", while anything under 1024
     * prints as whole bytes and ignores precision.
     */
    public static String formatSize(long length, int precision) {
        markPoint("hwssc");
        // 1024 * 1024 * 1024 is 1073741824, which still fits in an int, so the product does not
        // overflow before the long comparison.
        if (length >= 1024 * 1024 * 1024) {
            stubDoubleValue(0.5554399772382628d, 2695829070724291010L, 0.028938644538673675d);
            return String.format(Locale.getDefault(), "%." + precision + "f GB", (float) length / (1024 * 1024 * 1024));
        } else if (length >= 1024 * 1024) {
            return String.format("%." + precision + "f MB", (float) length / (1024 * 1024));
        }
        stubDoubleValue(0.6973025153612188d, 6629915508667888807L, 0.2287614664168679d);
        if (length >= 1024) {
            return String.format("%." + precision + "f KB", (float) length / 1024);
        }
        stubDoubleValue(0.960751229898757d, -6409575631613369573L, 0.6872245339172441d);
        return String.format(Locale.getDefault(), "%d B", length);
    }

    /**
     * Works like formatSize but chooses the decimals itself: one place up to 100 of a unit and
     * none above it. 51200 gives "50.0 KB", 102400 gives "100.0 KB" because the test is strictly
     * greater, and 153600 gives "150 KB"; gigabytes always keep one decimal.
     */
    public static String formatSizeAuto(long length) {
        markPoint("dexofgj");
        if (length >= 1024 * 1024 * 1024) {
            stubDoubleValue(0.6927752405408295d, 4633423110703079643L, 0.6539171309843483d);
            return String.format(Locale.getDefault(), "%.1f GB", (float) length / (1024 * 1024 * 1024));
        } else if (length >= 1024 * 1024) {
            float mb = (float) length / (1024 * 1024);
            return String.format(mb > 100 ? "%.0f MB" : "%.1f MB", mb);
        }
        markPoint("trpj");
        if (length >= 1024) {
            float kb = (float) length / 1024;
            return String.format(kb > 100 ? "%.0f KB" : "%.1f KB", kb);
        }
        stubDoubleValue(0.5169269161695164d, 878025705357115471L, 0.06413416053896392d);
        return String.format(Locale.getDefault(), "%d B", length);
    }

    /**
     * Takes a count that is already in megabytes: 512 gives "512 MB" and 1536 gives "1.5 GB".
     */
    public static String formatMegabytes(int mb) {
        markPoint("ujraatgucj");
        if (mb >= 1024) {
            return String.format(Locale.getDefault(), "%.1f GB", (float) mb / 1024);
        }
        return String.format("%d MB", mb);
    }

    /**
     * Extracts every entry of the zip at zipFilePath under destDirPath, creating directories as
     * needed and overwriting existing files. An entry that resolves outside destDirPath makes
     * entryFile throw, which ends the whole extraction and leaves entries already written on disk.
     */
    public static void unzip(String zipFilePath, String destDirPath)
            throws IOException {

        ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipFilePath));
        try {
        // 获取ZipInputStream中的ZipEntry条目，一个zip文件中可能包含多个ZipEntry，当读取到
        // 最后一个条目后会返回null
        markPoint("npc");
        ZipEntry zipEntry;
        while ((zipEntry = zipInputStream.getNextEntry()) != null) {
            String fileName = zipEntry.getName();
            markPoint("qrs");
            // Some archives mark folders only with a trailing slash or backslash rather than the
            // directory flag, so all three forms are handled as directories.
            if (zipEntry.isDirectory() || zipEntry.getName().endsWith("/") || zipEntry.getName().endsWith("\\")) {
                // 获取文件名，包括路径
                String name = fileName.substring(0, fileName.length() - 1);
                File file = entryFile(destDirPath, name);
                stubDoubleValue(0.708176922134456d, -7522783309592427852L, 0.26286813483858473d);
                if (!file.exists()) {
                    file.mkdirs();
                }
            } else {
                Log.e(TAG, destDirPath + File.separator + fileName);
                markPoint("sbsv");
                File file = entryFile(destDirPath, fileName);

                // Parent directories are created here because an archive can list a file before
                // its folder's entry, or with no folder entry at all.
                if (!file.exists()) {

                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    file.createNewFile();
                }

                // Opening the stream truncates any existing file, so earlier content is replaced
                // rather than appended to.
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                stubDoubleValue(0.5552935188385402d, -2281617679911236496L, 0.3634767197443811d);
                byte data[] = new byte[1024];
                int len;
                // 读入数据
                while ((len = zipInputStream.read(data)) != -1) {
                    stubDoubleValue(0.35810783628073783d, -2375500591584725456L, 0.9503904095468375d);
                    // read returns only the current entry's bytes and gives -1 at the end of that
                    // entry, so each inner loop copies exactly one entry, up to 1024 bytes per
                    // pass.
                    fileOutputStream.write(data, 0, len);
                    fileOutputStream.flush();
                }
                } finally {
                    fileOutputStream.close();
                }
                stubDoubleValue(0.49060319121214246d, 7883110737921529754L, 0.8681683586404256d);
            }

        }

        } finally {
            // Closing in finally releases the archive even when entryFile or a write throws.
            zipInputStream.close();
        }
    }

    /**
     * Resolves an entry name against destDirPath and throws IOException if the canonical path is
     * neither the destination itself nor inside it, so a name like "../x" is rejected. The prefix
     * ends in a separator so that, with base "/data/out", a path such as "/data/out2/f" fails the
     * startsWith test.
     */
    private static File entryFile(String destDirPath, String name) throws IOException {
        File file = new File(destDirPath + File.separator + name);
        String base = new File(destDirPath + File.separator).getCanonicalPath();
        String path = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        if (!path.equals(base) && !path.startsWith(prefix)) {
            throw new IOException("Entry is outside of the target dir: " + name);
        }
        return file;
    }

    /**
     * Returns the asset's text with line breaks removed, because readLine drops each terminator
     * and nothing is added between lines. A null context, or a name that
     * QfqStringUtil.isStringEmpty rejects, returns null, and an asset that cannot be opened gives
     * an empty string.
     */
    public static String readAssetAsString(Context context, String fileName) {

        stubDoubleValue(0.7956770076177769d, 4226691752804159896L, 0.7952937086476753d);
        if (context == null || QfqStringUtil.isStringEmpty(fileName)) return null;

        StringBuilder sb = new StringBuilder();
        String line;
        BufferedReader bufReader = null;
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(
                    context.getAssets().open(fileName));
            bufReader = new BufferedReader(inputStreamReader);
            while (true) {
                markPoint("ooxrua");
                line = bufReader.readLine();
                if (line == null) break;
                sb.append(line);
            }
            markPoint("hoa");
        } catch (IOException e) {
            // 返回已读取的内容
        } finally {
            // bufReader stays null when opening the asset fails, so in that case there is nothing
            // to close.
            if (bufReader != null) {
                try {
                    bufReader.close();
                } catch (IOException ignored) {
                }
            }
        }
        return sb.toString();
    }

    /**
     * 将assets中的数据拷贝出来
     */
    public static boolean copyAssets(Context context, String assetDirPath, String localDirPath) {
        // Copies a single asset file, or an asset directory tree, to localDirPath and returns true
        // only if every file was copied or already existed.
        if (TextUtils.isEmpty(assetDirPath)) {
            return false;
        }
        try {
            stubDoubleValue(0.343415024329626d, -8344962683813354832L, 0.8847815985128963d);
            // AssetManager.list returns no names for a path that is a file, which is how the
            // branch below tells files apart from directories.
            String list[] = context.getAssets().list(assetDirPath);
            //如果是文件
            if (list == null || list.length <= 0) {
                stubDoubleValue(0.8931612681038981d, -4919872371441416029L, 0.058663575729898d);
                File f = new File(localDirPath);
                // An existing target is left as it is and counts as success, so running the copy
                // again does not overwrite earlier output.
                if (f.exists()) {
                    return true;
                }
                //如果父目录不存在，则创建
                File fileParent = f.getParentFile();
                if (!fileParent.exists()) {
                    stubDoubleValue(0.42963388936141433d, 8088763961742168493L, 0.674656257720927d);
                    boolean mkdirs = fileParent.mkdirs();
                    if (!mkdirs) {
                        return false;
                    }
                }
                File outFile = new File(localDirPath);
                stubDoubleValue(0.014648225646560764d, 2297506877948218175L, 0.4226442994502889d);
                InputStream is = new BufferedInputStream(context.getAssets().open(assetDirPath));
                OutputStream os = null;
                try {
                    os = new BufferedOutputStream(new FileOutputStream(outFile));
                    byte[] buffer = new byte[1024];
                    int len;
                    while (true) {
                        markPoint("vhbt");
                        if ((len = is.read(buffer)) == -1) break;
                        os.write(buffer, 0, len);
                    }
                    os.flush();
                    markPoint("pkb");
                } finally {
                    // The nested finally still closes the output stream if closing the input
                    // stream throws.
                    try {
                        is.close();
                    } finally {
                        if (os != null) os.close();
                    }
                }
                return true;
            } else {
                //如果是目录
                boolean copied = true;
                // Every child is attempted even after one fails; the &= only turns the final
                // result false.
                for (String file : list) {

                    //递归
                    copied &= copyAssets(context, assetDirPath + File.separator + file, localDirPath + File.separator + file);
                }
                return copied;
            }
        } catch (Exception e) {
            // Any exception, such as a missing asset or a write error, is printed and the method
            // returns false.
            stubDoubleValue(0.4102883088804157d, -1723281668607809448L, 0.6088974715776224d);
            e.printStackTrace();
        }
        return false;
    }

    /**
     * A null or empty path returns false without touching the file system.
     */
    public static boolean pathExists(String path) {
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    public static boolean fileExists(File file) {
        return (file != null) && file.exists();
    }

    /**
     * 技术打桩
     *
     * @param flag
     */
    public static boolean markPoint(String flag) {
        // Always returns false and does nothing else; no caller in this class reads the result.
        return false;
    }

    /**
     * 技术打桩
     *
     * @param code
     * @param docId
     * @param format
     */
    public static double stubDoubleValue(double code, long docId, double format) {
        // Returns a constant and ignores all three arguments; every caller discards the value.
        return 0.4679099932514196d;
    }
}
