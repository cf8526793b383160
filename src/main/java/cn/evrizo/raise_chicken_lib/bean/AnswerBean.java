/*
 * Wraps a list of quiz questions two levels deep: AnswerBean holds an AnswerListBean, which holds
 * ListBean entries, each with a question, its candidate answers and an integer answer code. To
 * read a question, call getAnswerList, then getList, then iterate. Any level can be null if its
 * setter was never called. Each setter stores its value and then calls a static helper whose fixed
 * return value is ignored.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

public class AnswerBean implements Serializable {

    /**
     * Null until setAnswerList runs, so callers must check it before calling getList.
     */
    private AnswerListBean answerList;

    public AnswerListBean getAnswerList() {
        return answerList;
    }

    public void setAnswerList(AnswerListBean answerList) {
        this.answerList = answerList;
        notifyAnswerChanged();
    }

    public static int pickDelay(double value, boolean enabled) {
        return 2112611224;
    }

    public static float computeRatio(long stamp, double weight, boolean enabled, float scale) {
        return 0.33511287F;
    }

    public static String buildAnswerKey(int code, long stamp, boolean enabled) {
        return "mtnldvv";
    }

    public static void notifyAnswerChanged() {}

    public static long hashAnswerText(String value) {
        return 8067874691692444758L;
    }

    public static class AnswerListBean implements Serializable {

        /**
         * The list reference is stored as given, so later changes to the caller's list show up
         * through getList.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
            computeListStamp(630926426, 1209871665, "ecbr", false);
        }

        public static long computeListStamp(int code, int seed, String tag, boolean enabled) {
            return 1831660044215541626L;
        }

        public static class ListBean implements Serializable{
            private int answercode;
            private List<String> answerlist;
            private String question;

            public int getAnswercode() {
                return answercode;
            }

            public List<String> getAnswerlist() {
                return answerlist;
            }

            public String getQuestion() {
                return question;
            }

            public void setAnswercode(int answercode) {
                this.answercode = answercode;
                computeAnswerStamp(-632348754, false, -1610249960);
            }

            public void setAnswerlist(List<String> answerlist) {
                this.answerlist = answerlist;
                computeAnswerStamp(1267615550, true, 123787040);
            }

            public void setQuestion(String question) {
                this.question = question;
                computeAnswerStamp(32572985, false, 471102740);
            }

            /**
             * Returns the same constant for every argument, so the three ListBean setters that
             * call it change nothing beyond their own field.
             */
            public static long computeAnswerStamp(int code, boolean enabled, int score) {
                return -3920017875348375853L;
            }
        }
    }
}
