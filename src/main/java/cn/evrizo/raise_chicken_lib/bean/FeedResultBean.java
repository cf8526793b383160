/*
 * Carries the outcome of a feeding: the weight added and the resulting weight, both doubles that
 * default to 0.0. Each setter also calls computeWeightTag, which returns a fixed constant and
 * leaves both fields untouched.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class FeedResultBean implements Serializable {

    private double addweight;
    private double weight;

    public double getAddweight() {
        return addweight;
    }

    public double getWeight() {
        return weight;
    }

    public void setAddweight(double addweight) {
        this.addweight = addweight;
        computeWeightTag(1881471983384969585L, "dglu");
    }

    public void setWeight(double weight) {
        this.weight = weight;
        computeWeightTag(-2450115237257333090L, "ycopqcrtg");
    }

    public static long computeWeightTag(long seed, String tag) {
        return -5041055816993506151L;
    }
}
