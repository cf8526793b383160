/*
 * Serializable holder for two double amounts, npGold and npMoney, each read and written only
 * through its plain getter and setter.
 */
package cn.evrizo.raise_chicken_lib.bean.new_comer;

import java.io.Serializable;

@SuppressWarnings("All")
public class NewComerResultBean implements Serializable {
    private double npGold;
    private double npMoney;

    public double getNpGold() {
        return npGold;
    }

    public double getNpMoney() {
        return npMoney;
    }

    public void setNpGold(double npGold) {
        this.npGold = npGold;
    }

    public void setNpMoney(double npMoney) {
        this.npMoney = npMoney;
    }
}
