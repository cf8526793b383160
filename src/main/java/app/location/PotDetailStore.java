/*
 * Holds the money-box detail fetched from the server in one process-wide LiveData; pages observe
 * it, and fetchDetail refreshes it.
 */
package app.location;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.ads2.AppInfo;

import boxinfo.MoneyBoxInfo;

import sdk.platform.common.http.HttpRequest;

/** The user's money-box state from the server, for the pages that show its countdown. */
public class PotDetailStore {

    private static final PotDetailStore INSTANCE = new PotDetailStore();

    /**
     * Observers registered through observeDetail receive the last detail that was set as soon as
     * they start observing.
     */
    private final MutableLiveData<MoneyBoxInfo> detail = new MutableLiveData<>();

    public static PotDetailStore getInstance() {
        return INSTANCE;
    }

    public void observeDetail(LifecycleOwner owner, Observer<MoneyBoxInfo> observer) {
        detail.observe(owner, observer);
    }

    public void fetchDetail() {
        HttpRequest.get(AppInfo.getAppLabel(), "api/moneybox/detail")
                .send(new HttpRequest.ResponseCallback<MoneyBoxInfo>(MoneyBoxInfo.class) {
                    @Override
                    public void onSuccess(MoneyBoxInfo info) {
                        // A null answer is ignored, so observers keep the last state. Because
                        // setValue is used, this callback must arrive on the main thread.
                        if (info != null) {
                            detail.setValue(info);
                        }
                    }
                });
    }
}
