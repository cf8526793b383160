/*
 * Decrypts RSA ciphertext with a Base64-encoded PKCS#8 private key and returns the plaintext as
 * UTF-8 text. The input is split into 128-byte chunks, each decrypted by its own doFinal call, and
 * the outputs are joined in order. The key algorithm and cipher transformation names come from
 * StringDecoder.
 */
package app.ads2;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

import codec.StringDecoder;

public class RsaDecryptor {

  public static String decryptWithPrivateKey(byte[] encryptedBytes, String privateKeyStr) throws Exception {
    byte[] keyBytes = Base64.decode(privateKeyStr, Base64.DEFAULT);
    PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
    KeyFactory keyFactory = KeyFactory.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
    PrivateKey privateKey = keyFactory.generatePrivate(keySpec);

    Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
    cipher.init(Cipher.DECRYPT_MODE, privateKey);

    int offset = 0;
    // 128 bytes is one ciphertext block for a 1024-bit key; for example, 300 input bytes are read
    // as chunks at offsets 0, 128 and 256, the last one 44 bytes long.
    int blockSize = 128;

    int length = encryptedBytes.length;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // 当输入的长度减去抽取的一部分时长度大于0的时候执行循环
    while (length - offset > 0) {
      byte[] cache;
      // 如果输入的长度减去抽取一部分后的长度大于可以拆分的长度
      if (length - offset > blockSize) {
        // 那么最大值为最大可拆分长度
        cache = cipher.doFinal(encryptedBytes, offset, blockSize);
      } else {
        // 如果最大值小于剩余的拆分字节长度最大值为剩余的拆分字节长度
        cache = cipher.doFinal(encryptedBytes, offset, length - offset);
      }
      // 将解密后的字节写到容器之中
      out.write(cache, 0, cache.length);
      // 每一次拆分之后都让拆分点向后移动128长度
      offset = offset + blockSize;
    }

    // Bad key text, an unknown algorithm name or a chunk that fails its padding check throws out
    // of the method, so the caller must handle the exception.
    byte[] decryptedBytes = out.toByteArray();
    out.close();
    return new String(decryptedBytes, StandardCharsets.UTF_8);
  }
}
