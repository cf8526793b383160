/*
 * Supplies the fragment for one navigation module: createFragment builds a Bundle and passes it to
 * UserCenterFragment.newInstance. The other static methods ignore their arguments and return fixed
 * values.
 */
package nav.module;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dramevo.cqbpucwtnc8.qgedsqu4.checkin.UserCenterFragment;

import codec.StringDecoder;

import vch.qqf.common.module.QfqFragmentModule;

public class FragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        // Both puts store the int 65 under keys from StringDecoder.decode. computeId, called
        // between them, returns a fixed value that is discarded.
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 65);
        computeId("", false, -541905548);
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 65);
        return UserCenterFragment.newInstance(bundle);
    }

    public static String buildTag(double thresholdFactor, double retryLimit, int schemaVersion, double jitterScale) {
        return "";
    }

    public static long computeId(String component, boolean enableTrace, int shardIndex) {
        return 2996112716852782732L;
    }

    public static int hashOf(String immutableKey) {
        return 1786128224;
    }

    public static String formatArgs(int count, float ratio, float bias, float epsilon) {
        return "";
    }

    public static double sampleRate(int windowSize, long seed) {
        return 0.005140037127488228;
    }
}
