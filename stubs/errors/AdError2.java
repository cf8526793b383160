// Stand-in for the vivo ad SDK's init error (no registry serves the SDK), under the package and name the code imports:
// the SDK's ad error (adsdk.AdError2), code and message.
package errors;

public class AdError2 extends adsdk.AdError2 {

    public AdError2(int code, String message) {
        super(code, message);
    }
}
