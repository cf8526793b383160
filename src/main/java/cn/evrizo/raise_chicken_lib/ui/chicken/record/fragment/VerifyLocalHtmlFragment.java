/*
 * Fills a list from a JSON array of LocalHtmlBean read from the asset chicken_verify/data.json,
 * parsing on an IO thread. In the same background pass it decodes each bean's icon from assets
 * into a Drawable, then hands the list to LocalHtmlAdapter on the main thread. The list loads once
 * when the view is created, and again each time the button is pressed.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.BaseFragment;
import app.util2.FileUtils;
import app.ads2.StringUtils2;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.LocalHtmlBean;
import cn.evrizo.raise_chicken_lib.decoration.MLinearDecoration;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.LocalHtmlAdapter;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;

public class VerifyLocalHtmlFragment extends BaseFragment {
    private RecyclerView recyclerView;

    private LocalHtmlAdapter adapter;

    public static VerifyLocalHtmlFragment newInstance() {
        return new VerifyLocalHtmlFragment();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_verify_local_html;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        StringUtils2.applyStatusBar(getActivity(), true, null, true);
        recyclerView = findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(12), 0, false));
        // The adapter is created and stored in the same statement, so it exists before the first
        // load is started below.
        recyclerView.setAdapter(adapter = new LocalHtmlAdapter(getContext()));

        Button button = findViewById(R.id.btn);

        button.setOnClickListener((view) -> onReloadClick(view));

        loadLocalHtmlList();
    }

    private void onReloadClick(View view) {
        loadLocalHtmlList();
    }

    /**
     * Each call re-reads and re-parses the whole asset. Read, parse or decode exceptions reach
     * onFail and show a toast. A null parse result leaves the adapter's current beans in place.
     */
    public void loadLocalHtmlList() {

        ThreadUtils.executeByIo(new ThreadUtils.Task<List<LocalHtmlBean>>() {
            @Override
            public List<LocalHtmlBean> doInBackground() throws Throwable {
                String json = FileUtils.readAssetAsString(getContext(), "chicken_verify/data.json");
                Type type = new TypeToken<List<LocalHtmlBean>>() {
                }.getType();
                List<LocalHtmlBean> list = GsonUtils.fromJson(json, type);

                if (list != null) {
                    for (LocalHtmlBean bean : list) {
                        // Icons are decoded here on the IO thread. Beans with an empty iconUrl, or
                        // whose icon fails to load, are left without a drawable set.
                        if (bean != null && !StringUtils.isEmpty(bean.getIconUrl())) {
                            Drawable drawable = loadIconDrawable(bean.getIconUrl());
                            if (drawable != null) {
                                bean.setIconDrawable(drawable);
                            }
                        }
                    }
                }

                return list;
            }

            @Override
            public void onSuccess(List<LocalHtmlBean> result) {
                if (result != null) {
                    if (adapter != null) {
                        adapter.setBeans(result);
                    }
                }
            }

            @Override
            public void onFail(Throwable t) {
                ToastUtils.showShort("获取失败");
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Treats url as a path inside the app's assets; try-with-resources closes the stream. An
     * IOException while opening returns null, and createFromStream can also return null for data
     * it cannot decode.
     */
    private Drawable loadIconDrawable(String url) {
        try (InputStream inputStream = getContext().getAssets().open("" + url)) {
            Drawable drawable = Drawable.createFromStream(inputStream, null);
            return drawable;
        } catch (IOException e) {
            return null;
        }
    }
}
