/*
 * A serializable pair of an int coin amount and a String id with plain accessors; when unset, coin
 * is 0 and id is null.
 */
package app.ad.model;

import java.io.Serializable;

public class RewardItem implements Serializable {

    private int coin;
    private String id;


    public int getCoin() {
        return this.coin;
    }

    public String getId() {
        return this.id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
    }


}
