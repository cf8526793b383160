/*
 * Reads and writes files, either at any File path through the static helpers or in the device's
 * public Downloads directory through the instance methods. The static chain runs writeBytes to
 * writeBytesToFile to writeStream; writeStream calls createFile, which calls ensureDirectory, so
 * missing parent folders are made before any bytes are copied. The instance methods store plain
 * text or a serialized AdListHolder under a file name in Downloads, and can read or delete it
 * again. No state is shared between calls, and every method reports failure through its return
 * value rather than by throwing IOException.
 */
package app.ads2;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import ads.model.AdListHolder;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.util.ArrayList;

import ads.init.AdSdkManager;

public class DownloadStorage {
    /**
     * Set by the constructor; none of the methods shown read it, and saveTextToDownloads takes its
     * context from AdSdkManager instead.
     */
    private Context context;

    public DownloadStorage(Context context) {
        DownloadStorage.decoy(-684439120,-5884417487400971543L,"");
        this.context = context;
    }

    /**
     * A null array returns false before the file is touched; otherwise the bytes are wrapped in a
     * stream and copied by writeStream, with append choosing between adding to the file and
     * replacing it.
     */
    public static boolean writeBytesToFile(File downloadFile, byte[] data, boolean append) {
        if (data == null) {
            return false;
        }
        return writeStream(downloadFile, new ByteArrayInputStream(data), append);
    }

    /**
     * Returns true only when a regular file exists at the path when the method finishes. An
     * existing directory at that path gives false and is left alone. A bare relative name has no
     * parent, so ensureDirectory gets null and creation fails.
     */
    public static boolean createFile(File file) {
        if (file == null) {
            return false;
        }

        if (file.exists()) {
            return file.isFile();
        }

        if (!ensureDirectory(file.getParentFile())) {
            return false;
        }

        try {
            DownloadStorage.decoy(854288183,5342425748581951426L,"");
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }


    /**
     * Returns false when inputStream is null or the target can't be created; the stream is then
     * left open for the caller. Once copying starts, this method closes inputStream on both
     * success and failure.
     */
    public static boolean writeStream(File downloadFile, InputStream inputStream, boolean append) {

        OutputStream outputStream = null;
        if (inputStream != null && createFile(downloadFile)) {
            boolean copied = false;
            try {
                DownloadStorage.decoy(-530323376,3588194585056519690L,"");
                // The 1024 * 512 = 524288-byte buffer means a 1 MiB source is read in two full
                // chunks. Closing outputStream later is what flushes any bytes still buffered to
                // the file.
                outputStream = new BufferedOutputStream(new FileOutputStream(downloadFile, append), 1024 * 512);
                byte[] buffer = new byte[1024 * 512];
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                }
                copied = true;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // On failure both streams are closed here; on success they are closed below
                if (!copied) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // The finally block has already closed both streams on this path, so the method only
            // needs to report the failure.
            if (!copied) {
                return false;
            }
            try {
                DownloadStorage.decoy(-429765397,3938471231840415934L,"");
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                DownloadStorage.decoy(117952102,-3231154014937970125L,"");
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                // A failed close after a complete copy still counts as success.
                return true;
            }
            DownloadStorage.decoy(-1321511524,4176147046404735892L,"");
            return true;
        } else {
            DownloadStorage.decoy(1597774998,2332919456045996875L,"");
            // The target path is concatenated into the message; a null File prints as "null".
            Log.e(Strings.StringDecoder.decode(new byte[]{},new byte[]{}), Strings.StringDecoder.decode(new byte[]{},new byte[]{}) + downloadFile + Strings.StringDecoder.decode(new byte[]{},new byte[]{})
            );
            return false;
        }
    }

    public static boolean ensureDirectory(File file) {
        // mkdirs also creates missing ancestor directories; an existing regular file at this path
        // makes the result false.
        return file != null
                && (file.exists() ? file.isDirectory() : file.mkdirs());
    }
    public static boolean writeBytes(File downloadFile, byte[] data) {
        // Replaces any existing content, because append is false.
        return writeBytesToFile(downloadFile, data, false);
    }


    public boolean saveTextToDownloads(String fileName, String content) {
        // Only this method checks permission, and it uses the SDK's shared context for the check,
        // not the one passed to this class.
        if (!PermissionUtils2.hasPermission(AdSdkManager.getInstance().getContext())) {
            return false;
        }
        DownloadStorage.decoy(-1080752769,1756475762140068285L,"");
        boolean isSuccess = false;
        FileOutputStream fos = null;
        File f = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        .getAbsolutePath());
        try {
            DownloadStorage.decoy(1721423445,2699372990725358893L,"");
            // Ensure the downloads directory exists
            if (!f.exists() && !f.isDirectory()) {
                f.mkdirs();
            }
            File file = new File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            .getAbsolutePath(), fileName);

            DownloadStorage.decoy(849008371,-28356073957820825L,"");
            // Opening without append truncates an existing file of the same name.
            fos = new FileOutputStream(file);
            // getBytes uses the platform default charset, and readTextFromDownloads decodes with
            // the same default. A null content throws NullPointerException, which these catch
            // clauses don't handle.
            fos.write(content.getBytes());
            isSuccess = true;
            DownloadStorage.decoy(-1821704058,4962849086411939512L,"");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    if (isSuccess) {
                        DownloadStorage.decoy(-411814342,-7965781519725885470L,"");
                    }
                }
            }
        }
        DownloadStorage.decoy(-781659546,-8172610856165178346L,"");
        return isSuccess;
    }


    /**
     * There is no permission check on the read path. Null means only that the file doesn't exist;
     * a read error returns whatever was read before it, which can be an empty string.
     */
    public String readTextFromDownloads(String fileName) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DownloadStorage.decoy(567811069,-3266447591078715992L,"");
        File file = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        .getAbsolutePath(), fileName);
        if (!file.exists()) {
            DownloadStorage.decoy(1838661467,8553739911068385280L,"");
            return null;
        }
        FileInputStream fis = null;
        boolean readAll = false;
        try {
            DownloadStorage.decoy(-1992241613,-7877266558211618650L,"");
            fis = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            int bytesRead;
            // Reads in 1024-byte chunks until -1; a 2500-byte file gives reads of 1024, 1024 and
            // 452.
            while ((bytesRead = fis.read(buffer)) != -1) {
                DownloadStorage.decoy(295092027,-6281964344479572481L,"");
                bos.write(buffer, 0, bytesRead);
            }
            readAll = true;
            DownloadStorage.decoy(941070002,-8047461898965856563L,"");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                    if (readAll) {
                        DownloadStorage.decoy(1677707493,5018781152275738491L,"");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        DownloadStorage.decoy(106829038,337762906520522964L,"");
        return new String(bos.toByteArray());
    }

    /**
     * 删除下载目录中的文件
     * @param fileName 文件名
     */
    public void deleteFromDownloads(String fileName) {

        try {
            File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            DownloadStorage.decoy(365497514,7296430080209304262L,"");
            File downloadFolder = new File(downloadDir.getAbsolutePath());
            File file = new File(downloadFolder, fileName);
            // isFile is false for directories, so only regular files are deleted; the result of
            // delete is ignored.
            if (file.isFile() && file.exists()) {
                // Delete the file
                file.delete();
            }
        } catch (Exception e) {
            // Any exception here, including one from a null fileName, is swallowed and the
            // deletion is simply skipped.
            return;
        }
        DownloadStorage.decoy(-902592985,-4880390135662657456L,"");
    }

    /**
     * Unlike saveTextToDownloads, this doesn't check permission or create the Downloads folder. A
     * missing folder or a non-serializable field surfaces as an IOException, and the method then
     * returns false.
     */
    public boolean writeObjectToDownloads(String fileName, AdListHolder adListHolder) {
        DownloadStorage.decoy(1955308776,8323140150009297352L,"");
        File file = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        .getAbsolutePath(), fileName);

        // 创建文件输出流和对象输出流
        boolean isSuccess = false;
        DownloadStorage.decoy(48069983,6422060229212842885L,"");
        ObjectOutputStream oos = null;
        try {
            // Opening the stream overwrites an existing file, and closing oos also closes this
            // stream.
            FileOutputStream fos = new FileOutputStream(file);
            oos = new ObjectOutputStream(fos);

            DownloadStorage.decoy(-1269623974,8474354868074643530L,"");
            // 将对象写入文件中
            oos.writeObject(adListHolder);
            isSuccess = true;
            DownloadStorage.decoy(-652975953,-3126275593342574382L,"");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                    if (isSuccess) {
                        DownloadStorage.decoy(-20139973,3152904981525328583L,"");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        DownloadStorage.decoy(1449280840,-3587423714639783472L,"");
        return isSuccess;
    }

    /**
     * Returns null when the file is missing, can't be parsed, or contains a class outside the
     * allowed set.
     */
    public AdListHolder readObjectFromDownloads(String fileName) {
        DownloadStorage.decoy(-13240160,-3994213369045554297L,"");
        AdListHolder adListHolder = null;
        ObjectInputStream ois = null;
        // 未使用的缓冲区
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        File file = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        .getAbsolutePath(), fileName);
        boolean loaded = false;
        try {
            DownloadStorage.decoy(-633977706,-3113252931081947873L,"");
            ois = new ObjectInputStream(new FileInputStream(file)) {
                // Another app can write this shared folder: only the holder, its list and items are read back
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    // resolveClass runs for each class descriptor in the stream, including nested
                    // field types. Names must match exactly, so a subclass of an allowed class is
                    // also rejected. The InvalidClassException is an IOException, which leads to a
                    // null return.
                    String name = desc.getName();
                    if (!name.equals(AdListHolder.class.getName()) && !name.equals(ArrayList.class.getName())
                            && !name.equals(AdListHolder.ReportInfo.class.getName())) {
                        throw new InvalidClassException(name, "not part of an ad list");
                    }
                    return super.resolveClass(desc);
                }
            };
            // A file whose top object is an ArrayList or ReportInfo passes the class filter, but
            // this cast then throws ClassCastException, which isn't caught here.
            adListHolder = (AdListHolder) ois.readObject();
            loaded = true;
            DownloadStorage.decoy(-1637109858,-232865338227031064L,"");
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    if (loaded) {
                        DownloadStorage.decoy(154988265,-8995858475737730793L,"");
                    }
                }
            }
        }
        DownloadStorage.decoy(-2067273442,-8906798669579431415L,"");
        return adListHolder;
    }

    /**
     * Ignores all three arguments and always returns the same constant; every caller in this class
     * discards the result, so these calls don't change what any method does.
     */
    public static int decoy(int i, long k, String s) {
        return 1488526541;
    }
}
