/*
 * Holds an ad configuration response as plain data. AdConfigBean extends BaseResponse and wraps
 * one AdConfigModel. That model holds lists of PlatformBean, PriorityBean and PositionBean, two
 * UnitedEnable objects, a string map and an AppConfig, and each PositionBean nests an
 * Originalities and a PriorityBean. Data is reached by walking from getModel down to per-position
 * values. Many setters also call a static helper of their own class that returns a constant or
 * does nothing, so the field assignment is the only state those setters change. Every nested type
 * except PlatformBean is an inner class, so creating one needs an enclosing AdConfigBean instance.
 */
package app.ad.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Outer response type whose only instance state is model. Nothing in this class assigns that
 * field, so it keeps whatever value reaches it, null by default.
 */
public class AdConfigBean extends BaseResponse{

    /**
     * None of value, min or max is read, so the same constant comes back for any input, including
     * NaN or a min greater than max.
     */
    public static double scaleRatio(double value, double min, double max) {
        return 0.007464198098570796;
    }

    /**
     * Reads none of its parameters, so a null key or any seed gives the same constant and never
     * throws.
     */
    public static double resolveFallbackRatio(boolean useDefault, long seed, boolean strict, String key) {
        return 0.7711811858177198;
    }

    /**
     * Override of the BaseResponse conversion. obj is never read, so a null or malformed
     * JSONObject raises no exception, and null is returned for every input. Code that takes the
     * result must handle null.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject obj) {
        return null;
    }

    /**
     * Private and without a setter in this class. getModel returns null while it is unset, so
     * callers should check before reading nested values.
     */
    private AdConfigModel model;

    public AdConfigModel getModel() {
        return model;
    }

    /**
     * Inner (non-static) class, so an instance is made through an outer bean, as in bean.new
     * AdConfigModel(), and keeps a reference to that bean. Unset int and long fields read as 0 and
     * object fields as null until their setters run.
     */
    public class AdConfigModel {

        private int day;
        private String channel;
        private String backupField;
        private int adTurn;
        /**
         * Same type as top_unEnable, but the two are separate objects set through separate
         * setters; changing one does not affect the other.
         */
        private UnitedEnable csj_unEnable;
        private String presetAdUrl;
        private String aid;
        private String captchaUrl;
        private String barrel;
        private String ft;
        private String activity_platform;
        private int switchTo;
        private int turn;
        private long register_time;
        /**
         * Boxed, unlike the other numeric fields, so it can hold null. Unboxing a null from
         * getAdPositionType into an int throws NullPointerException, while an unset int field
         * would read as 0.
         */
        private Integer adPositionType;
        private String presetAdMd5;
        private String csite;
        private String aft;
        private int appId;
        private int adPopConfirm;
        private String ab_test_groups;
        private int off;
        private int isForceWaterfall;
        private AppConfig template;
        /**
         * The lists and the dimension map are stored by reference and returned as is. A caller
         * that mutates a returned collection changes this model, and null is accepted without a
         * check.
         */
        private List<PlatformBean> platform;
        private List<PriorityBean> priority;
        private UnitedEnable top_unEnable;
        private String ftSign;
        private Map<String, String> dimension;
        private List<PositionBean> position;
        private String platform_str;
        private int ritValue;

        public String getActivity_platform() {
            return activity_platform;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        /**
         * Keeps the caller's list itself rather than a copy, so later additions the caller makes
         * to it show up through getPosition.
         */
        public void setPosition(List<PositionBean> position) {
            this.position = position;
        }

        public int getRitValue() {
            return ritValue;
        }

        public void setRitValue(int ritValue) {
            this.ritValue = ritValue;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            // codeOf reads no field and changes none, so calling it before or after the assignment
            // leaves the same state.
            codeOf("bmbnksxy", false);
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
            // Any string, including null or empty, is stored as given; no parsing of platform_str
            // into the platform list happens here.
            codeOf("edykdm", false);
        }

        public String getFtSign() {
            return ftSign;
        }

        public void setFtSign(String ftSign) {
            this.ftSign = ftSign;
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
            // ratioOf ignores its float argument, so the literal passed here has no effect on the
            // stored day or on anything else.
            ratioOf(0.9686598F);
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            // weightFor reads neither the seed nor the key, so the stored channel is the only
            // outcome of this setter.
            weightFor(false, 4203964180667283667L, "cupra");
        }

        public String getBackupField() {
            return backupField;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
            codeOf("cvw", true);
        }

        public int getAdTurn() {
            return adTurn;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            // adTurn and turn are independent fields; setting one never updates the other.
            codeOf("rse", true);
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            weightFor(true, -6311777016572283570L, "encytj");
        }

        public String getPresetAdUrl() {
            return presetAdUrl;
        }

        public void setPresetAdUrl(String presetAdUrl) {
            this.presetAdUrl = presetAdUrl;
            // No format check is made on the URL; null, empty or malformed strings are stored
            // unchanged.
            stampFor(1912857432, "dmb", true, 0.8277489785738689);
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
            codeOf("pxo", true);
        }

        public String getCaptchaUrl() {
            return captchaUrl;
        }

        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
            // Like presetAdUrl, captchaUrl is stored as given with no validation, and the stampFor
            // call does not read it.
            stampFor(656541928, "tpwq", true, 0.9090524893800421);
        }

        public String getBarrel() {
            return barrel;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            codeOf("clllph", false);
        }

        public String getFt() {
            return ft;
        }

        public void setFt(String ft) {
            this.ft = ft;
            weightFor(false, -2359964385029515804L, "dhkc");
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public void setSwitchTo(int switchTo) {
            // No range check: any int, negative included, is accepted and returned by getSwitchTo.
            this.switchTo = switchTo;
            scaleFactor(0.2219260981504909);
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            // Plain assignment with no helper call, so this setter has the same effect as setting
            // the field directly.
            this.turn = turn;
        }

        public long getRegister_time() {
            return register_time;
        }

        public void setRegister_time(long register_time) {
            // The long is stored without interpretation; scaleFactor does not read it, and no unit
            // conversion happens here.
            this.register_time = register_time;
            scaleFactor(0.4042918285334979);
        }

        public Integer getAdPositionType() {
            return adPositionType;
        }

        public void setAdPositionType(Integer adPositionType) {
            this.adPositionType = adPositionType;
            ratioOf(0.19474185F);
        }

        public String getPresetAdMd5() {
            return presetAdMd5;
        }

        public void setPresetAdMd5(String presetAdMd5) {
            this.presetAdMd5 = presetAdMd5;
            // No length or character check is made on the digest string, and presetAdUrl is not
            // compared against it here.
            codeOf("uudgupikur", false);
        }

        public String getCsite() {
            return csite;
        }

        public void setCsite(String csite) {
            this.csite = csite;
            codeOf("jbbqk", true);
        }

        public String getAft() {
            return aft;
        }

        public void setAft(String aft) {
            this.aft = aft;
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
            scaleFactor(0.16420584189186038);
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            weightFor(false, 6178981388411930357L, "uehxunhcq");
        }

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
            // Stored as one string; it is not split into groups by this setter.
            ratioOf(0.4743089F);
        }

        public int getOff() {
            return off;
        }

        public void setOff(int off) {
            this.off = off;
            stampFor(1975385866, "gufksxx", false, 0.37754541741507464);
        }

        public AppConfig getTemplate() {
            return template;
        }

        public void setTemplate(AppConfig template) {
            this.template = template;
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
            // Replaces the whole list reference; elements of the previous list are not merged or
            // copied across.
            weightFor(false, -4595630141989471578L, "ttcfvxdhc");
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
            // As with platform, the new list replaces the old one, and null clears it.
            stampFor(97534648, "iqnrwcduqx", false, 0.0958674912802473);
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            // Stores the object reference, so later setter calls on that UnitedEnable through
            // another reference show up here too.
            stampFor(1210041002, "otsoo", true, 0.2156191932392988);
        }

        // Fixed-value helpers; callers ignore the results.
        public static float scaleFactor(double value) {
            // Returns the same float for every value, including NaN and infinities, since value is
            // never read.
            return 0.52627033F;
        }

        /**
         * Neither flag, seed nor key is read, so a null key is accepted without error.
         */
        public static float weightFor(boolean flag, long seed, String key) {
            return 0.30206108F;
        }

        /**
         * None of the four arguments is read, so the same long constant comes back on every call.
         */
        public static long stampFor(int code, String key, boolean flag, double ratio) {
            return -739080415297471964L;
        }

        /**
         * The float argument is ignored; each setter that calls this gets an identical double.
         */
        public static double ratioOf(float value) {
            return 0.683491043176561;
        }

        /**
         * key and flag are not read, so passing null for key does not throw.
         */
        public static int codeOf(String key, boolean flag) {
            return -1741367028;
        }
    }

    /**
     * Static nested class, unlike the other nested types, so it can be created as new
     * AdConfigBean.PlatformBean() with no outer bean. Seven string fields (splash, banner,
     * interactionfull, feed, interaction, reward, fullscreen) each pair with an int field named
     * after them plus RenderType, alongside appKey, channel and id.
     */
    public static class PlatformBean {

        private String appKey;
        private int splashRenderType;
        private String channel;
        private String id;
        private String splash;
        private int bannerRenderType;
        private String interactionfull;
        private int interactionfullRenderType;
        private String feed;
        private int feedRenderType;
        private int interactionRenderType;
        private String reward;
        private String banner;
        private String interaction;
        private int rewardRenderType;
        private int fullscreenRenderType;

        public String getFullscreen() {
            return fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
        }

        /**
         * Declared after its accessors. Member order in a class body does not matter to methods,
         * so getFullscreen and setFullscreen already see this field.
         */
        private String fullscreen;

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
            // platformCode takes no arguments, so the value just stored does not influence its
            // result.
            platformCode();
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            platformCode();
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            platformCode();
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
            platformCode();
        }

        public String getSplash() {
            return splash;
        }

        public void setSplash(String splash) {
            // No helper call and no link to splashRenderType; the string and its render type are
            // set independently, and nothing keeps them consistent.
            this.splash = splash;
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public void setBannerRenderType(int bannerRenderType) {
            // Stores any int; there is no check that it matches a known render type.
            this.bannerRenderType = bannerRenderType;
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            platformCode();
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            platformCode();
        }

        public String getFeed() {
            return feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;
            platformCode();
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            platformCode();
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
            platformCode();
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            platformCode();
        }

        public String getInteraction() {
            return interaction;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            platformCode();
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            platformCode();
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            platformCode();
        }

        // Fixed-value helper; callers ignore the result.
        public static int platformCode() {
            // Reads no arguments and no fields, so every setter that calls it gets the same value
            // and no state changes.
            return -1333443868;
        }
    }

    /**
     * Inner class used in two places: as the element type of AdConfigModel.priority and as the
     * single priority2020 value inside PositionBean. Creating one needs an outer AdConfigBean
     * instance.
     */
    public class PriorityBean {

        private int csj;
        private int gdt;
        private int dk;
        private int ks;
        private int ow;
        private int type;
        private int official;
        private int to;
        /**
         * Null until setNewPriority runs. The array is stored and returned as the same reference
         * with no copy, so element changes by any holder are shared.
         */
        private int[] newPriority;

        public int getOfficial() {
            return official;
        }

        public int getTo() {
            return to;
        }

        public void setOfficial(int official) {
            this.official = official;
        }

        public void setTo(int to) {
            this.to = to;
            // priorityStamp reads no state, so the order of this call relative to the assignment
            // does not matter.
            priorityStamp();
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            priorityStamp();
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            // markPriority has an empty body, so this setter's only effect is the assignment.
            markPriority(false);
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            markPriority(false);
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            markPriority(false);
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            // Plain assignment with no helper call; dk has no link to the other int fields.
            this.dk = dk;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            priorityStamp();
        }

        public int[] getNewPriority() {
            return newPriority;
        }

        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            // Keeps the caller's array; modifying it afterwards changes what getNewPriority
            // returns.
            priorityStamp();
        }

        // Fixed-value helpers; callers ignore the results.
        public static double priorityRatio() {
            // Takes no input and returns the same double on every call.
            return 0.7000326836326437;
        }

        /**
         * Empty void method, so the calls from setGdt, setKs and setOw neither return a value nor
         * change anything.
         */
        public static void markPriority(boolean flag) {}

        public static int priorityCode(float value) {
            return 1569384946;
        }

        /**
         * Neither value nor seed is read; the same int comes back for all arguments.
         */
        public static int priorityLevel(float value, long seed) {
            return -1031990020;
        }

        public static long priorityStamp() {
            return 2442904596162122030L;
        }
    }

    /**
     * Inner class of per-position settings. csj, gdt, ks, official and ow each have a string field
     * and a matching int RenderType field. csj_un and top_un pair with int Enable fields, dk has
     * no partner, and originalities and priority2020 hold nested objects.
     */
    public class PositionBean {

        private String boardName;
        private String boardToken;
        private int cache;
        private String code;
        private String csj;
        private int csjRenderType;
        private String csj_un;
        /**
         * An int here, while AdConfigModel has a UnitedEnable field of the same name; the two are
         * separate and not kept in step.
         */
        private int csj_unEnable;
        private String desc;
        private String dk;
        private String gdt;
        private int gdtRenderType;
        private String ks;
        private int ksRenderType;
        private String official;
        private int officialRenderType;
        private Originalities originalities;
        private String ow;
        private int owRenderType;
        /**
         * One PriorityBean held directly, not a list as in AdConfigModel.priority.
         */
        private PriorityBean priority2020;
        private String top_un;
        private int top_unEnable;
        private int type;

        public String getBoardName() {
            return boardName;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
            // isPositionValid returns true for any ratio and the result is not checked, so any
            // name, null included, is stored.
            isPositionValid(0.28626313182137975);
        }

        public String getBoardToken() {
            return boardToken;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
        }

        public int getCache() {
            return cache;
        }

        public void setCache(int cache) {
            this.cache = cache;
            isPositionValid(0.9056356641945299);
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
            // positionStamp ignores its int argument, so the stored code does not depend on it.
            positionStamp(724508379);
        }

        public String getCsj() {
            return csj;
        }

        public void setCsj(String csj) {
            this.csj = csj;
            isPositionValid(0.44884430749136606);
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            // positionRatio reads none of its three arguments; the render type is stored with no
            // range check.
            positionRatio(0.282526988383505, 2167213961956986317L, 0.08806298334529816);
        }

        public String getCsj_un() {
            return csj_un;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            positionRatio(0.13692136225145068, -7164328007836644679L, 0.3724170902291174);
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            // positionHash reads none of its arguments, so desc is stored as given, null or empty
            // included.
            positionHash(0.21216384746558625, -540725633968492125L, 2073348439, "gahcog");
        }

        public String getDk() {
            return dk;
        }

        public void setDk(String dk) {
            this.dk = dk;
            positionHash(0.39103402751154115, -7213553621821394022L, 1855328305, "kbnqg");
        }

        public String getGdt() {
            return gdt;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            positionStamp(254210121);
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
            positionHash(0.9847545866278794, -3760201384850038886L, 15534999, "lmmkyumfjt");
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
            // positionCode reads no argument, so the flag and the two int literals passed here
            // have no effect.
            positionCode("pkknt", 649672302, true, -1941541272);
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
            positionRatio(0.36026631221611194, 2316210447774405235L, 0.41201789248163556);
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
            // Stores the Originalities reference, so style values changed on that object later are
            // visible through getOriginalities.
            isPositionValid(0.4872985200944364);
        }

        public String getOw() {
            return ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
            positionHash(0.4420490364847566, 6112380542595280717L, -1866668174, "uduqelsu");
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            positionCode("oilrddrhx", -1144685753, true, 439829736);
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            // The PriorityBean is stored by reference; it is not copied and not added to
            // AdConfigModel.priority.
            positionStamp(334604112);
        }

        public String getTop_un() {
            return top_un;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            positionStamp(1576330307);
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            positionCode("wjdgxe", 452831800, true, 85466247);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            // Any int is accepted as the position type; nothing here checks it against other
            // fields.
            positionCode("vwylbpnib", -794482724, true, -1054198266);
        }

        // Fixed-value helpers; callers ignore the results.
        public static double positionRatio(double first, long seed, double second) {
            // Returns one double no matter what first, seed or second are.
            return 0.5233459960096908;
        }

        public static int positionCode(String key, int code, boolean flag, int extra) {
            return -1101307295;
        }

        /**
         * Returns true for every ratio, so the setters that call it accept any value.
         */
        public static boolean isPositionValid(double ratio) {
            return true;
        }

        /**
         * The code argument is not read; each caller gets the same negative long.
         */
        public static long positionStamp(int code) {
            return -3407106919797067694L;
        }

        public static int positionHash(double ratio, long seed, int code, String key) {
            // None of ratio, seed, code or key is read, so a null key is accepted.
            return 1769687783;
        }
    }

    /**
     * Inner class of int pairs: csj, dk, gdt, ks, official, ow and to each have a value field and
     * a matching Style field. Each field defaults to 0 until set.
     */
    public class Originalities {

        private int csj;
        private int csjStyle;
        private int dk;
        private int dkStyle;
        private int gdt;
        private int gdtStyle;
        private int ks;
        private int ksStyle;
        private int official;
        private int officialStyle;
        private int ow;
        private int owStyle;
        private int to;
        private int toStyle;

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            // styleTag reads neither argument, so the stored csj value is the only effect of this
            // setter.
            styleTag("qmcx", 0.747563359845491);
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            styleTag("oonp", 0.034287421695145426);
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            // Plain assignment; dk and dkStyle are set through separate setters and are not
            // checked against each other.
            this.dk = dk;
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            // touchStyle has an empty body, so only the assignment has an effect.
            touchStyle("xqilxfrme");
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            // styleRatio reads none of its arguments, so any gdtStyle value, negative included, is
            // stored unchanged.
            styleRatio(0.2922905F, -446852654, false);
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            styleRatio(0.5075799F, -101598385, false);
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            // styleStamp takes no input and reads no fields, so its call adds no dependency on
            // official.
            styleStamp();
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
            styleRatio(0.06939119F, -1115103333, false);
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            styleRatio(0.74483734F, 303244555, true);
        }

        public int getOwStyle() {
            return owStyle;
        }

        public void setOwStyle(int owStyle) {
            // No helper call here, unlike setOw, which calls styleRatio; both setters only store
            // their value.
            this.owStyle = owStyle;
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            touchStyle("lnjha");
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            styleStamp();
        }

        // Fixed-value helpers; callers ignore the results.
        public static String styleTag(String key, double ratio) {
            // Returns the same string literal whatever key and ratio are, including a null key.
            return "vkrdtxmdc";
        }

        /**
         * Empty body; setDkStyle and setTo call it with no effect beyond their own assignments.
         */
        public static void touchStyle(String key) {}

        public static int styleCode(double ratio, long seed) {
            return -1415251938;
        }

        /**
         * Returns a fixed double; value, code and flag are not read.
         */
        public static double styleRatio(float value, int code, boolean flag) {
            return 0.3839874944908471;
        }

        public static long styleStamp() {
            return -5157149128560281523L;
        }
    }

    /**
     * Inner class with one int enable field for each of splash, interaction, banner, feed, reward,
     * fullscreen and interactionfull, the same stems PlatformBean uses, plus splashBottomCode.
     * AdConfigModel keeps two separate instances of it.
     */
    public class UnitedEnable {

        /**
         * No range is enforced on these ints; any value, including ones other than 0 and 1, is
         * stored and returned.
         */
        private int splashEnable;
        private int interactionEnable;
        private String splashBottomCode;
        private int bannerEnable;
        private int feedEnable;
        private int rewardEnable;
        private int fullscreenEnable;
        private int interactionfullEnable;

        public int getBannerEnable() {
            return bannerEnable;
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            // enableRatio takes no input, so the stored value does not affect it.
            enableRatio();
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            // isValidCode returns true for any input and the result is not checked, so any string,
            // null included, is stored.
            isValidCode("iop", 461903159, 0.3569846460917492);
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            enableRatio();
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            // enableWeight reads neither argument; the assignment is this setter's only effect.
            enableWeight(0.84445935F, false);
        }

        // Fixed-value helpers; callers ignore the results.
        public static double enableRatio() {
            return 0.02074235544277514;
        }

        /**
         * Returns true for every key, code and ratio, so it never reports a code as invalid.
         */
        public static boolean isValidCode(String key, int code, double ratio) {
            return true;
        }

        /**
         * Gives the same double for any value and flag.
         */
        public static double enableWeight(float value, boolean flag) {
            return 0.9510257987313482;
        }

        /**
         * Takes no input and returns one long constant on every call.
         */
        public static long enableStamp() {
            return -109642930982199153L;
        }
    }
}
