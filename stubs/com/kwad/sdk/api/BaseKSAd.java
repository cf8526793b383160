// Stand-in for the Kuaishou ad SDK interface BaseKSAd (no registry serves it): any Kuaishou ad; only passed around.
package com.kwad.sdk.api;

public interface BaseKSAd {
}
