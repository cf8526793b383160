package com.evrizo.lucky_group.moneybox;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

/** The money-box page that the red-packet-group page opens ("moneybox"); it has no content of its own. */
public class MoneyBoxActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_box);
    }
}
