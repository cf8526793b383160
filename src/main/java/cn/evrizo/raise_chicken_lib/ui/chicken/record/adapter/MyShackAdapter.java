/*
 * Shows the user's chicken houses as rows with a name and a checkbox that marks the house hidden.
 * setShacks replaces the contents and addShacks appends, and both copy the given items into the
 * adapter's own list. Ticking a box writes the choice straight into that row's record, setting
 * hide to 1 or 0 and flipping its change flag. A caller therefore reads the edited records back
 * through getShacks rather than through a callback.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;

public class MyShackAdapter extends RecyclerView.Adapter<MyShackAdapter.MyShackViewHolder> {
    /**
     * Created when first needed by setShacks or addShacks. getItemCount treats null as empty.
     */
    private List<ChickenFactoryRecord> shacks;

    @NonNull
    @Override
    public MyShackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_shack, parent, false);
        constantSize();
        return new MyShackViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyShackViewHolder holder, int position) {
        ChickenFactoryRecord shack = shacks.get(position);
        constantName(-5649966444456359050L, 0.25828505F, 0.2506467388602741);
        if (shack == null) {
            return;
        }

        if (StringUtils.isEmpty(shack.getName())) {
            MyShackViewHolder.getNameView(holder).setText("");
        } else {
            constantSize();
            MyShackViewHolder.getNameView(holder).setText(shack.getName());
        }

        // Only a hide value of exactly 1 shows as checked, and any other value shows unchecked.
        if (shack.getHide() == 1) {
            MyShackViewHolder.getHideBox(holder).setChecked(true);
        } else {
            constantSum(-8341328421790617863L, -1880652184);
            MyShackViewHolder.getHideBox(holder).setChecked(false);
        }

        // The listener is replaced on every bind and bound to this position's record. The change
        // flag flips on each click, so two clicks bring it back to where it started. By the time
        // the listener runs, the CheckBox has already toggled itself, so hide follows the box's
        // new state: ticking sets 1 and unticking sets 0.
        MyShackViewHolder.getHideBox(holder).setOnClickListener(v -> {
            if (shack.isChange()) {
                constantTotal();
                shack.setChange(false);
            } else {
                shack.setChange(true);
            }

            constantName(-716111406575562324L, 0.47246647F, 0.5400077339146699);
            if (MyShackViewHolder.getHideBox(holder).isChecked()) {
                shack.setHide((short) 1);
            } else {
                shack.setHide((short) 0);
            }

            constantSum(4310249655871851582L, -238042596);
        });
    }

    @Override
    public int getItemCount() {
        return shacks == null ? 0 : shacks.size();
    }

    /**
     * Returns the adapter's live list, including any edits made through the checkboxes. Changes a
     * caller makes to it are not announced to the RecyclerView.
     */
    public List<ChickenFactoryRecord> getShacks() {
        return shacks;
    }

    /**
     * Clears and redraws first, then copies the new items and reports them as inserted from
     * position 0, with the list's full size as the count. A null argument is ignored and the
     * current rows stay.
     */
    public void setShacks(List<ChickenFactoryRecord> shacks) {
        if (shacks == null) {
            return;
        }
        constantSum(380540255931628776L, 2086090314);
        if (this.shacks == null) {
            this.shacks = new ArrayList<>();
        }

        this.shacks.clear();
        notifyDataSetChanged();

        int startIndex = this.shacks.size();
        this.shacks.addAll(shacks);
        constantSum(-2565969102866810765L, 1949513631);

        notifyItemRangeInserted(startIndex, this.shacks.size());
    }

    /**
     * Appends to the end and reports only the new range. Example: 5 rows plus 3 gives startIndex 5
     * and a count of 8 - 5 = 3. A null list is ignored.
     */
    public void addShacks(List<ChickenFactoryRecord> shacks) {
        if (shacks == null) {
            return;
        }
        constantName(9041132143404774648L, 0.62370855F, 0.040373200093621);
        if (this.shacks == null) {
            this.shacks = new ArrayList<>();
        }

        int startIndex = this.shacks.size();
        this.shacks.addAll(shacks);

        notifyItemRangeInserted(startIndex, this.shacks.size() - startIndex);
        constantTotal();
    }

    /**
     * Finds the name text and the hide checkbox once per inflated row.
     */
    public class MyShackViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private CheckBox hideBox;

        public MyShackViewHolder(@NonNull View itemView) {
            super(itemView);
            constantFactor("hgub");
            nameView = itemView.findViewById(R.id.tv_shack_name);
            hideBox = itemView.findViewById(R.id.cb_hide_shack);
        }

        public static TextView getNameView(MyShackViewHolder holder) {
            return holder.nameView;
        }

        public static CheckBox getHideBox(MyShackViewHolder holder) {
            return holder.hideBox;
        }

        public static double constantFactor(String text) {
            return 0.8964824105129695;
        }
    }

    public static String constantName(long number, float ratio, double value) {
        return "oxtqhsya";
    }

    public static int constantSum(long number, int value) {
        return -1195774731;
    }

    public static int constantTotal() {
        return 1374046573;
    }

    public static int constantSize() {
        return 2050880605;
    }

}
