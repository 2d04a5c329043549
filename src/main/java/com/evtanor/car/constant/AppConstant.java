/*
 * Maps each bottom-tab page to its radio button's resource id, so a checked button id identifies
 * the page.
 */
package com.evtanor.car.constant;

import com.evtanor.car.R;

public class AppConstant {



    public static final int PAGE_HOME_INDEX = R.id.rb_home;
    public static final int PAGE_FEED_INDEX = R.id.rb_feed;
    public static final int PAGE_LOAN_INDEX = R.id.rb_loan;
    public static final int PAGE_MY_INDEX = R.id.rb_my;

}
