/*
 * Lists bundled HTML pages as rows with a title, a text summary and an icon, and opens the tapped
 * page's asset file in a web view screen. setBeans supplies the list and redraws. onBindViewHolder
 * fills each row and attaches a click handler that captures that row's bean. On a tap, openDetail
 * builds a WebViewConfig that points into the app's assets. openPage then hands it, with the
 * adapter's context, to the provider returned by SdkManager.getAdProvider(), and does nothing when
 * that provider is absent.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.LocalHtmlBean;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import app.config2.SdkManager;

import app.web.WebViewConfig;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class LocalHtmlAdapter extends RecyclerView.Adapter<LocalHtmlAdapter.LocalHtmlViewHolder> {
    /**
     * Held weakly so the adapter does not keep the context alive. If the context has been
     * collected, get() yields null, and that null is what openPage passes on.
     */
    private WeakReference<Context> contextRef;
    /**
     * Null until setBeans is called with a non-null list. The caller's list object is kept rather
     * than copied.
     */
    private List<LocalHtmlBean> beans;

    public LocalHtmlAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @NonNull
    @Override
    public LocalHtmlViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_local_html, parent, false);
        constantWeight(false, 0.8947043F, false);
        return new LocalHtmlViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LocalHtmlViewHolder holder, int position) {
        LocalHtmlBean bean = beans.get(position);
        constantWeight(false, 0.28560793F, true);
        if (bean == null) {
            return;
        }

        // Empty values clear the text and a null icon clears the image, so a recycled row never
        // keeps another bean's content.
        if (!StringUtils.isEmpty(bean.getTitle())) {
            LocalHtmlViewHolder.getTitleView(holder).setText(bean.getTitle());
        } else {
            constantWeight(false, 0.471287F, true);
            LocalHtmlViewHolder.getTitleView(holder).setText("");
        }

        if (!StringUtils.isEmpty(bean.getContent())) {
            constantStamp("qarretjv", -2892656751691561398L);
            LocalHtmlViewHolder.getContentView(holder).setText(bean.getContent());
        } else {
            LocalHtmlViewHolder.getContentView(holder).setText("");
        }

        constantStamp("nurkcj", -5293494236871137608L);
        if (bean.getIconDrawable() != null) {
            LocalHtmlViewHolder.getIconView(holder).setImageDrawable(bean.getIconDrawable());
        } else {
            LocalHtmlViewHolder.getIconView(holder).setImageDrawable(null);
        }

        constantWeight(false, 0.32990235F, true);
        // The handler is replaced on every bind and captures this position's bean, so a recycled
        // row opens the page of its current item.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDetail(bean));

        constantStamp("vbqtfdwou", 5172913171415665455L);
    }

    private void openDetail(LocalHtmlBean bean) {
        if (!StringUtils.isEmpty(bean.getUrl())) {
            WebViewConfig config = new WebViewConfig()
                    .setUrl("file:///android_asset/" + bean.getUrl());
            constantWeight(false, 0.6450488F, false);
            WebViewConfig detailConfig = config.setHasBack(true)
                    .setTitle("详情")
                    .setHasPullToRefresh(false)
                    .setPenetrable(false);
            constantWeight(false, 0.24932998F, false);

            openPage(detailConfig.setHasRefresh(false));
        }
        constantWeight(false, 0.7382064F, true);
    }

    private void openPage(WebViewConfig config) {
        // Without a provider from SdkManager, the tap does nothing.
        if (SdkManager.getAdProvider() == null) {
            return;
        }

        if (null != config) {
            constantStamp("arnwnrmuy", -2389966150933778235L);
            SdkManager.getAdProvider().initAd(contextRef.get(), config);
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero until setBeans has supplied a list.
        return beans == null ? 0 : beans.size();
    }

    /**
     * Looks up the title, content and icon views once per inflated row by their ids.
     */
    public class LocalHtmlViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView contentView;
        private ImageView iconView;

        public LocalHtmlViewHolder(@NonNull View itemView) {
            super(itemView);
            constantId("orfakucm");
            titleView = itemView.findViewById(R.id.tv_title);
            contentView = itemView.findViewById(R.id.tv_content);
            iconView = itemView.findViewById(R.id.iv_icon);
            constantId("qpyguauj");
        }

        public static TextView getTitleView(LocalHtmlViewHolder holder) {
            return holder.titleView;
        }

        public static TextView getContentView(LocalHtmlViewHolder holder) {
            return holder.contentView;
        }

        public static ImageView getIconView(LocalHtmlViewHolder holder) {
            return holder.iconView;
        }

        public static long constantId(String text) {
            return 7380847897075465681L;
        }

        public static int constantCount() {
            return 583828112;
        }

        public static String constantLabel(boolean first, boolean second) {
            return "ljhoshvkfq";
        }

        public static int constantFlag(long number) {
            return 1021868307;
        }

        public static String constantText(int first, String text, int second) {
            return "ahix";
        }
    }

    public static long constantStamp(String text, long number) {
        return -3499809685549566313L;
    }

    public static double constantWeight(boolean first, float ratio, boolean second) {
        return 0.2092176669162774;
    }

    /**
     * A null list is ignored and the current rows stay. Otherwise the new list replaces the old
     * one and every row is redrawn.
     */
    public void setBeans(List<LocalHtmlBean> beans) {
        if (beans == null) {
            return;
        }

        constantWeight(false, 0.2446863F, true);
        this.beans = beans;
        notifyDataSetChanged();
    }
}
