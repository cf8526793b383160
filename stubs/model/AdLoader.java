// Stand-in for the shape-group model of the Lottie copy bundled in the vivo ad SDK (named AdLoader where the app
// imports it; no registry serves the SDK): a named, possibly hidden list of the layer's shape models.
package model;

import java.util.List;

public class AdLoader {
    private final String name;
    private final List<?> items;
    private final boolean hidden;

    public AdLoader(String name, List<?> items, boolean hidden) {
        this.name = name;
        this.items = items;
        this.hidden = hidden;
    }
}
