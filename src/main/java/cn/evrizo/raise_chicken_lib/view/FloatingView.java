package cn.evrizo.raise_chicken_lib.view;

/**
 * Holds the corner positions of a floating view; FloatingView$1 maps them to case numbers.
 */
public class FloatingView {

    public enum Status {
        RIGHT_DOWN, RIGHT_UP, LEFT_DOWN, LEFT_UP
    }
}
