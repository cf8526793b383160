/*
 * A response type extending BaseResponse that wraps an inner model holding a list of RewardItem
 * entries.
 */
package app.ad.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreview extends BaseResponse {

    private QfqRewardPreviewModel model;


    public QfqRewardPreviewModel getModel() {
        return this.model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jobj) {
        return null;
    }

    public class QfqRewardPreviewModel {

        /**
         * This starts as an empty ArrayList, so getRewardList returns a non-null list until
         * setRewardList stores another reference, which may be null.
         */
        private List<RewardItem> list = new ArrayList<RewardItem>();

        public List<RewardItem> getRewardList() {
            return this.list;
        }

        public void setRewardList(List<RewardItem> list) {
            this.list = list;
        }

    }
}
