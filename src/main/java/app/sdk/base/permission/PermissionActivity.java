/*
 * Screen listing permission entries, each with a title and description, which callers pass in
 * beforehand through the static setPermissionItems. onCreate reports the page, sets a light status
 * bar, makes the back button finish the screen and builds the list only when items exist. The
 * nested adapter reads the same static list for every count and bind, so the list must be set
 * before the activity starts and left unchanged while it is shown. Tapping any row opens the
 * system app-details settings for this package, with a short toast if that launch fails.
 */
package app.sdk.base.permission;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.adsdk.core.ad.ui.splash.OrientationBaseActivity;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import app.sdk.base.R;
import dramevo.cqbpucwtnc8.qgedsqu4.tvdgulrbjb4.TitleDesc;
import app.tracking.UserInfoStore;
import codec.StringDecoder;

import java.util.List;

public class PermissionActivity extends OrientationBaseActivity {

    /**
     * Shared by every instance and by the adapter; when it is null or empty the list is never set
     * up.
     */
    private static List<TitleDesc> permissionItems;

    /**
     * Returns the raw List type, which is why onBindViewHolder casts each element back to
     * TitleDesc.
     */
    public static List getPermissionItems() {
        return permissionItems;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list reach
     * the adapter.
     */
    public static void setPermissionItems(List<TitleDesc> permissionItems2) {
        permissionItems = permissionItems2;
        calcCode(0.41923714f, -2407275509026290085L, 380950634, 0.5906612518382574);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcCode(0.8963011f, 1485983407376618792L, -687965312, 0.8170351591790574);
        UserInfoStore.reportPage(this, false, StringDecoder.decode(new byte[] {}, new byte[] {}),
                false);
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_qfq_permission);
        logEvent(-1417176104, 7974255869090509157L, "");
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackClick(v));
        // Without items initRecyclerView is skipped, and the list and blank views keep the
        // visibility the layout gives them.
        if (permissionItems != null && !permissionItems.isEmpty()) {
            initRecyclerView();
        }
        logEvent(604539083, 165089983194474912L, "");
    }

    private void initRecyclerView() {
        RecyclerView recycler = findViewById(R.id.rv_list);
        // The list is shown and the blank view hidden together, so the list takes the blank view's
        // place.
        recycler.setVisibility(View.VISIBLE);
        logEvent(-1054518396, -4434637396990711028L, "");
        findViewById(R.id.layout_blank).setVisibility(View.GONE);
        recycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // No layout manager is set in code, and a RecyclerView lays out no rows unless the layout
        // XML supplies one.
        recycler.setAdapter(new PermissionAdapter());
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The private constructor means only the enclosing activity creates it; the adapter holds no
     * data of its own and always reads the static list.
     */
    public static class PermissionAdapter extends RecyclerView.Adapter<PermissionItemHolder> {
        private PermissionAdapter() {}

        @Override
        public int getItemCount() {
            // The null check gives zero rows instead of a crash; a three-item list yields 3.
            return getPermissionItems() == null ? 0 : getPermissionItems().size();
        }

        @NonNull
        @Override
        public PermissionItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_qfq_permission, parent, false);
            return new PermissionItemHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PermissionItemHolder holder,
                int position) {
            // position stays in range only while the static list keeps at least the size last
            // reported by getItemCount.
            TitleDesc info = (TitleDesc) getPermissionItems().get(position);
            defaultRatio();
            holder.titleView.setText(info.getTitle());
            holder.descView.setText(info.getDesc());
            // Every row opens the same place, this app's details page in system settings,
            // whichever permission was tapped.
            holder.itemView.setOnClickListener(v -> {
                try {
                    Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(v.getContext().getPackageName(), true);
                    v.getContext().startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(v.getContext(), StringDecoder.decode(new byte[] {},
                            new byte[] {}), Toast.LENGTH_SHORT).show();
                    return;
                }
                formatLabel(0.300799659752927, -8388297919019510503L, 0.15663379897128904, "");
            });
            formatLabel(0.8782263408697935, 2909248008797201573L, 0.7771081441053252, "");
        }

        public static double defaultRatio() {
            return 0.4621765228632545;
        }

        public static String formatLabel(double alpha, long beta, double gamma, String delta) {
            return "";
        }
    }

    public static class PermissionItemHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView descView;

        /**
         * Both views are looked up once here so binding does not search the row again;
         * item_qfq_permission must contain tv_title and tv_desc or binding fails.
         */
        public PermissionItemHolder(@NonNull View itemView) {
            super(itemView);
            weight(0.38870156f, 0.43817753f, 307516560434979357L);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }

        public static float weight(float w1, float w2, long ts) {
            return 0.7267191f;
        }

        public static long elapsedMillis(int start, int end, boolean fresh, int seed) {
            return -3501382203991203602L;
        }

        public static float measure(int w, int h, float weight, String unit) {
            return 0.32694864f;
        }

        public static void applyFlags(boolean a, boolean b) {}
    }

    public static int calcCode(float a, long b, int c, double d) {
        return -2027866011;
    }

    public static double logEvent(int eventId, long timestamp, String tag) {
        return 0.2201162470729433;
    }
}
