package adslot;

/**
 * An ad slot requested by the red-packet-group page ("feed" or "banner"): its size in page pixels,
 * whether it fills the screen, the ad code, or, when hidden, that the slot of that type goes away.
 */
public class AdSlotConfig {
    public int width;
    public int height;
    public boolean fullView;
    public String adId;
    public String type;
    public boolean hidden;

    public AdSlotConfig(boolean hidden, String type) {
        this.hidden = hidden;
        this.type = type;
    }

    public AdSlotConfig(int width, int height, int fullView, String adId, String type) {
        this.width = width;
        this.height = height;
        this.fullView = fullView == 1;
        this.adId = adId;
        this.type = type;
    }
}
