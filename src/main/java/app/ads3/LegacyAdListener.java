package app.ads3;

/**
 * 旧版回调接口（已弃用）
 */
@Deprecated
public interface LegacyAdListener extends VideoShowCallback {
}
