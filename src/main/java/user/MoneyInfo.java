package user;

/** The user's money as the settings page shows it: the balance and the amount beside it. */
public class MoneyInfo {
    public double balance;
    public String amount;
}
