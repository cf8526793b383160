package crypto;

import codec.StringDecoder;

/** The hidden-string class under the name StringCipher: see codec.StringDecoder. */
public class StringCipher extends StringDecoder {

    /** The same class under the nested name that some calls give it. */
    public static final class Decoder extends StringDecoder {
    }
}
