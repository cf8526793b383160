/*
 * Final class with no members, so it holds no state or behavior.
 */
package util.marker;

public final class EmptyMarker {
}
