/*
 * Renders a feed ad from the ad SDK into a host view group and picks the layout from the ad's
 * image mode. renderByImageMode gets a container tag from ensureContainer, which finds or inflates
 * the matching container. One of three type-specific binders then finds the ad's views by string
 * tags, builds a MediationViewBinder from their ids and hands off to bindCommon. bindCommon wires
 * the dislike control, registers click and creative views through the loader and fills the title,
 * description, source, icon and call-to-action text; the picture and group binders load their
 * images after it returns. A container tagged for all types is preferred over per-type ones, so
 * each binder hides the sections that do not fit the current ad.
 */
package app.ads3;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.ArrayList;
import java.util.List;

import app.sdk.base.BaseSdkApplication;
import app.sdk.core.R;

import ads.NativeAdLoader;

import app.util2.ScreenUtils2;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * All members are static and nothing is kept between calls; each render builds a fresh holder, and
 * all lasting state lives in the views under the response view.
 */
public class FeedAdRenderer {

    /**
     * Log tag for the error written when the response view cannot take interaction registration.
     */
    private static final String TAG = Texts.StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Holds the views found by tag inside one ad container. A field stays null when the layout has
     * no view with that tag, and the binders check most fields before handing their ids to the
     * builder.
     */
    public static class AdViewHolder {
        //标题
        public TextView titleText;
        //描述
        public TextView descriptionText;
        //小logo
        public ImageView iconImage;
        //点击行为
        public View callToActionView;
        //dislike区域
        public View dislikeView;
        //来源
        public TextView sourceText;
        //adLogo布局
        public ViewGroup logoLayout;

        /**
         * Set by bindPicAd and bindGroupAd after building; bindCommon receives the binder as its
         * own argument rather than reading this field.
         */
        public MediationViewBinder binder;
    }

    //单图
    public static class PicViewHolder extends AdViewHolder {
        //广告主图
        public ImageView mainImage;
    }

    //视频
    public static class VideoViewHolder extends AdViewHolder {
        /**
         * Frame bound as the media view id; when there is no call-to-action view it is also added
         * to the clickable views.
         */
        public FrameLayout videoLayout;
    }

    //组图
    public static class GroupViewHolder extends AdViewHolder {
        //第一组图
        public ImageView groupImage1;
        //第二组图
        public ImageView groupImage2;
        //第三组图
        public ImageView groupImage3;
    }

    /**
     * 渲染穿山甲广告
     *
     * @param responseView 当前视图
     * @param ad           聚合广告
     */
    public static void renderByImageMode(Activity activity,
                                         int nativeTemplate,
                                         ViewGroup responseView,
                                         TTFeedAd ad,
                                         NativeAdLoader loader,
                                         QfqAdLoader.QfqFeedCallback callback) {
        // A null ad or null target renders nothing and returns quietly; no callback method is
        // invoked in that case.
        if (ad == null || responseView == null) {
            return;
        }
        // 按图片模式选择容器并绑定广告
        int viewTag = 0;
        trace(-3870067356031835630L, "");
        Texts.StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = Texts.StringDecoder.decode(new byte[]{}, new byte[]{}) + ad.getImageMode();
        int imageMode = ad.getImageMode();
        // Image mode picks both the layout and the binder: modes 2, 3 and 16 share bindPicAd with
        // different layouts, mode 4 uses the group binder, and 5 and 15 share the video binder;
        // any other mode leaves responseView untouched.
        switch (imageMode) {
            // 小图
            case 2:
                // 创建挂载容器，并获取挂载容器的id
                viewTag = ensureContainer(
                        activity, responseView,
                        R.string.qfq_tag_gm_native_type_small,
                        R.layout.qfq_ad_small_pic
                );
                empty();
                // viewTag may be the shared all-types tag rather than the small-picture tag when
                // the target already holds that layout, so the binder finds its container by the
                // returned id, not by the id passed in.
                bindPicAd(activity, nativeTemplate, responseView, viewTag, ad, loader, callback);
                break;
            //大图
            case 3:
                // 创建挂载容器，并获取挂载容器id
                viewTag = ensureContainer(activity, responseView,
                        R.string.qfq_tag_gm_native_type_large,
                        R.layout.qfq_ad_large_pic
                );
                trace(-4221744690916102736L, "");
                bindPicAd(activity, nativeTemplate, responseView, viewTag, ad, loader, callback);
                break;
            //组图
            case 4:
                // 创建挂载容器，并获取挂载容器ID
                viewTag = ensureContainer(activity, responseView,
                        R.string.qfq_tag_gm_native_type_group,
                        R.layout.qfq_ad_group_pic
                );
                bindGroupAd(activity, nativeTemplate, responseView, viewTag, ad, loader, callback);
                break;
            //视频
            case 5:
            case 15:
                // 视频广告
                empty();
                // Modes 5 and 15 fall into the same branch, so both get the large video layout and
                // the video binder.
                viewTag = ensureContainer(activity, responseView,
                        R.string.qfq_tag_gm_native_type_video,
                        R.layout.qfq_ad_large_video
                );
                bindVideoAd(activity, nativeTemplate, responseView, viewTag, ad, loader, callback);
                break;
            //竖图
            case 16:
                // 创建挂载容器，并获取挂载容器的id
                viewTag = ensureContainer(activity, responseView,
                        R.string.qfq_tag_gm_native_type_vertical,
                        R.layout.qfq_ad_vertical_pic
                );
                trace(5138216228510234110L, "");
                bindPicAd(activity, nativeTemplate, responseView, viewTag, ad, loader, callback);
                break;
            //未知
            default:
                // Unknown modes change nothing, so whatever an earlier render left in responseView
                // stays on screen.
                empty();
                Texts.StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
    }

    /**
     * 获取需要渲染广告的容器tag
     * @param viewGroup 挂载容器
     * @param qfq_tagId  容器tag的字符串资源id
     * @param layoutId   容器不存在时加载的布局
     * @return 实际使用的容器tag的字符串资源id
     */
    private static int ensureContainer(Activity activity, ViewGroup viewGroup, int qfq_tagId, int layoutId) {
        // A container tagged with the all-types tag wins over the requested type, so a layout
        // holding every variant is reused for every image mode. Example: a small-picture ad sent
        // to a target that holds only a large-picture container finds neither tag, so the large
        // container is removed and the small layout is inflated.
        View container = null;
        // 首先检查默认布局的容器
        container = viewGroup.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_type_all));
        // 检查默认布局是否是有效布局
        if (container == null) {
            // 无效布局，按传入的tag查找
            container = viewGroup.findViewWithTag(BaseSdkApplication.instance.getResources().getString(qfq_tagId));
        } else {
            empty();
            // Returning the all-types id makes the binder search for the shared container instead
            // of the per-type one, which in this case is absent.
            qfq_tagId = R.string.qfq_tag_gm_native_type_all;
        }
        // 如果还是无效，则移除一切，并重新添加容器
        if (container == null) {
            // Clearing first keeps a single ad container in the target, so a container left by an
            // earlier ad of another image mode does not stay beside the new one.
            viewGroup.removeAllViews();
            empty();
            LayoutInflater inflater = LayoutInflater.from(BaseSdkApplication.instance);
            // Inflated with the application context and attachToRoot false so that addView
            // attaches it exactly once. The layout must carry the tag named by qfq_tagId, because
            // the binders look the container up by that tag and use it without a null check.
            View nativeTemplate = inflater.inflate(layoutId, viewGroup, false);
            viewGroup.addView(nativeTemplate);
        }
        // 返回有效容器tag
        return qfq_tagId;
    }


    /**
     * 绑定公共的数据
     *
     * @param holder 加载广告的容器
     * @param ad     聚合广告
     * @param binder 加载广告的控件id拼装，封装
     */
    private static void bindCommon(Activity activity,
                                   View responseView,
                                   int qfq_tagId,
                                   AdViewHolder holder,
                                   TTFeedAd ad,
                                   MediationViewBinder binder,
                                   NativeAdLoader loader,
                                   QfqAdLoader.QfqFeedCallback callback) {
        // Shared last step for every ad type: it wires dislike, registers views with the loader
        // and sets text. It runs after the type-specific binder is built and before the picture
        // and group paths request their images.
        Texts.StringDecoder.decode(new byte[]{}, new byte[]{});
        String n = Texts.StringDecoder.decode(new byte[]{}, new byte[]{}) + ad.getMediationManager().hasDislike();
        trace(2591063911192057807L, "");
        String n1 = Texts.StringDecoder.decode(new byte[]{}, new byte[]{}) + ad.getSource();
        // The click handler captures this call's activity, ad, responseView and callback, so each
        // render of a reused view gets a fresh listener bound to the current ad.
        View dislikeView = holder.dislikeView;
        if (dislikeView != null) {
            holder.dislikeView.setVisibility(View.VISIBLE);
            holder.dislikeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A custom dislike dialog is requested only when the mediation manager reports
                    // one. If it is not reported, or the ad returns no dialog, the click hides the
                    // ad at once.
                    TTAdDislike dislikeDialog = null;
                    // Dislike 处理逻辑
                    // 优先通过Mediation适配器级别来判断是否有自定义Dislike弹窗
                    if (ad.getMediationManager().hasDislike()) {
                        dislikeDialog = ad.getDislikeDialog(activity);
                    }
                    if (dislikeDialog != null) {
                        trace(6308241215449340972L, "");
                        // 展示dislike弹窗
                        dislikeDialog.showDislikeDialog();
                        // Only picking a reason hides the ad; showing or cancelling the dialog
                        // leaves it in place.
                        dislikeDialog.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                            @Override
                            public void onShow() {

                            }

                            @Override
                            public void onSelected(int position, String value, boolean enforce) {
                                // 用户选择了dislike原因，隐藏广告
                                dislike(responseView, callback);
                                trace(-1041556947865379881L, "");
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    } else {
                        empty();
                        // 没有dislike弹窗时直接隐藏广告
                        hideAndNotifyDislike(responseView, callback);
                    }
                }
            });
        }
        // 可以被点击的view,如果设置不能被点击的，可以不添加到此处
        List<View> clickViews = new ArrayList<>();
        // With a call-to-action view, only that view takes clicks. Without one, the whole response
        // view, title, description and the holder type's media views all forward clicks to the ad.
        View callToActionView = holder.callToActionView;
        if (callToActionView != null) {
            clickViews.add(callToActionView);
        } else {
            // 全部视图都可以进行点击，所以点击视图事件相当于广告本身视图的点击事件
            clickViews.add(responseView);
            empty();
            clickViews.add(holder.titleText);
            clickViews.add(holder.descriptionText);
            // 单图
            if (holder instanceof FeedAdRenderer.PicViewHolder) {
                trace(4061851716349176389L, "");
                clickViews.add(((PicViewHolder) holder).mainImage);
            } else if (holder instanceof FeedAdRenderer.VideoViewHolder) {
                clickViews.add(((VideoViewHolder) holder).videoLayout);
            } else if (holder instanceof FeedAdRenderer.GroupViewHolder) {
                clickViews.add(((GroupViewHolder) holder).groupImage1);
                clickViews.add(((GroupViewHolder) holder).groupImage2);
                empty();
                clickViews.add(((GroupViewHolder) holder).groupImage3);
            }
        }
        empty();
        /**
         * 注册view与广告的交互关系
         */
        List<View> creativeViews = new ArrayList<>();
        // The call-to-action view is the only creative view handed to registration.
        creativeViews.add(holder.callToActionView);
        empty();
        ViewGroup adContainer = null;
        // Registration happens only when the response view is a FrameLayout. Any other type gets a
        // toast and an error log, and the text, icon and button below are still filled in, but no
        // views are registered with the loader.
        if (responseView instanceof FrameLayout) {

            if (responseView.getVisibility() != View.VISIBLE) {
                responseView.setVisibility(View.VISIBLE);
            }
            // The container is found again by the same tag the binder used and is assumed to
            // exist. Forcing it and the response view visible undoes the GONE that a dislike puts
            // on the response view when the same view is rendered again.
            View container = responseView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(qfq_tagId));
            if (container.getVisibility() != View.VISIBLE) {
                container.setVisibility(View.VISIBLE);
            }
            // The SDK gets the tagged container when it is a FrameLayout itself, and the response
            // view otherwise.
            adContainer = (container instanceof FrameLayout) ? (FrameLayout) container : (FrameLayout) responseView;
            loader.registerViewForInteraction(activity, adContainer, clickViews, creativeViews, null, null, binder);
            trace(-5103612945615895362L, "");
        } else {
            ToastUtils.showShort(Texts.StringDecoder.decode(new byte[]{}, new byte[]{}));
            Log.e(TAG, Texts.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        empty();
        // 设置标题和描述
        if (holder.titleText != null) {
            holder.titleText.setText(ad.getTitle());
        }
        if (holder.descriptionText != null) {
            empty();
            holder.descriptionText.setText(ad.getDescription());
        }

        if (holder.sourceText != null) {
            // An empty or null source falls back to a fixed label, so the source view never shows
            // text left by an earlier ad.
            boolean isEmpty = TextUtils.isEmpty(ad.getSource());
            String source = Texts.StringDecoder.decode(new byte[]{}, new byte[]{});
            if (!isEmpty) {
                source = ad.getSource();
            }
            holder.sourceText.setText(source);
        }
        String iconUrl = null;
        trace(2147446877926836305L, "");
        // The icon loads only when the ad has an icon object and its URL is non-null; otherwise
        // the icon view keeps its previous content.
        if (ad.getIcon() != null) {
            iconUrl = ad.getIcon().getImageUrl();
        }
        if (iconUrl != null) {
            QfqImageUtil.load(holder.iconImage, iconUrl);
        }
        empty();
        String action = ad.getButtonText();
        // The call-to-action view is made visible for every interaction type; only its label
        // depends on the type.
        if (holder.callToActionView != null) {
            // Type 5 always gets a fixed label and ignores the ad's button text. Type 4 and every
            // other type show the button text, falling back to a fixed label when it is empty, so
            // cases 4 and default behave the same.
            switch (ad.getInteractionType()) {
                case 4:
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    trace(2247470931284911894L, "");
                    // Button is tested before TextView even though it is a TextView subclass, and
                    // both branches set the same text. A call-to-action view that is not a
                    // TextView keeps its own content.
                    if (holder.callToActionView instanceof Button) {
                        String n2 = Texts.StringDecoder.decode(new byte[]{}, new byte[]{});
                        if (!TextUtils.isEmpty(action)) {
                            n2 = action;
                        }

                        ((Button) holder.callToActionView).setText(n2);
                    } else if (holder.callToActionView instanceof TextView) {
                        String n2 = Texts.StringDecoder.decode(new byte[]{}, new byte[]{});
                        if (!TextUtils.isEmpty(action)) {
                            n2 = action;
                        }
                        ((TextView) holder.callToActionView).setText(n2);
                    }
                    break;
                case 5:
                    trace(-6896935979136365696L, "");
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText(Texts.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText(Texts.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    break;
                default:
                    trace(-713917842205301939L, "");
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        String n2 = Texts.StringDecoder.decode(new byte[]{}, new byte[]{});
                        if (!TextUtils.isEmpty(action)) {
                            n2 = action;
                        }
                        ((Button) holder.callToActionView).setText(n2);
                    } else if (holder.callToActionView instanceof TextView) {
                        String n2 = Texts.StringDecoder.decode(new byte[]{}, new byte[]{});
                        if (!TextUtils.isEmpty(action)) {
                            n2 = action;
                        }
                        ((TextView) holder.callToActionView).setText(n2);
                    }
                    break;
            }
        }
        trace(-7223750773379498934L, "");
    }

    /**
     * Hides the response view rather than removing it, so a later render into the same view makes
     * it visible again in bindCommon. Only a callback of the native feed subtype hears about the
     * dislike; other callback types are not notified.
     */
    private static void hideAndNotifyDislike(View responseView, QfqAdLoader.QfqFeedCallback callback) {
        //隐藏广告
        if (responseView != null) {
            empty();
            responseView.setVisibility(View.GONE);
        }

        if(callback != null && callback instanceof QfqAdLoader.QfqNativeFeedCallback){
            ((QfqAdLoader.QfqNativeFeedCallback) callback).onDislike();
        }
    }

    /**
     * Public wrapper over hideAndNotifyDislike; the dialog's reason selection goes through it as
     * well.
     */
    public static void dislike(View responseView, QfqAdLoader.QfqFeedCallback callback){
        hideAndNotifyDislike(responseView,callback);
    }



    /**
     * 单图
     */
    private static void bindPicAd(Activity activity,
                                  int nativeTemplate,
                                  @NonNull View responseView,
                                  int qfq_tagId,
                                  @NonNull TTFeedAd ad,
                                  NativeAdLoader loader,
                                  QfqAdLoader.QfqFeedCallback callback) {
        // 加载广告的容器
        PicViewHolder holder = new PicViewHolder();
        // 通过qfq_tagId对应的tag获取加载广告的容器
        View container = responseView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(qfq_tagId));
        // Every lookup below is scoped to the container returned by the tag lookup, which must
        // exist. Matching by string tags lets the same code serve the per-type layouts and the
        // shared all-types layout.
        empty();
        // 广告标题
        holder.titleText = container.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        // 广告来源
        holder.sourceText = container.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        // 内容
        holder.descriptionText = container.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        // 单图id  广告渲染的图
        holder.mainImage = container.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        empty();
        // 广告icon图标 小图标
        holder.iconImage = container.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        // callToAction 行为
        holder.callToActionView = container.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        // 广告logo布局
        holder.logoLayout = container.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        // dislike区域
        holder.dislikeView = container.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));
        // 将 qfq_tag_gm_native_group_content不用显示到广告的控件隐藏
        // 如果qfq_tag_gm_native_group_content对应的视图不存在，则View的值为null，无需处理
        empty();
        // In the shared layout the group section sits beside the main image, so it is hidden for
        // single-picture ads; per-type layouts without it return null and are left alone.
        View tagGroupContent = container.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (tagGroupContent != null) {
            tagGroupContent.setVisibility(View.GONE);
        }
        // 将不需显示到广告的view隐藏
        empty();
        // Also hides a video frame that an earlier video render inserted into the shared layout.
        View tagVideo = container.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (tagVideo != null) {
            tagVideo.setVisibility(View.GONE);
        }
        // 为广告渲染数据做准备
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(nativeTemplate);
        // The builder is keyed by nativeTemplate and receives ids only for views that were found,
        // so absent views are simply left out of the binder.
        empty();
        if (holder.titleText != null) {
            // 将广告标题
            builder.titleId(holder.titleText.getId());
        }
        if (holder.sourceText != null) {
            builder.sourceId(holder.sourceText.getId());
        }
        if (holder.descriptionText != null) {
            empty();
            builder.descriptionTextId(holder.descriptionText.getId());
        }
        if (holder.mainImage != null) {
            // Made visible again because an earlier video or group render into the shared layout
            // hides the main image.
            holder.mainImage.setVisibility(View.VISIBLE);
            empty();
            builder.mainImageId(holder.mainImage.getId());
        }
        // 渲染广告 Action的控件
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        // 渲染广告图标的控件
        trace(5694755119730904328L, "");
        if (holder.iconImage != null) {
            builder.iconImageId(holder.iconImage.getId());
        }
        // 渲染广告 Logo 布局
        if (holder.logoLayout != null) {
            // A logo left by a previous ad is cleared and the layout is raised above its siblings
            // before its id goes to the builder, so the new logo is neither stacked on the old one
            // nor drawn beneath the picture.
            holder.logoLayout.removeAllViews();
            trace(8725218593275971072L, "");
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        holder.binder = builder.build();
        trace(-5902796402325162207L, "");
        // bindCommon uses the holder's views and registers the binder before the main image is
        // requested.
        bindCommon(activity, responseView, qfq_tagId, holder, ad, holder.binder, loader, callback);
        // 加载主图
        if (CollectionUtils.isNotEmpty(ad.getImageList())) {
            // Only the first image of the list is shown; a null or empty list leaves the main
            // image view as it was.
            TTImage image = ad.getImageList().get(0);
            String url = image.getImageUrl();
            QfqImageUtil.load(holder.mainImage, url);
        }
        empty();
    }

    /**
     * 视频
     *
     */
    private static void bindVideoAd(Activity activity,
                                    int nativeTemplate,
                                    @NonNull View responseView,
                                    int qfq_tagId,
                                    @NonNull TTFeedAd ad,
                                    NativeAdLoader loader,
                                    QfqAdLoader.QfqFeedCallback callback) {

        // Uses the same tag lookups as the picture path, except that picture and group sections
        // are hidden and the video frame is made visible and bound as the media view.
        VideoViewHolder holder = new VideoViewHolder();

        View container = responseView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(qfq_tagId));

        empty();
        // 将不需显示到广告的控件隐藏
        // 单图类型隐藏
        View tagMainImage = container.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (tagMainImage != null) {
            tagMainImage.setVisibility(View.GONE);
        }
        // 将不需显示到广告的控件隐藏
        // 如果qfq_tag_gm_native_group_content对应的视图不存在，则View的值为null，无需处理
        View tagGroupContent = container.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        empty();
        if (tagGroupContent != null) {
            tagGroupContent.setVisibility(View.GONE);
        }

        //视频广告容器
        trace(6668809988464485711L, "");
        // 全部类型容器中没有视频视图时，动态添加视频容器
        if (R.string.qfq_tag_gm_native_type_all == qfq_tagId) {
            // Only the shared layout may lack a video frame. One is inflated into its main content
            // section the first time, and later renders find it by tag, so it is never added
            // twice.
            View videoView = container.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
            if (videoView == null) {
                // The shared layout must hold the main content section, because it is cast and
                // used without a null check.
                ViewGroup mainContainer = (ViewGroup) container.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_main_content));
                LayoutInflater inflater = LayoutInflater.from(BaseSdkApplication.instance);
                FrameLayout videoContainer = (FrameLayout) inflater.inflate(R.layout.qfq_ad_tt_video, mainContainer, false);
                // Width only feeds the height: the frame is half of the screen width minus 76dp
                // tall and fills its parent's width. Example: a 1080px screen with 76dp at 228px
                // gives (1080 - 228) / 2 = 426px.
                int width = (ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F)) / 2;
                int height = (int) (width);
                empty();
                ViewGroup.LayoutParams layoutParams = videoContainer.getLayoutParams();
                // Params come from inflating against mainContainer without attaching, and they are
                // adjusted only when present.
                if (layoutParams != null) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = height;
                    videoContainer.setLayoutParams(layoutParams);
                }
                trace(-3114242673806676036L, "");
                mainContainer.addView(videoContainer);
            }
        }
        // 标题
        holder.titleText = container.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        empty();
        // 来源
        holder.sourceText = container.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        // 描述
        holder.descriptionText = container.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        // 小图
        holder.iconImage = container.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        // 行为
        holder.callToActionView = container.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        empty();
        // 广告logo布局
        holder.logoLayout = container.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        // Looked up after the optional insertion above, so it also finds a frame that was just
        // added.
        holder.videoLayout = container.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        // dislike区域
        holder.dislikeView = container.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        // 广告控件id的绑定器
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(nativeTemplate);
        trace(-7996741435640223529L, "");
        if (holder.titleText != null) {
            builder.titleId(holder.titleText.getId());
        }
        if (holder.sourceText != null) {
            trace(-1368815984097776049L, "");
            builder.sourceId(holder.sourceText.getId());
        }
        if (holder.descriptionText != null) {
            builder.descriptionTextId(holder.descriptionText.getId());
        }
        if (holder.videoLayout != null) {
            empty();
            holder.videoLayout.setVisibility(View.VISIBLE);
            // The frame's id goes to the builder as the media view; this path loads no images of
            // its own.
            builder.mediaViewIdId(holder.videoLayout.getId());
        }
        // 渲染广告 Action控件
        if (holder.callToActionView != null) {
            empty();
            builder.callToActionId(holder.callToActionView.getId());
        }
        // 渲染广告图标的控件
        if (holder.iconImage != null) {
            builder.iconImageId(holder.iconImage.getId());
        }
        // 渲染广告 Logo 布局
        trace(-8929220127622382927L, "");
        if (holder.logoLayout != null) {
            // Cleared and raised for the same reason as in the picture path.
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        MediationViewBinder binder = builder.build();
        empty();
        // 绑定公共数据
        bindCommon(activity, responseView, qfq_tagId, holder, ad, binder, loader, callback);
    }

    /**
     * 组图
     *
     */
    private static void bindGroupAd(Activity activity,
                                    int nativeTemplate,
                                    @NonNull View responseView,
                                    int qfq_tagId,
                                    @NonNull TTFeedAd ad,
                                    NativeAdLoader loader,
                                    QfqAdLoader.QfqFeedCallback callback) {
        // Group path: shows the group section, hides the single picture and video, and binds three
        // image slots.
        GroupViewHolder holder = new GroupViewHolder();
        View container = responseView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(qfq_tagId));

        trace(-5472499468499229395L, "");
        // 全部类型容器时显示组图内容
        if (R.string.qfq_tag_gm_native_type_all == qfq_tagId) {
            // In the shared layout the group section must exist, since it is made visible without
            // a null check after an earlier picture or video render may have hidden it.
            View tagGroupContent = container.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
            tagGroupContent.setVisibility(View.VISIBLE);
        }
        // 将不需显示到广告的控件隐藏
        // 单图类型隐藏
        View tagMainImage = container.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        trace(-5353117676916074534L, "");
        if (tagMainImage != null) {
            tagMainImage.setVisibility(View.GONE);
        }
        // 视频类型隐藏
        View tagVideo = container.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        trace(7538999672107081163L, "");
        if (tagVideo != null) {
            tagVideo.setVisibility(View.GONE);
        }
        trace(5321211763446587864L, "");
            // 广告标题
        holder.titleText = container.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        // 来源
        holder.sourceText = container.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        // 描述
        holder.descriptionText = container.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        // icon图标 小图标
        holder.iconImage = container.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        empty();
        // 行为
        holder.callToActionView = container.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        // 广告logo布局
        holder.logoLayout = container.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        // 组图第一张
        holder.groupImage1 = container.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image1));
        // 组图第二张
        holder.groupImage2 = container.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image2));
        // 组图第三张
        trace(-4246666609107095781L, "");
        holder.groupImage3 = container.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image3));
        // dislike区域
        holder.dislikeView = container.findViewWithTag(BaseSdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(nativeTemplate);
        empty();
        //广告标题的控件
        if (holder.titleText != null) {
            builder.titleId(holder.titleText.getId());
        }
        //渲染广告来源
        if (holder.sourceText != null) {
            trace(-7899323574853426081L, "");
            builder.sourceId(holder.sourceText.getId());
        }
        if (holder.descriptionText != null) {
            builder.descriptionTextId(holder.descriptionText.getId());
        }
        empty();
        if (holder.groupImage1 != null) {
            // The first group image doubles as the main image id, besides being bound as group
            // image one below.
            builder.mainImageId(holder.groupImage1.getId());
        }
        if (holder.callToActionView != null) {
            trace(-8996691956684675507L, "");
            builder.callToActionId(holder.callToActionView.getId());
        }
        if (holder.iconImage != null) {
            builder.iconImageId(holder.iconImage.getId());
        }
        empty();
        // Same logo clearing and raising as in the other binders.
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        // 渲染多图
        if (holder.groupImage1 != null) {
            empty();
            builder.groupImage1Id(holder.groupImage1.getId());
        }
        if (holder.groupImage2 != null) {
            builder.groupImage2Id(holder.groupImage2.getId());

        }
        if (holder.groupImage3 != null) {
            trace(-8815858154789261023L, "");
            builder.groupImage3Id(holder.groupImage3.getId());
        }
        MediationViewBinder binder = builder.build();
        empty();
        holder.binder = binder;
        // bindCommon runs before the images are requested, as in the picture path.
        bindCommon(activity, responseView, qfq_tagId, holder, ad, binder, loader, callback);
        //加载组图
        if (ad.getImageList() != null && ad.getImageList().size() >= 3) {
            String imgUrl1 = ad.getImageList().get(0).getImageUrl();
            trace(-2812525232365994481L, "");
            String imgUrl2 = ad.getImageList().get(1).getImageUrl();
            String imgUrl3 = ad.getImageList().get(2).getImageUrl();
            if (imgUrl1 != null) {
                QfqImageUtil.load(holder.groupImage1, imgUrl1);
            }
            empty();
            if (imgUrl2 != null) {
                QfqImageUtil.load(holder.groupImage2, imgUrl2);

            }
            empty();
            if (imgUrl3 != null) {
                QfqImageUtil.load(holder.groupImage3, imgUrl3);

            }
        }
        trace(-3563306929064619825L, "");
    }

    public static String empty() {
        return "";
    }

    public static int trace(long seed, String tag0) {
        return -51587087;
    }
}
