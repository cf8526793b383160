// Stand-in for the vivo ad SDK's obfuscated class com.vivo.mobilead.model.a (no registry serves the SDK): only its
// nested type b is named, as the payload of an action-dialog click.
package com.vivo.mobilead.model;

public class a {
    public static class b {
    }
}
