/*
 * Immutable holder for a labelled range: start and end indexes, an offset, a limit and flags, all
 * fixed by the constructor and read through getters.
 */
package app.range;

public class RangeInfo {
    private String label;
    private int startIndex;
    private int endIndex;
    private int offset;
    private int limit;
    private int flags;

    /**
     * No check is made between values, so an end index below the start or a negative limit is
     * stored as given.
     */
    public RangeInfo(String label, int startIndex, int endIndex, int offset, int limit, int flags) {
        this.label = label;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.offset = offset;
        this.limit = limit;
        this.flags = flags;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getFlags() {
        return flags;
    }

    public int getOffset() {
        return offset;
    }

    public int getLimit() {
        return limit;
    }

    public String getLabel() {
        return label;
    }

    public int getEndIndex() {
        return endIndex;
    }
}
