/*
 * Holds the reply to a feed request: a result flag, an integer status, a freezeseconds count and a
 * feed count. All four values are stored as given with no range checks, so negative counts pass
 * through. The helpers called from the setters return constants and never alter the fields.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class GetFeedResultBean implements Serializable {

    private boolean result;
    private int status;
    private int freezeseconds;
    private int feed;

    public int getFeed() {
        return feed;
    }

    public int getFreezeseconds() {
        return freezeseconds;
    }

    public int getStatus() {
        return status;
    }

    public boolean isResult() {
        return result;
    }

    public void setFeed(int feed) {
        this.feed = feed;
        feedStamp(-6571960569001579642L, -4069357376218019975L, -1417226556408824793L, "eywdi");
    }

    public void setFreezeseconds(int freezeseconds) {
        this.freezeseconds = freezeseconds;
        scoreFeed(0.92304134F, 0.3325334136252456, 0.19891938930524145);
    }

    public void setResult(boolean result) {
        this.result = result;
        feedStamp(6234745759141261454L, -9036919744048823672L, 3492507575900180739L, "eynqtbb");
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static int scoreFeed(float score, double weight, double scale) {
        return -249200843;
    }

    public static int feedStamp(long stamp, long seed, long hash, String tag) {
        return -2116566198;
    }
}
