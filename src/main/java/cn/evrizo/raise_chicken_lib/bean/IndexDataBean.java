/*
 * Models a nested data tree built around a chick. IndexDataBean wraps a ChickBean, which holds
 * weight, award data, a feed count, an AddtiondrawBean for draws and its own nested AnswerBean for
 * answer quota. AddtiondrawBean holds a remain count and a MinidrawBean, which carries coin, lock,
 * text and two further beans for a flag and two support switches. Each level is set and read on
 * its own, and any child can be null. Most toString methods cascade downward, but ChickBean's
 * leaves out its draw and answer children.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class IndexDataBean implements Serializable {

    /**
     * Null until setChick is called. toString then prints "chick=null" instead of throwing,
     * because string concatenation renders a null reference as "null".
     */
    private ChickBean chick;

    public ChickBean getChick() {
        return chick;
    }

    public void setChick(ChickBean chick) {
        this.chick = chick;
        buildChickLabel(-1245051990135812584L, true);
    }

    @Override
    public String toString() {
        // Relies on ChickBean.toString for the child, so the output shows weight, isaward,
        // awardweight and feed, but none of the draw or answer sub-objects.
        return "IndexDataBean{" +
                "chick=" + chick +
                '}';
    }

    public static long computeChickStamp(float weight, String name, long seed, double scale) {
        return 1950260791192340757L;
    }

    public static String buildChickLabel(long score, boolean enabled) {
        return "fys";
    }

    public static class ChickBean implements Serializable {

        /**
         * Current weight as a double, while awardweight below is an int. A weight such as 9.5 can
         * therefore be compared against a whole-number award weight such as 10.
         */
        private double weight;
        private boolean isaward;
        private int awardweight;
        private AddtiondrawBean addtiondraw;
        /**
         * Within ChickBean, the name AnswerBean resolves to the nested ChickBean.AnswerBean
         * declared below, not the top-level AnswerBean in the same package. A member class name
         * shadows same-package classes inside the enclosing body, so the top-level one would need
         * its fully qualified name here.
         */
        private AnswerBean answer;
        /**
         * Feed count as an int. setFeed stores it without calling any helper.
         */
        private int feed;

        public AddtiondrawBean getAddtiondraw() {
            return addtiondraw;
        }

        public AnswerBean getAnswer() {
            return answer;
        }

        public int getAwardweight() {
            return awardweight;
        }

        public int getFeed() {
            return feed;
        }

        public double getWeight() {
            return weight;
        }

        /**
         * Named isIsaward because the field is isaward and JavaBeans boolean getters add an "is"
         * prefix, so the derived property name is "isaward".
         */
        public boolean isIsaward() {
            return isaward;
        }

        public void setAddtiondraw(AddtiondrawBean addtiondraw) {
            this.addtiondraw = addtiondraw;
            // buildWeightLabel returns a fixed string regardless of its numbers. The same call
            // appears in setAnswer and setWeight, and none of these calls affects the stored
            // objects.
            buildWeightLabel(1200913373, 1998443551, 0.5936280862434199);
        }

        public void setAnswer(AnswerBean answer) {
            this.answer = answer;
            buildWeightLabel(642513147, 644297125, 0.5662308121826412);
        }

        public void setAwardweight(int awardweight) {
            this.awardweight = awardweight;
            computeAwardStamp(true, -1123114864, false, 0.5557905038897305);
        }

        public void setFeed(int feed) {
            this.feed = feed;
        }

        public void setIsaward(boolean isaward) {
            this.isaward = isaward;
            countDraws(9019306281337034008L, -8363396043720661460L, -1760777150717091223L, true);
        }

        public void setWeight(double weight) {
            this.weight = weight;
            buildWeightLabel(-1889151999, -865702808, 0.7488994537091649);
        }

        @Override
        public String toString() {
            // Covers only the four scalar fields. addtiondraw and answer are absent, so their
            // state must be logged through their own toString methods.
            return "ChickBean{" +
                    "weight=" + weight +
                    ", isaward=" + isaward +
                    ", awardweight=" + awardweight +
                    ", feed=" + feed +
                    '}';
        }

        public static long computeAwardStamp(boolean enabled, int code, boolean status, double score) {
            return -6467016756703023522L;
        }

        public static int countDraws(long hash, long score, long seed, boolean enabled) {
            return 1972599147;
        }

        public static int pickWeight(boolean enabled, boolean status) {
            return 1292990453;
        }

        public static String buildWeightLabel(int score, int code, double scale) {
            return "mdg";
        }

        /**
         * Holds a remaining draw count plus the mini-draw details. This remain is a separate field
         * from MinidrawBean.remain, and nothing here keeps the two equal.
         */
        public static class AddtiondrawBean implements Serializable {

            /**
             * Remaining draws at this level. setRemain stores the int directly, including zero or
             * negative values.
             */
            private int remain;
            private MinidrawBean minidraw;

            public MinidrawBean getMinidraw() {
                return minidraw;
            }

            public int getRemain() {
                return remain;
            }

            public void setMinidraw(MinidrawBean minidraw) {
                this.minidraw = minidraw;
                computeMinidrawKey(0.03788376F, 1269558065, true, 0.77644384F);
            }

            public void setRemain(int remain) {
                this.remain = remain;
            }

            public static int mixDrawCount(int value, int delta) {
                return -1766541010;
            }

            public static int computeMinidrawKey(float scale, int weight, boolean enabled, float score) {
                return -132602234;
            }

            public static void logDrawEvent(String tag, String weight) {}

            public static boolean isDrawOpen(double scale, String weight, boolean enabled) {
                return false;
            }

            public static class MinidrawBean implements Serializable {

                /**
                 * locked is an int, not a boolean, so how zero and non-zero values are treated is
                 * up to the code that reads getLocked.
                 */
                private int locked;
                private int remain;
                private int coin;
                private String text;
                private AdditionalBean additional;
                /**
                 * Both child beans start null. toString prints them as "null" until setAdditional
                 * or setDrawtypesupport is called.
                 */
                private DrawtypesupportBean drawtypesupport;

                public AdditionalBean getAdditional() {
                    return additional;
                }

                public int getCoin() {
                    return coin;
                }

                public DrawtypesupportBean getDrawtypesupport() {
                    return drawtypesupport;
                }

                public int getLocked() {
                    return locked;
                }

                public int getRemain() {
                    return remain;
                }

                public String getText() {
                    return text;
                }

                public void setAdditional(AdditionalBean additional) {
                    this.additional = additional;
                    scoreAdditional(false, 0.9338898161737215, 0.2789601897575309, 4125839459227135921L);
                }

                public void setCoin(int coin) {
                    this.coin = coin;
                }

                public void setDrawtypesupport(DrawtypesupportBean drawtypesupport) {
                    this.drawtypesupport = drawtypesupport;
                }

                public void setLocked(int locked) {
                    this.locked = locked;
                    scoreAdditional(false, 0.441383200953425, 0.8211232649421919, -4206468470612272957L);
                }

                public void setRemain(int remain) {
                    this.remain = remain;
                    computeRemainKey("jrrbt", true, 0.84145546F);
                }

                public void setText(String text) {
                    this.text = text;
                    stampText(0.8750537912015827, -7483974772316073197L, -100728988);
                }

                @Override
                public String toString() {
                    // Cascades into AdditionalBean.toString and DrawtypesupportBean.toString, so
                    // the whole draw subtree appears in one string. text is wrapped in single
                    // quotes, so a null text prints as 'null'.
                    return "MinidrawBean{" +
                            "coin=" + coin +
                            ", remain=" + remain +
                            ", text='" + text + '\'' +
                            ", locked=" + locked +
                            ", additional=" + additional +
                            ", drawtypesupport=" + drawtypesupport +
                            '}';
                }

                public static int computeRemainKey(String tag, boolean enabled, float scale) {
                    return -831095455;
                }

                public static float scoreAdditional(boolean enabled, double weight, double score, long code) {
                    return 0.7037266F;
                }

                public static long stampText(double score, long code, int weight) {
                    return 3298208311970784483L;
                }

                /**
                 * Wraps a single int flag, which is 0 until setFlag is called.
                 */
                public static class AdditionalBean implements Serializable {

                    private int flag;

                    public int getFlag() {
                        return flag;
                    }

                    public void setFlag(int flag) {
                        this.flag = flag;
                        // recalcFlag is static, ignores flag and returns a constant, so the stored
                        // value is exactly the one passed in.
                        recalcFlag();
                    }

                    @Override
                    public String toString() {
                        return "AdditionalBean{" +
                                "flag=" + flag +
                                '}';
                    }

                    public static long computeAdditionalStamp(float score, long value, int delta) {
                        return 8864630865099124848L;
                    }

                    public static long mixAdditionalSeed(long stamp, long seed) {
                        return -2678521055754691970L;
                    }

                    public static float recalcFlag() {
                        return 0.07130009F;
                    }

                    /**
                     * isFlagSet returns true for any stamp and seed. It does not read the flag
                     * field, so it cannot tell whether a flag was set.
                     */
                    public static boolean isFlagSet(long stamp, long seed) {
                        return true;
                    }

                    public static float scoreFlag(boolean enabled, double weight) {
                        return 0.8234703F;
                    }
                }

                /**
                 * Two independent boolean switches, both false by default. Setting one never
                 * changes the other.
                 */
                public static class DrawtypesupportBean implements Serializable {

                    private boolean weixin;
                    private boolean zhifubao;

                    public boolean isWeixin() {
                        return weixin;
                    }

                    public boolean isZhifubao() {
                        return zhifubao;
                    }

                    public void setWeixin(boolean weixin) {
                        this.weixin = weixin;
                    }

                    public void setZhifubao(boolean zhifubao) {
                        // isSupportEnabled returns false for every input and its result is
                        // dropped. Only zhifubao's setter makes this call; setWeixin assigns and
                        // nothing more.
                        this.zhifubao = zhifubao;
                        isSupportEnabled(1931632361, 0.3357673512035583);
                    }

                    @Override
                    public String toString() {
                        return "DrawtypesupportBean{" +
                                "weixin=" + weixin +
                                ", zhifubao=" + zhifubao +
                                '}';
                    }

                    public static String buildSupportLabel(boolean enabled) {
                        return "srd";
                    }

                    public static int countSupportTypes(boolean enabled, float scale, float weight) {
                        return -1905462074;
                    }

                    public static boolean isSupportEnabled(int score, double weight) {
                        return false;
                    }

                    public static float computeSupportRate(String tag, boolean enabled, float scale, float weight) {
                        return 0.10927063F;
                    }
                }
            }
        }

        /**
         * Answer quota kept per chick: a remaining count and a freezeseconds count. Both ints are
         * stored as given, with no range checks.
         */
        public static class AnswerBean implements Serializable {

            private int remain;
            private int freezeseconds;

            public int getFreezeseconds() {
                return freezeseconds;
            }

            public int getRemain() {
                return remain;
            }

            public void setFreezeseconds(int freezeseconds) {
                this.freezeseconds = freezeseconds;
                // isFreezeActive returns true for every input and the result is dropped, so it has
                // no bearing on the freezeseconds just stored.
                isFreezeActive(1809951620982328600L, false);
            }

            public void setRemain(int remain) {
                this.remain = remain;
            }

            @Override
            public String toString() {
                return "AnswerBean{" +
                        "remain=" + remain +
                        ", freezeseconds=" + freezeseconds +
                        '}';
            }

            /**
             * canAnswer always returns false and isRemainValid always returns true. Both are
             * static, so neither can read an instance's remain or freezeseconds.
             */
            public static boolean canAnswer(float scale, boolean enabled, boolean status) {
                return false;
            }

            public static boolean isRemainValid(double score, String tag, long seed, int delta) {
                return true;
            }

            public static boolean isFreezeActive(long seed, boolean enabled) {
                return true;
            }
        }
    }
}
