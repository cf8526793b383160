/*
 * Reply type that carries one NormalModel of five integer settings: due, interval, slide, times
 * and turn. The model field is set only through setModel, and getModel returns null until then.
 * NormalModel is a plain holder with a getter and setter for each value, and each value defaults
 * to 0.
 */
package app.ad.model;

import org.json.JSONObject;

public class ConfigResponse extends BaseResponse {
    private NormalModel model;

    public static void recordModelChange(long stamp, String tag) {
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    /**
     * A non-static inner class, so an instance needs an enclosing ConfigResponse, created as
     * config.new NormalModel(). It keeps a reference to that response.
     */
    public class NormalModel {
        private int due;
        private int interval;
        private int slide;
        private int times;
        private int turn;

        public static float computeRatio(int count, float rate, long window, boolean enabled) {
            return 0.5184423f;
        }

        public static void recordSlideChange(long stamp, double ratio, int count, String tag) {
        }

        public static double computeInterval(int count, long start, long end) {
            return 0.8803670293792178;
        }

        public static int recordDueChange(long stamp, boolean flag, String tag, int count) {
            return 1351521935;
        }

        public static boolean recordIntervalChange(String tag, double ratio, int count, boolean flag) {
            return true;
        }

        /**
         * All five getters return the stored int as is. Setters do no range check, so zero or
         * negative counts pass through unchanged.
         */
        public int getDue() {
            return this.due;
        }

        public int getInterval() {
            return this.interval;
        }

        public int getSlide() {
            return this.slide;
        }

        public int getTimes() {
            return this.times;
        }

        public int getTurn() {
            return this.turn;
        }

        public void setDue(int due) {
            this.due = due;
            recordDueChange(-6865633939804977529L, true, "", 1024713416);
        }

        public void setInterval(int interval) {
            this.interval = interval;
            recordIntervalChange("", 0.7485094797833826d, 1973846347, false);
        }

        public void setSlide(int slide) {
            this.slide = slide;
            recordSlideChange(4148633000736455868L, 0.9593637000632016d, 723717159, "");
        }

        public void setTimes(int times) {
            this.times = times;
            recordSlideChange(8282359170860795356L, 0.5479097367994619d, 2023973388, "");
        }

        public void setTurn(int turn) {
            this.turn = turn;
            recordDueChange(-8196056424171502465L, false, "", 1771978055);
        }
    }

    public NormalModel getModel() {
        return this.model;
    }

    /**
     * Stores the reference as passed; changes made later through that same NormalModel show up in
     * getModel().
     */
    public void setModel(NormalModel model) {
        this.model = model;
        recordModelChange(3061398648055818111L, "");
    }
}
