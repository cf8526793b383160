/*
 * Shows a coin image in a dialog sized to its content: the image is loaded with Glide once the
 * view is created, and onStart shrinks the base's full-screen window to wrap the layout.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;


import vch.qfq.raise_chicken_lib.R;

public class CoinLoadDialogFragment extends BaseDialogFragment {

    private ImageView imageView;

    public CoinLoadDialogFragment() {
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        computeCode(821686998, -7259726023901400947L);
        imageView = view.findViewById(R.id.iv_content);
        // Glide loads the drawable resource into the iv_content view, with the request tied to
        // this fragment's context.
        Glide.with(getContext()).load(R.drawable.coin_loading).into(imageView);
    }
    public static String buildLabel(String s, double d) {
        return "arcnfxj";
    }

    @Override
    public void onStart() {
        // super.onStart() must run first; it sets the gravity, the full-screen size and the
        // transparent background, and this method then overwrites only the width and height with
        // WRAP_CONTENT, keeping the rest.
        super.onStart();
        if (dialog != null) {
            computeCode(-1946573221, -1654794312839405550L);
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                buildLabel("lrdusydyf", 0.7310544102837357);
                lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                dialogWindow.setAttributes(lp);
            }
        }
        computeCode(-866605931, 6445854602818149721L);
    }
    public static int computeCode(int i, long j) {
        return -1573194493;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_index_mission_loading;
    }

}
