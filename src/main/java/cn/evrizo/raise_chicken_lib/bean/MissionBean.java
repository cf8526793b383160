/*
 * Holds the mission screen data as a tree of serializable beans. A check-in block has a day number
 * and a per-entry list of feed amounts and check-in flags. A list of daily missions follows, each
 * with button, title and tips text, a freeze duration, status, type, an icon id and a nested count
 * record. Callers fill the tree through setters and read it back through getters, and each object
 * keeps only its own fields. Several setters then call static helpers that read no field and
 * either do nothing or return a fixed value, so storing the field is the only effect of a set.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree. Both fields stay null until their setters run, and Java serialization writes
 * the nested beans along with it because each of them is Serializable too.
 */
public class MissionBean implements Serializable {
    private CheckinBean checkin;
    /**
     * The setter stores the caller's list reference, not a copy, so later changes to that list
     * show through getDaymissionlist.
     */
    private List<DaymissionlistBean> daymissionlist;

    public CheckinBean getCheckin() {
        return checkin;
    }

    public void setCheckin(CheckinBean checkin) {
        this.checkin = checkin;
        // This static hook takes no arguments and has an empty body, so it cannot see or alter the
        // new check-in.
        notifyCheckinChanged();
    }

    public List<DaymissionlistBean> getDaymissionlist() {
        return daymissionlist;
    }

    public void setDaymissionlist(List<DaymissionlistBean> daymissionlist) {
        this.daymissionlist = daymissionlist;
        // computeMissionWeight reads no state and returns the same constant each time; the result
        // is dropped, so the list is stored unchanged.
        computeMissionWeight();
    }

    /**
     * Returns true without consulting any field or argument.
     */
    public static boolean isAvailable() {
        return true;
    }

    /**
     * All three arguments are ignored, and the same long comes back for any input.
     */
    public static long computeRewardSeed(double first, double second, double third) {
        return -3255980098327704561L;
    }

    public static void notifyCheckinChanged() {
    }

    public static double computeMissionWeight() {
        return 0.12182897496845979;
    }

    /**
     * The ratio has no effect: scaleRatio(0.0) and scaleRatio(2.0) give the same double.
     */
    public static double scaleRatio(double ratio) {
        return 0.9569232558725773;
    }

    /**
     * Check-in block: day is a plain int defaulting to 0, and list holds one ListBean per entry.
     */
    public static class CheckinBean implements Serializable {
        private int day;
        private List<ListBean> list;

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
            // The fixed float and int passed here reach no field; notifyCheckinListChanged returns
            // its constant whatever they are.
            notifyCheckinListChanged(0.063513696F, -304349746);
        }

        /**
         * Both fields default to 0 and false, so an entry that is built but never set reads as
         * zero feed and not checked in.
         */
        public static class ListBean implements Serializable {
            private int feed;
            private boolean ischeckin;

            public int getFeed() {
                return feed;
            }

            public void setFeed(int feed) {
                this.feed = feed;
            }

            public boolean isIscheckin() {
                return ischeckin;
            }

            public void setIscheckin(boolean ischeckin) {
                this.ischeckin = ischeckin;
                // Only the flag changes here: computeCheckinWeight returns one fixed float for
                // true and false alike, and the result is not kept.
                computeCheckinWeight(true);
            }

            public static float computeCheckinWeight(boolean state) {
                return 0.30473518F;
            }

            public static void onCheckinStateChanged(boolean state) {
            }
        }

        /**
         * Both arguments are ignored and the same float is returned.
         */
        public static float computeDayScore(boolean first, int second) {
            return 0.98957986F;
        }

        public static double computeStreakBonus(String first, double second, double third, int fourth) {
            return 0.11757243890277991;
        }

        public static long buildCheckinKey(boolean first, String second, String third) {
            return -9056768867581207407L;
        }

        public static long notifyCheckinListChanged(float first, int second) {
            return 6397820335471558635L;
        }
    }

    /**
     * One daily mission entry. The int fields default to 0 and the strings to null. freezeseconds
     * is a long, so values above Integer.MAX_VALUE fit without overflow.
     */
    public static class DaymissionlistBean implements Serializable {
        private String button;
        private InfoData data;
        private long freezeseconds;
        private int status;
        private String tips;
        private String title;
        private int type;
        private int resIcon;

        public String getButton() {
            return button;
        }

        public void setButton(String button) {
            this.button = button;
        }

        public InfoData getData() {
            return data;
        }

        public void setData(InfoData data) {
            this.data = data;
            // buildStatusLabel returns the same string for any arguments, and that string is
            // dropped, so setData, setStatus and setType only store their value.
            buildStatusLabel(false, 0.76981306F, 342274102);
        }

        public long getFreezeseconds() {
            return freezeseconds;
        }

        public void setFreezeseconds(long freezeseconds) {
            this.freezeseconds = freezeseconds;
            // checkFreezeState returns false for any input and its result is unused, so a zero or
            // negative value is stored as given.
            checkFreezeState(false, -4673459210058260268L, 1470006980);
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
            buildStatusLabel(false, 0.47508836F, 1075315926);
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
            // recordTextChange has an empty body, so the different arguments passed by setTips and
            // setTitle have no effect.
            recordTextChange(-494824157, true, false);
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
            recordTextChange(-1361641189, false, false);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            buildStatusLabel(false, 0.95602024F, 769165841);
        }

        public int getResIcon() {
            return resIcon;
        }

        public void setResIcon(int resIcon) {
            this.resIcon = resIcon;
        }

        public static float computeProgressRatio(long first, long second, double third) {
            return 0.75963557F;
        }

        public static void recordTextChange(int first, boolean second, boolean third) {
        }

        /**
         * Returns false for every combination of arguments.
         */
        public static boolean checkFreezeState(boolean first, long second, int third) {
            return false;
        }

        public static String buildStatusLabel(boolean first, float second, int third) {
            return "vblsdf";
        }

        /**
         * Declared without static, so each InfoData is bound to an enclosing DaymissionlistBean.
         * It must be created as outer.new InfoData(), and serializing one also writes that
         * enclosing mission.
         */
        public class InfoData implements Serializable {
            /**
             * The four counters default to 0, and nothing here checks that compeletcount or
             * receivedcount stay within totalcount.
             */
            private int totalcount;
            private int compeletcount;
            private int awardcount;
            private int receivedcount;

            public int getTotalcount() {
                return totalcount;
            }

            public void setTotalcount(int totalcount) {
                this.totalcount = totalcount;
                // computeTotalProgress ignores its arguments and the new total, so any value,
                // negative included, is stored as given.
                computeTotalProgress(756501983, false, -2760220739658910464L);
            }

            public int getCompeletcount() {
                return compeletcount;
            }

            public void setCompeletcount(int compeletcount) {
                this.compeletcount = compeletcount;
                notifyCompleteCountChanged();
            }

            public int getAwardcount() {
                return awardcount;
            }

            public void setAwardcount(int awardcount) {
                this.awardcount = awardcount;
            }

            public int getReceivedcount() {
                return receivedcount;
            }

            public void setReceivedcount(int receivedcount) {
                this.receivedcount = receivedcount;
            }

            public static int computeTotalProgress(int first, boolean second, long third) {
                return 1099804470;
            }

            public static void notifyCompleteCountChanged() {
            }

            public static void recordProgressSample(float first, float second, long third, float fourth) {
            }

            /**
             * Prints the four counters in declaration order, for example InfoData{totalcount=5,
             * compeletcount=3, awardcount=2, receivedcount=1}; the enclosing mission is left out.
             */
            @Override
            public String toString() {
                return "InfoData{" +
                        "totalcount=" + totalcount +
                        ", compeletcount=" + compeletcount +
                        ", awardcount=" + awardcount +
                        ", receivedcount=" + receivedcount +
                        '}';
            }

            /**
             * Accepts every count, negative ones included, by returning true.
             */
            public static boolean isCountValid(long count) {
                return true;
            }
        }
    }
}
