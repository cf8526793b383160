/*
 * A serializable user record of coin balance, id, new-member flag and registration time, with
 * plain accessors and no checks.
 */
package app.ad.model;

import java.io.Serializable;
import java.util.Date;

public class UserInfo2 implements Serializable {

    private int coin;
    private String id;

    /**
     * The accessors are isNewMember and setNewMember, so bean tools see a property named
     * newMember.
     */
    private boolean isNewMember;
    /**
     * The Date is stored and returned by reference, so changing it through either side changes
     * this record.
     */
    private Date registTime;


    public int getCoin() {
        return this.coin;
    }

    public String getId() {
        return this.id;
    }

    public Date getRegistTime() {
        return this.registTime;
    }

    public boolean isNewMember() {
        return this.isNewMember;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNewMember(boolean newMember) {
        this.isNewMember = newMember;
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
    }
}
