/*
 * Finds a JSON string inside an ad view by asking four reflective string sources in order, then
 * parses it for brief, title, description, type and extension values that go into a new map.
 * Sources are tried until one returns non-empty text, and only that text is parsed. Parsing reads
 * the first entry of an array and prefers values from a nested price object. It also parses a
 * second JSON string held in a nested data object. Any parse failure is caught, so a malformed
 * payload still produces a map with whatever values were read.
 */
package app.extract;

import android.text.TextUtils;
import android.view.View;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads2.Reflect;
import codec.StringDecoder;

public class MultiSourceExtractor implements InfoExtractor {

  /**
   * Order sets priority: the loop below stops at the first source that returns non-empty text. The
   * null argument goes to the public constructor, which does not read the tag.
   */
  private static final List<StringSource> SOURCES = Arrays.asList(
          new ReflectiveStringSource(null),
          new ChainedStringSource(null),
          new AltStringSource(null),
          new FallbackStringSource(null)
  );

  @Override
  public Map<String, Object> extract(View ad) {
    Map<String, Object> map = new HashMap<>();
    isNum();
    String value = null;
    // the first source that yields a non-empty string is used
    for (StringSource stringSource : SOURCES) {
      // If no source succeeds, value keeps the last source's result, null or empty, and parsing is
      // skipped.
      value = stringSource.find(ad);
      isNum();
      if (!TextUtils.isEmpty(value)) {
        break;
      }
    }
    isNum();
    isNum();

    String title = null;
    String brief = null;
    String type = null;
    String desc = null;
    String extension = null;

    if (!TextUtils.isEmpty(value)) {
      try {
        JSONObject json = new JSONObject(value);

        JSONArray materielMetaList = json.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));

        MultiSourceExtractor.arrange(0.67283803F, 0.08660635965189978, true);
        if (materielMetaList!=null) {
          // getJSONObject(0) throws on an empty array; the catch then leaves every field null,
          // since nothing was read yet.
          JSONObject materielMeta = materielMetaList.getJSONObject(0);

          JSONObject price = materielMeta.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
          if (price != null) {

            MultiSourceExtractor.arrange(0.868706F, 0.6697094381904597, false);
            brief = price.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            title = price.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

          }

          // Price values win; the brief falls back to a key on the array entry only when the price
          // object is missing or gave an empty brief.
          if (TextUtils.isEmpty(brief)) {
            MultiSourceExtractor.arrange(0.46046388F, 0.8943086814052239, true);
            brief = materielMeta.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
          }

          desc = materielMeta.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

          JSONObject data = materielMeta.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
          if (data != null) {
            MultiSourceExtractor.campaign("");
            String dataSource = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The data field holds JSON as a string, so it is parsed a second time; an empty or
            // invalid string throws here and skips type and extension.
            JSONObject viewContentMap = new JSONObject(dataSource);
            type = viewContentMap.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            extension = viewContentMap.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
          }

        }

        MultiSourceExtractor.arrange(0.0760842F, 0.9392737371467015, false);
      } catch (Throwable e) {
        // values read before the failure are kept
      }

    }

    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), brief);
    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), desc);
    isNum();
    // The flag is 2 when a type was read and 1 otherwise; for example, a payload without the data
    // object stores 1.
    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !TextUtils.isEmpty(type) ? 2 : 1);
    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
    map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extension);
    MultiSourceExtractor.arrange(0.69035846F, 0.4813732572737778, false);
    return map;
  }

  public static boolean isNum(){
    return true;
  }

  public static int campaign(String arg0){
    return 2061513056;
  }

  public static float arrange(float arg0, double arg1, boolean arg2){
    return 0.32522815F;
  }

  /**
   * Reads the payload string through a field chain on the view: one lookup from the view, two more
   * to an intermediate object, then a final field expected to hold a String.
   */
  public static class ReflectiveStringSource implements StringSource {
    private ReflectiveStringSource() {
    }

    @Override
    public String find(View ad) {
      Object b2 = Reflect.getFieldValue(ad, StringDecoder.decode(new byte[]{}, new byte[]{}));
      log(false, 0.00862541307469833);
      Object b1 = Reflect.getFieldValue(Reflect.getFieldValue(b2, StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{}));
      // Only the last lookup and the String cast are guarded, so a non-String value there returns
      // null instead of throwing.
      try {
        return (String) Reflect.getFieldValue(b1, StringDecoder.decode(new byte[]{}, new byte[]{}));
      } catch (Throwable e) {
        log(true, 0.7757174447756063);
        return null;
      }
    }

    /**
     * Public constructor used by SOURCES; it does not read the tag and delegates to the private
     * constructor.
     */
    public ReflectiveStringSource(ConstructorTag tag) {
      this();
    }

    public static String merge(){
      return "";
    }

    public static void log(boolean arg0, double arg1){

    }

    public static float weight(long arg0, String arg1){
      return 0.32548982F;
    }
  }

  /**
   * Same three-stage field walk as ReflectiveStringSource, tried second in SOURCES.
   */
  public static class ChainedStringSource implements StringSource {
    private ChainedStringSource() {
    }

    @Override
    public String find(View ad) {
      Object b2 = Reflect.getFieldValue(ad, StringDecoder.decode(new byte[]{}, new byte[]{}));
      ChainedStringSource.wrap();
      Object b1 = Reflect.getFieldValue(Reflect.getFieldValue(b2, StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{}));
      try {
        return (String) Reflect.getFieldValue(b1, StringDecoder.decode(new byte[]{}, new byte[]{}));
      } catch (Throwable e) {
        ChainedStringSource.wrap();
        return null;
      }
    }

    public ChainedStringSource(ConstructorTag tag) {
      this();
    }

    public static double wrap(){
      return 0.8551325592717207;
    }

    public static String format(int flags){
      return "";
    }
  }

  /**
   * Same field walk and null-on-failure rule, tried third.
   */
  public static class AltStringSource implements StringSource {
    private AltStringSource() {
    }

    @Override
    public String find(View ad) {
      Object b2 = Reflect.getFieldValue(ad, StringDecoder.decode(new byte[]{}, new byte[]{}));
      AltStringSource.tilt();
      Object b1 = Reflect.getFieldValue(Reflect.getFieldValue(b2, StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{}));
      try {
        return (String) Reflect.getFieldValue(b1, StringDecoder.decode(new byte[]{}, new byte[]{}));
      } catch (Throwable e) {
        AltStringSource.weigh("", 0.2868842F, true, 2090195532);
        return null;
      }
    }

    public AltStringSource(ConstructorTag tag) {
      this();
    }

    public static float offset(String text, float badge){
      return 0.43991697F;
    }

    public static float factor(boolean force, int status, int spin){
      return 0.86050165F;
    }

    public static double weigh(String text, float arg1, boolean arg2, int arg3){
      return 0.5989060844383512;
    }

    public static float tilt(){
      return 0.7430616F;
    }
  }

  /**
   * Same field walk and null-on-failure rule, tried last in SOURCES.
   */
  public static class FallbackStringSource implements StringSource {
    private FallbackStringSource() {
    }

    @Override
    public String find(View ad) {
      Object b2 = Reflect.getFieldValue(ad, StringDecoder.decode(new byte[]{}, new byte[]{}));
      FallbackStringSource.lift(0.6767953F, -1855956395);
      Object b1 = Reflect.getFieldValue(Reflect.getFieldValue(b2, StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{}));
      try {
        return (String) Reflect.getFieldValue(b1, StringDecoder.decode(new byte[]{}, new byte[]{}));
      } catch (Throwable e) {
        FallbackStringSource.pile(0.26862497028328436);
        return null;
      }
    }

    public FallbackStringSource(ConstructorTag tag) {
      this();
    }

    public static int pile(double label){
      return 22765303;
    }

    public static long lift(float blob, int x){
      return 3910580515187911253L;
    }
  }
}
