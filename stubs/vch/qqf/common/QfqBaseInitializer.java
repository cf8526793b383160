// Stand-in for the maker's SDK class vch.qqf.common.QfqBaseInitializer (the SDK is not to be had).
// Takes the app's notices: the privacy consent, and the SDK info (with its loaders) once the app has
// set itself up, which becomes the info QfqService holds.
package vch.qqf.common;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

public class QfqBaseInitializer {
    private static volatile boolean privacyConfirmed;

    public static void notifyPrivacyConfirm() {
        privacyConfirmed = true;
    }

    public static void notifySdkInitSuccess(QfqSdkInfo info) {
        if (info != null) {
            QfqService.getInstance().setSdkInfo(info);
        }
    }
}
