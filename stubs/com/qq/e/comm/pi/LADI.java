// Stand-in for the Tencent GDT (YLH) SDK interface LADI (no registry serves it): loaded ad data.
package com.qq.e.comm.pi;

public interface LADI {
    boolean isValid();
}
