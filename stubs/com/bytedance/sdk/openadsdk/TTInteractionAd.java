// Stand-in for the ByteDance CSJ ad SDK interface TTInteractionAd (no registry serves it): the project only names the type.
package com.bytedance.sdk.openadsdk;

public interface TTInteractionAd {
}
