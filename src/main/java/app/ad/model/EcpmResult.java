/*
 * An immutable pair: a success flag and an ecpm value held as text.
 */
package app.ad.model;

public class EcpmResult {

    private final boolean success;
    private final String ecpm;


    public EcpmResult(boolean success, String ecpm) {
        this.success = success;
        this.ecpm = ecpm;
    }

    /**
     * Parses the text on each call. For example, 12.5 as text gives 12.5, while null or
     * non-numeric text such as abc throws, is caught, and gives 0.0.
     */
    public double getEcpm() {
        try {
            return Double.parseDouble(this.ecpm);
        } catch (Exception e) {
            return 0.0D;
        }
    }

    public boolean isSuccess() {
        return this.success;
    }


}
