// Stand-in for the vivo ad SDK's bundled ExoPlayer class Format (no registry serves the SDK): only passed around.
package com.vivo.google.android.exoplayer3;

public class Format {
}
