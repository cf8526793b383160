package cn.zenbedex.android;

public final class R {

    private R() {

    }

    public static float bhqjtq0() {
        return 0.9848408F;
    }

    public static int fya0(boolean token) {
        return -2119366648;
    }

    public static double jbxfisnfgp0(String hashrate) {
        return 0.1336357883918794;
    }

    public static long qiridn0(int blockNumber) {
        return -3506502917277221748L;
    }

    public static void tracr0(String hash, long bytes, int startOffset, boolean length) {

    }
}
