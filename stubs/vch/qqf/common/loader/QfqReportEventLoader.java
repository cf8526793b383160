// Stand-in for the maker's SDK interface vch.qqf.common.loader.QfqReportEventLoader (the SDK is not to be had).
// Implemented by the app; registered through QfqReportEvent.init.
package vch.qqf.common.loader;

public interface QfqReportEventLoader {
    void reportEvent(String category, String action, String label, String value);

    void reportEvent(String category, String action, String label, String value, String ext);

    void reportEvent(String category, String action, String label, String value, String ext, String attrs);
}
