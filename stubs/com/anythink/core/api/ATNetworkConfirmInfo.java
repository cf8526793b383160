// Stand-in for the AnyThink (TopOn) SDK class ATNetworkConfirmInfo (no registry serves it): only named in
// download-confirm callbacks, which the stand-in never makes.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
