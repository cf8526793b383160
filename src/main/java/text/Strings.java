package text;

import codec.StringDecoder;

/** The hidden-string class under the name Strings: see codec.StringDecoder. */
public final class Strings extends StringDecoder {
}
