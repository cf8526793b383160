/*
 * Holds withdrawal page data as nested serializable beans. The additional block carries a
 * new-member flag, coin and feed counts, a weight, award fields, an answer timer and a
 * per-withdraw block. Alongside it sit bind ints alipay and wechat, a first marker, a list of
 * withdraw options, and the member's nickname and image. Data goes in through setters and comes
 * out through getters; no field is derived from another, and instances share no state. Many
 * setters then call static helpers that read no field and either have empty bodies or return fixed
 * values, so a set only stores the value.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Root bean. The four reference fields start null and first starts at 0 until a setter runs.
 */
public class WithDrawListBean implements Serializable {
    private AdditionalBean additional;
    private BindBean bind;
    private int first;
    private List<ListBean> list;
    private MemberinfomationBean memberinfomation;

    /**
     * Empty body; setAdditional calls it only after the new value is stored.
     */
    public static void notifyAdditionalChanged() {
    }

    public AdditionalBean getAdditional() {
        return additional;
    }

    public void setAdditional(AdditionalBean additional) {
        this.additional = additional;
        notifyAdditionalChanged();
    }

    public BindBean getBind() {
        return bind;
    }

    public void setBind(BindBean bind) {
        this.bind = bind;
        // isBindValid returns false without looking at bind, and the result is dropped, so any
        // BindBean, null included, is stored.
        isBindValid();
    }

    public int getFirst() {
        return first;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
        // The list is kept by reference rather than copied, and computeListSeed's constant result
        // is discarded.
        computeListSeed(0.826046647099627, 999592365);
    }

    public MemberinfomationBean getMemberinfomation() {
        return memberinfomation;
    }

    public void setMemberinfomation(MemberinfomationBean memberinfomation) {
        this.memberinfomation = memberinfomation;
        computeMemberRatio(0.34666242908027334, 418198292, 0.7047927221454624);
    }

    /**
     * Returns false whatever has been set.
     */
    public static boolean isBindValid() {
        return false;
    }

    public static long computeListSeed(double first, int second) {
        return -6742658079788563003L;
    }

    public static float computeMemberRatio(double first, int second, double third) {
        return 0.55903935F;
    }

    /**
     * None of the four arguments changes the result; one fixed float is returned.
     */
    public static float computeWithdrawRatio(float first, long second, boolean third, long fourth) {
        return 0.97532594F;
    }

    /**
     * Account extras: weight is a double, coin, feed and awardweight are ints, and both flags
     * default to false.
     */
    public static class AdditionalBean implements Serializable {
        private boolean isnewmember;
        private AnswerBean answer;
        private double weight;
        private int coin;
        private boolean isaward;
        private int feed;
        private int awardweight;
        private PerWithDrawBean perwithdraw;

        public boolean isIsnewmember() {
            return isnewmember;
        }

        public void setIsnewmember(boolean isnewmember) {
            this.isnewmember = isnewmember;
            // notifyAwardChanged returns a constant that is not used, so setIsnewmember and
            // setAwardweight only store their value.
            notifyAwardChanged();
        }

        public AnswerBean getAnswer() {
            return answer;
        }

        public void setAnswer(AnswerBean answer) {
            this.answer = answer;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            // setCoin, setIsaward and setPerwithdraw each call notifyCoinChanged with different
            // constants, but its empty body leaves only the assignment.
            notifyCoinChanged(0.7319315145726573, 0.17676419F);
        }

        public boolean isIsaward() {
            return isaward;
        }

        public void setIsaward(boolean isaward) {
            this.isaward = isaward;
            notifyCoinChanged(0.28755233011738646, 0.2632662F);
        }

        public int getFeed() {
            return feed;
        }

        public void setFeed(int feed) {
            this.feed = feed;
            // isFeedValid returns true for every input and its result is ignored, so a negative
            // feed is stored as given.
            isFeedValid(0.89911646F, -1361010563);
        }

        public int getAwardweight() {
            return awardweight;
        }

        public void setAwardweight(int awardweight) {
            this.awardweight = awardweight;
            notifyAwardChanged();
        }

        public PerWithDrawBean getPerwithdraw() {
            return perwithdraw;
        }

        public void setPerwithdraw(PerWithDrawBean perwithdraw) {
            this.perwithdraw = perwithdraw;
            notifyCoinChanged(0.9751529143551024, 0.29691207F);
        }

        /**
         * Wraps a single int, seconds, which defaults to 0.
         */
        public static class AnswerBean implements Serializable {
            private int seconds;

            public int getSeconds() {
                return seconds;
            }

            public void setSeconds(int seconds) {
                this.seconds = seconds;
                // computeSecondsSeed ignores both arguments, and the stored seconds value is
                // unaffected.
                computeSecondsSeed(-1407683856, 0.8176013F);
            }

            /**
             * Returns true for every combination of arguments.
             */
            public static boolean isAnswerValid(boolean first, int second, boolean third) {
                return true;
            }

            /**
             * Returns false for every combination of arguments.
             */
            public static boolean isAnswerCorrect(long first, String second, int third, float fourth) {
                return false;
            }

            public static long computeSecondsSeed(int first, float second) {
                return -8744973396992231509L;
            }
        }

        /**
         * Per-withdraw block nested under AdditionalBean. text is typed Object, so it accepts any
         * value, but Java serialization of this bean fails at runtime if that value is not
         * Serializable. drawtypesupport and additional use this class's own nested types, not the
         * like-named ones under ListBean.
         */
        public static class PerWithDrawBean implements Serializable {
            private Object text;
            private DrawtypesupportBean drawtypesupport;
            private int locked;
            private int remain;
            private PerAdditionalBean additional;
            private int coin;

            public Object getText() {
                return text;
            }

            public void setText(Object text) {
                this.text = text;
                // buildWithdrawLabel returns the same string for any arguments; setText,
                // setDrawtypesupport and setRemain all call it, and none of them keeps the result.
                buildWithdrawLabel(-4182955126267947872L, 198398096, 0.3516415891588267, 160187487);
            }

            public DrawtypesupportBean getDrawtypesupport() {
                return drawtypesupport;
            }

            public void setDrawtypesupport(DrawtypesupportBean drawtypesupport) {
                this.drawtypesupport = drawtypesupport;
                buildWithdrawLabel(4995300429926186243L, -407241826, 0.5108558760013022, -701021093);
            }

            public int getLocked() {
                return locked;
            }

            public void setLocked(int locked) {
                this.locked = locked;
                // computeAdditionalKey returns one fixed long for both true and false, so
                // setLocked and setAdditional differ only in the flag they pass.
                computeAdditionalKey(false);
            }

            public int getRemain() {
                return remain;
            }

            public void setRemain(int remain) {
                this.remain = remain;
                buildWithdrawLabel(6300670170595997830L, 762527789, 0.9141815190346865, -976359815);
            }

            public PerAdditionalBean getAdditional() {
                return additional;
            }

            public void setAdditional(PerAdditionalBean additional) {
                this.additional = additional;
                computeAdditionalKey(true);
            }

            public int getCoin() {
                return coin;
            }

            public void setCoin(int coin) {
                this.coin = coin;
            }

            /**
             * Two boolean flags, weixin and zhifubao, both false until set.
             */
            public static class DrawtypesupportBean implements Serializable {
                private boolean weixin;
                private boolean zhifubao;

                public boolean isWeixin() {
                    return weixin;
                }

                public void setWeixin(boolean weixin) {
                    this.weixin = weixin;
                    // computeChannelRatio ignores its arguments, so the flag is stored as given.
                    computeChannelRatio(1219760017, true, 0.1851263402145582, 2220437896341162227L);
                }

                public boolean isZhifubao() {
                    return zhifubao;
                }

                public void setZhifubao(boolean zhifubao) {
                    this.zhifubao = zhifubao;
                    computeChannelRatio(1034081622, true, 0.8009616904535762, -7536812213083690646L);
                }

                public static double computeChannelRatio(int first, boolean second, double third, long fourth) {
                    return 0.5203735634074308;
                }
            }

            /**
             * endseconds is an int, and flag is a String that stays null until set.
             */
            public static class PerAdditionalBean implements Serializable {
                private int endseconds;
                private String flag;

                public int getEndseconds() {
                    return endseconds;
                }

                public void setEndseconds(int endseconds) {
                    this.endseconds = endseconds;
                    // computeEndRatio returns the same double for any seconds value, so a zero or
                    // negative endseconds is stored unchanged.
                    computeEndRatio(-1745283670);
                }

                public String getFlag() {
                    return flag;
                }

                public void setFlag(String flag) {
                    this.flag = flag;
                    // logFlagChange has an empty body, so even a null flag is simply stored.
                    logFlagChange(-2168967923166909989L, 0.94035393F);
                }

                /**
                 * Returns the same int regardless of its four arguments.
                 */
                public static int computeEndSeed(int first, int second, double third, String fourth) {
                    return -1542511452;
                }

                public static void logFlagChange(long seed, float weight) {
                }

                public static double computeEndRatio(int seconds) {
                    return 0.6713503809197654;
                }
            }

            public static String buildWithdrawLabel(long first, int second, double third, int fourth) {
                return "tsy";
            }

            public static long computeAdditionalKey(boolean state) {
                return -193309857156412528L;
            }

            /**
             * Returns false for every input.
             */
            public static boolean isWithdrawAllowed(String first, boolean second, double third) {
                return false;
            }
        }

        /**
         * Both arguments are ignored and one fixed double is returned.
         */
        public static double computeAdditionalRatio(double first, float second) {
            return 0.5280725722973191;
        }

        public static void notifyCoinChanged(double first, float second) {
        }

        public static boolean isFeedValid(float first, int second) {
            return true;
        }

        public static long notifyAwardChanged() {
            return 3989681243835467343L;
        }
    }

    /**
     * alipay and wechat are plain ints defaulting to 0; their setters only assign, and no other
     * member reads them.
     */
    public static class BindBean implements Serializable {
        private int alipay;
        private int wechat;

        public int getAlipay() {
            return alipay;
        }

        public void setAlipay(int alipay) {
            this.alipay = alipay;
        }

        public int getWechat() {
            return wechat;
        }

        public void setWechat(int wechat) {
            this.wechat = wechat;
        }

        public static void notifyBindChanged() {
        }

        /**
         * Returns one fixed long whatever its arguments.
         */
        public static long computeBindSeed(long first, int second) {
            return 575518424333037787L;
        }

        public static void logBindEvent(long first, double second, long third) {
        }

        public static double computeBindRatio(double first, int second) {
            return 0.23079511872704772;
        }

        public static void resetBindCounter(long first, int second) {
        }
    }

    /**
     * nickname and img are strings, both null until set.
     */
    public static class MemberinfomationBean implements Serializable {
        private String nickname;
        private String img;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
            // checkProfileState returns false for any arguments and that result is discarded, so
            // both setters store their value as given.
            checkProfileState(-2487400590248842827L, 0.9236101F, 0.5757250515087384);
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
            checkProfileState(6107219824373636309L, 0.54757893F, 0.45681381865471193);
        }

        /**
         * Returns the same string whatever name is passed, null included.
         */
        public static String buildNicknameLabel(String name) {
            return "hmfxbdf";
        }

        public static long computeNicknameSeed(boolean first, int second, double third, String fourth) {
            return -7734756813383174394L;
        }

        public static boolean checkProfileState(long first, float second, double third) {
            return false;
        }
    }

    /**
     * One withdraw option, made up of text, coin, remain and locked, plus additional and
     * drawtypesupport. Inside this class DrawtypesupportBean resolves to
     * ListBean.DrawtypesupportBean, a type separate from PerWithDrawBean.DrawtypesupportBean even
     * though both hold the same two flags. An instance of one therefore can't be assigned to a
     * field of the other.
     */
    public static class ListBean implements Serializable {
        private AdditionalBeanX additional;
        private String text;
        private int coin;
        private int remain;
        private int locked;
        private DrawtypesupportBean drawtypesupport;

        public AdditionalBeanX getAdditional() {
            return additional;
        }

        public void setAdditional(AdditionalBeanX additional) {
            this.additional = additional;
            // computeRemainSeed returns one fixed long whether or not its flag is set;
            // setAdditional and setRemain both call it and drop the value.
            computeRemainSeed(true);
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            // computeLockedRatio returns the same double for any ratio, so the different ratios
            // passed by setCoin and setLocked make no difference.
            computeLockedRatio(0.12674741029006042);
        }

        public int getRemain() {
            return remain;
        }

        public void setRemain(int remain) {
            this.remain = remain;
            computeRemainSeed(true);
        }

        public int getLocked() {
            return locked;
        }

        public void setLocked(int locked) {
            this.locked = locked;
            computeLockedRatio(0.46971846932087347);
        }

        public DrawtypesupportBean getDrawtypesupport() {
            return drawtypesupport;
        }

        public void setDrawtypesupport(DrawtypesupportBean drawtypesupport) {
            this.drawtypesupport = drawtypesupport;
        }

        /**
         * Holds only a flag string, unlike PerAdditionalBean, which pairs a flag with endseconds.
         */
        public static class AdditionalBeanX implements Serializable {
            private String flag;

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
                // computeFlagSeed's result is dropped, so the flag, null included, is stored as
                // given.
                computeFlagSeed(619829726, 0.025337577F, true);
            }

            public static float computeFlagSeed(int first, float second, boolean third) {
                return 0.47080112F;
            }

            public static float computeFlagRatio(boolean state) {
                return 0.34939456F;
            }

            /**
             * Returns the same float for any text, including null or empty.
             */
            public static float computeFlagWeight(String text) {
                return 0.73398626F;
            }

            public static double computeFlagDensity(long first, float second, String third) {
                return 0.28181874039287913;
            }
        }

        /**
         * Holds the same two flags as PerWithDrawBean.DrawtypesupportBean but is a distinct type.
         * Only setWeixin calls a helper here; setZhifubao just assigns.
         */
        public static class DrawtypesupportBean implements Serializable {
            private boolean weixin;
            private boolean zhifubao;

            public boolean isWeixin() {
                return weixin;
            }

            public void setWeixin(boolean weixin) {
                this.weixin = weixin;
                computeSupportScore(-1734917623, 1190403249, -1265753654);
            }

            public boolean isZhifubao() {
                return zhifubao;
            }

            public void setZhifubao(boolean zhifubao) {
                this.zhifubao = zhifubao;
            }

            /**
             * All three ints are ignored and one fixed float is returned.
             */
            public static float computeSupportScore(int first, int second, int third) {
                return 0.6843477F;
            }

            public static float computeSupportRatio(long seed) {
                return 0.59077626F;
            }

            public static String buildSupportLabel(boolean first, long second, float third) {
                return "lsldauvc";
            }
        }

        /**
         * Returns the same long for true and false.
         */
        public static long computeRemainSeed(boolean state) {
            return -3069717154946148927L;
        }

        public static double computeLockedRatio(double ratio) {
            return 0.1695522564583748;
        }
    }
}
