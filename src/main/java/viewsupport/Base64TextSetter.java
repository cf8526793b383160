package viewsupport;

/** A host whose texts may be formatted, Base64-decoded or read from string resources. */
public interface Base64TextSetter extends ResourceProvider {

    default String format(String format, Object... args) {
        return StringHelper.format(this, format, args);
    }

    default String decodeBase64(String text) {
        return StringHelper.decodeBase64(this, text);
    }

    default String getStringById(int resId) {
        return StringHelper.getStringById(this, resId);
    }
}
