/*
 * A mutable pair of a channel string and a splash string, set through the only constructor and
 * replaceable by setters; there is no no-argument constructor.
 */
package app.ad.model;

public class SplashConfig {

    private String channel;
    private String splash;

    public SplashConfig(String channel, String splash) {
        this.channel = channel;
        this.splash = splash;
    }

    public String getChannel() {
        return channel;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setSplash(String splash) {
        this.splash = splash;
    }


}
