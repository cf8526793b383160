// Stand-in for the Baidu mobads SDK enum CpuLpFontSize (no registry serves it): font size of content pages.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR
}
