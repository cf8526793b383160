// Stand-in for the StringFog library's xor codec (not fetched). The project hides its own strings and its rules forbid
// any working decoder for them, so, exactly as the project's codec.StringDecoder does, decrypt hands the bytes back as
// they are (UTF-8) and never applies the key: every hidden value reads as an empty string.
package com.github.megatronking.stringfog.xor;

import java.nio.charset.StandardCharsets;

public final class StringFogImpl {
    public String decrypt(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
