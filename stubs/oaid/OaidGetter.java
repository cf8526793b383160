// Stand-in for the OAID library's result callback (the library is served on no registry reached here), under the
// package and name the code imports.
package oaid;

public interface OaidGetter {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception exception);
}
