/*
 * Shows a list of remit progress steps in a RecyclerView, where each row has a text view filled
 * from the bean's content and an image view whose drawable, text color and rotation depend on the
 * bean's status code 0, 1 or 2. setItems swaps in the caller's list and redraws every row. A
 * caller can then notify a single row with the payload string "更新进度" to rebind text, color, icon
 * and animation, or with "更新内容" to rebind only the text. Before any status-driven rebind, the
 * image view's running animation is cancelled, so a recycled row stops spinning once its status is
 * no longer 1.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.new_comer.RemitProcessBean;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;


import vch.qfq.raise_chicken_lib.R;

/**
 * 打款进度列表adapter
 */
public class RemitProcessAdapter extends RecyclerView.Adapter<RemitProcessAdapter.RemitViewHolder> {

    /**
     * The rows to show; null until setItems is called, and then the item count is 0. The caller's
     * list is kept by reference, so changes the caller makes to it appear after a notify.
     */
    private List<RemitProcessBean> beans;

    /**
     * Held weakly so the adapter does not keep the context alive; binding uses it to resolve
     * colors and load the rotation animation.
     */
    private WeakReference<Context> contextRef;

    private int selectedIndex = 0;


    public RemitProcessAdapter(Context context) {
        this.contextRef = new WeakReference<Context>(context);
    }


    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    @NonNull
    @Override
    public RemitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_remit_process, parent, false);
        return new RemitViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RemitViewHolder holder, int position) {
        RemitProcessBean bean = beans.get(position);
        if (StringUtils.isEmpty(bean.getContent())){
            holder.icon.setText("");
        }else{
            holder.icon.setText(bean.getContent());
        }

        // Only status 2 gets the dark text color; 0, 1 and any other value get the light one.
        if (bean.getStatus() == 2){
            holder.icon.setTextColor(contextRef.get().getResources().getColor(R.color.ff2c2c2c));
        }else{
            holder.icon.setTextColor(contextRef.get().getResources().getColor(R.color.ffc4c4c4));
        }

        // Statuses 0, 1 and 2 each pick a drawable, but any other value sets none, so a recycled
        // view keeps the drawable it last showed.
        if (bean.getStatus() == 0){
            holder.content.setImageResource(R.drawable.process_unselect);
        }else if (bean.getStatus() == 1){
            holder.content.setImageResource(R.drawable.remit_loading);
        }else if (bean.getStatus() == 2){
            holder.content.setImageResource(R.drawable.process_select);
        }

        // Views are recycled, so a row that was spinning at status 1 would keep rotating after
        // being rebound to another status unless its animation is cancelled and cleared here.
        if (holder.content.getAnimation() != null) {
            holder.content.getAnimation().cancel();
            holder.content.clearAnimation();
        }
        //启动动画
        if (bean.getStatus() == 1){
            // Status 1 repeats the rotation animation forever with linear timing, and each cycle
            // here lasts 750 ms.
            Animation animation = AnimationUtils.loadAnimation(contextRef.get(), R.anim.rotation_0_to_360);
            animation.setDuration(750);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setInterpolator(new LinearInterpolator());
            holder.content.startAnimation(animation);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RemitViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payloads, the base class falls through to the full two-argument bind above.
        if (payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads);
        }else{
            RemitProcessBean bean = beans.get(position);
            // 局部刷新
            for (Object payload : payloads) {
                // Payloads other than the two known strings are ignored, and several payloads
                // queued for the same row are applied in order.
                if (payload instanceof String){
                    if (payload.equals("更新进度")){
                        if (StringUtils.isEmpty(bean.getContent())){
                            holder.icon.setText("");
                        }else{
                            holder.icon.setText(bean.getContent());
                        }

                        if (bean.getStatus() == 2){
                            holder.icon.setTextColor(contextRef.get().getResources().getColor(R.color.ff2c2c2c));
                        }else{
                            holder.icon.setTextColor(contextRef.get().getResources().getColor(R.color.ffc4c4c4));
                        }

                        if (bean.getStatus() == 0){
                            holder.content.setImageResource(R.drawable.process_unselect);
                        }else if (bean.getStatus() == 1){
                            holder.content.setImageResource(R.drawable.remit_loading);
                        }else if (bean.getStatus() == 2){
                            holder.content.setImageResource(R.drawable.process_select);
                        }
                        if (holder.content.getAnimation() != null) {
                            holder.content.getAnimation().cancel();
                            holder.content.clearAnimation();
                        }
                        if (bean.getStatus() == 1){
                            Animation animation = AnimationUtils.loadAnimation(contextRef.get(), R.anim.rotation_0_to_360);
                            // This matches the full bind, except that each rotation cycle lasts
                            // 500 ms instead of 750 ms.
                            animation.setDuration(500);
                            animation.setRepeatCount(Animation.INFINITE);
                            animation.setInterpolator(new LinearInterpolator());
                            holder.content.startAnimation(animation);
                        }
                    }else if (payload.equals("更新内容")){
                        if (StringUtils.isEmpty(bean.getContent())){
                            holder.icon.setText("");
                        }else{
                            holder.icon.setText(bean.getContent());
                        }
                    }
                }
            }
        }

    }

    /**
     * 直接更新adapter
     * @param list
     */
    public void setItems(List<RemitProcessBean> list){
        // A null list is ignored and the current rows stay. Any other list replaces the old one
        // and redraws every row, with no per-item diffing.
        if (list == null) return;
        this.beans = list;
        notifyDataSetChanged();
    }

    public class RemitViewHolder extends RecyclerView.ViewHolder{

        private ImageView content;
        private TextView icon;

        public RemitViewHolder(@NonNull View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.iv_icon);
            icon = itemView.findViewById(R.id.tv_content);
        }
    }


}
