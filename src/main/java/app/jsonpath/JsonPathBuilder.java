/*
 * Turns parallel arrays of step kinds, names and indices into a path string that starts with a
 * dollar sign.
 */
package app.jsonpath;

/** Builds a path string such as {@code $[0].name} from recorded kinds, names and indices. */
public final class JsonPathBuilder {

  public static final int KIND_ROOT = 1;
  public static final int KIND_INDEX = 2;
  public static final int KIND_KEY = 3;
  public static final int KIND_FIELD = 4;
  public static final int KIND_MEMBER = 5;
  public static final int KIND_ANY = 6;
  public static final int KIND_SLICE = 7;
  public static final int KIND_FILTER = 8;

  private JsonPathBuilder() {}

  /**
   * Reads only the first size entries of each array. Root and index kinds append the index in
   * brackets, and key, field and member kinds append a dot and then the name. Other kinds add
   * nothing.
   */
  public static String buildPath(int size, int[] kinds, String[] names, int[] indices) {
    StringBuilder builder = new StringBuilder();
    builder.append('$');
    for (int i = 0; i < size; i++) {
      switch (kinds[i]) {
        case KIND_ROOT:
        case KIND_INDEX:
          builder.append('[').append(indices[i]).append(']');
          break;
        case KIND_KEY:
        case KIND_FIELD:
        case KIND_MEMBER:
          builder.append('.');
          // A null name still leaves the dot: kinds {2,3} with index 0 give "$[0].".
          if (names[i] != null) {
            builder.append(names[i]);
          }
          break;
        default:
          break;
      }
    }
    return builder.toString();
  }
}
