// Stand-in for the Huawei PPS ad SDK listener AdListener (no registry serves it).
package com.huawei.openalliance.ad.inter.listeners;

public interface AdListener {
    void onAdLoaded();

    void onAdDismissed();

    void onAdFailedToLoad(int errorCode);
}
