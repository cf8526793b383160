// Stand-in for the vivo ad SDK's download-manager exception StopRequestException (no registry serves the SDK).
package com.vivo.ic.dm;

public class StopRequestException extends Exception {
    public StopRequestException(String message) {
        super(message);
    }
}
