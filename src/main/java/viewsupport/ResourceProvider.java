package viewsupport;

import android.content.res.Resources;

/** A host (Activity, Fragment or View) that hands its Resources to the text helpers. */
public interface ResourceProvider {
    Resources getResources4IBase();
}
