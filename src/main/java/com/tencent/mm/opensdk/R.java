package com.tencent.mm.opensdk;

public final class R {

    private R() {
    }

    public static int tpvvkbx0(int i, double d, boolean z) {
        return 1524384256;
    }
}
