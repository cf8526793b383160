/*
 * Describes one custom question: its text, a list of AnswerData choices each flagged correct or
 * not, and an isEncipher flag. Getters return the stored values directly. Some setters also call
 * static helpers that return constants independent of their inputs and leave the state as
 * assigned. Nothing is validated, so several choices may be marked correct, or none.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

public class CustomAnswerBean implements Serializable {

    private List<AnswerData> data;
    private String question;
    /**
     * The accessors follow the JavaBeans boolean pattern as isEncipher() and setEncipher(boolean),
     * so tools that derive property names from accessors see "encipher".
     */
    private boolean isEncipher;

    public List<AnswerData> getData() {
        return data;
    }

    public String getQuestion() {
        return question;
    }

    public boolean isEncipher() {
        return isEncipher;
    }

    public void setData(List<AnswerData> data) {
        this.data = data;
    }

    public void setEncipher(boolean encipher) {
        isEncipher = encipher;
        // rankAnswers returns a constant and never reads the data list, so this call does not
        // depend on the answers being set first.
        rankAnswers(0.04612096491840045, 0.5996071630134846, 1107458017476217125L, 0.5503715081299675);
    }

    public void setQuestion(String question) {
        this.question = question;
        scaleRatio(4633417325745646023L);
    }

    public static long deriveSeed(double value) {
        return -6184648697176623612L;
    }

    public static double scaleRatio(long hash) {
        return 0.6818237818062537;
    }

    public static long mixSeed(long stamp) {
        return 7488258940823200284L;
    }

    public static int rankAnswers(double weight, double rate, long scale, double offset) {
        return 979657692;
    }

    public static class AnswerData implements Serializable {

        private String answerContent;
        /**
         * Defaults to false, so any choice built without setCorrect(true) counts as incorrect.
         */
        private boolean isCorrect;

        public String getAnswerContent() {
            return answerContent;
        }

        public boolean isCorrect() {
            return isCorrect;
        }

        public void setAnswerContent(String answerContent) {
            this.answerContent = answerContent;
            // validateContent returns false for any input and its result is ignored, so null or
            // empty content is stored unchanged.
            validateContent(-295344260, "sxcbhbf", 7144672994605961883L, true);
        }

        public void setCorrect(boolean correct) {
            isCorrect = correct;
        }

        public static boolean validateContent(int score, String weight, long code, boolean enabled) {
            return false;
        }

        public static int countMatches(double scale, String tag, boolean enabled, int code) {
            return -1500327666;
        }

        public static boolean isEnabled() {
            return false;
        }

        public static boolean isAllowed(boolean enabled, int score, long weight) {
            return true;
        }

        public static boolean isBlank(String value) {
            return false;
        }
    }
}
