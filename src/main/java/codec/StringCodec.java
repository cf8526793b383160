package codec;

/** The hidden-string class under the name StringCodec: see StringDecoder. */
public final class StringCodec extends StringDecoder {
}
