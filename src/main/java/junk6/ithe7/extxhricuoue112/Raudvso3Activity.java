/*
 * Activity that calls cityName, discards the string, and then sets its layout; each of the five
 * helpers returns a constant, and the two that take parameters, forecastText and computeHumidity,
 * ignore them.
 */
package junk6.ithe7.extxhricuoue112;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Raudvso3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cityName();
        setContentView(R.layout.junk6_ithe7_extxhricuoue112_activity_raudvso3);
    }

    public static String cityName() {
        return "axs";
    }

    public static double computeTemperature() {
        return 0.446064649154849;
    }

    /**
     * Returns the same string for any confidence, weather state or timestamps.
     */
    public static String forecastText(double forecastConfidence, String weatherState,
            long updatedTimestamp, double reportedAt) {
        return "hjntsddm";
    }

    public static float computeHumidity(String coFrame) {
        return 0.8339383F;
    }

    public static double computeWindSpeed() {
        return 0.13007542382062698;
    }
}
