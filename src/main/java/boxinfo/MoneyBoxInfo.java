package boxinfo;

/** The user's money box: whether today's box can be opened, and the seconds until the next one. */
public class MoneyBoxInfo {

    public boolean isCanAward;
    public long countDownTime;
}
