/*
 * Contract for a payment service: signing, querying and building order parameters each map one
 * String to another. Beside these sit merchant settings such as id, secret, notify URL, currency
 * and timeout, and sandbox and logging flags.
 */
package app.config2;

public interface PaymentProvider extends AppConfigHolder {
    int getPayType();

    @Override
    String getName();

    String signOrder(String str);

    String queryOrder(String str);

    int formatAmount(int i);

    boolean isEnabled();

    boolean isSandbox();

    String getMerchantId();

    String getAppSecret();

    String getNotifyUrl();

    String getSdkVersion();

    long getTimeout();

    boolean isLogEnabled();

    String buildOrderParam(String str);

    String getCurrency();
}
