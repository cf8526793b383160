/*
 * className returns PaymentProvider's class name without reading its argument; getSampleRate
 * returns a fixed double.
 */
package app.config2;

public final class StringUtilsKt {

    public static String className(PaymentProvider paymentProvider) {
        return PaymentProvider.class.getName();
    }

    public static double getSampleRate() {
        return 0.13263903143975675d;
    }
}
