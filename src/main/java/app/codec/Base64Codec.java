/*
 * Encodes bytes as standard Base64 text using '+', '/' and '=' padding, and decodes such text
 * back, using two lookup tables filled by the static initializer. encode turns each whole 3-byte
 * group into 4 characters and pads a tail of 1 or 2 bytes. decode first strips spaces, tabs and
 * line breaks, then requires a multiple of 4 characters, and allows padding only in the last
 * quadruple. Both methods return null for null input, and decode returns null when its length,
 * character or padding-bit checks fail.
 */
package app.codec;

/**
 * Base64 编解码器
 */
public final class Base64Codec {
    /**
     * Indexed by ASCII code. A value of -1 marks a character outside the alphabet, which includes
     * '=' and whitespace.
     */
    public static final byte[] DECODE_TABLE = new byte[128]; // 解码表
    public static final char[] ENCODE_TABLE = new char[64]; // 编码表
    public static final char PAD_CHAR = '='; // 填充字符
    public static final int BYTE_BITS = 8; // 1字节的位数
    public static final int WORD_LEN = 4; // 每组编码后的字符数
    public static final int HALF_GROUP = 16; // 半组
    public static final int BITS_PER_GROUP = 24; // 每组的位数
    public static final int ALPHABET_SIZE = 64; // Base64 编码字母表的大小
    public static final int ASCII_LIMIT = 128; // ASCII 字符集的大小
    /**
     * Tests bit 7, that is, whether the byte is negative, because Java's >> on a negative byte
     * copies the sign bit into the high bits.
     */
    public static final int NEG_MASK = -128; // 用于判断字节是否为负数

    /**
     * 编码
     *
     * @param data 原始数据
     * @return Base64 编码后的字符串
     */
    public static String encode(byte[] data) {
        if (data == null)
            return null;

        // 计算原始数据的位数
        int bitCount = data.length * BYTE_BITS;
        if (bitCount == 0)
            return "";

        // 计算剩余的位数
        int residual = bitCount % BITS_PER_GROUP;
        int groupCount = bitCount / BITS_PER_GROUP;

        // 计算 Base64 编码后的长度
        int outputLen = (residual != 0) ? (groupCount + 1) * WORD_LEN : (groupCount * WORD_LEN);
        // For example, 5 bytes give 40 bits, which is one full group plus a residual of 16, so the
        // output is 8 characters ending in one '='.
        char[] output = new char[outputLen];

        int i = 0, idx = 0;
        while (i < groupCount) {
            // 从原始数据中读取 3 个字节
            byte b1 = data[idx++];
            byte b2 = data[idx++];
            byte b3 = data[idx++];

            // 将 3 个字节的低位和高位分开
            byte lo1 = (byte) (b2 & 0x0F); // 第 2 个字节的低 4 位
            byte lo2 = (byte) (b1 & 0x03); // 第 1 个字节的低 2 位
            byte hi1 = (byte) (b1 >> 2);
            // Clearing the copied sign bits keeps the index within 0..63. For example, byte -1
            // gives -1 >> 2 = -1, and XOR with 0xC0 leaves 0x3F = 63.
            if ((b1 & NEG_MASK) != 0)
                hi1 ^= 0xC0; // 第 1 个字节的高 6 位
            byte hi2 = (byte) (b2 >> 4);
            if ((b2 & NEG_MASK) != 0)
                hi2 ^= 0xF0; // 第 2 个字节的高 4 位
            byte hi3 = (byte) ((b3 & NEG_MASK) == 0 ? b3 >> 6 : (b3 >> 6) ^ 0xFC); // 第 3 个字节的高 2 位

            // 将 Base64 编码字母表中的字符添加到输出数组中
            output[i * WORD_LEN + 0] = ENCODE_TABLE[hi1];
            // For "Man" (77, 97, 110) the four indexes are 19, (1 << 4) | 6 = 22, (1 << 2) | 1 = 5
            // and 110 & 0x3F = 46, which gives "TWFu".
            output[i * WORD_LEN + 1] = ENCODE_TABLE[(lo2 << 4) | hi2];
            output[i * WORD_LEN + 2] = ENCODE_TABLE[(lo1 << 2) | hi3];
            output[i * WORD_LEN + 3] = ENCODE_TABLE[b3 & 0x3F];
            i++;
        }
        // 处理剩余的位数
        switch (residual) {
            // The residual can only be 0, 8 or 16 because the bit count is a multiple of 8. A
            // residual of 8 leaves one byte, written as two characters plus "==". A residual of 16
            // leaves two bytes, written as three characters plus "=".
            case BYTE_BITS: // 位数为 8 时
                byte b1 = data[idx];
                byte lo1 = (byte) (b1 & 0x03);
                byte hi1 = (byte) (b1 >> 2);
                if ((b1 & NEG_MASK) != 0)
                    hi1 ^= 0xC0;
                output[i * WORD_LEN + 0] = ENCODE_TABLE[hi1];
                output[i * WORD_LEN + 1] = ENCODE_TABLE[(lo1 << 4)];
                output[i * WORD_LEN + 2] = PAD_CHAR;
                output[i * WORD_LEN + 3] = PAD_CHAR;
                break;
            case HALF_GROUP: // 位数为 16 时
                byte b2 = data[idx++];
                byte b3 = data[idx];
                byte lo2 = (byte) (b3 & 0x0F);
                byte lo3 = (byte) (b2 & 0x03);
                byte hi2 = (byte) (b2 >> 2);
                if ((b2 & NEG_MASK) != 0)
                    hi2 ^= 0xC0;
                byte hi3 = (byte) (b3 >> 4);
                if ((b3 & NEG_MASK) != 0)
                    hi3 ^= 0xF0;
                output[i * WORD_LEN + 0] = ENCODE_TABLE[hi2];
                output[i * WORD_LEN + 1] = ENCODE_TABLE[(lo3 << 4) | hi3];
                output[i * WORD_LEN + 2] = ENCODE_TABLE[(lo2 << 2)];
                output[i * WORD_LEN + 3] = PAD_CHAR;
        }
        // 将 char 数组转换为字符串并返回
        return new String(output);
    }

    /**
     * 解码
     *
     * @param str Base64 编码后的字符串
     * @return 原始数据
     */
    public static byte[] decode(String str) {
        if (str == null)
            return null;

        // toCharArray returns a copy, so stripping whitespace in place does not change the
        // caller's string.
        char[] buf = str.toCharArray();
        int len = stripWhitespace(buf);
        // The count is taken after whitespace removal, so "TW Fu" becomes 4 characters and passes.
        if (len % WORD_LEN != 0)
            return null;
        int numQuadruple = len / WORD_LEN;
        if (numQuadruple == 0)
            return new byte[0];

        byte[] output = new byte[numQuadruple * 3];
        int outputIdx = 0;
        int bufIdx = 0;
        // Every quadruple except the last must consist of four alphabet characters; a '=' here
        // fails isBase64Char and the method returns null.
        for (int i = 0; i < numQuadruple - 1; i++) {
            char ch0 = buf[bufIdx++];
            char ch1 = buf[bufIdx++];
            char ch2 = buf[bufIdx++];
            char ch3 = buf[bufIdx++];
            if (!isBase64Char(ch0) || !isBase64Char(ch1) || !isBase64Char(ch2) || !isBase64Char(ch3))
                return null;
            byte bytef0 = DECODE_TABLE[ch0];
            byte bytef1 = DECODE_TABLE[ch1];
            byte bytef2 = DECODE_TABLE[ch2];
            byte bytef3 = DECODE_TABLE[ch3];
            // Table values lie in 0..63, so no sign bits are shifted in, and the byte cast drops
            // bits above 8. For "TWFu" (19, 22, 5, 46) this yields 77, 97 and 110.
            byte bytes0 = (byte) (((bytef0 << 2) | (bytef1 >> 4)));
            byte bytes1 = (byte) (((bytef1 & 0xF) << 4) | ((bytef2 >> 2) & 0xF));
            byte bytes2 = (byte) ((bytef2 << 6) | bytef3);
            output[outputIdx++] = bytes0;
            output[outputIdx++] = bytes1;
            output[outputIdx++] = bytes2;
        }
        // 最后一组可能带有填充字符
        char ch0 = buf[bufIdx++];
        char ch1 = buf[bufIdx++];
        if (!isBase64Char(ch0) || !isBase64Char(ch1)) {
            return null;
        }
        byte bytef0 = DECODE_TABLE[ch0];
        byte bytef1 = DECODE_TABLE[ch1];
        char ch2 = buf[bufIdx++];
        char ch3 = buf[bufIdx++];

        if (isBase64Char(ch2) && isBase64Char(ch3)) {
            byte bytef2 = DECODE_TABLE[ch2];
            byte bytef3 = DECODE_TABLE[ch3];
            byte bytes0 = (byte) ((bytef0 << 2) | (bytef1 >> 4));
            byte bytes1 = (byte) ((bytef1 & 0xF) << 4 | ((bytef2 >> 2) & 0xF));
            byte bytes2 = (byte) (bytef3 | (bytef2 << 6));
            output[outputIdx++] = bytes0;
            output[outputIdx++] = bytes1;
            output[outputIdx] = bytes2;
        } else {
            byte[] decodedBytes;
            if (isPad(ch2) && isPad(ch3)) {
                // With "==" only the top 2 bits of the second character carry data, so its low 4
                // bits must be zero. "TQ==" decodes to 77, while "TR==" is rejected.
                if ((bytef1 & 0xF) != 0) {
                    return null;
                }
                decodedBytes = new byte[(numQuadruple - 1) * 3 + 1];
                System.arraycopy(output, 0, decodedBytes, 0, (numQuadruple - 1) * 3);
                decodedBytes[outputIdx] = (byte)((bytef0 << 2) | (bytef1 >> 4));
                return decodedBytes;
            } else if (!isPad(ch2) && isPad(ch3)) {
                byte bytef2 = DECODE_TABLE[ch2];
                // With one '=' the third character contributes only its top 4 bits, so its low 2
                // bits must be zero.
                if ((bytef2 & 0x3) != 0) {
                    return null;
                }
                decodedBytes = new byte[(numQuadruple - 1) * 3 + 2];
                System.arraycopy(output, 0, decodedBytes, 0, (numQuadruple - 1) * 3);
                decodedBytes[outputIdx++] = (byte)((bytef0 << 2) | (bytef1 >> 4));
                decodedBytes[outputIdx] = (byte)((bytef1 & 0xF) << 4 | (bytef2 >> 2 & 0xF));
                return decodedBytes;
            } else {
                return null;
            }
        }
        return output;
    }

    public static boolean isBase64Char(char ch) {
        // The range check comes first, so a char of 128 or above never indexes the table.
        return ch < ASCII_LIMIT && DECODE_TABLE[ch] != -1;
    }

    // 原地移除空白字符，返回剩余长度
    public static int stripWhitespace(char[] ch) {
        if (ch == null) {
            return 0;
        }
        int limit = ch.length;
        int counter = 0;
        // Positions after the returned count keep their old characters, so callers read only up to
        // that count.
        for (int i = 0; i < limit; i++) {
            if (!isWhitespace(ch[i])) {
                ch[counter++] = ch[i];
            }
        }
        return counter;
    }

    public static boolean isWhitespace(char ch) {
        return ch == ' ' || ch == '\r' || ch == '\n' || ch == '\t';
    }

    public static boolean isPad(char ch) {
        return ch == PAD_CHAR;
    }

    // 初始化解码表和编码表
    static {
        // Every entry starts at -1, so any character not set below is rejected by isBase64Char.
        for (int i = 0; i < 128; i++)
            DECODE_TABLE[i] = -1;
        // 'A'...'Z' => 0...25
        for (int i = 'Z'; i >= 'A'; i--) {
            DECODE_TABLE[i] = (byte) (i - ('A') + 0);
        }
        // 'a'...'z' => 26...51
        for (int i = 'z'; i >= 'a'; i--) {
            DECODE_TABLE[i] = (byte) (i - ('a') + 26);
        }
        // '0'...'9' => 52...61
        for (int i = '9'; i >= '0'; i--) {
            DECODE_TABLE[i] = (byte) (i - ('0') + 52);
        }
        // '+' => 62
        DECODE_TABLE['+'] = 0x3E;
        // '/' => 63
        DECODE_TABLE['/'] = 0x3F;
        // Build ENCODE_TABLE
        for (int i = 0; i <= 25; i++)
            ENCODE_TABLE[i] = (char) ('A' + i);
        for (int i = 26, j = 0; i <= 51; i++, j++)
            ENCODE_TABLE[i] = (char) ('a' + j);
        for (int i = 52, j = 0; i <= 61; i++, j++)
            ENCODE_TABLE[i] = (char) ('0' + j);
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }
}
