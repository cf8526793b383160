/*
 * Holds string constants that Strings.StringDecoder produces while the class initialises, plus an
 * int flag and five static methods that ignore their arguments and return fixed values. Every
 * field is final, so nothing here changes after initialisation.
 */
package app.ads2;

public class ParamKeys {
    /**
     * Each key is decoded once, in declaration order, when ParamKeys is first initialised. Because
     * the values come from a method call they are not compile-time constants, so other classes
     * read them at run time rather than holding copies.
     */
    public static final String KEY_01 = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * KEY_FLAG, by contrast, is an int literal and thus a compile-time constant. Each class that
     * uses it keeps its own copy, so changing it needs those classes rebuilt.
     */
    public static final int KEY_FLAG = 76;
    
    public static final String KEY_02 = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_03 = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_04 = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    
    
    public static final String KEY_05 = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_06 = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_07 = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_08 = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    
    
    public static final String KEY_09 = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_10 = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_11 = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_12 = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_13 = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_14 = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    
    
    public static final String KEY_15 = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_16 = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_17 = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_18 = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_19 = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    
    
    public static final String KEY_20 = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_21 = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    
    
    public static final String KEY_22 = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_23 = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_24 = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    
    
    public static final String KEY_25 = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_26 = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_27 = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_28 = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * This and the stub methods below return the same fixed value on every call, whatever their
     * arguments.
     */
    public static String stubString(double a) { return ""; }

    public static int stubIntA(int a, float b) { return -633081262; }

    public static float stubFloatA(float a, double b, long c) { return 0.19180292f; }

    public static float stubFloatB() { return 0.11697894f; }

    public static float stubFloatC(int a, long b) { return 0.05021602f; }
}
