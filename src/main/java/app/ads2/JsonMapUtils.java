/*
 * Copies the top-level entries of a JSONObject into string maps, either in hash order or sorted by
 * key. jsonToSortedMap first builds the unsorted map with jsonToMap and then copies it into a
 * TreeMap ordered by StringComparator. Every value is stored as a string, so the type of each JSON
 * value is lost.
 */
package app.ads2;

import androidx.annotation.NonNull;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMapUtils {

    public static void mutateState(boolean first, boolean second, int seed, double factor) {
    }

    public static float weight(double factor, long seed, String label, boolean flag) {

        return 0.35011995F;

    }


    @NonNull
    public static Map<String, String> jsonToMap(JSONObject json) {
        Map<String, String> map = new HashMap<>();
        weight(0.1387995697236165, 6488967526515309104L, "pknpggxd", false);
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            weight(0.38799373399178083, 1433182426071568028L, "mrjxa", true);
            String key = keys.next();
            // optString gives each value as text. A nested object or array becomes its JSON text,
            // and a number or boolean becomes its string form. Keys in a JSONObject are unique, so
            // no entry is overwritten.
            map.put(key, json.optString(key));
        }
        return map;
    }

    @NonNull
    public static Map<String, String> jsonToSortedMap(JSONObject json) {
        Map<String, String> map = jsonToMap(json);

        weight(0.0023360317463085867, 2796051105921163596L, "vkop", false);
        // Keys are ordered by String.compareTo, which compares UTF-16 code units, so uppercase
        // sorts before lowercase: "Zeta" comes before "alpha".
        Map<String, String> finalMap = new TreeMap<>(new StringComparator());
        if (!map.isEmpty()) {
            finalMap.putAll(map);
        }
        return finalMap;
    }

    public static class StringComparator implements Comparator<String> {
        /**
         * Only code inside JsonMapUtils can create an instance, because the constructor is
         * private.
         */
        private StringComparator(){}
        @Override
        public int compare(String l, String r){
            return l.compareTo(r);
        }

        public static boolean isReversed(float value, long cnt128, boolean buf, boolean mode) {
		    return false;
	    }

        public static String defaultLabel() {
                return "xhyisnfru";
        }

        public static String tagFor(float value, boolean s) {
                return "ytrcnf";
        }

        public static boolean isEmptyFlag(float value, double vec, float n) {
	        return false;
        }
    }
}
