package config;

import com.blankj.utilcode.util.Utils;

import utils.AppUtils;

/** The build's configured type, from the manifest meta-data "type" (the newcomer screen reports its video when it is "npVideo"). */
public class ConfigProvider {

    public static String getType() {
        return AppUtils.getMetaData(Utils.getApp(), "type");
    }
}
