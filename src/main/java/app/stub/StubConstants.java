/*
 * Holds three public text fields, label, title and summary, with no behaviour of their own. It
 * also has static methods that each return a fixed constant whatever their arguments.
 */
package app.stub;

public class StubConstants {
    public String label; // 标签
    public String title; // 标题
    public String summary; // 摘要

    public static int computeCode(boolean flag, double first, double second) {
        return -1441583482;
    }

    public static int computeOffset(double base, long step, float scale) {
        return -1776973262;
    }

    public static double scaleValue(String name, long amount) {
        return 0.09121619719941543;
    }

    public static float ratio(double value) {
        return 0.94552517f;
    }
}
