package service;

import app.config2.SdkManager;

/** The app's service handed to the maker SDK: it serves the providers registered in SdkManager. */
public class AppService {

    public <T> T getService(Class<T> serviceInterface) {
        return SdkManager.getInstance().getService(serviceInterface);
    }
}
