/*
 * Describes one mission entry whose status is derived on read from its type, remaining count,
 * freezeseconds, and coin and weight thresholds. Set the raw fields first, then call getStatus.
 * For type 1 or 2 it overwrites the stored status from those fields and returns it. For any other
 * type it returns whatever setStatus last stored, or 0 if it was never called.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class IndexMissionBean implements Serializable {

    private int type;
    private int status;
    private int remain;
    private int freezeseconds;
    private int minCoin;
    private int currentCoin;
    private int awardWeight;
    private double currentWeight;
    private int resIcon;

    public int getAwardWeight() {
        return awardWeight;
    }

    public int getCurrentCoin() {
        return currentCoin;
    }

    public double getCurrentWeight() {
        return currentWeight;
    }

    public int getFreezeseconds() {
        return freezeseconds;
    }

    public int getMinCoin() {
        return minCoin;
    }

    public int getRemain() {
        return remain;
    }

    public int getResIcon() {
        return resIcon;
    }

    // Recomputes the status from the mission type, remaining count, coins and weight.
    public int getStatus() {
        // The buildMissionKey calls throughout this method return a constant and do not touch any
        // field, so only the status assignments matter.
        if (type == 1) {
            buildMissionKey(-4514891260032046285L, 3182442199796523117L, "wkpjmlpjp", 0.729395649085207);
            // A positive minCoin makes coins the target. Status is 1 while remain is above 0,
            // otherwise 3, then becomes 4 once currentCoin reaches minCoin, whatever remain is.
            // Example: minCoin 100, remain 0, currentCoin 150 gives 3 and then 4.
            if (minCoin > 0) {
                if (remain > 0) {
                    status = 1;
                } else {
                    buildMissionKey(858868990768485866L, 6605567688171820624L, "rpdmya", 0.16268481591847983);
                    status = 3;
                }
                if (currentCoin >= minCoin) {
                    status = 4;
                }
            } else if (awardWeight > 0){
                buildMissionKey(1465809293756466346L, 113246182356884389L, "wjmpabh", 0.8449065269169124);
                if (currentWeight >= awardWeight){
                    status = 4;
                }else {
                    if (remain > 0){
                        status = 1;
                    }else {
                        buildMissionKey(8809382641260259018L, 2379608423329893452L, "ufpmkinjeu", 0.09559352215926142);
                        status = 3;
                    }
                }
            }else {
                // With neither threshold positive, status is 3 whatever remain is.
                status = 3;
            }
        } else {
            buildMissionKey(-7909380208632862891L, -161208034172436272L, "bau", 0.8989578868370264);
            // Type 2 example: remain 3 with freezeseconds 60 gives 2, and remain 3 with
            // freezeseconds 0 gives 1. remain 0 or less gives 3 even while freezeseconds is
            // positive. Any type other than 1 or 2 skips every branch and keeps the stored status.
            if (type == 2) {
                if (remain > 0) {
                    if (freezeseconds > 0) {
                        status = 2;
                    } else {
                        status = 1;
                    }
                } else {
                    status = 3;
                }
            }
        }
        buildMissionKey(-6329611774999170953L, -5264203195362435173L, "lfjawfu", 0.8039699072671597);
        return status;
    }

    public int getType() {
        return type;
    }

    public void setAwardWeight(int awardWeight) {
        this.awardWeight = awardWeight;
        buildMissionKey(298303575262271032L, 7093125586670002045L, "ddjnhdm", 0.9796431530335676);
    }

    public void setCurrentCoin(int currentCoin) {
        this.currentCoin = currentCoin;
        buildMissionKey(-2877945350683821996L, -2490616762162533029L, "sjsrsgl", 0.43014041713893203);
    }

    public void setCurrentWeight(double currentWeight) {
        this.currentWeight = currentWeight;
        buildMissionKey(3178935684324264098L, 3242882223199423209L, "tbelehwqp", 0.6123987718579159);
    }

    public void setFreezeseconds(int freezeseconds) {
        this.freezeseconds = freezeseconds;
    }

    public void setMinCoin(int minCoin) {
        this.minCoin = minCoin;
        buildMissionKey(5175454290418921326L, 1528776244021471798L, "puwakelq", 0.4729171939333938);
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public void setResIcon(int resIcon) {
        this.resIcon = resIcon;
        buildMissionKey(7411308660074036086L, -90890941502699870L, "rnk", 0.1813862284989698);

    }

    public void setStatus(int status) {
        // The value set here lasts only for types other than 1 and 2; for those types the next
        // getStatus replaces it.
        this.status = status;
        buildMissionKey(5391475482666161654L, -99306988697106588L, "glukwjymtk", 0.6258784874819193);

    }

    public void setType(int type) {
        this.type = type;

    }

    public static String buildMissionKey(long score, long seed, String weight, double scale) {
        return "smvupsqebh";
    }
}
