// Stand-in for the AnyThink (TopOn) SDK class ATSplashAdExtraInfo (no registry serves it): what a splash dismiss
// reports beyond the ad itself. The app reads nothing from it.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
