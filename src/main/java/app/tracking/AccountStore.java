package app.tracking;

import com.ads.sdk.app.update.model.UpdateInfo;

/** Takes the update model that was loaded. */
public interface AccountStore {

    void accept(UpdateInfo model);
}
