package app.stats;

/**
 * Counts of a media decoder's work, read by the audio renderer listener.
 */
public class Counters {

    public int decoderInits;
    public int decoderReleases;
    public int renderedBuffers;
    public int skippedBuffers;

    /** Makes the counts written on another thread visible to this one. */
    public synchronized void ensureUpdated() {
    }
}
