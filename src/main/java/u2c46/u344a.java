package u2c46;

/** The hidden-string class under the name CheckInActivity gives it: see codec.StringDecoder. */
public final class u344a {
    private u344a() {
    }

    public static String Ṙ(byte[] data, byte[] key) {
        return codec.StringDecoder.decode(data, key);
    }
}
