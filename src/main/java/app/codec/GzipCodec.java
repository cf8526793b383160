/*
 * Compresses and decompresses whole byte arrays in memory with the JDK GZIP streams, copying
 * through a 4096-byte buffer. Each method builds its stream chain inside try and closes every
 * stream in finally. Any exception thrown while closing is swallowed, so only failures from
 * reading or writing the data reach the caller as IOException.
 */
package app.codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipCodec {
    /*
    解压缩
 */
    public static byte[] gunzip(byte[] src) throws IOException {
        ByteArrayInputStream bis = null;
        GZIPInputStream gzipIs = null;
        ByteArrayOutputStream bo = null;
        try {
            bis = new ByteArrayInputStream(src);
            // The GZIP header is read here, so input that is not gzip data fails with an
            // IOException before any output is produced.
            gzipIs = new GZIPInputStream(bis);

            byte[] buff = new byte[4096];
            int n = 0;
            bo = new ByteArrayOutputStream();
            // read returns -1 at the end of the stream, and only the n bytes actually read are
            // copied out.
            while ((n = gzipIs.read(buff, 0, buff.length)) != -1) {
                bo.write(buff, 0, n);
            }
            bo.flush();
            return bo.toByteArray();
        } finally {

            try {
                bo.close();
            } catch (Exception ex) {
            }
            try {
                gzipIs.close();
            } catch (Exception ex) {
            }
            try {
                bis.close();
            } catch (Exception ex) {
            }

        }
    }

    /*
       gzip压缩
     */
    public static byte[] gzip(byte[] src) throws IOException {
        ByteArrayInputStream bis = null;
        ByteArrayOutputStream bo = null;
        GZIPOutputStream gzipOs = null;
        try {
            bis = new ByteArrayInputStream(src);
            bo = new ByteArrayOutputStream();
            gzipOs = new GZIPOutputStream(bo);
            byte[] buff = new byte[4096];
            int n = -1;
            while ((n = bis.read(buff)) != -1) {
                gzipOs.write(buff, 0, n);
            }
            gzipOs.flush();
            // finish writes the trailer into bo without closing the stream, which has to happen
            // before toByteArray so that the returned bytes are complete.
            gzipOs.finish();
            return bo.toByteArray();
        } finally {
            try {
                if (bis != null) {
                    bis.close();
                }
            } catch (Exception ex) {
            }
            try {
                if (bo != null) {
                    bo.close();
                }
            } catch (Exception ex) {
            }
            try {
                if (gzipOs != null) {
                    gzipOs.close();
                }
            } catch (Exception ex) {
            }
        }
    }
}
