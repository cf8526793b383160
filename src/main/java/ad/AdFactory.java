/*
 * Builds ad loader objects for an activity, choosing the concrete loader class from an ad item's
 * channel. The load* methods fetch an AdItem from AdItemProvider, either by type value alone or by
 * the request's ad code, and pass it to a matching create* method. Most create* methods apply the
 * same gates in order: a non-null activity, the global switch in isAdEnabled, then AdManager2's
 * block and pause flags, with video or native flags added for some kinds. A failed gate, an
 * invalid item or an unmatched channel gives null, so callers must null-check the result. The
 * class keeps no state between calls.
 */
package ad;

import android.app.Activity;

import app.ad.model.AdItem;
import app.ad.model.AdRequestParams;

import ads.AdLoader;
import ads.AdManager2;
import ads.AdRequest;
import ads.BannerAdLoader;
import ads.SplashAdLoader;
import ads.FullScreenAdLoader;
import ads.InterstitialAd;
import ads.NativeAdLoader;
import ads.RewardedAdLoader;
import ads.SplashAd;
import ads.WebAdView;

import ads.splash2.AdRequestImpl;
import ads.splash2.AnythinkInterstitialAd;
import ads.splash2.BannerExpressAd;
import ads.splash2.BiddingAdLoader;
import ads.splash2.ExtraVideoAdAdapter;
import ads.splash2.FeedAdAdapter;
import ads.splash2.FeedAdView;
import ads.splash2.FullScreenVideoAdapter;
import ads.splash2.WxConfig;
import ads.splash2.InterstitialAdapter;
import ads.splash2.NativeAdAdapter;
import ads.splash2.NativeFeedAdapter;
import ads.splash2.RewardVideoAdapter;
import ads.splash2.RewardVideoLoader;
import ads.splash2.RewardVideoPresenter;
import ads.splash2.LoginPrompter;
import ads.splash2.SplashAdAdapter;
import ads.splash2.UserSession;
import ads.splash2.VivoSplashAd;

import app.ads2.AdDialogs;
import app.ads2.AdItemProvider;
import app.ads2.StringUtils2;

import ads.init.AdSdkManager;

import codec.StringDecoder;

public class AdFactory
{
	/**
	 * Returns one of three interstitial loaders chosen by channel. The switch on
	 * channel.hashCode() is confirmed with equals, so a different channel that shares a hash
	 * reaches break and ends in the final null. For example, a channel hashing to 3620012 that is
	 * not equal to the expected name returns null.
	 */
	public static InterstitialAd createSplashAd(AdItem adItem, AdRequestParams params,
			String wgStr, Activity mActivity)
	{
		if (mActivity == null) {
			logEvent(0.3342429838877239d, false);
			return null;
		}
		if(!isAdEnabled()) return null;
		logEvent(0.7174060894022954d, false);
		// Every isAdsBlocked call in this class passes true. A blocked or paused AdManager2 stops
		// creation before the item is inspected.
		if(AdManager2.getInstance().isAdsBlocked(true) || AdManager2.getInstance().isAdsPaused())
		{
			return null;
		}
		logEvent(0.7180862769781684d, true);
		// getChannel is read only on an item StringUtils2 accepts, so a null or invalid item goes
		// straight to the null return.
		if(StringUtils2.isValid(adItem)) {
			String channel=adItem.getChannel();
			// 按渠道名的哈希值分派，再比较完整渠道名
			switch (channel.hashCode()) {
				case -1351223554:
					if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
						return new RewardVideoLoader(params, adItem, mActivity);
					}
					break;
				case -868043325:
					if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
						logEvent(0.6809505579817844d, true);
						return new RewardVideoAdapter(params, adItem, mActivity);
					}
					break;
				case 3620012:
					if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
						return new RewardVideoPresenter(params, adItem, mActivity);
					}
					break;
			}
		}
		logEvent(0.49323207991758733d, true);
		return null;
	}

	/**
	 * Fetches type value 3 without the ad code and builds it through createInterstitialAd, sharing
	 * that method's gates and channel table with loadInterstitialAd.
	 */
	public static FullScreenAdLoader loadSplashAd(AdRequestParams params, Activity attachedAct)
	{
		AdItem adItem = AdItemProvider.getAdItemByType(3);
		logEvent(0.10389260375270415d, true);
		return createInterstitialAd(adItem, params, attachedAct);
	}

	/**
	 * Private builder behind loadBannerAd and loadBannerAdByCode. Two channel hashes map to a
	 * full-screen video adapter or an interstitial adapter, both returned as RewardedAdLoader;
	 * anything else gives null.
	 */
	private static RewardedAdLoader createBannerAd(AdItem adItem, AdRequestParams params, Activity mActivity)
	{
		if (mActivity == null) {
			logEvent(0.6832409336562191d, true);
			return null;
		}
		if (!isAdEnabled()) return null;
		if(AdManager2.getInstance().isAdsBlocked(true) || AdManager2.getInstance().isAdsPaused())
		{
			logEvent(0.6697911923422437d, false);
			return null;
		}
		if (StringUtils2.isValid(adItem)) {

			String channel=adItem.getChannel();
			switch (channel.hashCode()) {
				case -1351223554:
					if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
						return new FullScreenVideoAdapter(params, adItem, mActivity);
					}
					break;
				case -868043325:
					if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
						logEvent(0.498900518973453d, false);
						return new InterstitialAdapter(params, adItem, mActivity);
					}
					break;
			}
		}
		logEvent(0.6457789838110272d, false);
		return null;
	}

	/**
	 * Skips AdManager2's block and pause flags, so only a null activity, the global switch and one
	 * channel comparison decide. A matching item yields a WxConfig built with true as its last
	 * argument.
	 */
	public static SplashAdLoader createNativeAd(AdItem adItem,
			AdRequestParams params, String ext, Activity activity)
	{
		if (activity == null) {
			logEvent(0.5701171051947916d, true);
			return null;
		}
		if(!isAdEnabled()) return null;
		logEvent(0.5228597883675902d, false);
		if(StringUtils2.isValid(adItem) && adItem.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			return new WxConfig(params, adItem, activity, true);
		}
		logEvent(0.46523583090830234d, true);
		return null;
	}

	/**
	 * Looks up type value 4 under the request's ad code, then reuses createSplashAd.
	 * loadInterstitialVideoAd differs only by omitting the ad code and passing null as the string.
	 */
	public static InterstitialAd loadRewardAd(AdRequestParams params, Activity mActivity)
	{
		AdItem adItem = AdItemProvider.getAdItem(params.getAdCode(), 4);
		logEvent(0.12914197051408438d, false);
		return createSplashAd(adItem, params, StringDecoder.decode(new byte[]{}, new byte[]{}), mActivity);
	}

	/**
	 * The second channel assigns a LoginPrompter to ad and leaves the switch instead of returning
	 * at once. An unmatched or invalid item leaves ad null, and both outcomes exit through the
	 * same return with no closing logEvent.
	 */
	public static FullScreenAdLoader createInterstitialAd(AdItem adItem, AdRequestParams params, Activity mActivity)
	{
		if(mActivity == null) {
			logEvent(0.49585644900868764d, true);
			return null;
		}
		if(!isAdEnabled()) return null;
		logEvent(0.25820751102443984d, false);
		if(AdManager2.getInstance().isAdsBlocked(true) || AdManager2.getInstance().isAdsPaused())
		{
			return null;
		}
		logEvent(0.65067935920867d, true);
		FullScreenAdLoader ad = null;
		if(StringUtils2.isValid(adItem)) {
			String channel=adItem.getChannel();
			switch (channel.hashCode()) {
				case -868043325:
					if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
						logEvent(0.9304153911608967d, false);
						return new AnythinkInterstitialAd(params, adItem, mActivity);
					}
					break;
				case -1351223554:
					if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
						ad = new LoginPrompter(params, adItem, mActivity);
					}
					break;
			}
		}
		return ad;
	}

	/**
	 * Adds isVideoAdsBlocked to the usual gates and recognises four channel hashes. Only the
	 * ExtraVideoAdAdapter branch receives ext; the other adapters take params, item and activity
	 * alone.
	 */
	private static SplashAd createVideoAd(AdItem adItem, AdRequestParams params,
			String ext, Activity mActivity)
	{
		if(mActivity == null) {
			logEvent(0.978191807250058d, true);
			return null;
		}
		if(!isAdEnabled()) return null;
		logEvent(0.4839736326672007d, true);
		if(AdManager2.getInstance().isAdsBlocked(true) || AdManager2.getInstance().isAdsPaused() || AdManager2.getInstance().isVideoAdsBlocked())
		{
			return null;
		}
		logEvent(0.3427310410885813d, false);
		if(StringUtils2.isValid(adItem)) {
			String channel = adItem.getChannel();
			switch (channel.hashCode()) {
				case -1351223554:
					if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
						return new SplashAdAdapter(params, adItem, mActivity);
					}
					break;
				case -868043325:
					if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
						logEvent(0.6807353979221692d, false);
						return new ExtraVideoAdAdapter(params, adItem, ext, mActivity);
					}
					break;
				case 3343:
					if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
						logEvent(0.6079125088204499d, true);
						return new UserSession(params, adItem, mActivity);
					}
					break;
				case 3620012:
					if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
						return new VivoSplashAd(params, adItem, mActivity);
					}
					break;
			}
		}
		logEvent(0.2081131220275546d, true);
		return null;
	}

	/**
	 * Same path as loadSplashAd, except that type value 3 is looked up under the request's ad
	 * code.
	 */
	public static FullScreenAdLoader loadInterstitialAd(AdRequestParams params, Activity mActivity)
	{
		AdItem adItem = AdItemProvider.getAdItem(params.getAdCode(), 3);
		logEvent(0.8724607609277663d, true);
		return createInterstitialAd(adItem, params, mActivity);
	}

	/**
	 * Runs no activity, switch or block checks, so it returns a new BiddingAdLoader even when ads
	 * are disabled.
	 */
	public static WebAdView createWebAdView(Activity mActivity, String adUnit, String aid)
	{
		return new BiddingAdLoader(mActivity,adUnit,aid);
	}

	/**
	 * Checks isAdsBlocked first, then the pause and native-block flags together. The item comes
	 * from queryAdItem and no channel is compared: any item StringUtils2 accepts becomes a
	 * FeedAdAdapter.
	 */
	public static BannerAdLoader loadFeedAd(AdRequestParams aafRequestParams, Activity mActivity)
	{
		if (mActivity == null) {
			return null;
		}
		logEvent(0.24187179609564047d, false);
		if(!isAdEnabled()) return null;
		if(AdManager2.getInstance().isAdsBlocked(true))
		{
			return null;
		}
		logEvent(0.14312491174793618d, false);
		boolean isValid = AdManager2.getInstance().isAdsPaused();
		if(isValid || AdManager2.getInstance().isNativeAdsBlocked())
		{
			return null;
		}
		FeedAdAdapter adLoaderItem = null;
		logEvent(0.8852049579207284d, true);
		AdItem adItem=AdItemProvider.queryAdItem(aafRequestParams.getAdCode(), 0);
		if(StringUtils2.isValid(adItem)) {
			adLoaderItem = new FeedAdAdapter(aafRequestParams, adItem, mActivity);
		}
		logEvent(0.07514429486402441d, false);

		return adLoaderItem;
	}

	/**
	 * Looks up type value 2 under the ad code. Only one channel produces a BannerExpressAd.
	 */
	public static AdLoader loadBrandAd(AdRequestParams params, Activity mActivity)
	{
		if (mActivity == null) {
			return null;
		}
		if(!isAdEnabled()) {
			logEvent(0.9020244741169946d, true);
			return null;
		}
		if(AdManager2.getInstance().isAdsBlocked(true) || AdManager2.getInstance().isAdsPaused())
		{
			logEvent(0.6134571147477398d, true);
			return null;
		}

		AdItem adItem = AdItemProvider.getAdItem(params.getAdCode(), 2);
		if(StringUtils2.isValid(adItem)&&adItem.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

			return new BannerExpressAd(params, adItem, mActivity);
		}
		logEvent(0.5712707623179285d, true);

		return null;
	}

	/**
	 * Tries the type-only lookup for value 1 first. Only when that returns null does it query by
	 * ad code and ext, and then it sets a source string on the found item. createVideoAd then
	 * receives a null ext, so this path never forwards ext to ExtraVideoAdAdapter.
	 */
	public static SplashAd loadRewardVideoAd(AdRequestParams params,
			String ext, Activity mActivity)
	{
		AdItem adItem = AdItemProvider.getAdItemByType(1);
		logEvent(0.32227427326987346d, false);
		if(adItem == null) {
			adItem = AdItemProvider.getAdItemByKey(params.getAdCode(), ext, 1);
			if (adItem != null) {
				adItem.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}

		return createVideoAd(adItem, params, null, mActivity);
	}

	/**
	 * An empty wgStr returns null before any lookup. Otherwise wgStr is the key for the type-7
	 * lookup, and a valid item still passes createNativeAd's channel check.
	 */
	public static SplashAdLoader loadNativeAdByKey( AdRequestParams params, String wgStr,
			 Activity mActivity) {
		if (mActivity == null) {
			return null;
		}
		logEvent(0.31427928726784504d, false);
		if(!isAdEnabled()) {
			return null;
		}
		if (StringUtils2.isEmpty(wgStr)) {
			logEvent(0.9742407521331721d, false);
			return null;
		}
		logEvent(0.9619727933260982d, false);
		AdItem adItem = AdItemProvider.getAdItemByKey(params.getAdCode(), wgStr, 7);
		SplashAdLoader nativeAd = null;
		if (StringUtils2.isValid(adItem)) {
			logEvent(0.6064815519769917d, false);
			nativeAd = createNativeAd(adItem, params, null, mActivity);
		}
		logEvent(0.7936535031807985d, false);
		return nativeAd;
	}

	/**
	 * 是否打开广告开关
	 */
	private static boolean isAdEnabled() {
		AdSdkManager sdkManager = AdSdkManager.getInstance();
		// 判断控制全局开关是否开启广告
		return sdkManager.isAftEnabled();
	}

	/**
	 * Shared by loadDrawFeed and loadDrawAdDefault. The native-ad block joins the usual gates, and
	 * two channel hashes map to FeedAdView or NativeAdAdapter.
	 */
	public static BannerAdLoader createDrawAd(AdRequestParams params,AdItem adItem, Activity activity)
	{
		if (activity == null) {
			logEvent(0.0573303960777769d, false);
			return null;
		}
		if(!isAdEnabled()) return null;
		logEvent(0.3420347484836991d, false);
		if(AdManager2.getInstance().isAdsBlocked(true) || AdManager2.getInstance().isAdsPaused() || AdManager2.getInstance().isNativeAdsBlocked())
		{
			return null;
		}
		if(StringUtils2.isValid(adItem)) {
			logEvent(0.44056911900021944d, false);
			String channel = adItem.getChannel();
			switch (channel.hashCode()) {
				case -1351223554:
					if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
						return new FeedAdView(params, adItem, activity);
					}
					break;
				case -868043325:
					if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
						return new NativeAdAdapter(params, adItem, activity);
					}
					break;
			}
		}
		logEvent(0.6963175732747185d, true);
		return null;
	}


	public static BannerAdLoader loadDrawFeed(AdRequestParams params,Activity activity)
	{
		AdItem adItem=AdItemProvider.getAdItem(params.getAdCode(),0);
		logEvent(0.06400813340636413d, true);
		return createDrawAd(params, adItem,activity);
	}

	/**
	 * Unlike loadRewardVideoAd, this has no fallback lookup and passes a decoded string as ext,
	 * which only the ExtraVideoAdAdapter branch receives.
	 */
	public static SplashAd loadFullVideoAd(AdRequestParams params,Activity activity)
	{
		AdItem adItem= AdItemProvider.getAdItem(params.getAdCode(),1);
		logEvent(0.7942425455840505d, true);
		return createVideoAd(adItem, params, StringDecoder.decode(new byte[]{}, new byte[]{}),activity);
	}

	/**
	 * Same as loadDrawFeed, but type value 0 is looked up without the ad code.
	 */
	public static BannerAdLoader loadDrawAdDefault(AdRequestParams params, Activity activity)
	{
		AdItem adItem=AdItemProvider.getAdItemByType(0);
		logEvent(0.6530007623549876d, false);
		return createDrawAd(params,adItem,activity);
	}

	public static InterstitialAd loadInterstitialVideoAd(AdRequestParams params, Activity mActivity) {
		AdItem adItem = AdItemProvider.getAdItemByType(4);
		logEvent(0.6065768922605097d, true);
		return createSplashAd(adItem, params, null, mActivity);
	}

	public static RewardedAdLoader loadBannerAd(AdRequestParams params,Activity mActivity)
	{
		AdItem adItem = AdItemProvider.getAdItemByType(5);
		logEvent(0.12418185806316906d, false);
		return createBannerAd(adItem, params, mActivity);
	}

	/**
	 * Same as loadBannerAd, but type value 5 is looked up under the ad code.
	 */
	public static RewardedAdLoader loadBannerAdByCode(AdRequestParams aafRequestParams, Activity mActivity)
	{
		AdItem adItem = AdItemProvider.getAdItem(aafRequestParams.getAdCode(),5);
		return createBannerAd(adItem, aafRequestParams, mActivity);
	}

	/** Self-render native feed ad (type 0) of the params' ad code, rendered by the caller. */
	public static NativeAdLoader loadNativeAd(AdRequestParams params, Activity activity)
	{
		if (activity == null || !isAdEnabled()) return null;
		if (AdManager2.getInstance().isAdsBlocked(true) || AdManager2.getInstance().isAdsPaused() || AdManager2.getInstance().isNativeAdsBlocked()) {
			return null;
		}
		AdItem adItem = AdItemProvider.getAdItem(params.getAdCode(), 0);
		// A valid item must also carry the channel held in AdItemProvider.CHANNEL_CSJ_UN; anything
		// else gives null.
		if (!StringUtils2.isValid(adItem) || !AdItemProvider.CHANNEL_CSJ_UN.equals(adItem.getChannel())) return null;
		return new NativeFeedAdapter(params, adItem, activity);
	}

	/**
	 * Wraps the activity in an AdRequestImpl with no gating.
	 */
	public static AdRequest createNativeExpressAd(Activity activity)
	{
		return new AdRequestImpl(activity);
	}

	/**
	 * Same native path as loadNativeAdByKey, but the type-7 item comes from the ad code alone. The
	 * channel extra is fetched only while AdDialogs reports no dialog showing; otherwise ext stays
	 * null.
	 */
	public static SplashAdLoader loadNativeAdByCode(AdRequestParams aafRequestParams, Activity mActivity)
	{
		if (mActivity == null) {
			logEvent(0.1842220051730462d, true);
			return null;
		}
		if (!isAdEnabled()) {
			return null;
		}
		logEvent(0.1247075611694437d, false);
		AdItem adItem = AdItemProvider.getAdItem(aafRequestParams.getAdCode(), 7);
		logEvent(0.6882257521987777d, true);
		SplashAdLoader nativeAd = null;
		if (StringUtils2.isValid(adItem)) {
			logEvent(0.16261608521858473d, false);
			String ext = null;
			if (!AdDialogs.isShowing()) {
				ext = AdItemProvider.getChannelExtra(adItem.getChannel());
			}
			logEvent(0.979270697649627d, false);
			nativeAd = createNativeAd(adItem, aafRequestParams, ext, mActivity);
		}
		logEvent(0.12173769859768457d, true);
		return nativeAd;
	}

	/**
	 * Returns one fixed value whatever its arguments and has no other effect, so its calls never
	 * change which loader is returned.
	 */
	public static long logEvent(double d, boolean flag) {
		return -1218934630771825496L;
	}
}
