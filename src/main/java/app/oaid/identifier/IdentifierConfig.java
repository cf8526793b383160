/*
 * Fixed settings for the identifier module: a jar file name, the identifier package name, an empty
 * default value, build type, version code and a debug flag set to false.
 */
package app.oaid.identifier;

/**
 * OAID 配置类
 */
public final class IdentifierConfig {
    public static final String PACKAGE_FILE = "1.0.0.1.jar";
    public static final String IDENTIFIER_PACKAGE = "com.vivo.identifier";
    public static final String EMPTY_VALUE = "";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final boolean DEBUG = false;
}
