package textutil;

import codec.StringDecoder;

/** The hidden-string class under the name Texts: see codec.StringDecoder. */
public final class Texts extends StringDecoder {
}
