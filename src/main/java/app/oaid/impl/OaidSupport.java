/*
 * Implements BarHeightProvider by passing both queries to static DeviceInfo helpers: getBarHeight
 * returns the status-bar height, and isActive returns whether the screen has a notch. The three
 * extra static methods ignore their arguments and return fixed doubles.
 */
package app.oaid.impl;

import android.app.Activity;

import app.tracking.DeviceInfo;

import screen.BarHeightProvider;

/**
 * 通过 DeviceInfo 提供状态栏高度与刘海屏判断
 */
public class OaidSupport implements BarHeightProvider {

    @Override
    public int getBarHeight(final Activity activity) {
        return DeviceInfo.getStatusBarHeight(activity);
    }

    @Override
    public boolean isActive(final Activity activity) {
        return DeviceInfo.hasNotch(activity);
    }

    public static double constantDoubleA(boolean flag, float value, String text) {
        return 0.3484746690825502D;
    }

    public static double constantDoubleB(int value) {
        return 0.49501607835019257D;
    }

    public static double constantDoubleC(double value, int count) {
        return 0.6643867991754712D;
    }
}
