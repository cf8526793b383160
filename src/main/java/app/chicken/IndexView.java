/*
 * Contract the home screen implements so its logic can show data, progress, errors, toasts,
 * dialogs and rewards, and hand runnables to the view through postTask.
 */
package app.chicken;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;

/**
 * 首页视图
 */
public interface IndexView {


    void showProgress(int actionId);

    void hideLoading();

    void showError(int errorCode, String msg);

    void showToast(CharSequence message, boolean isLong, boolean isCenter);

    void showIndexData(IndexData indexData);

    void postTask(Runnable task);

    void showReward(int rewardUserType);

    void showDialog(CharSequence title, boolean isSuccess, int actionId,int resultCode);

    void dismissDialog();
}
