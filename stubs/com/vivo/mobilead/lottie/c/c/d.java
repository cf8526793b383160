// Stand-in for the vivo ad SDK's obfuscated Lottie layer model com.vivo.mobilead.lottie.c.c.d (no registry serves the
// SDK): a layer's shapes (㑊) and its image reference id (㦽).
package com.vivo.mobilead.lottie.c.c;

import java.util.Collections;
import java.util.List;

public class d {
    private final List shapes;
    private final String refId;

    public d(List shapes, String refId) {
        this.shapes = shapes == null ? Collections.emptyList() : shapes;
        this.refId = refId;
    }

    public List 㑊() {
        return shapes;
    }

    public String 㦽() {
        return refId;
    }
}
