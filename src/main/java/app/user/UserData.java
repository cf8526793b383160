package app.user;

import user.MoneyInfo;

/** A snapshot of the user's standing that the user provider publishes: level, balance, activity. */
public class UserData extends MoneyInfo {
    public int userLevel;
    public boolean active;
}
