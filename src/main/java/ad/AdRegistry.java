/*
 * Holds one process-wide instance each of an account manager, ad launcher, ad provider factory,
 * risk controller and analytics service, created once at class initialization and exposed through
 * static getters. fallbackConfig is set by its field initializer before the static block runs; the
 * block then builds the other four in the order shown.
 */
package ad;

import ads.AccountManager;
import ads.AdLauncher;
import ads.AdProviderFactory;
import ads.splash2.AccountManagerImpl;
import ads.splash2.AdActivityLauncher;
import ads.splash2.AdFactoryImpl;

import app.risk.RiskController;
import app.risk.RiskGuard;

import app.tracking.AnalyticsService;
import app.tracking.AnalyticsServiceImpl;

public class AdRegistry
{
	private static final AccountManager adSettings;
	private static final AnalyticsService reportClient;
	private static final AdProviderFactory fallbackConfig = new AdFactoryImpl();
	private static final RiskController statsTracker;
	private static final AdLauncher loaderSettings;

	static {
		emptyValue();
		adSettings = new AccountManagerImpl();
		loaderSettings = new AdActivityLauncher();
		buildKey(-146175905, 3790466115600981207L, -7903329367240845853L);

		statsTracker = new RiskGuard();
		emptyValue();
		reportClient = new AnalyticsServiceImpl();
	}

	/**
	 * buildKey, computeScore and isDisabled each return a fixed value whatever their arguments,
	 * and the static block discards buildKey's result.
	 */
	public static String buildKey(int seed, long noise, long variance) { return STR_EMPTY; }

	public static float computeScore(String base, float threshold, int mask) { return 0.7228027f; }

	public static boolean isDisabled(boolean input) { return false; }

	public static AccountManager getAdSettings()
	{
		return adSettings;
	}

	public static AnalyticsService getReportClient()
	{
		return reportClient;
	}

	public static AdProviderFactory getFallbackConfig()
	{
		return fallbackConfig;
	}

	public static RiskController getStatsTracker()
	{
		return statsTracker;
	}

	public static AdLauncher getLoaderSettings()
	{
		return loaderSettings;
	}

	/**
	 * This can be called from the static block before STR_EMPTY's declaration because a final
	 * String with a constant initializer is a compile-time constant.
	 */
	public static String emptyValue() { return STR_EMPTY; }
	private static final String STR_EMPTY = "";
}
