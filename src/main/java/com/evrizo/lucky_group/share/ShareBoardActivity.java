/*
 * Shows a share board with three buttons. Two of them send the title, message, link and coin URL
 * from the starting intent to WeChat through WeChatShare, each with a different scene constant.
 * The third closes the board.
 */
package com.evrizo.lucky_group.share;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.app.core.login.LoginManager;

import app.wechat.WeChatShare;
import app.wechat.WeChatShareBase;
import vch.qfq.raise_chickens.R;

/**
 * The share board of the red-packet-group page: the text of the intent goes to a WeChat friend or
 * to the moments, or the board is cancelled.
 */
public class ShareBoardActivity extends Activity {
    /**
     * Intent extra keys filled by the opening page; a missing extra reaches the share call as
     * null.
     */
    public static final String SHARE_MSG = "SHARE_MSG";
    public static final String SHARE_TITLE = "SHARE_TITLE";
    public static final String SHARE_URL = "SHARE_URL";
    public static final String SHARE_COIN_URL = "SHARE_CoinUrl";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_board);
        findViewById(R.id.btn_share_wechat).setOnClickListener(v -> share(WeChatShareBase.SHARE_TYPE_FRIEND));
        findViewById(R.id.btn_share_moment).setOnClickListener(v -> share(WeChatShareBase.SHARE_TYPE_FAVORITE));
        findViewById(R.id.btn_share_cancel).setOnClickListener(v -> finish());
    }

    private void share(int scene) {
        WeChatShare.getInstance().share(this, LoginManager.getInstance().getWeChatAppId(this), scene,
                getIntent().getStringExtra(SHARE_TITLE), getIntent().getStringExtra(SHARE_MSG),
                getIntent().getStringExtra(SHARE_URL), getIntent().getStringExtra(SHARE_COIN_URL));
        // The board closes right after handing off the share, without waiting for any result.
        finish();
    }
}
