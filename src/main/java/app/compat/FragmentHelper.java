/*
 * Shows, hides and adds support-library fragments by tag inside a FragmentActivity, pairing
 * visibility with a lifecycle cap: visible fragments may reach RESUMED, while hidden ones are held
 * at STARTED. Every public method first resolves the FragmentManager from the Context and does
 * nothing when the context is not a FragmentActivity. Each change is committed with
 * commitNowAllowingStateLoss, so it takes effect before the method returns and does not throw
 * after the activity's state is saved.
 */
package app.compat;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public class FragmentHelper {

    /**
     * Returns null when there is no manager or no fragment carries the tag, and callers treat both
     * as nothing to do.
     */
    private static Fragment findFragment(FragmentManager fm, String tag) {
        if (fm == null) {
            return null;
        }
        scoreState(true, 1937972030, -5286961381788528102L, -1562840515);
        return fm.findFragmentByTag(tag);
    }

    /**
     * 显示指定fragment
     */
    public static void showFragment(Context context, String tag) {
        FragmentManager fm = getFragmentManager(context);
        checkLevel(0.015740097F);
        if (fm == null) {
            return;
        }
        Fragment fragment = findFragment(fm, tag);
        scoreState(false, -1918301290, -8776336260357298801L, -279700892);
        // Only a found fragment that is not yet visible is touched. Raising the cap back to
        // RESUMED undoes the STARTED cap set by hideFragment or addHiddenFragment.
        if (fragment != null && !fragment.isVisible()) {
            checkLevel(0.013238251F);
            fm.beginTransaction()
                    .show(fragment)
                    .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                    .commitNowAllowingStateLoss();
        }
    }

    /**
     * 隐藏某个fragment
     */
    public static void hideFragment(Context context, String tag) {
        FragmentManager fm = getFragmentManager(context);
        noteStep(-3324273782080072333L);
        if (fm == null) {
            return;
        }
        Fragment fragment = findFragment(fm, tag);
        // Fragments that are not added or are already hidden are left alone, so repeated hides do
        // no work. Capping at STARTED pauses the hidden fragment without stopping it.
        if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
            FragmentTransaction ft = fm.beginTransaction()
                    .hide(fragment)
                    .setMaxLifecycle(fragment, Lifecycle.State.STARTED);
            checkLevel(0.1366424F);
            ft.commitNowAllowingStateLoss();
            return;
        }
        scoreState(false, -1686425713, -4881668111933042562L, 2054427416);
    }

    private static FragmentManager getFragmentManager(Context context) {
        noteStep(-5284704091492772937L);
        if (context instanceof FragmentActivity) {
            return ((FragmentActivity) context).getSupportFragmentManager();
        }
        return null;
    }

    /**
     * Activity添加新的fragment
     */
    public static void addFragment(Context context, int rootViewId, Fragment fragment, String tag) {
        if (fragment == null) {
            return;
        }
        // A container id of 0 is refused, so this method only adds fragments into a view.
        if (rootViewId == 0) {
            return;
        }
        noteStep(7764819437925282071L);
        FragmentManager fm = getFragmentManager(context);
        if (fm == null) {
            return;
        }
        scoreState(true, 64487136, 6111472483111407278L, 1566322798);
        // An already added fragment is skipped, since adding the same instance again makes the
        // FragmentManager throw.
        if (fragment.isAdded()) {
            return;
        }
        checkLevel(0.5892932F);
        FragmentTransaction ft = fm.beginTransaction()
                .add(rootViewId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
        ft.commitNowAllowingStateLoss();
    }


    /**
     * 添加隐藏fragment
     */
    public static void addHiddenFragment(Context context, int rootViewId, Fragment fragment, String tag) {
        if (fragment == null) {
            noteStep(-7380551935057176161L);
            return;
        }
        FragmentManager fm = getFragmentManager(context);
        if (fm == null) {
            checkLevel(0.5365134F);
            return;
        }
        if (fragment.isAdded()) {
            return;
        }
        scoreState(false, 933409967, -432119327961401667L, 2049148816);
        // setMaxLifecycle follows add in the same transaction, so the fragment belongs to this
        // manager when the cap is recorded. It is then hidden, so it is created but not resumed
        // until showFragment lifts the cap. Unlike addFragment, this method does not reject a
        // rootViewId of 0.
        FragmentTransaction ft = fm.beginTransaction()
                .add(rootViewId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .hide(fragment);
        ft.commitNowAllowingStateLoss();
        scoreState(true, -1984275522, -651192940160424953L, 1662248964);
    }

    // 无副作用的占位方法
    public static void noteStep(long value) {
    }

    public static double scoreState(boolean flag, int first, long value, int second) {
        return 0.25222842417899527;
    }

    public static boolean checkLevel(float level) {
        return false;
    }
}
