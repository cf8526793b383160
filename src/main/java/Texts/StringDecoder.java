package Texts;

/** The hidden-string class under the name that fully qualified calls give it: see codec.StringDecoder. */
public final class StringDecoder extends codec.StringDecoder {
}
