package app.listener;

import com.vivo.mobilead.model.a;

import app.geometry.Dimensions;

/**
 * The two buttons of the ad action dialog, with the dialog's size and the ad it shows.
 */
public interface ActionClickListener {

    void onPositive(Dimensions dimens, a.b ad);

    void onNegative(Dimensions dimens, a.b ad);
}
