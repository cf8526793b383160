// Stand-in for the payment service behind app.config2.PaymentProvider (a billing service is not rebuilt): the app asks
// it whether its money features are switched on (isEnabled gates the reward pop-ups, ad views and the settings' money
// row; it follows the server's app switch, app.compat.FeatureFlags, so a review state keeps them off) and for amount
// codes. Nothing is ever paid here: no order is signed, every order reads as unpaid.
package payment;

import app.compat.FeatureFlags;
import app.config2.PaymentProvider;

public final class PaymentStandIn implements PaymentProvider {

    @Override
    public String getName() {
        return "payment-stand-in";
    }

    @Override
    public String getVersion() {
        return "1";
    }

    @Override
    public int getPayType() {
        return 0;
    }

    @Override
    public String signOrder(String order) {
        return "";
    }

    /** Every order is unpaid. */
    @Override
    public String queryOrder(String order) {
        return "unpaid";
    }

    @Override
    public int formatAmount(int amount) {
        return amount;
    }

    @Override
    public boolean isEnabled() {
        return FeatureFlags.isPrimaryEnabled();
    }

    @Override
    public boolean isSandbox() {
        return true;
    }

    @Override
    public String getMerchantId() {
        return "";
    }

    @Override
    public String getAppSecret() {
        return "";
    }

    @Override
    public String getNotifyUrl() {
        return "";
    }

    @Override
    public String getSdkVersion() {
        return "1";
    }

    @Override
    public long getTimeout() {
        return 0;
    }

    @Override
    public boolean isLogEnabled() {
        return false;
    }

    @Override
    public String buildOrderParam(String order) {
        return "";
    }

    @Override
    public String getCurrency() {
        return "CNY";
    }
}
