/*
 * Pairs a multiple integer with a code that Gson reads from the JSON key "multiplecode".
 * MultipleResult holds one of these in its multiple field.
 */
package dramevo.cqbpucwtnc8.qgedsqu4.tvdgulrbjb4;

import com.google.gson.annotations.SerializedName;

public class MultipleInfo {

    public static double computeMultipleRatio() {
        return 0.041790975332946845;
    }

    public static long computeMultipleKey(String label, float threshold) {
        return -5448324601148331475L;
    }

    public int multiple;
    @SerializedName("multiplecode")
    public String multipleCode;
}
